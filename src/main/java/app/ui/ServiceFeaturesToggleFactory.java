/*
 * Supplies a FeaturesToggle built by ServiceModule from an AccountApi, which is taken from its
 * provider on each get call. Building the toggle therefore first obtains an AccountApi.
 */
package app.ui;

import au.com.dorvevik.android.di.module.ServiceModule;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFeaturesToggleFactory implements Factory {
    private final ServiceModule module;

    private final Provider<AccountApi> accountApi;

    private ServiceFeaturesToggleFactory(ServiceModule module, Provider<AccountApi> accountApi) {

        this.module = module;

        this.accountApi = accountApi;
    }

    public static ServiceFeaturesToggleFactory create(ServiceModule module,
            Provider<AccountApi> accountApi) {
        return new ServiceFeaturesToggleFactory(module, accountApi);
    }

    @Override
    public final Object get() {
        // The AccountApi is fetched before provideFeaturesToggle runs, so any failure in that
        // provider surfaces from this get.
        FeaturesToggle result = module.provideFeaturesToggle(accountApi.get());


        // Rejects a null toggle with a NullPointerException carrying this message.
        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
