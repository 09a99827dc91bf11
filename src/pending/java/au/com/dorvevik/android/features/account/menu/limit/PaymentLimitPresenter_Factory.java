package au.com.dorvevik.android.features.account.menu.limit;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import app.InstanceFactory;
import app.InstanceProvider;

/**
 * Builds a new PaymentLimitPresenter on every get(). Nothing is cached here, so each presenter has
 * its own product and result.
 */
public final class PaymentLimitPresenter_Factory implements InstanceFactory<PaymentLimitPresenter> {

    private final InstanceProvider<PaymentLimitInteractor> interactorProvider;
    private final InstanceProvider<FeaturesToggle> featureToggleProvider;

    public PaymentLimitPresenter_Factory(InstanceProvider<PaymentLimitInteractor> interactorProvider,
            InstanceProvider<FeaturesToggle> featureToggleProvider) {
        this.interactorProvider = interactorProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    @Override
    public PaymentLimitPresenter get() {
        // Each provider is resolved at get() time, not when the factory is constructed.
        return newInstance(interactorProvider.get(), featureToggleProvider.get());
    }

    /**
     * Static creation path. It is equivalent to calling the constructor.
     */
    public static PaymentLimitPresenter_Factory create(InstanceProvider<PaymentLimitInteractor> interactorProvider,
            InstanceProvider<FeaturesToggle> featureToggleProvider) {
        return new PaymentLimitPresenter_Factory(interactorProvider, featureToggleProvider);
    }

    public static PaymentLimitPresenter newInstance(PaymentLimitInteractor interactor, 
            FeaturesToggle featureToggle) {
        return new PaymentLimitPresenter(interactor, featureToggle);
    }
}
