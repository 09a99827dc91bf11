package app.ui;

import au.com.dorvevik.android.util.OfferHelper;

/**
 * Tells analytics where the customer opened the offers from (the slide menu's offers option), with
 * the label of what was opened.
 */
public final class OfferTracker {
    private OfferTracker() {
    }

    public static void track(OfferHelper.OfferSource source, String label) {
        AdobeAnalyticsTracker.trackSelfService("native_app:offers:" + source, label);
    }
}
