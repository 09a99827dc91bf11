package app.ui;

import android.app.Activity;

import java.util.HashMap;

/**
 * Records errors shown to the customer with the analytics tracker: the screen the error appeared
 * on, and the error code with its detail.
 */
public final class ErrorTracker {
    private ErrorTracker() {
    }

    public static void trackScreen(Activity activity, String detail) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("error.screen", activity.getClass().getSimpleName());
        values.put("error.detail", detail);
        AdobeAnalyticsTracker.trackPage("native_app:error", values);
    }

    public static void trackError(String errorCode, String detail) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("error.code", errorCode);
        values.put("error.detail", detail);
        AdobeAnalyticsTracker.trackPage("native_app:error:" + errorCode, values);
    }
}
