/*
 * Dagger factory that creates PaymentLimitPresenter instances from an interactor provider and a
 * feature-toggle provider.
 */
package au.com.dorvevik.android.features.account.menu.limit;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentLimitPresenter_Factory implements Factory<PaymentLimitPresenter> {

    private final Provider<PaymentLimitInteractor> interactorProvider;
    private final Provider<FeaturesToggle> featureToggleProvider;

    public PaymentLimitPresenter_Factory(Provider<PaymentLimitInteractor> interactorProvider,
            Provider<FeaturesToggle> featureToggleProvider) {
        this.interactorProvider = interactorProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    @Override
    public PaymentLimitPresenter get() {
        // Calls both providers on every get(), so each call returns a new presenter with its own
        // product and its own result LiveData.
        return newInstance(interactorProvider.get(), featureToggleProvider.get());
    }

    public static PaymentLimitPresenter_Factory create(Provider<PaymentLimitInteractor> interactorProvider,
            Provider<FeaturesToggle> featureToggleProvider) {
        return new PaymentLimitPresenter_Factory(interactorProvider, featureToggleProvider);
    }

    public static PaymentLimitPresenter newInstance(PaymentLimitInteractor interactor, 
            FeaturesToggle featureToggle) {
        // Builds a presenter directly from the given dependencies, with product still null until
        // setProduct is called.
        return new PaymentLimitPresenter(interactor, featureToggle);
    }
}
