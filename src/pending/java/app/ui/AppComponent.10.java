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
   * Members class for the add-amount activity: the base activity values plus the portfolio
   * repository.
   */
  static final class AddAmountActivityMembers implements Marker70 {
    private final AddAmountActivityMembers self = this;

    private final AppComponent appComponent;

    /**
     * The package-private constructor passes a byte 0 to the private one; the marker is never
     * read, so both paths store only the outer component.
     */
    AddAmountActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private AddAmountActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * The incoming Object is cast first, so an object of another type fails with
     * ClassCastException before anything is written; this method itself does not check for null.
     */
    @Override
    public final void inject(Object instance) {
      final OfInstalmentAddAmountActivity activity_ = (OfInstalmentAddAmountActivity) instance;
      // Runs before any field injection, so whatever it sets on the activity is in place before
      // the base values arrive; the map passed is built by DispatchingAndroidInjector_Factory.newInstance from the outer
      // injectorFactories() and an empty map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      // Base activity values always follow the same order in every activity members class: account
      // API, navigator, permission helper, token helper, security timer.
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
      // The slot named account helper receives the portfolio repository provider's value, not a
      // separate helper; it comes after the base values, so the screen's own field is written
      // last.
      OfInstalmentAddAmountActivity_MembersInjector.injectAccountHelper(activity_,
          appComponent.serviceModuleBinding7Provider.get());
    }
  }

  /**
   * Factory for the add-amount fragment; each call returns a fresh members object and never reuses
   * one.
   */
  static final class AddAmountFragmentFactory implements EntryMarker62 {
    private final AppComponent appComponent;

    /**
     * Here the byte marker sits on the package-private constructor and is ignored; it forwards to
     * the private one-argument constructor.
     */
    AddAmountFragmentFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private AddAmountFragmentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfInstalmentAddAmountFragment) instance);
      // The result is returned as AndroidInjector, so this members class must be assignable to it
      // through the marker interface it implements.
      return new AddAmountFragmentMembers(appComponent);
    }
  }

  /**
   * Members class for the add-amount fragment; its injection writes nothing.
   */
  static final class AddAmountFragmentMembers implements Marker71 {
    private final AddAmountFragmentMembers self = this;

    private final AppComponent appComponent;

    AddAmountFragmentMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private AddAmountFragmentMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Only the cast runs, so the one effect is a ClassCastException for an object of another type;
     * no android injector call and no values, unlike the pay-plan and offer fragments.
     */
    @Override
    public final void inject(Object instance) {
      final OfInstalmentAddAmountFragment fragment_ = (OfInstalmentAddAmountFragment) instance;
    }
  }

  /**
   * Factory for the pay-plan activity; same non-null and type check, then a new members object.
   */
  static final class PayPlanActivityFactory implements EntryMarker63 {
    private final AppComponent appComponent;

    PayPlanActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private PayPlanActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfInstalmentPayPlanActivity) instance);
      return new PayPlanActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the pay-plan activity: only the base activity values, with nothing
   * screen-specific after them.
   */
  static final class PayPlanActivityMembers implements Marker72 {
    private final PayPlanActivityMembers self = this;

    private final AppComponent appComponent;

    PayPlanActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private PayPlanActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Same order as the other activities: the android injector first, then the five base values; this
     * screen adds no extra field.
     */
    @Override
    public final void inject(Object instance) {
      final OfInstalmentPayPlanActivity activity_ = (OfInstalmentPayPlanActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
    }
  }

  /**
   * Factory for the pay-plan fragment, shaped like the activity factories but checking against the
   * fragment type.
   */
  static final class PayPlanFragmentFactory implements EntryMarker64 {
    private final AppComponent appComponent;

    PayPlanFragmentFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private PayPlanFragmentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfInstalmentPayPlanFragment) instance);
      return new PayPlanFragmentMembers(appComponent);
    }
  }

  /**
   * Members class for the pay-plan fragment: two values after the android injector call, the view model factory
   * and then the account API.
   */
  static final class PayPlanFragmentMembers implements Marker73 {
    private final PayPlanFragmentMembers self = this;

    private final AppComponent appComponent;

    PayPlanFragmentMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private PayPlanFragmentMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      final OfInstalmentPayPlanFragment fragment_ = (OfInstalmentPayPlanFragment) instance;
      // Fragments use DaggerFragment_MembersInjector rather than the activity one, with the same map
      // from injectorFactories() and an empty map.
      DaggerFragment_MembersInjector.injectAndroidInjector(
              fragment_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      // The base fragment value comes first, before the screen's own field; here the base value is
      // just the view model factory.
      BaseFragmentInjector.injectViewModelFactory(fragment_, appComponent.viewModelFactoryProvider.get());
      // The slot named db client receives the same provider the activities use for their data
      // store.
      OfInstalmentPayPlanFragment_MembersInjector.injectDbClient(fragment_,
          appComponent.dataModuleBinding1Provider.get());
    }
  }

  /**
   * Factory for the select-name fragment; a null or wrongly typed object fails here, before any
   * members object exists.
   */
  static final class SelectNameFragmentFactory implements EntryMarker65 {
    private final AppComponent appComponent;

    SelectNameFragmentFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private SelectNameFragmentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfInstalmentSelectNameFragment) instance);
      return new SelectNameFragmentMembers(appComponent);
    }
  }

  /**
   * Members class for the select-name fragment; like the add-amount fragment, it writes no values.
   */
  static final class SelectNameFragmentMembers implements Marker74 {
    private final SelectNameFragmentMembers self = this;

    private final AppComponent appComponent;

    SelectNameFragmentMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private SelectNameFragmentMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Only casts, so the only possible effect is a ClassCastException for an object of another
     * type.
     */
    @Override
    public final void inject(Object instance) {
      final OfInstalmentSelectNameFragment fragment_ = (OfInstalmentSelectNameFragment) instance;
    }
  }

  /**
   * Factory for the select-term fragment; same checks, a new members object each call.
   */
  static final class SelectTermFragmentFactory implements EntryMarker66 {
    private final AppComponent appComponent;

    SelectTermFragmentFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private SelectTermFragmentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfInstalmentSelectTermFragment) instance);
      return new SelectTermFragmentMembers(appComponent);
    }
  }

  /**
   * Members class for the select-term fragment; injection writes no values.
   */
  static final class SelectTermFragmentMembers implements Marker75 {
    private final SelectTermFragmentMembers self = this;

    private final AppComponent appComponent;

    SelectTermFragmentMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private SelectTermFragmentMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Cast only: nothing reads the outer component here, so it works even if no provider field is
     * set yet.
     */
    @Override
    public final void inject(Object instance) {
      final OfInstalmentSelectTermFragment fragment_ = (OfInstalmentSelectTermFragment) instance;
    }
  }

  /**
   * Factory for the select-name activity, separate from the select-name fragment's factory and
   * checking the activity type.
   */
  static final class SelectNameActivityFactory implements EntryMarker67 {
    private final AppComponent appComponent;

    SelectNameActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private SelectNameActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfSelectNameActivity) instance);
      return new SelectNameActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the select-name activity: the android injector call and the five base values only.
   */
  static final class SelectNameActivityMembers implements Marker76 {
    private final SelectNameActivityMembers self = this;

    private final AppComponent appComponent;

    SelectNameActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private SelectNameActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Reads five outer provider fields, so all five must be assigned before this runs.
     */
    @Override
    public final void inject(Object instance) {
      final OfSelectNameActivity activity_ = (OfSelectNameActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
    }
  }

  /**
   * Factory for the select-term activity.
   */
  static final class SelectTermActivityFactory implements EntryMarker68 {
    private final AppComponent appComponent;

    SelectTermActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private SelectTermActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfSelectTermActivity) instance);
      return new SelectTermActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the select-term activity; its injection is the same sequence as the pay-plan
   * and select-name activities.
   */
  static final class SelectTermActivityMembers implements Marker77 {
    private final SelectTermActivityMembers self = this;

    private final AppComponent appComponent;

    SelectTermActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private SelectTermActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * No screen-specific values follow the base ones; a field added to this screen needs its own
     * injector call after the security timer line.
     */
    @Override
    public final void inject(Object instance) {
      final OfSelectTermActivity activity_ = (OfSelectTermActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
    }
  }

  /**
   * Factory for the address-book activity in the transfer flow.
   */
  static final class TransferAddressBookActivityFactory implements EntryMarker69 {
    private final AppComponent appComponent;

    TransferAddressBookActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private TransferAddressBookActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfTransferAddressBookActivity) instance);
      return new TransferAddressBookActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the address-book activity: the base values plus the portfolio repository, as
   * in the add-amount activity.
   */
  static final class TransferAddressBookActivityMembers implements Marker78 {
    private final TransferAddressBookActivityMembers self = this;

    private final AppComponent appComponent;

    TransferAddressBookActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private TransferAddressBookActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Six reads of outer fields: the five base providers, then the portfolio repository provider.
     */
    @Override
    public final void inject(Object instance) {
      final OfTransferAddressBookActivity activity_ = (OfTransferAddressBookActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
      // Again the account-helper slot receives the portfolio repository, written after the base
      // values.
      OfTransferAddressBookActivity_MembersInjector.injectAccountHelper(activity_,
          appComponent.serviceModuleBinding7Provider.get());
    }
  }

  /**
   * Factory for the fund-transfer activity.
   */
  static final class TransferFundActivityFactory implements EntryMarker70 {
    private final AppComponent appComponent;

    TransferFundActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private TransferFundActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfTransferFundActivity) instance);
      return new TransferFundActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the fund-transfer activity: the base values plus two extras, the feature
   * toggle and then the transaction service.
   */
  static final class TransferFundActivityMembers implements Marker79 {
    private final TransferFundActivityMembers self = this;

    private final AppComponent appComponent;

    TransferFundActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private TransferFundActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Injection order: android injector call, five base values, feature toggle, transaction service, which makes
     * seven outer-field reads in total.
     */
    @Override
    public final void inject(Object instance) {
      final OfTransferFundActivity activity_ = (OfTransferFundActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
      OfTransferFundActivity_MembersInjector.injectFeatureToggle(activity_,
          appComponent.serviceModuleBinding1Provider.get());
      // The slot named move money helper receives the transaction service provider's value.
      OfTransferFundActivity_MembersInjector.injectMoveMoneyHelper(activity_,
          appComponent.binding44Provider.get());
    }
  }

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



  /**
   * Factory for the account-closure activity; the activity type is checked by the cast before
   * requireNonNull runs.
   */
  static final class PLAccountClosureActivityFactory implements EntryMarker74 {
    private final AppComponent appComponent;

    PLAccountClosureActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private PLAccountClosureActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((PLAccountClosureActivity) instance);
      return new PLAccountClosureActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the account-closure activity: the base values plus the view model factory,
   * with no screen-specific injector.
   */
  static final class PLAccountClosureActivityMembers implements Marker83 {
    private final PLAccountClosureActivityMembers self = this;

    private final AppComponent appComponent;

    PLAccountClosureActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private PLAccountClosureActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Sequence: cast, android injector call, five base values, then the view model factory last; six outer
     * provider fields must be set before this runs.
     */
    @Override
    public final void inject(Object instance) {
      final PLAccountClosureActivity activity_ = (PLAccountClosureActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(activity_, appComponent.viewModelFactoryProvider.get());
    }
  }
}
