/*
 * Static helpers that each assign one dependency directly into a matching SetupActivity field. A
 * call does no checks and no other work, so whatever value is passed, null included, is stored as
 * given.
 */
package app.ui;

import au.com.dorvevik.android.ui.SetupActivity;
import au.com.dorvevik.android.util.OfferHelper;
import dagger.MembersInjector;

public final class SetupActivityMembersInjector {
    public static void injectFlavourUiManager(SetupActivity instance, FlavourUiManager flavourUiManager) {
        instance.flavourUiManager = flavourUiManager;
    }

    public static void injectOmnitureService(SetupActivity instance, AnalyticsTracker omnitureService) {
        instance.omnitureService = omnitureService;
    }

    public static void injectOfferHelper(SetupActivity instance, OfferHelper mOfferHelper) {
        instance.mOfferHelper = mOfferHelper;
    }
}
