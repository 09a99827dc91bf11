/*
 * Static setters that write the account API client and the feature toggle into a
 * StatementsActivity's fields; each call replaces the field's current value.
 */
package app.ui;

import au.com.dorvevik.android.features.statements.StatementsActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import dagger.MembersInjector;

public final class StatementsActivityInjector {

	public static void injectDbClient(StatementsActivity instance, AccountApi dbClient) {
		instance.dbClient = dbClient;
	}

	public static void injectFeaturesToggle(StatementsActivity instance, FeaturesToggle featuresToggle) {
		instance.featuresToggle = featuresToggle;
	}
}
