package app.ui;

import au.com.dorvevik.android.model.OfferModel;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import androidx.annotation.Keep;
import app.ui.AnalyticsTracker2.AnalyticsAction;
import app.ui.AnalyticsTracker2.AnalyticsKey;

/**
 * Instance wrapper over the static AnalyticsTracker2 calls, so callers can inject the
 * AnalyticsTracker interface.
 */
@Keep
public final class AnalyticsTrackerImpl implements AnalyticsTracker {
    @Inject
    public AnalyticsTrackerImpl() {
    }

    @Override
    public final void trackAction(AnalyticsAction action, OfferModel model) {
        Intrinsics.checkNotNull(action, "");
        Intrinsics.checkNotNull(model, "");
        AnalyticsTracker2.trackOffer(action, model);
    }

    @Override
    public final void trackWithParams(String event, HashMap<String, Object> properties) {
        Intrinsics.checkNotNull(event, "");
        AnalyticsTracker2.trackEvent(event, properties);
    }

    @Override
    public final void trackScreen(String screenName, HashMap<String, Object> properties) {
        Intrinsics.checkNotNull(screenName, "");
        AnalyticsTracker2.trackPage(screenName, properties);
    }

    @Override
    public final void trackEvent(String category, String event) {
        Intrinsics.checkNotNull(category, "");
        AnalyticsTracker2.trackSelfService(category, event);
    }

    /**
     * Self-service pages are reported as a SELF_SERVICE action carrying the page name.
     */
    @Override
    public final void trackSelfService(String pageName) {
        Intrinsics.checkNotNull(pageName, "");
        AnalyticsTracker2.trackAction(AnalyticsAction.SELF_SERVICE, AnalyticsKey.SELF_SERVICE, pageName);
    }

    @Override
    public final void track(String pageName, Map<String, ?> params) { AnalyticsTracker2.track(pageName, params == null || params instanceof HashMap ? (HashMap<String, ?>) params : new HashMap<String, Object>(params)); }

    @Override
    public final void trackAction(String event, HashMap<String, ?> params) { AnalyticsTracker2.trackEvent(event, (HashMap<String, Object>) params); }
}
