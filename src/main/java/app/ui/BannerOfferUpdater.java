/*
 * Callback that runs when a string value arrives. It can reveal the presenter's banner with a 200
 * ms animation, and it then either records an offer view or stores the banner offer id. The value
 * passed in is not read; all inputs come from the four fields captured at construction.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import au.com.dorvevik.android.model.OfferModel;

public final class BannerOfferUpdater implements StringListener
{
    private AccountCardView presenter;
    private boolean animateBanner;
    private OfferModel offer;
    private String bannerOfferId;

    public BannerOfferUpdater(AccountCardView presenter, boolean animateBanner, OfferModel offer, String bannerOfferId)
    {
        this.presenter = presenter;
        this.animateBanner = animateBanner;
        this.offer = offer;
        this.bannerOfferId = bannerOfferId;
    }

    @Override
    public final void onValue(String value)
    {
        AccountCardView presenter = this.presenter;
        boolean animateBanner = this.animateBanner;
        OfferModel offer = this.offer;
        String bannerOfferId = this.bannerOfferId;
        // The reveal makes the banner and its optional spacer visible, requests a layout, and
        // starts the reveal animation with its listener.
        if (animateBanner)
        {
            BannerView bannerView = presenter.bannerView;
            bannerView.requestLayout();
            bannerView.setVisibility(View.VISIBLE);
            View imageView = bannerView.spacer;
            if (imageView != null)
            {
                imageView.setVisibility(View.VISIBLE);
            }
            Animation animation = new BannerViewRevealAnimation(bannerView);
            animation.setDuration(200L);
            animation.setAnimationListener(new BannerViewRevealListener(bannerView));
            bannerView.startAnimation(animation);
        }
        // Active products record an offer view. Otherwise the banner offer id is stored, unless
        // the current id is the AccountCardView.VIEWED marker.
        if (presenter.accountDetail.Product.isActive())
        {
            presenter.recordOfferView(offer);
        } else
        {
            if (presenter.accountDetail.Product.getBannerOfferId() != AccountCardView.VIEWED)
            {
                presenter.accountDetail.Product.setBannerOfferId(bannerOfferId);
            }
        }
    }
}
