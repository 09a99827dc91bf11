/*
 * Member-injection helper that assigns the given analytics tracker to the dynamic CVV activity's
 * omnitureService field.
 */
package app.ui;

import au.com.dorvevik.android.features.digitalcardissuance.DynamicCvvDetailsActivity;
import dagger.MembersInjector;

public final class DynamicCvvDetailsActivityInjector {
    public static void injectOmnitureService(DynamicCvvDetailsActivity dynamicCvvDetailsActivity, AnalyticsTracker analyticsTracker) {
        dynamicCvvDetailsActivity.omnitureService = analyticsTracker;
    }
}
