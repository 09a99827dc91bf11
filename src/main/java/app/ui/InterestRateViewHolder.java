/*
 * Shows an InterestRateItem's rate in one TextView, which is found once in initView. bind casts
 * the entry, so any other item type throws ClassCastException.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class InterestRateViewHolder extends ListItemViewHolder {
    private TextView rate;

    @Override
    public void bind(ListItem entry) {
        rate.setText(((InterestRateItem) entry).rate);
    }

    public InterestRateViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    @Override
    public void initView() {
        View findViewById = this.itemView.findViewById(au.com.dorvevik.android.R.id.interest_rate_item_text_view);
        rate = (TextView) findViewById;
    }
}
