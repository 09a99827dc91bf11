/*
 * Keeps no state and passes each interface call straight to a static AdobeAnalyticsTracker method.
 * Several methods route to a static call with a different name, and the required string arguments
 * are null-checked first.
 */
package app.ui;

import au.com.dorvevik.android.model.OfferModel;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import androidx.annotation.Keep;
import app.ui.AdobeAnalyticsTracker.AnalyticsAction;
import app.ui.AdobeAnalyticsTracker.AnalyticsKey;

/**
 * Instance wrapper over the static AdobeAnalyticsTracker calls, so callers can inject the
 * AnalyticsTracker interface.
 */
@Keep
public final class AnalyticsTrackerImpl implements AnalyticsTracker {
    @Inject
    public AnalyticsTrackerImpl() {
    }

    @Override
    public final void trackAction(AnalyticsAction action, OfferModel model) {
        // A null action or model throws NullPointerException before anything is tracked.
        Intrinsics.checkNotNull(action, "");
        Intrinsics.checkNotNull(model, "");
        AdobeAnalyticsTracker.trackOffer(action, model);
    }

    @Override
    public final void trackWithParams(String event, HashMap<String, Object> properties) {
        Intrinsics.checkNotNull(event, "");
        AdobeAnalyticsTracker.trackEvent(event, properties);
    }

    @Override
    public final void trackScreen(String screenName, HashMap<String, Object> properties) {
        Intrinsics.checkNotNull(screenName, "");
        AdobeAnalyticsTracker.trackPage(screenName, properties);
    }

    @Override
    public final void trackEvent(String category, String event) {
        Intrinsics.checkNotNull(category, "");
        // Routes to AdobeAnalyticsTracker.trackSelfService, not trackEvent. Only category is
        // checked, so event may be null.
        AdobeAnalyticsTracker.trackSelfService(category, event);
    }

    @Override
    public final void trackSelfService(String pageName) {
        Intrinsics.checkNotNull(pageName, "");
        // Sends the fixed SELF_SERVICE action and key, with the page name as the value.
        AdobeAnalyticsTracker.trackAction(AnalyticsAction.SELF_SERVICE, AnalyticsKey.SELF_SERVICE, pageName);
    }

    /**
     * A null map or a HashMap is passed through unchanged. Any other Map, such as a TreeMap, is
     * first copied into a new HashMap, because the static call takes a HashMap.
     */
    @Override
    public final void track(String pageName, Map<String, ?> params) { AdobeAnalyticsTracker.track(pageName, params == null || params instanceof HashMap ? (HashMap<String, ?>) params : new HashMap<String, Object>(params)); }

    /**
     * Unlike trackWithParams, this does not null-check the event name; the map is cast to
     * HashMap<String, Object> and sent to trackEvent.
     */
    @Override
    public final void trackAction(String event, HashMap<String, ?> params) { AdobeAnalyticsTracker.trackEvent(event, (HashMap<String, Object>) params); }
}
