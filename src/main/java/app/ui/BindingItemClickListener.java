/*
 * Forwards a click on a bound row to BindingViewHolder.handleItemClick, passing the holder and the
 * item that was bound when this listener was attached.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.model.UIItem;

public final class BindingItemClickListener implements View.OnClickListener {
	private BindingViewHolder holder;
	private UIItem item;

	public BindingItemClickListener(BindingViewHolder holder, UIItem item) {
		this.holder = holder;
		this.item = item;
	}

    @Override
    public final void onClick(View view) {
        BindingViewHolder.handleItemClick(this.holder, this.item);
    }
}
