/*
 * Dagger factory for CheckAndConfirmListPresenter. Each get call asks its three providers for a
 * resource resolver, an interactor and an analytics tracker, then builds a new presenter from them
 * through newInstance. Because each call builds a new presenter, its event LiveData and stored
 * account are not shared with presenters from earlier calls unless something outside this factory
 * caches the result.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm;

import app.ui.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.ui.ResourceResolver;

public final class CheckAndConfirmListPresenter_Factory implements Factory<CheckAndConfirmListPresenter>
{
    private final Provider<ResourceResolver> resourceMapperProvider;
    private final Provider<CheckAndConfirmInteractor> interactorProvider;
    private final Provider<AnalyticsTracker> omnitureServiceProvider;

    public CheckAndConfirmListPresenter_Factory(final Provider<ResourceResolver> resourceMapperProvider,
            final Provider<CheckAndConfirmInteractor> interactorProvider, final Provider<AnalyticsTracker> omnitureServiceProvider) {
        this.resourceMapperProvider = resourceMapperProvider;
        this.interactorProvider = interactorProvider;
        this.omnitureServiceProvider = omnitureServiceProvider;
    }

    @Override
    public CheckAndConfirmListPresenter get() {
        return newInstance(resourceMapperProvider.get(), interactorProvider.get(), omnitureServiceProvider.get());
    }

    public static CheckAndConfirmListPresenter_Factory create(final Provider<ResourceResolver> resourceMapperProvider,
            final Provider<CheckAndConfirmInteractor> interactorProvider, final Provider<AnalyticsTracker> omnitureServiceProvider) {
        return new CheckAndConfirmListPresenter_Factory(resourceMapperProvider, interactorProvider, omnitureServiceProvider);
    }

    /**
     * Static entry point used by get; it can also build a presenter directly from explicit
     * dependencies without going through the providers.
     */
    public static CheckAndConfirmListPresenter newInstance(final ResourceResolver resourceMapper,
            final CheckAndConfirmInteractor interactor, final AnalyticsTracker omnitureService) {
        return new CheckAndConfirmListPresenter(resourceMapper, interactor, omnitureService);
    }
}
