/*
 * Assigns each dependency straight into a field of an OverseasNotificationActivity instance, in
 * the shape of Dagger member injection. Each call overwrites its field, and the calls must run
 * before the activity reads those fields.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.OverseasNotificationActivity;
import dagger.MembersInjector;

public final class OverseasNotificationActivityInjector {

    public static void injectOverseasNotificationHelper(OverseasNotificationActivity instance,
                                                        AccountStatusChecker overseasNotificationHelper) {
        instance.overseasNotificationHelper = overseasNotificationHelper;
    }

    public static void injectFeaturesToggle(OverseasNotificationActivity instance, FeaturesToggle featuresToggle) {
        instance.featuresToggle = featuresToggle;
    }

}
