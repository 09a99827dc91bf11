/*
 * Wires dependencies into a set of activities and fragments from shared provider fields held on
 * the outer AppComponent. For most screens there is a pair of nested classes: a factory whose
 * create checks the instance's type and returns a fresh injector, and an injector
 * whose inject casts the instance and sets its members. Injectors keep only a
 * reference to the component and call get() on its fields at injection time, so those fields must
 * be assigned before any injection runs. Activities get the BaseActivity members first and then
 * their own, while fragments get the BaseFragment view model factory.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.features.account.accountclosure.reason.ConverterFromAccountToDetails;
import au.com.dorvevik.android.features.account.accountclosure.reason.ReasonFragment;
import au.com.dorvevik.android.features.account.accountclosure.reason.ReasonFragment_MembersInjector;
import au.com.dorvevik.android.features.account.accountclosure.reason.ReasonInteractor;
import au.com.dorvevik.android.features.account.accountclosure.reason.ReasonPresenter;
import au.com.dorvevik.android.features.account.menu.limit.PaymentLimitInteractor;
import au.com.dorvevik.android.features.account.menu.limit.PaymentLimitPresenter;
import au.com.dorvevik.android.features.financialsupport.RequestSubmittedActivity;
import au.com.dorvevik.android.features.helpandsupport.PopularSearchesFragment;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.PaymentLimitActivity;
import au.com.dorvevik.android.ui.PaymentLimitInfoActivity;
import au.com.dorvevik.android.ui.PhoneUpdateActivity;
import au.com.dorvevik.android.ui.accesscode.ResetActivity;
import au.com.dorvevik.android.util.SignOnHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

import app.ui.Wd;
import app.ui.Wk;
import app.ui.Wn;
import app.ui.Wp;
import app.ui.Yr;

// Injector factories and injectors for several screens, together with the providers they read.
public final class AppComponent implements ApplicationComponent {
  /**
   * Final and read only by ResetActivityInjector, which passes it with the client config to
   * AppModule_ProvideApiServiceFactory; no other screen here uses it.
   */
  final AppModule appModule;

  /**
   * These fields are not final and have no initial value in this class, so each must be set before
   * any injector reads it; a null field makes injection throw NullPointerException. The value from
   * this one goes to injectDataStore on every activity, and also into ReasonInteractor,
   * ReasonPresenter, ReissueCardModel and ReplaceCardModel.
   */
  Yr<AccountApi> accountApiProvider;

  /**
   * Read by PaymentLimitActivityInjector only, twice per injection: once for the presenter and
   * once for the activity field.
   */
  Yr<FeaturesToggle> featuresToggleProvider;

  /**
   * Read only for PhoneUpdateActivity's injectSignOnHelper.
   */
  Yr<SignOnHelper> signOnHelperProvider;

  /**
   * Its value is what every activity here receives through BaseActivity's injectSession.
   */
  Yr<StatementsNavigator> statementsNavigatorProvider;

  Yr<PermissionChecker> permissionCheckerProvider;

  Yr<TokenManagementHelper> tokenManagementHelperProvider;

  Yr<AutoLogoutManager> autoLogoutManagerProvider;

  /**
   * Feeds PaymentLimitInteractor, ReasonInteractor and ReplaceCardModel, and is also passed to
   * PaymentLimitInfoActivity's injectRewardsConfig.
   */
  Yr<HttpClient> httpClientProvider;

  /**
   * Feeds PaymentLimitInteractor and ReasonPresenter, and is passed to injectUrlLauncher on
   * PopularSearchesFragment and RequestSubmittedActivity.
   */
  Yr<AnalyticsTrackerImpl> analyticsTrackerProvider;

  /**
   * Goes to PaymentLimitActivity through injectMessageService and to ResetActivity through
   * injectCertificateKeyStore.
   */
  Yr<CertificateKeyStore> certificateKeyStoreProvider;

  /**
   * Supplies the view model factory both for ViewModelActivity screens and for every BaseFragment
   * screen in this class.
   */
  Yr<ModelFactory> modelFactoryProvider;

  /**
   * Read only when building a ReasonPresenter.
   */
  Yr<ServiceBundle> serviceBundleProvider;

  Yr<CallbackStore> callbackStoreProvider;

  Yr<EventStore> eventStoreProvider;

  Yr<PreferenceStore> preferenceStoreProvider;

  Yr<CacheStore> cacheStoreProvider;

  /**
   * This field and the two below it are read only by ResetActivityInjector; the client config is
   * not injected directly but used to build the api service.
   */
  Yr<ResetActivityDependency> resetActivityDependencyProvider;

  Yr<RsaEncryptor> rsaEncryptorProvider;

  Yr<ClientConfig> clientConfigProvider;

  /**
   * Read only as the last ReasonPresenter constructor argument.
   */
  Yr<ConverterFromAccountToDetails> converterProvider;









  /**






}
