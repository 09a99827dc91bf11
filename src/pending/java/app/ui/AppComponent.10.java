/*
 * Wires screen objects with services held in the outer component's fields, one factory and one
 * members class per screen type. A factory's onMessageChannelReady only checks that the object it
 * receives is non-null and of its screen type, then returns a new members object that holds
 * nothing but the outer component. A members object's onMessageChannelReady casts the screen and
 * writes values into it. Activities first get a android injector call, then the same five base
 * values in a fixed order, then their own extras; fragments get a android injector call,
 * then their own values.
 */
package app.ui;
import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.of.OfInstalmentAddAmountActivity;
import au.com.dorvevik.android.of.OfInstalmentAddAmountActivity_MembersInjector;
import au.com.dorvevik.android.of.OfInstalmentAddAmountFragment;
import au.com.dorvevik.android.of.OfInstalmentPayPlanActivity;
import au.com.dorvevik.android.of.OfInstalmentPayPlanFragment;
import au.com.dorvevik.android.of.OfInstalmentPayPlanFragment_MembersInjector;
import au.com.dorvevik.android.of.OfInstalmentSelectNameFragment;
import au.com.dorvevik.android.of.OfInstalmentSelectTermFragment;
import au.com.dorvevik.android.of.OfSelectNameActivity;
import au.com.dorvevik.android.of.OfSelectTermActivity;
import au.com.dorvevik.android.of.account.pay.OfTransferAddressBookActivity;
import au.com.dorvevik.android.of.account.pay.OfTransferAddressBookActivity_MembersInjector;
import au.com.dorvevik.android.of.account.pay.OfTransferFundActivity;
import au.com.dorvevik.android.of.account.pay.OfTransferFundActivity_MembersInjector;
import au.com.dorvevik.android.ui.OfferActivity;
import au.com.dorvevik.android.ui.OfferFragment;
import au.com.dorvevik.android.ui.OverseasNotificationActivity;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

import app.ui.Wd;
import app.ui.Wk;
import app.ui.Wn;
import app.ui.Wp;
import app.ui.Yr;

// Dependency injection component: subcomponent factories and member injectors for the
// add-amount, pay-plan, select-name, select-term, transfer, offer, overseas-notification
// and account-closure screens.
public final class AppComponent implements AppGraph {
  final AppModule appModule;
  /**
   * These provider fields are non-final and are read only when a members class injects, through
   * its outer-component reference. Each one must therefore be assigned before the first injection
   * that uses it, or that get() call throws NullPointerException. get() is called again on every
   * injection, so each screen receives whatever its provider returns at that moment.
   */
  Yr<DataStore> provideDbClientProvider;
  Yr<FeaturesToggle> provideFeatureToggleProvider;
  Yr<Session> sessionProvider;
  Yr<FileStore> provideFileStoreProvider;
  Yr<RewardsConfig> provideRewardsConfigProvider;
  Yr<TokenManagementHelper> provideTokenManagementProvider;
  Yr<Preferences> providePreferencesProvider;
  Yr<PortfolioRepository> providePortfolioRepositoryProvider;
  Yr<AccountStatusChecker> provideAccountStatusCheckerProvider;
  Yr<ApiHolder> providesApiHolderProvider;
  Yr<ChannelReadyListener> channelReadyListenerProvider;
  Yr<ViewModelFactory> provideViewModelFactoryProvider;
  Yr<RoundUpAccounts> provideRoundUpAccountsProvider;
  Yr<TransactionService> provideTransactionServiceProvider;
  Yr<OfferHelper> provideOfferHelperProvider;
  Yr<CallbackService> callbackServiceProvider;
  Yr<NavigationHandler> provideNavigationHandlerProvider;

  /**
   * Factory for the offer activity.
   */
  static final class OfferActivityFactory implements EntryMarker71 {
    private final AppComponent appComponent;

    OfferActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private OfferActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfferActivity) instance);
      return new OfferActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the offer activity: the base values, then the view model factory, offer
   * helper and HTTP client, eight values in all after the android injector call.
   */
  static final class OfferActivityMembers implements Marker80 {
    private final OfferActivityMembers self = this;

    private final AppComponent appComponent;

    OfferActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private OfferActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Unlike the plainer activities, this one also goes through ViewModelActivityInjector, after
     * the base values and before the offer-specific ones.
     */
    @Override
    public final void inject(Object instance) {
      final OfferActivity activity_ = (OfferActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(activity_, appComponent.viewModelFactoryProvider.get());
      // Offer helper and HTTP client are written last, once the base and view-model values are
      // in place.
      OfferActivityInjector.injectOfferHelper(activity_, appComponent.binding45Provider.get());
      OfferActivityInjector.injectCommunicator(activity_, appComponent.serviceModuleBinding4Provider.get());
    }
  }

  /**
   * Factory for the offer fragment.
   */
  static final class OfferFragmentFactory implements EntryMarker72 {
    private final AppComponent appComponent;

    OfferFragmentFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private OfferFragmentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfferFragment) instance);
      return new OfferFragmentMembers(appComponent);
    }
  }

  /**
   * Members class for the offer fragment, which receives the most values here: seven after the Wp
   * call.
   */
  static final class OfferFragmentMembers implements Marker81 {
    private final OfferFragmentMembers self = this;

    private final AppComponent appComponent;

    OfferFragmentMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private OfferFragmentMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Order: android injector call, view model factory, then four values through WebViewInjector, then
     * two through OfferFragmentInjector.
     */
    @Override
    public final void inject(Object instance) {
      final OfferFragment fragment_ = (OfferFragment) instance;
      DaggerFragment_MembersInjector.injectAndroidInjector(
              fragment_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(fragment_, appComponent.viewModelFactoryProvider.get());
      // Portfolio repository, HTTP client, account API and round-up accounts all go through the
      // web view base injector, before the offer-specific values.
      WebViewInjector.injectAccountHelper(fragment_, appComponent.serviceModuleBinding7Provider.get());
      WebViewInjector.injectCommunicator(fragment_, appComponent.serviceModuleBinding4Provider.get());
      WebViewInjector.injectDbClient(fragment_, appComponent.dataModuleBinding1Provider.get());
      WebViewInjector.injectRoundUpAccounts(fragment_, appComponent.binding43Provider.get());
      // The offer helper and feature toggle are the only values set through the offer fragment's
      // own injector.
      OfferFragmentInjector.injectOfferHelper(fragment_, appComponent.binding45Provider.get());
      OfferFragmentInjector.injectFeaturesToggle(fragment_, appComponent.serviceModuleBinding1Provider.get());
    }
  }



}
