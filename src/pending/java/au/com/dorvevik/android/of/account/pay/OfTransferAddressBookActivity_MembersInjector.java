package au.com.dorvevik.android.of.account.pay;

import au.com.dorvevik.android.util.TokenManagementHelper;

import app.ui.AccountApi;
import app.ui.AutoLogoutManager;
import app.ui.BaseActivityInjector;
import app.ui.PermissionChecker;
import app.ui.PortfolioRepository;
import app.ui.StatementsNavigator;

import app.ui.We;
import app.ui.Wi;
import app.ui.Yr;

/**
 * Fills the activity's injected fields, one provider for each field.
 */
public final class OfTransferAddressBookActivity_MembersInjector implements We<OfTransferAddressBookActivity> {
  private final Yr<Wi<Object>> androidInjectorProvider;
  private final Yr<AccountApi> mDBProvider;
  private final Yr<StatementsNavigator> navigatorProvider;
  private final Yr<PermissionChecker> permissionHelperProvider;
  private final Yr<TokenManagementHelper> tokenManagementHelperProvider;
  private final Yr<AutoLogoutManager> mSecurityTimerProvider;
  private final Yr<PortfolioRepository> accountHelperProvider;

  public OfTransferAddressBookActivity_MembersInjector(
      Yr<Wi<Object>> androidInjectorProvider,
      Yr<AccountApi> mDBProvider,
      Yr<StatementsNavigator> navigatorProvider,
      Yr<PermissionChecker> permissionHelperProvider,
      Yr<TokenManagementHelper> tokenManagementHelperProvider,
      Yr<AutoLogoutManager> mSecurityTimerProvider,
      Yr<PortfolioRepository> accountHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mDBProvider = mDBProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.tokenManagementHelperProvider = tokenManagementHelperProvider;
    this.mSecurityTimerProvider = mSecurityTimerProvider;
    this.accountHelperProvider = accountHelperProvider;
  }

  /**
   * Factory that does the same as the constructor.
   */
  public static We<OfTransferAddressBookActivity> create(
      Yr<Wi<Object>> androidInjectorProvider,
      Yr<AccountApi> mDBProvider,
      Yr<StatementsNavigator> navigatorProvider,
      Yr<PermissionChecker> permissionHelperProvider,
      Yr<TokenManagementHelper> tokenManagementHelperProvider,
      Yr<AutoLogoutManager> mSecurityTimerProvider,
      Yr<PortfolioRepository> accountHelperProvider) {
    return new OfTransferAddressBookActivity_MembersInjector(androidInjectorProvider, mDBProvider, navigatorProvider, permissionHelperProvider, tokenManagementHelperProvider, mSecurityTimerProvider, accountHelperProvider);
  }

  @Override
  public final void injectMembers(OfTransferAddressBookActivity instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.mDB = mDBProvider.get();
    // These two members are set through BaseActivityInjector helpers instead of being assigned
    // directly.
    BaseActivityInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    instance.tokenManagementHelper = tokenManagementHelperProvider.get();
    instance.mSecurityTimer = mSecurityTimerProvider.get();
    injectAccountHelper(instance, accountHelperProvider.get());
  }

  /**
   * accountHelper is package-private in the activity, so this injector in the same package can
   * assign it directly.
   */
  public static void injectAccountHelper(
      OfTransferAddressBookActivity instance, PortfolioRepository accountHelper) {
    instance.accountHelper = accountHelper;
  }
}
