/*
 * Wires dependencies into screens and one fragment. For each screen type, a small factory checks
 * the incoming object and returns an injector bound to this component. That injector's inject call
 * casts the object and fills its fields from the component's providers and modules. Every injector
 * first gives the object a dispatching injector built from the component's factory map. It then
 * sets the shared base fields (account API, navigator, permission helper, token helper, security timer), then
 * a view-model factory where the screen uses one, then the screen's own fields or a freshly built
 * presenter. All injectors share the one component and keep no other state.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.di.module.NetworkModule;
import au.com.dorvevik.android.features.contact.ui.ViewContactDetailsFragment;
import au.com.dorvevik.android.features.financialsupport.YourSituationActivity;
import au.com.dorvevik.android.features.riskshield.ui.UnblockCardActivity;
import au.com.dorvevik.android.features.riskshield.ui.VerifyTransactionActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.TransferFundActivity;
import au.com.dorvevik.android.ui.VerificationActivity;
import au.com.dorvevik.android.ui.GlobalMenuActivity;
import au.com.dorvevik.android.ui.GlobalMenuActivity_MembersInjector;
import au.com.dorvevik.android.ui.WelcomeActivity;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.SignOnHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

/**
 * Holds the modules and providers that every nested injector reads through its appComponent
 * reference. The nested classes are static, so each one must be handed the component explicitly
 * instead of reaching an enclosing instance.
 */
public final class AppComponent implements AppComponent2 {
  /**
   * Read directly, not through a provider: it is passed to NetworkKmFactory each time a
   * VerifyTransactionActivity is injected.
   */
  final NetworkModule networkModule;
  /**
   * Read directly: it is passed with the callback registry to SecondaryProviderFactory each time a
   * WelcomeActivity is injected.
   */
  final AppModule appModule;
  /**
   * The provider fields are not final. Each must be assigned before the first inject call that
   * reads it, because injectors call get() on them with no null check. An unset provider fails
   * with NullPointerException partway through injection, leaving earlier fields set and later ones
   * not.
   */
  Provider<AccountApi> accountApi;
  Provider<FeaturesToggle> featuresToggle;
  Provider<SignOnHelper> signOnHelper;
  Provider<Session> session;
  Provider<FileStore> fileStore;
  Provider<RewardsConfig> rewardsConfig;
  Provider<MessageService> messageService;
  Provider<CallbackRegistry> callbackRegistry;
  Provider<TokenManagementHelper> tokenManagementHelper;
  Provider<UrlLauncher> urlLauncher;
  Provider<Preferences> preferences;
  Provider<PostMessageSink> postMessageSink;
  Provider<ExtraCallbackHolder> extraCallbackHolder;
  Provider<ChannelReadyListener> channelReadyListener;
  Provider<ViewModelFactory> viewModelFactory;
  Provider<EligibleAccountManager> eligibleAccountManager;
  Provider<TransactionService> transactionService;
  Provider<OfferHelper> offerHelper;
  Provider<CallbackService> callbackService;
  Provider<NavigationHandler> navigationHandler;
  Provider<DeviceInfo2> deviceInfo2;



















  /**
   * Accepts only a non-null WebContentActivity and returns a new injector holding the component.
   */
  static final class WebContentInjectorFactory implements EntryMarkerUA {
    private final AppComponent appComponent;

    private WebContentInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Objects.requireNonNull((WebContentActivity) instance);
      return new WebContentInjector(appComponent);
    }
  }

  static final class WebContentInjector implements ScopedRouter {
    private final WebContentInjector self = this;

    private final AppComponent appComponent;

    private WebContentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      injectWebContentActivity((WebContentActivity) instance);
    }

    /**
     * Only the dispatching injector, the shared activity fields and the view-model factory are
     * set; nothing is specific to this screen.
     */
    private WebContentActivity injectWebContentActivity(WebContentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

      return instance;
    }
  }



  /**
   * Accepts only a non-null YourSituationActivity and returns a new injector holding the
   * component.
   */
  static final class YourSituationInjectorFactory implements EntryMarkerUD {
    private final AppComponent appComponent;

    private YourSituationInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Objects.requireNonNull((YourSituationActivity) instance);
      return new YourSituationInjector(appComponent);
    }
  }

  static final class YourSituationInjector implements AndroidInjector {
    private final YourSituationInjector self = this;

    private final AppComponent appComponent;

    private YourSituationInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      injectYourSituationActivity((YourSituationActivity) instance);
    }

    /**
     * Sets the shared base fields without a view-model factory, then one field of its own.
     */
    private YourSituationActivity injectYourSituationActivity(YourSituationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());

      // The analytics tracker is the only screen-specific dependency and is fetched last, after every
      // shared field has been set.
      YourSituationActivityInjector.injectOmnitureService(instance, appComponent.binding11Provider.get());

      return instance;
    }
  }
}
