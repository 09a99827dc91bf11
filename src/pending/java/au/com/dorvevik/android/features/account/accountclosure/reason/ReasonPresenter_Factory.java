/*
 * Dagger factory that builds a ReasonPresenter from five providers: the ReasonInteractor, a
 * ResourceResolver, the AccountApi, an AnalyticsTracker and a ConverterFromAccountToDetails. The
 * providers are stored at construction and queried only inside get(). Each get() therefore passes
 * whatever the providers return at that moment, in the presenter constructor's argument order.
 */
package au.com.dorvevik.android.features.account.accountclosure.reason;

import app.ui.AccountApi;
import app.ui.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.ui.ResourceResolver;

public final class ReasonPresenter_Factory implements Factory<ReasonPresenter> {
    private final Provider<ReasonInteractor> interactorProvider;

    private final Provider<ResourceResolver> resourceProvider;

    private final Provider<AccountApi> dbClientProvider;

    /**
     * Supplies the AnalyticsTracker that becomes the presenter's fourth constructor argument.
     */
    private final Provider<AnalyticsTracker> omnitureServiceProvider;

    private final Provider<ConverterFromAccountToDetails> converterAccontProvider;

    public ReasonPresenter_Factory(Provider<ReasonInteractor> interactorProvider,
                                   Provider<ResourceResolver> resourceProvider,
                                   Provider<AccountApi> dbClientProvider,
                                   Provider<AnalyticsTracker> omnitureServiceProvider,
                                   Provider<ConverterFromAccountToDetails> converterAccontProvider) {
        this.interactorProvider = interactorProvider;
        this.resourceProvider = resourceProvider;
        this.dbClientProvider = dbClientProvider;
        this.omnitureServiceProvider = omnitureServiceProvider;
        this.converterAccontProvider = converterAccontProvider;
    }

    @Override
    public final ReasonPresenter get() {
        // The argument order must match newInstance's parameter list. Swapping the two providers
        // of the same kind would not compile, but any reordering of the constructor's parameters
        // has to be mirrored here.
        return newInstance(interactorProvider.get(), resourceProvider.get(), dbClientProvider.get(),
                omnitureServiceProvider.get(), converterAccontProvider.get());
    }

    /**
     * Only stores the providers and calls none of them, so the dependency graph can be wired
     * before any of its parts exist.
     */
    public static ReasonPresenter_Factory create(Provider<ReasonInteractor> interactorProvider,
                                                 Provider<ResourceResolver> resourceProvider,
                                                 Provider<AccountApi> dbClientProvider,
                                                 Provider<AnalyticsTracker> omnitureServiceProvider,
                                                 Provider<ConverterFromAccountToDetails> converterAccontProvider) {
        return new ReasonPresenter_Factory(interactorProvider, resourceProvider, dbClientProvider,
                omnitureServiceProvider, converterAccontProvider);
    }

    /**
     * Builds a presenter directly from ready dependencies, bypassing the providers. Tests and
     * other factories can use it without wrapping each value in a Provider.
     */
    public static ReasonPresenter newInstance(ReasonInteractor interactor,
                                              ResourceResolver resourceResolver,
                                              AccountApi dbClient,
                                              AnalyticsTracker analyticsTracker,
                                              ConverterFromAccountToDetails converterFromAccountObjectToDetails) {
        return new ReasonPresenter(interactor, resourceResolver, dbClient, analyticsTracker,
                converterFromAccountObjectToDetails);
    }
}
