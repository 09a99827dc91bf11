/*
 * Click listener tied to one slide-menu account item that passes the item's view holder to its
 * adapter's account action callback.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener
{
    private SlideMenuAccountItem accountItem;
    private SlideMenuAdapter parentAdapter;

    @Override
    public final void onClick(View view)
    {
        SlideMenuAccountItem slideMenuAccountItem = this.accountItem;
        SlideMenuAdapter parentAdapter = this.parentAdapter;
        // Read at click time, so a callback assigned after construction is still used.
        parentAdapter.accountActionCallback.onAccountAction(slideMenuAccountItem.viewHolder);
    }

    public ActionClickListener3(SlideMenuAccountItem accountItem, SlideMenuAdapter adapter)
    {
        this.accountItem = accountItem;
        this.parentAdapter = adapter;
    }
}
