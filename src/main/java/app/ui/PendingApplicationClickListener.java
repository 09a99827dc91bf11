package app.ui;

import android.view.View;

/**
 * The handle of a pending application's row in the slide menu: hands the application to the
 * adapter's listener.
 */
public final class PendingApplicationClickListener implements View.OnClickListener {
    private final SlideMenuAccountItem item;
    private final SlideMenuAdapter adapter;

    public PendingApplicationClickListener(SlideMenuAccountItem item, SlideMenuAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onPendingApplicationSelected(item.pendingApplication);
    }
}
