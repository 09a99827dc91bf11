package au.com.dorvevik.android.of;

import app.ui.AccountApi;
import common.FragmentInjector;
import dagger.MembersInjector;
import app.ui.ModelFactory;
import javax.inject.Provider;

/**
 * Sets the fragment's fields directly. dbClient must be in place before onCreateView, which reads
 * it in setupToAccountView.
 */
public final class OfInstalmentPayPlanFragment_MembersInjector implements MembersInjector<OfInstalmentPayPlanFragment> {
  private final Provider<FragmentInjector<Object>> androidInjectorProvider;

  private final Provider<ModelFactory> viewModelFactoryProvider;

  private final Provider<AccountApi> dbClientProvider;

  public OfInstalmentPayPlanFragment_MembersInjector(
      Provider<FragmentInjector<Object>> androidInjectorProvider,
      Provider<ModelFactory> viewModelFactoryProvider, Provider<AccountApi> dbClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dbClientProvider = dbClientProvider;
  }

  public static MembersInjector<OfInstalmentPayPlanFragment> create(
      Provider<FragmentInjector<Object>> androidInjectorProvider,
      Provider<ModelFactory> viewModelFactoryProvider, Provider<AccountApi> dbClientProvider) {
    return new OfInstalmentPayPlanFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider, dbClientProvider);
  }

  @Override
  public void injectMembers(OfInstalmentPayPlanFragment instance) {
    // Each call asks the providers again, so every instance gets whatever they return at that
    // moment.
    instance.androidInjector = androidInjectorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectDbClient(instance, dbClientProvider.get());
  }

  /**
   * Static, so dbClient can be injected on its own.
   */
  public static void injectDbClient(OfInstalmentPayPlanFragment instance, AccountApi dbClient) {
    instance.dbClient = dbClient;
  }
}
