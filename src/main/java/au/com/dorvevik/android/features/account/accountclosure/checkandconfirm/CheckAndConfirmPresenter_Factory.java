/*
 * Dagger factory that builds CheckAndConfirmPresenter from four providers: interactor, analytics
 * tracker, resource resolver and feature toggle.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import app.ui.AnalyticsTracker;
import app.ui.ResourceResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckAndConfirmPresenter_Factory implements Factory<CheckAndConfirmPresenter> {

    private final Provider<CheckAndConfirmInteractor> interactorProvider;

    private final Provider<AnalyticsTracker> omnitureServiceProvider;

    private final Provider<ResourceResolver> resourceProvider;

    private final Provider<FeaturesToggle> featureToggleProvider;

    public CheckAndConfirmPresenter_Factory(
            Provider<CheckAndConfirmInteractor> interactorProvider,
            Provider<AnalyticsTracker> omnitureServiceProvider,
            Provider<ResourceResolver> resourceProvider,
            Provider<FeaturesToggle> featureToggleProvider
    ) {
        this.interactorProvider = interactorProvider;
        this.omnitureServiceProvider = omnitureServiceProvider;
        this.resourceProvider = resourceProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    @Override
    public CheckAndConfirmPresenter get() {
        // Each call asks every provider again and builds a new presenter, so whether dependencies
        // are shared between presenters depends on the providers' own scoping.
        return newInstance(interactorProvider.get(), omnitureServiceProvider.get(), resourceProvider.get(), featureToggleProvider.get());
    }

    /**
     * Wraps the four providers in a new factory without resolving any of them yet.
     */
    public static CheckAndConfirmPresenter_Factory create(
            Provider<CheckAndConfirmInteractor> interactorProvider,
            Provider<AnalyticsTracker> omnitureServiceProvider,
            Provider<ResourceResolver> resourceProvider,
            Provider<FeaturesToggle> featureToggleProvider
    ) {
        return new CheckAndConfirmPresenter_Factory(interactorProvider, omnitureServiceProvider, resourceProvider, featureToggleProvider);
    }

    /**
     * Builds a presenter straight from ready instances; the argument order must match the
     * presenter constructor.
     */
    public static CheckAndConfirmPresenter newInstance(CheckAndConfirmInteractor interactor, AnalyticsTracker omnitureService, ResourceResolver resourceProvider, FeaturesToggle featureToggle) {
        return new CheckAndConfirmPresenter(interactor, omnitureService, resourceProvider, featureToggle);
    }
}
