/*
 * Supplies plan names to a list or spinner, one row per name from the list it was given. The
 * superclass gets no data, so item count, item lookup and row views all come from the overrides
 * below, which read the same list.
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

public class OfInstalmentSelectNameAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private ArrayList<String> mInstalmentNameList;

    public OfInstalmentSelectNameAdapter(Context context, int resource, ArrayList<String> instalmentNamelist) {
        // No list is passed to the superclass, so ArrayAdapter's own item store stays empty; every
        // read goes through mInstalmentNameList.
        super(context, resource);
        mContext = context;
        mInstalmentNameList = instalmentNamelist;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView and getItem are then never asked for a position.
        if (mInstalmentNameList != null) {
            return mInstalmentNameList.size();
        } else {
            return 0;
        }
    }

    @Override
    public String getItem(int position) {
        // Positions are expected to be within getCount, which the adapter machinery respects.
        return mInstalmentNameList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Reuses a recycled row when one is given and inflates only when none is available.
        if (v == null) {
            LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = li.inflate(2131558677, parent, false);
        }
        TextView planName = v.findViewById(R.id.view_instalment_select_name_item_plan_name);
        planName.setText(mInstalmentNameList.get(position));
        return v;
    }
}
