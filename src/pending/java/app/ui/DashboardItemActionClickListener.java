package app.ui;

import android.view.View;

public final class DashboardItemActionClickListener implements View.OnClickListener {
    private AccountItemView value;

    public DashboardItemActionClickListener(AccountItemView value) {
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        AccountItemView itemView = this.value;
        Preconditions.checkNotNull(itemView, "");
        // The callback takes no position, unlike the other item listeners built on
        // AccountItemView.
        itemView.getListener().onItemAction();
    }
}
