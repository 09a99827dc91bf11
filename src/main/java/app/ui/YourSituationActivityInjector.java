/*
 * Member injection helper that stores the given analytics tracker directly in the activity's
 * field, overwriting whatever it held.
 */
package app.ui;

import au.com.dorvevik.android.features.financialsupport.YourSituationActivity;
import dagger.MembersInjector;

public final class YourSituationActivityInjector {
    public static void injectOmnitureService(YourSituationActivity yourSituationActivity, AnalyticsTracker omnitureService) {
        yourSituationActivity.omnitureService = omnitureService;
    }
}
