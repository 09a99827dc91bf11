/*
 * Dagger factory for AutoLogoutManager. create stores one provider per constructor dependency, and
 * each get call asks every provider for a value and builds a new manager from them. Instances come
 * only from the static create method because the constructor is private.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AutoLogoutManagerFactory implements Factory<AutoLogoutManager>
{
		private final Provider<Context> contextProvider;
		private final Provider<HttpClient> httpClientProvider;
		private final Provider<AnalyticsTracker> analyticsTrackerProvider;
		private final Provider<FileStorage> fileStorageProvider;
		private final Provider<AccountApi> accountApiProvider;
		private final Provider<FeaturesToggle> featuresToggleProvider;

		private AutoLogoutManagerFactory(Provider<Context> contextProvider,
							Provider<HttpClient> httpClientProvider,
							Provider<AnalyticsTracker> analyticsTrackerProvider,
							Provider<FileStorage> fileStorageProvider,
							Provider<AccountApi> accountApiProvider,
							Provider<FeaturesToggle> featuresToggleProvider)
		{
			this.contextProvider = contextProvider;
			this.httpClientProvider = httpClientProvider;
			this.analyticsTrackerProvider = analyticsTrackerProvider;
			this.fileStorageProvider = fileStorageProvider;
			this.accountApiProvider = accountApiProvider;
			this.featuresToggleProvider = featuresToggleProvider;
		}

		@Override
		public AutoLogoutManager get()
		{
			// Arguments must follow the manager constructor's order, which puts fileStorage before
			// accountApi; the providers are not read until get is called.
			return new AutoLogoutManager(
					contextProvider.get(),
					httpClientProvider.get(),
					analyticsTrackerProvider.get(),
					fileStorageProvider.get(),
					accountApiProvider.get(),
					featuresToggleProvider.get()
			);
		}

		/**
		 * Each call returns a new factory holding exactly the providers passed in.
		 */
		public static AutoLogoutManagerFactory create(Provider<Context> contextProvider,
							Provider<HttpClient> httpClientProvider,
							Provider<AnalyticsTracker> analyticsTrackerProvider,
							Provider<FileStorage> fileStorageProvider,
							Provider<AccountApi> accountApiProvider,
							Provider<FeaturesToggle> featuresToggleProvider)
		{
			return new AutoLogoutManagerFactory(
					contextProvider,
					httpClientProvider,
					analyticsTrackerProvider,
					fileStorageProvider,
					accountApiProvider,
							featuresToggleProvider);
		}
}
