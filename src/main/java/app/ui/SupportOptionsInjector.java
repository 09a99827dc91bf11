/*
 * Sets a SupportOptionsActivity's omnitureService field to the given tracker, with no null checks.
 */
package app.ui;

import au.com.dorvevik.android.features.financialsupport.SupportOptionsActivity;
import dagger.MembersInjector;

public final class SupportOptionsInjector {
    public static void injectMembers(SupportOptionsActivity instance, AnalyticsTracker omnitureService) {
        instance.omnitureService = omnitureService;
    }
}
