/*
 * Binds each InstalmentTermDetail to a list row showing the term length and the monthly instalment
 * as currency. Rows are recycled, with their two text views cached in a ViewHolder stored in each
 * row's tag.
 */
package au.com.dorvevik.android.of;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import au.com.dorvevik.android.R;

import java.util.ArrayList;

import app.ui.Formatting;

public class OfInstalmentSelectTermAdapter extends ArrayAdapter<InstalmentTermDetail> {

    private Context mContext;
    /**
     * Held by reference, so getCount and getItem reflect this list's contents whenever the list
     * view asks.
     */
    private ArrayList<InstalmentTermDetail> mInstalmentTermList;

    /**
     * The list is not passed to super, so ArrayAdapter's own storage stays empty. getCount, getItem
     * and getView read mInstalmentTermList instead, so ArrayAdapter methods such as add do not see
     * these terms.
     */
    public OfInstalmentSelectTermAdapter(Context context, int resource, ArrayList<InstalmentTermDetail> instalmentTermList) {
        super(context, resource);
        mContext = context;
        mInstalmentTermList = instalmentTermList;
    }


    @Override
    public int getCount() {
        return mInstalmentTermList.size();
    }

    @Override
    public InstalmentTermDetail getItem(int position) {
        return mInstalmentTermList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        OfInstalmentSelectTermAdapter.ViewHolder holder = null;

        // A row is inflated only when no recycled view is offered. Its text views are looked up
        // once and cached in the tag, and recycled rows read them back from there.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(2131558678, parent, false);
            holder = new OfInstalmentSelectTermAdapter.ViewHolder();
            holder.instalmentDurationView = (TextView) row.findViewById(R.id.view_instalment_term_item_term_duration);
            holder.instalmentAmountView = (TextView) row.findViewById(R.id.view_instalment_term_item_instalment_amount);

            row.setTag(holder);
        } else {
            holder = (OfInstalmentSelectTermAdapter.ViewHolder) row.getTag();
        }

        // Months take precedence over years. If both are zero, the duration text is cleared for
        // this row.
        if (mInstalmentTermList.get(position).getInstalmentTermMonthLength() > 0) {
            holder.instalmentDurationView.setText(mInstalmentTermList.get(position).getInstalmentTermMonthLength() + " months");
        } else if (mInstalmentTermList.get(position).getInstalmentTermYearLength() > 0) {
            // The singular form is used only for exactly one year: a length of 1 shows "1 year"
            // and 3 shows "3 years".
            holder.instalmentDurationView.setText(mInstalmentTermList.get(position).getInstalmentTermYearLength() + (mInstalmentTermList.get(position).getInstalmentTermYearLength() == 1 ? " year" : " years"));
        } else {
            holder.instalmentDurationView.setText("");
        }

        String formattedMonthlyRepayment = Formatting.formatCurrency(mInstalmentTermList.get(position).getMonthlyInstalmentAmount());
        // Screen readers get the formatted amount wrapped in a string resource, while the visible
        // text appends "/mth". If formatCurrency returns A, the row shows "A/mth".
        String contentDescription = mContext.getString(2131887406, formattedMonthlyRepayment);
        holder.instalmentAmountView.setContentDescription(contentDescription);
        holder.instalmentAmountView.setText(formattedMonthlyRepayment + "/mth");

        return row;
    }

    static class ViewHolder {
        public TextView instalmentDurationView;
        public TextView instalmentAmountView;
    }
}
