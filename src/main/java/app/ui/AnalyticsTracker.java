package app.ui;

import au.com.dorvevik.android.model.OfferModel;

import java.util.HashMap;
import java.util.Map;
import app.ui.AnalyticsTracker2.AnalyticsAction;

/**
 * Injectable analytics interface; AnalyticsTrackerImpl forwards each call to AnalyticsTracker2.
 */
public interface AnalyticsTracker {
    void trackAction(AnalyticsAction action, OfferModel params);

    void trackWithParams(String eventName, HashMap<String, Object> params);

    void trackScreen(String screenName, HashMap<String, Object> params);

    void trackEvent(String category, String value);

    void trackSelfService(String pageName);

    // The names callers use: a page name with a map (or null) is a page view, a page name with a
    // label a self-service page, a label alone a self-service action.

    void track(String pageName, Map<String, ?> params);

    void track(String pageName);

    void trackPage(String pageName, HashMap<String, ?> params);

    void trackPageView(String pageName, HashMap<String, ?> params);

    void trackState(String pageName, HashMap<String, ?> params);

    void trackState(String pageName);

    void trackStateWithAction(String pageName, String value);

    void trackAction(String event, HashMap<String, ?> params);

    /** An action without parameters. */
    default void trackAction(String event) { trackAction(event, null); }
}
