/*
 * Wires dependencies into a set of activities and fragments from shared provider fields held on
 * the outer AppComponent. For most screens there is a pair of nested classes: a factory whose
 * onMessageChannelReady checks the instance's type and returns a fresh injector, and an injector
 * whose onMessageChannelReady casts the instance and sets its members. Injectors keep only a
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
   * Injects a PaymentLimitActivity; unlike most screens here, it has no paired factory class in
   * this component.
   */
  static final class PaymentLimitActivityInjector implements PaymentLimitActivitySubcomponent {
    private final PaymentLimitActivityInjector paymentLimitActivityInjector = this;

    private final AppComponent appComponent;

    /**
     * Holds only the component, never the target; the activity arrives as the argument of each
     * onMessageChannelReady call.
     */
    PaymentLimitActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void onMessageChannelReady(Object instance) {
      // A non-PaymentLimitActivity argument fails here with ClassCastException before any member
      // is set.
      PaymentLimitActivity activity = (PaymentLimitActivity) instance;
      // injectorFactoryMap() is called anew on every injection; the Wk.extraCallback result for it
      // and an empty map is handed to Wn.extraCallback with the activity before the BaseActivity
      // members are set.
      Wn.extraCallback(activity, Wk.extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
      // The five BaseActivity members are set in the same order by every activity injector here,
      // each from a separate get() call at this moment.
      BaseActivity_MembersInjector.injectDataStore(activity, appComponent.accountApiProvider.get());
      BaseActivity_MembersInjector.injectSession(activity, appComponent.statementsNavigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionChecker(activity, appComponent.permissionCheckerProvider.get());
      BaseActivity_MembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
      BaseActivity_MembersInjector.injectAutoLogoutManager(activity, appComponent.autoLogoutManagerProvider.get());
      // A new presenter and interactor are built per injection, so two PaymentLimitActivity
      // instances never share one presenter; the interactor takes the http client and analytics
      // tracker, the presenter the interactor and the feature toggle.
      PaymentLimitActivity_MembersInjector.injectPresenter(activity, new PaymentLimitPresenter(new PaymentLimitInteractor(appComponent.httpClientProvider.get(), appComponent.analyticsTrackerProvider.get()), appComponent.featuresToggleProvider.get()));
      // A second get() call, separate from the one used for the presenter; whether both see the
      // same object depends on what the provider returns.
      PaymentLimitActivity_MembersInjector.injectFeaturesToggle(activity, appComponent.featuresToggleProvider.get());
      // The certificate key store value is what fills the activity's message service slot.
      PaymentLimitActivity_MembersInjector.injectMessageService(activity, appComponent.certificateKeyStoreProvider.get());
    }
  }

  /**
   * Creates PaymentLimitInfoActivityInjector instances; one factory can serve any number of
   * activities since it stores only the component.
   */
  static final class PaymentLimitInfoActivityInjectorFactory implements PaymentLimitInfoActivitySubcomponentFactory {
    private final AppComponent appComponent;

    PaymentLimitInfoActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Wd onMessageChannelReady(Object instance) {
      // The cast throws ClassCastException for a wrong type and requireNonNull throws
      // NullPointerException for null; the checked value is then discarded.
      Objects.requireNonNull((PaymentLimitInfoActivity) instance);
      // The injector is not bound to the instance checked above, so the caller must pass the
      // activity again to the injector's onMessageChannelReady.
      return new PaymentLimitInfoActivityInjector(appComponent);
    }
  }

  /**
   * Sets BaseActivity members, then the ViewModelActivity factory, then the activity's own field.
   */
  static final class PaymentLimitInfoActivityInjector implements PaymentLimitInfoActivitySubcomponent {
    private final PaymentLimitInfoActivityInjector paymentLimitInfoActivityInjector = this;

    private final AppComponent appComponent;

    PaymentLimitInfoActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void onMessageChannelReady(Object instance) {
      PaymentLimitInfoActivity activity = (PaymentLimitInfoActivity) instance;
      Wn.extraCallback(activity, Wk.extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
      BaseActivity_MembersInjector.injectDataStore(activity, appComponent.accountApiProvider.get());
      BaseActivity_MembersInjector.injectSession(activity, appComponent.statementsNavigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionChecker(activity, appComponent.permissionCheckerProvider.get());
      BaseActivity_MembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
      BaseActivity_MembersInjector.injectAutoLogoutManager(activity, appComponent.autoLogoutManagerProvider.get());
      ViewModelActivity_MembersInjector.injectViewModelFactory(activity, appComponent.modelFactoryProvider.get());
      // The http client value is what fills injectRewardsConfig on this screen.
      PaymentLimitInfoActivity_MembersInjector.injectRewardsConfig(activity, appComponent.httpClientProvider.get());
    }
  }

  /**
   * Type-checks a PhoneUpdateActivity and returns a new PhoneUpdateActivityInjector, with the same
   * null and cast failures as the other factories.
   */
  static final class PhoneUpdateActivityInjectorFactory implements PhoneUpdateActivitySubcomponentFactory {
    private final AppComponent appComponent;

    PhoneUpdateActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Wd onMessageChannelReady(Object instance) {
      Objects.requireNonNull((PhoneUpdateActivity) instance);
      return new PhoneUpdateActivityInjector(appComponent);
    }
  }

  /**
   * Same base and ViewModelActivity steps as the payment limit info injector, ending with the
   * sign-on helper.
   */
  static final class PhoneUpdateActivityInjector implements PhoneUpdateActivitySubcomponent {
    private final PhoneUpdateActivityInjector phoneUpdateActivityInjector = this;

    private final AppComponent appComponent;

    PhoneUpdateActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void onMessageChannelReady(Object instance) {
      PhoneUpdateActivity activity = (PhoneUpdateActivity) instance;
      Wn.extraCallback(activity, Wk.extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
      BaseActivity_MembersInjector.injectDataStore(activity, appComponent.accountApiProvider.get());
      BaseActivity_MembersInjector.injectSession(activity, appComponent.statementsNavigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionChecker(activity, appComponent.permissionCheckerProvider.get());
      BaseActivity_MembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
      BaseActivity_MembersInjector.injectAutoLogoutManager(activity, appComponent.autoLogoutManagerProvider.get());
      ViewModelActivity_MembersInjector.injectViewModelFactory(activity, appComponent.modelFactoryProvider.get());
      PhoneUpdateActivity_MembersInjector.injectSignOnHelper(activity, appComponent.signOnHelperProvider.get());
    }
  }

  /**
   * Fragment factory; a non-PopularSearchesFragment or null instance fails before an injector is
   * made.
   */
  static final class PopularSearchesFragmentInjectorFactory implements PopularSearchesFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    PopularSearchesFragmentInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Wd onMessageChannelReady(Object instance) {
      Objects.requireNonNull((PopularSearchesFragment) instance);
      return new PopularSearchesFragmentInjector(appComponent);
    }
  }

  /**
   * Fragment injectors call Wp.extraCallbackWithResult instead of Wn.extraCallback and set no
   * BaseActivity members.
   */
  static final class PopularSearchesFragmentInjector implements PopularSearchesFragmentSubcomponent {
    private final PopularSearchesFragmentInjector popularSearchesFragmentInjector = this;

    private final AppComponent appComponent;

    PopularSearchesFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void onMessageChannelReady(Object instance) {
      PopularSearchesFragment fragment = (PopularSearchesFragment) instance;
      Wp.extraCallbackWithResult(fragment, Wk.extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.modelFactoryProvider.get());
      // The analytics tracker value goes into the fragment's url launcher slot.
      PopularSearchesFragment_MembersInjector.injectUrlLauncher(fragment, appComponent.analyticsTrackerProvider.get());
    }
  }

  /**
   * Returns a StatementsFragmentInjector after checking the instance's type.
   */
  static final class StatementsFragmentInjectorFactory implements StatementsFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    StatementsFragmentInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Wd onMessageChannelReady(Object instance) {
      Objects.requireNonNull((StatementsFragment) instance);
      return new StatementsFragmentInjector(appComponent);
    }
  }

  /**
   * Sets only the Wp-passed value and the BaseFragment view model factory; StatementsFragment gets
   * nothing of its own here.
   */
  static final class StatementsFragmentInjector implements StatementsFragmentSubcomponent {
    private final StatementsFragmentInjector statementsFragmentInjector = this;

    private final AppComponent appComponent;

    StatementsFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void onMessageChannelReady(Object instance) {
      StatementsFragment fragment = (StatementsFragment) instance;
      Wp.extraCallbackWithResult(fragment, Wk.extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.modelFactoryProvider.get());
    }
  }

  /**
   * Returns a ProductListActivityInjector after checking the instance's type.
   */
  static final class ProductListActivityInjectorFactory implements ProductListActivitySubcomponentFactory {
    private final AppComponent appComponent;

    ProductListActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Wd onMessageChannelReady(Object instance) {
      Objects.requireNonNull((ProductListActivity) instance);
      return new ProductListActivityInjector(appComponent);
    }
  }

  /**
   * Sets the BaseActivity members and the view model factory, with no screen-specific field.
   */
  static final class ProductListActivityInjector implements ProductListActivitySubcomponent {
    private final ProductListActivityInjector productListActivityInjector = this;

    private final AppComponent appComponent;

    ProductListActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void onMessageChannelReady(Object instance) {
      ProductListActivity activity = (ProductListActivity) instance;
      Wn.extraCallback(activity, Wk.extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
      BaseActivity_MembersInjector.injectDataStore(activity, appComponent.accountApiProvider.get());
      BaseActivity_MembersInjector.injectSession(activity, appComponent.statementsNavigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionChecker(activity, appComponent.permissionCheckerProvider.get());
      BaseActivity_MembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
      BaseActivity_MembersInjector.injectAutoLogoutManager(activity, appComponent.autoLogoutManagerProvider.get());
      ViewModelActivity_MembersInjector.injectViewModelFactory(activity, appComponent.modelFactoryProvider.get());
    }
  }

  /**
   * Returns a ReasonFragmentInjector after checking the instance's type.
   */
  static final class ReasonFragmentInjectorFactory implements ReasonFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    ReasonFragmentInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Wd onMessageChannelReady(Object instance) {
      Objects.requireNonNull((ReasonFragment) instance);
      return new ReasonFragmentInjector(appComponent);
    }
  }

  /**
   * Builds a fresh presenter chain for each ReasonFragment after the base fragment step.
   */
  static final class ReasonFragmentInjector implements ReasonFragmentSubcomponent {
    private final ReasonFragmentInjector reasonFragmentInjector = this;

    private final AppComponent appComponent;

    ReasonFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void onMessageChannelReady(Object instance) {
      ReasonFragment fragment = (ReasonFragment) instance;
      Wp.extraCallbackWithResult(fragment, Wk.extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.modelFactoryProvider.get());
      // accountApiProvider.get() is called twice, once for ReasonInteractor and once for
      // ReasonPresenter; the presenter also takes the service bundle, analytics tracker and
      // converter in that order.
      ReasonFragment_MembersInjector.injectPresenter(fragment, new ReasonPresenter(new ReasonInteractor(appComponent.httpClientProvider.get(), appComponent.accountApiProvider.get()), appComponent.serviceBundleProvider.get(), appComponent.accountApiProvider.get(), appComponent.analyticsTrackerProvider.get(), appComponent.converterProvider.get()));
    }
  }

  /**
   * Returns a ReissueCardActivityInjector after checking the instance's type.
   */
  static final class ReissueCardActivityInjectorFactory implements ReissueCardActivitySubcomponentFactory {
    private final AppComponent appComponent;

    ReissueCardActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Wd onMessageChannelReady(Object instance) {
      Objects.requireNonNull((ReissueCardActivity) instance);
      return new ReissueCardActivityInjector(appComponent);
    }
  }

  /**
   * Skips the ViewModelActivity step and ends by setting a CardActivity presenter.
   */
  static final class ReissueCardActivityInjector implements ReissueCardActivitySubcomponent {
    private final ReissueCardActivityInjector reissueCardActivityInjector = this;

    private final AppComponent appComponent;

    ReissueCardActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void onMessageChannelReady(Object instance) {
      ReissueCardActivity activity = (ReissueCardActivity) instance;
      Wn.extraCallback(activity, Wk.extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
      BaseActivity_MembersInjector.injectDataStore(activity, appComponent.accountApiProvider.get());
      BaseActivity_MembersInjector.injectSession(activity, appComponent.statementsNavigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionChecker(activity, appComponent.permissionCheckerProvider.get());
      BaseActivity_MembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
      BaseActivity_MembersInjector.injectAutoLogoutManager(activity, appComponent.autoLogoutManagerProvider.get());
      // The reissue model needs only the account api value; a new presenter and model are made per
      // injection.
      CardActivity_MembersInjector.injectPresenter(activity, new ReissueCardPresenter(new ReissueCardModel(appComponent.accountApiProvider.get())));
    }
  }

  /**
   * Returns a ReplaceCardActivityInjector after checking the instance's type.
   */
  static final class ReplaceCardActivityInjectorFactory implements ReplaceCardActivitySubcomponentFactory {
    private final AppComponent appComponent;

    ReplaceCardActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Wd onMessageChannelReady(Object instance) {
      Objects.requireNonNull((ReplaceCardActivity) instance);
      return new ReplaceCardActivityInjector(appComponent);
    }
  }

  /**
   * Same shape as the reissue injector but with the replace card presenter and model.
   */
  static final class ReplaceCardActivityInjector implements ReplaceCardActivitySubcomponent {
    private final ReplaceCardActivityInjector replaceCardActivityInjector = this;

    private final AppComponent appComponent;

    ReplaceCardActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void onMessageChannelReady(Object instance) {
      ReplaceCardActivity activity = (ReplaceCardActivity) instance;
      Wn.extraCallback(activity, Wk.extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
      BaseActivity_MembersInjector.injectDataStore(activity, appComponent.accountApiProvider.get());
      BaseActivity_MembersInjector.injectSession(activity, appComponent.statementsNavigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionChecker(activity, appComponent.permissionCheckerProvider.get());
      BaseActivity_MembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
      BaseActivity_MembersInjector.injectAutoLogoutManager(activity, appComponent.autoLogoutManagerProvider.get());
      // Unlike ReissueCardModel, ReplaceCardModel also takes the http client value.
      CardActivity_MembersInjector.injectPresenter(activity, new ReplaceCardPresenter(new ReplaceCardModel(appComponent.accountApiProvider.get(), appComponent.httpClientProvider.get())));
    }
  }

  /**
   * Returns a RequestSubmittedActivityInjector after checking the instance's type.
   */
  static final class RequestSubmittedActivityInjectorFactory implements RequestSubmittedActivitySubcomponentFactory {
    private final AppComponent appComponent;

    RequestSubmittedActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Wd onMessageChannelReady(Object instance) {
      Objects.requireNonNull((RequestSubmittedActivity) instance);
      return new RequestSubmittedActivityInjector(appComponent);
    }
  }

  static final class RequestSubmittedActivityInjector implements RequestSubmittedActivitySubcomponent {
    private final RequestSubmittedActivityInjector requestSubmittedActivityInjector = this;

    private final AppComponent appComponent;

    RequestSubmittedActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void onMessageChannelReady(Object instance) {
      RequestSubmittedActivity activity = (RequestSubmittedActivity) instance;
      Wn.extraCallback(activity, Wk.extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
      BaseActivity_MembersInjector.injectDataStore(activity, appComponent.accountApiProvider.get());
      BaseActivity_MembersInjector.injectSession(activity, appComponent.statementsNavigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionChecker(activity, appComponent.permissionCheckerProvider.get());
      BaseActivity_MembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
      BaseActivity_MembersInjector.injectAutoLogoutManager(activity, appComponent.autoLogoutManagerProvider.get());
      // The analytics tracker value fills this activity's url launcher slot, as for
      // PopularSearchesFragment.
      RequestSubmittedActivity_MembersInjector.injectUrlLauncher(activity, appComponent.analyticsTrackerProvider.get());
    }
  }

  /**
   * Returns a ResetActivityInjector after checking the instance's type.
   */
  static final class ResetActivityInjectorFactory implements ResetActivitySubcomponentFactory {
    private final AppComponent appComponent;

    ResetActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Wd onMessageChannelReady(Object instance) {
      Objects.requireNonNull((ResetActivity) instance);
      return new ResetActivityInjector(appComponent);
    }
  }

  /**
   * Uses the most component state of any injector: four extra members after the BaseActivity ones,
   * including appModule.
   */
  static final class ResetActivityInjector implements ResetActivitySubcomponent {
    private final ResetActivityInjector resetActivityInjector = this;

    private final AppComponent appComponent;

    ResetActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void onMessageChannelReady(Object instance) {
      ResetActivity activity = (ResetActivity) instance;
      Wn.extraCallback(activity, Wk.extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
      BaseActivity_MembersInjector.injectDataStore(activity, appComponent.accountApiProvider.get());
      BaseActivity_MembersInjector.injectSession(activity, appComponent.statementsNavigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionChecker(activity, appComponent.permissionCheckerProvider.get());
      BaseActivity_MembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
      BaseActivity_MembersInjector.injectAutoLogoutManager(activity, appComponent.autoLogoutManagerProvider.get());
      ResetActivity_MembersInjector.injectCertificateKeyStore(activity, appComponent.certificateKeyStoreProvider.get());
      // A new api service is produced on every injection from appModule and the client config
      // rather than taken from a stored provider.
      ResetActivity_MembersInjector.injectApiService(activity, AppModule_ProvideApiServiceFactory.proxyProvideApiService(appComponent.appModule, appComponent.clientConfigProvider.get()));
      ResetActivity_MembersInjector.injectResetActivityDependency(activity, appComponent.resetActivityDependencyProvider.get());
      ResetActivity_MembersInjector.injectRsaEncryptor(activity, appComponent.rsaEncryptorProvider.get());
    }
  }

  /**
   * Returns a ResetAccessCodeActivityInjector after checking the instance's type.
   */
  static final class ResetAccessCodeActivityInjectorFactory implements ResetAccessCodeActivitySubcomponentFactory {
    private final AppComponent appComponent;

    ResetAccessCodeActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Wd onMessageChannelReady(Object instance) {
      Objects.requireNonNull((ResetAccessCodeActivity) instance);
      return new ResetAccessCodeActivityInjector(appComponent);
    }
  }

  /**
   * Sets only the Wn-passed value and the five BaseActivity members.
   */
  static final class ResetAccessCodeActivityInjector implements ResetAccessCodeActivitySubcomponent {
    private final ResetAccessCodeActivityInjector resetAccessCodeActivityInjector = this;

    private final AppComponent appComponent;

    ResetAccessCodeActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void onMessageChannelReady(Object instance) {
      ResetAccessCodeActivity activity = (ResetAccessCodeActivity) instance;
      Wn.extraCallback(activity, Wk.extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
      BaseActivity_MembersInjector.injectDataStore(activity, appComponent.accountApiProvider.get());
      BaseActivity_MembersInjector.injectSession(activity, appComponent.statementsNavigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionChecker(activity, appComponent.permissionCheckerProvider.get());
      BaseActivity_MembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
      BaseActivity_MembersInjector.injectAutoLogoutManager(activity, appComponent.autoLogoutManagerProvider.get());
    }
  }

  /**
   * Returns an OoSwitchFragmentInjector after checking the instance's type.
   */
  static final class OoSwitchFragmentInjectorFactory implements OoSwitchFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    OoSwitchFragmentInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Wd onMessageChannelReady(Object instance) {
      Objects.requireNonNull((OoSwitchFragment) instance);
      return new OoSwitchFragmentInjector(appComponent);
    }
  }

  /**
   * Like StatementsFragmentInjector, sets only the Wp-passed value and the BaseFragment view model
   * factory.
   */
  static final class OoSwitchFragmentInjector implements OoSwitchFragmentSubcomponent {
    private final OoSwitchFragmentInjector ooSwitchFragmentInjector = this;

    private final AppComponent appComponent;

    OoSwitchFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void onMessageChannelReady(Object instance) {
      OoSwitchFragment fragment = (OoSwitchFragment) instance;
      Wp.extraCallbackWithResult(fragment, Wk.extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponent.modelFactoryProvider.get());
    }
  }
}
