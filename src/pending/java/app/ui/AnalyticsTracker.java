package app.ui;

import au.com.dorvevik.android.model.OfferModel;

import java.util.HashMap;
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
}
