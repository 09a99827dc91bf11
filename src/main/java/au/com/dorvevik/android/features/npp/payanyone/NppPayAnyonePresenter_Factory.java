/*
 * Dagger factory that builds NppPayAnyonePresenter from three providers. On each get() call it
 * asks every provider for a value and passes the results to newInstance. That static method can
 * also be called directly, without providers.
 */
package au.com.dorvevik.android.features.npp.payanyone;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import app.ui.AccountApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.ui.ResourceResolver;

public final class NppPayAnyonePresenter_Factory implements Factory<NppPayAnyonePresenter> {
  private final Provider<AccountApi> dbProvider;

  private final Provider<ResourceResolver> resourcesProvider;

  private final Provider<FeaturesToggle> featureToggleProvider;

  public NppPayAnyonePresenter_Factory(Provider<AccountApi> dbProvider,
      Provider<ResourceResolver> resourcesProvider,
      Provider<FeaturesToggle> featureToggleProvider) {
    this.dbProvider = dbProvider;
    this.resourcesProvider = resourcesProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public NppPayAnyonePresenter get() {
    // The arguments keep the constructor's order: account API, then resource resolver, then
    // feature toggle.
    return newInstance(dbProvider.get(), resourcesProvider.get(), featureToggleProvider.get());
  }

  public static NppPayAnyonePresenter_Factory create(Provider<AccountApi> dbProvider,
      Provider<ResourceResolver> resourcesProvider,
      Provider<FeaturesToggle> featureToggleProvider) {
    return new NppPayAnyonePresenter_Factory(dbProvider, resourcesProvider, featureToggleProvider);
  }

  public static NppPayAnyonePresenter newInstance(AccountApi db, ResourceResolver resources,
      FeaturesToggle featureToggle) {
    return new NppPayAnyonePresenter(db, resources, featureToggle);
  }
}
