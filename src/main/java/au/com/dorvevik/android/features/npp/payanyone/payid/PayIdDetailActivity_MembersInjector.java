/*
 * Dagger members injector that fills PayIdDetailActivity's injected fields from providers. create
 * and the constructor only store the seven providers. injectMembers calls get on each provider and
 * assigns the result, setting the inherited base-activity members first and the HTTP client last.
 * The activity's onCreate passes that client to its presenter, so injection has to finish before
 * onCreate runs.
 */
package au.com.dorvevik.android.features.npp.payanyone.payid;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import au.com.dorvevik.android.util.TokenManagementHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import app.ui.AccountApi;
import app.ui.AutoLogoutManager;
import app.ui.BaseActivityInjector;
import app.ui.HttpClient;
import app.ui.PermissionHelper;
import app.ui.StatementsNavigator;

public final class PayIdDetailActivity_MembersInjector
    implements MembersInjector<PayIdDetailActivity> {

  public PayIdDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountApi> mDBProvider,
      Provider<StatementsNavigator> navigatorProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<TokenManagementHelper> tokenManagementHelperProvider,
      Provider<AutoLogoutManager> mSecurityTimerProvider,
      Provider<HttpClient> communicatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mDBProvider = mDBProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.tokenManagementHelperProvider = tokenManagementHelperProvider;
    this.mSecurityTimerProvider = mSecurityTimerProvider;
    this.communicatorProvider = communicatorProvider;
  }

  /**
   * One provider per injected member; get is called on each one per injectMembers call, so Dagger
   * scoping decides whether instances are shared between activities.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<AccountApi> mDBProvider;
  private final Provider<StatementsNavigator> navigatorProvider;
  private final Provider<PermissionHelper> permissionHelperProvider;
  private final Provider<TokenManagementHelper> tokenManagementHelperProvider;
  private final Provider<AutoLogoutManager> mSecurityTimerProvider;
  private final Provider<HttpClient> communicatorProvider;

  public static MembersInjector<PayIdDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountApi> mDBProvider,
      Provider<StatementsNavigator> navigatorProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<TokenManagementHelper> tokenManagementHelperProvider,
      Provider<AutoLogoutManager> mSecurityTimerProvider,
      Provider<HttpClient> communicatorProvider) {
    return new PayIdDetailActivity_MembersInjector(androidInjectorProvider, mDBProvider,
        navigatorProvider, permissionHelperProvider, tokenManagementHelperProvider,
        mSecurityTimerProvider, communicatorProvider);
  }

  @Override
  public void injectMembers(PayIdDetailActivity instance) {
    // Base-class members are set first, through their own injector helpers where those exist and
    // by direct field writes otherwise.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.mDB = mDBProvider.get();
    BaseActivityInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    instance.tokenManagementHelper = tokenManagementHelperProvider.get();
    instance.mSecurityTimer = mSecurityTimerProvider.get();
    // The communicator is the only member declared on this activity itself, and it is set last.
    injectCommunicator(instance, communicatorProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this class sits in the
   * activity's package.
   */
  public static void injectCommunicator(
      PayIdDetailActivity instance, HttpClient communicator) {
    instance.communicator = communicator;
  }
}
