/*
 * Fills the injected fields of OfInstalmentAddAmountActivity from seven providers, one per
 * dependency. create and the constructor only store the providers. injectMembers calls get() on
 * each provider once per injection and hands the values to the base-class injectors, to direct
 * field writes, or to injectAccountHelper. After it runs, accountHelper holds the repository that
 * the activity passes to its term-details task.
 */
package au.com.dorvevik.android.of;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import au.com.dorvevik.android.util.TokenManagementHelper;

import app.ui.AccountApi;
import dagger.android.AndroidInjector;
import app.ui.AutoLogoutManager;
import app.ui.BaseActivityInjector;
import dagger.MembersInjector;
import app.ui.PermissionChecker;
import app.ui.PortfolioRepository;
import javax.inject.Provider;
import app.ui.StatementsNavigator;

public final class OfInstalmentAddAmountActivity_MembersInjector implements MembersInjector<OfInstalmentAddAmountActivity> {
  private final Provider<AndroidInjector<Object>> androidInjectorProvider;
  private final Provider<AccountApi> mDBProvider;
  private final Provider<StatementsNavigator> navigatorProvider;
  private final Provider<PermissionChecker> permissionHelperProvider;
  private final Provider<TokenManagementHelper> tokenManagementHelperProvider;
  private final Provider<AutoLogoutManager> mSecurityTimerProvider;
  private final Provider<PortfolioRepository> accountHelperProvider;

  /**
   * The providers are stored as given and none is called here, so dependencies are resolved only
   * when injectMembers runs.
   */
  public OfInstalmentAddAmountActivity_MembersInjector(Provider<AndroidInjector<Object>> androidInjectorProvider, Provider<AccountApi> mDBProvider, Provider<StatementsNavigator> navigatorProvider, Provider<PermissionChecker> permissionHelperProvider, Provider<TokenManagementHelper> tokenManagementHelperProvider, Provider<AutoLogoutManager> mSecurityTimerProvider, Provider<PortfolioRepository> accountHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mDBProvider = mDBProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.tokenManagementHelperProvider = tokenManagementHelperProvider;
    this.mSecurityTimerProvider = mSecurityTimerProvider;
    this.accountHelperProvider = accountHelperProvider;
  }

  public static MembersInjector<OfInstalmentAddAmountActivity> create(Provider<AndroidInjector<Object>> androidInjectorProvider, Provider<AccountApi> mDBProvider, Provider<StatementsNavigator> navigatorProvider, Provider<PermissionChecker> permissionHelperProvider, Provider<TokenManagementHelper> tokenManagementHelperProvider, Provider<AutoLogoutManager> mSecurityTimerProvider, Provider<PortfolioRepository> accountHelperProvider) {
    return new OfInstalmentAddAmountActivity_MembersInjector(androidInjectorProvider, mDBProvider, navigatorProvider, permissionHelperProvider, tokenManagementHelperProvider, mSecurityTimerProvider, accountHelperProvider);
  }

  @Override
  public void injectMembers(OfInstalmentAddAmountActivity instance) {
    // The provider is typed as AndroidInjector, so a cast to DispatchingAndroidInjector is needed
    // for the base injector; a provider returning another implementation would fail here with
    // ClassCastException.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    // mDB, tokenManagementHelper and mSecurityTimer are written directly, so these fields must
    // stay visible to this package.
    instance.mDB = mDBProvider.get();
    BaseActivityInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    instance.tokenManagementHelper = tokenManagementHelperProvider.get();
    instance.mSecurityTimer = mSecurityTimerProvider.get();
    // The repository is set last, through the static helper also available to other callers.
    injectAccountHelper(instance, accountHelperProvider.get());
  }

  /**
   * Static, so it can set accountHelper on an existing instance without building a full injector.
   */
  public static void injectAccountHelper(OfInstalmentAddAmountActivity instance,
      PortfolioRepository accountHelper) {
    instance.accountHelper = accountHelper;
  }
}
