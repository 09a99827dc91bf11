/*
 * Fills the fields of OfInstalmentPayPlanFragment that need injection: the Android injector, the
 * view-model factory and the AccountApi client. Each value is taken fresh from its Provider when
 * injectMembers runs, which must happen before the fragment builds its view, because
 * setupToAccountView uses dbClient.
 */
package au.com.dorvevik.android.of;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import app.ui.AccountApi;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;
import app.ui.ModelFactory;
import javax.inject.Provider;

public final class OfInstalmentPayPlanFragment_MembersInjector implements MembersInjector<OfInstalmentPayPlanFragment> {
  private final Provider<AndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ModelFactory> viewModelFactoryProvider;

  private final Provider<AccountApi> dbClientProvider;

  public OfInstalmentPayPlanFragment_MembersInjector(
      Provider<AndroidInjector<Object>> androidInjectorProvider,
      Provider<ModelFactory> viewModelFactoryProvider, Provider<AccountApi> dbClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dbClientProvider = dbClientProvider;
  }

  public static MembersInjector<OfInstalmentPayPlanFragment> create(
      Provider<AndroidInjector<Object>> androidInjectorProvider,
      Provider<ModelFactory> viewModelFactoryProvider, Provider<AccountApi> dbClientProvider) {
    return new OfInstalmentPayPlanFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider, dbClientProvider);
  }

  @Override
  public void injectMembers(OfInstalmentPayPlanFragment instance) {
    // The provider is typed as AndroidInjector, but the fragment field needs a
    // DispatchingAndroidInjector, hence the cast.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectDbClient(instance, dbClientProvider.get());
  }

  /**
   * Public static so the AccountApi field can also be set without a full injector instance.
   */
  public static void injectDbClient(OfInstalmentPayPlanFragment instance, AccountApi dbClient) {
    instance.dbClient = dbClient;
  }
}
