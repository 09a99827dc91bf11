package app.ui;

import au.com.dorvevik.android.model.OfferModel;

import java.util.HashMap;
import java.util.Map;
import app.ui.AdobeAnalyticsTracker.AnalyticsAction;

/**
 * Injectable analytics interface; AnalyticsTrackerImpl forwards each call to AdobeAnalyticsTracker.
 */
public interface AnalyticsTracker {
    void trackAction(AnalyticsAction action, OfferModel params);

    void trackWithParams(String eventName, HashMap<String, Object> params);

    void trackScreen(String screenName, HashMap<String, Object> params);

    void trackEvent(String category, String value);

    void trackSelfService(String pageName);

    // A page view and an action for a map of any value type (or null).

    void track(String pageName, Map<String, ?> params);

    void trackAction(String event, HashMap<String, ?> params);

    /** An action without parameters. */
    default void trackAction(String event) { trackAction(event, null); }
}
