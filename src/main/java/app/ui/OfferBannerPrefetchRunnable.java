/*
 * Runnable bound to a DashboardOfferBannerView; run only copies the view's loadingIndicator into a
 * local and starts no other work.
 */
package app.ui;

import au.com.dorvevik.android.ui.DashboardOfferBannerView;

public final class OfferBannerPrefetchRunnable implements Runnable {


    private DashboardOfferBannerView view;

    public OfferBannerPrefetchRunnable(DashboardOfferBannerView view)
    {
        this.view = view;
    }

    @Override
    public final void run()
    {
        LoadingIndicator indicator = view.loadingIndicator;
    }
}
