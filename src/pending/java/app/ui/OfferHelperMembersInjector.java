package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.util.OfferHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Static setters that assign injected dependencies straight into OfferHelper's fields.
 */
public final class OfferHelperMembersInjector {

public static void injectAccountApi(OfferHelper instance, AccountApi mDBClient) {
    instance.mDBClient = mDBClient;
}

public static void injectFeaturesToggle(OfferHelper instance, FeaturesToggle featuresToggle) {
    instance.featuresToggle = featuresToggle;
}

    private final Provider<AccountApi> accountApiProvider;
    private final Provider<FeaturesToggle> featuresToggleProvider;

    public OfferHelperMembersInjector(Provider<AccountApi> accountApiProvider, Provider<FeaturesToggle> featuresToggleProvider) {
        this.accountApiProvider = accountApiProvider;
        this.featuresToggleProvider = featuresToggleProvider;
    }

    @Override
    public void injectMembers(OfferHelper instance) {
        injectMDBClient(instance, accountApiProvider.get());
        injectFeaturesToggle(instance, featuresToggleProvider.get());
    }

    /** The provider's name for injectMDBClient. */
    public static void injectAccountApi(OfferHelper instance, AccountApi accountApi) {
        injectMDBClient(instance, accountApi);
    }
}
