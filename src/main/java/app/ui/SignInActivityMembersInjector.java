/*
 * Static helpers that write a SignOnHelper or an AnalyticsTracker straight into the matching
 * SignInActivity field. There is no validation, so a null argument is stored as given.
 */
package app.ui;

import au.com.dorvevik.android.ui.SignInActivity;
import au.com.dorvevik.android.util.SignOnHelper;
import dagger.MembersInjector;

public final class SignInActivityMembersInjector {
    public static void injectSignOnHelper(SignInActivity instance, SignOnHelper signOnHelper) {
        instance.signOnHelper = signOnHelper;
    }

    public static void injectOmnitureService(SignInActivity instance, AnalyticsTracker omnitureService) {
        instance.omnitureService = omnitureService;
    }
}
