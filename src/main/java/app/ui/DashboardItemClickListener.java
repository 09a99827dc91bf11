/*
 * Reports a tap on an AccountItemView to its listener's onItemClick, passing the position read
 * from the view at click time, not when the listener was made.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardItemClickListener implements View.OnClickListener {
    private AccountItemView value;

    public DashboardItemClickListener(AccountItemView value) {
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        AccountItemView itemView = this.value;
        Intrinsics.checkNotNull(itemView, "");
        itemView.getListener().onItemClick(itemView.getPosition());
    }
}
