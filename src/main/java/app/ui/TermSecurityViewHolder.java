/*
 * Shows a TermSecurityItem's title and content in two text views, found once in initView and
 * reused on every bind. bind casts the entry, so any other item type throws ClassCastException.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TermSecurityViewHolder extends ListItemViewHolder {
    private TextView content;
    private TextView title;

    @Override
    public void bind(ListItem entry) {
        TermSecurityItem listItem = (TermSecurityItem) entry;
        title.setText(listItem.title);
        content.setText(listItem.content);
    }

    public TermSecurityViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    @Override
    public void initView() {
        View findViewById = itemView.findViewById(au.com.dorvevik.android.R.id.titleTextView);
        title = (TextView) findViewById;
        findViewById = itemView.findViewById(au.com.dorvevik.android.R.id.contentTextView);
        content = (TextView) findViewById;
    }
}
