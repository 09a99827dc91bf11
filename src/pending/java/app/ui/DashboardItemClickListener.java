package app.ui;

import android.view.View;

public final class DashboardItemClickListener implements View.OnClickListener {
    private AccountItemView value;

    public DashboardItemClickListener(AccountItemView value) {
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        AccountItemView itemView = this.value;
        Preconditions.checkNotNull(itemView, "");
        // Position is read when the click happens, not captured when the listener is built.
        itemView.getListener().onItemClick(itemView.getPosition());
    }
}
