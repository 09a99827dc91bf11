/*
 * Assigns the given tracker to the activity's omnitureService field, with no null checks.
 */
package app.ui;

import au.com.dorvevik.android.features.financialsupport.RequestSubmittedActivity;
import dagger.MembersInjector;

public final class RequestSubmittedInjector {
    public static void injectMembers(RequestSubmittedActivity instance, AnalyticsTracker omnitureService) {
        instance.omnitureService = omnitureService;
    }
}
