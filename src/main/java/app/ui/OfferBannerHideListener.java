/*
 * Reacts to a string result for a ForYouCardView by making the card's offer banner, the banner's
 * webView and the card's titleView visible. The card's bannerView and titleView fields are read
 * when the callback runs, so the card must have set both before any result arrives.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import au.com.dorvevik.android.ui.DashboardOfferBannerView;
import kotlin.jvm.internal.Intrinsics;

public final class OfferBannerHideListener implements StringListener {
    private ForYouCardView value;

    public OfferBannerHideListener(ForYouCardView value) {
        this.value = value;
    }

    // Makes the offer banner, its content and the offer text visible.
    @Override
    public final void onStringResult(String str) {
        ForYouCardView cardView = this.value;
        Intrinsics.checkNotNull(cardView, "");
        DashboardOfferBannerView offerBannerView = cardView.bannerView;
        TextView textView = null;
        // A missing bannerView is treated as an uninitialised late property: the Kotlin intrinsic
        // throws, so the lines below never run with a null banner.
        if (offerBannerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            offerBannerView = null;
        }
        // The changed string is never read, so any value shows the banner.
        offerBannerView.setVisibility(View.VISIBLE);
        View contentView = offerBannerView.webView;
        // The webView is optional. When it is null, only the banner and the title change.
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        TextView offerTextView = cardView.titleView;
        // A missing titleView throws the same uninitialised-property error, but only after the
        // banner has already been made visible.
        if (offerTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            textView = offerTextView;
        }
        View shownView = (View) textView;
        Intrinsics.checkNotNull(shownView, "");
        shownView.setVisibility(View.VISIBLE);
    }
}
