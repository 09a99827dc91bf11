/*
 * Routes a tap to onItemAction() on the listener of the AccountItemView it was built with. If that
 * view is null when the click arrives, checkNotNull throws.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardItemActionClickListener implements View.OnClickListener {
    private AccountItemView value;

    public DashboardItemActionClickListener(AccountItemView value) {
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        AccountItemView itemView = this.value;
        Intrinsics.checkNotNull(itemView, "");
        itemView.getListener().onItemAction();
    }
}
