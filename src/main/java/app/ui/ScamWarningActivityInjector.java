/*
 * Static setter that writes an analytics tracker into a ScamWarningActivity's omnitureService
 * field, replacing any earlier value.
 */
package app.ui;

import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;
import dagger.MembersInjector;

public final class ScamWarningActivityInjector {

	public static void injectOmnitureService(ScamWarningActivity instance, AnalyticsTracker omnitureService) {
		instance.omnitureService = omnitureService;
	}
}
