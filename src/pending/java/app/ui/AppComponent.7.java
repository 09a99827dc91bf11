/*
 * Builds per-screen injectors for a set of activities and fragments, each created by a small
 * factory that holds the shared AppComponent. A factory's onMessageChannelReady checks the screen
 * object's type and that it is non-null, then returns a fresh injector; the injector's own
 * onMessageChannelReady casts the same object again and writes dependencies into it. Every
 * injector first hands Wk.extraCallback(injectorFactoryMap(), empty map) to Wn for activities or
 * to Wp for fragments, then fills the base-class fields, then the screen's own fields. All values
 * come from the provider fields of the one AppComponent, and presenters, interactors and view
 * models are built new on every injection.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.di.module.NetworkModule;
import au.com.dorvevik.android.features.account.AccountInteractor;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmInteractor;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmListFragment;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmListFragment_MembersInjector;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmListPresenter;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.features.directdebit.DirectDebitConfirmationActivity;
import au.com.dorvevik.android.features.financialsupport.ConfirmRequestActivity;
import au.com.dorvevik.android.features.financialsupport.DisclaimerActivity;
import au.com.dorvevik.android.features.kyc.model.KycUiMapper;
import au.com.dorvevik.android.features.kyc.ui.preview.DocPreviewActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.ContactUsFragment;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

// This part of the class holds the nested factories and injectors that bind each screen's
// dependencies from the shared providers. Members used here but declared in other parts:
//   final Map<Class<?>, Yr<Wd.e<?>>> injectorFactoryMap()
//   final ServiceLocator serviceLocator()
//   static final class DocPreviewActivityInjector implements DocPreviewActivityMembers
public final class AppComponent implements AppInjectorComponent {

    /**
     * Passed with serviceLocator() to NetworkModuleFactory.create when the direct-debit interactor
     * is built. Being final, it is assigned once when the component is constructed and is the same
     * object for every injection.
     */
    final NetworkModule networkModule;
    /**
     * Passed with the client config to AppModuleFactory.create, and only for the dashboard's
     * account summary presenter. Being final, it never changes after construction.
     */
    final AppModule appModule;

    /**
     * Provider fields are not final and are read with get() only when an injector runs. An
     * injector therefore uses whatever provider is stored at that moment, and a field still null
     * then fails with a NullPointerException in the middle of injection. Every provider used below
     * must be set before any factory here is used.
     */
    Yr<AccountApi> providesAccountApiProvider;
    Yr<FeaturesToggle> providesFeaturesToggleProvider;
    /**
     * These three, with the token, auto-logout and account API providers, are the five values that
     * every activity injector in this class passes to BaseActivityInjector.
     */
    Yr<StatementsNavigator> statementsNavigatorProvider;
    Yr<PermissionChecker> permissionCheckerProvider;
    /**
     * Read by the check-and-confirm, web view, dashboard and account interactor paths. The
     * dashboard reads it twice in one injection: once for its own field and once for the new
     * AccountInteractor.
     */
    Yr<HttpClient> providesHttpClientProvider;
    /**
     * Read only to feed AppModuleFactory.create for the dashboard; no screen receives it directly.
     */
    Yr<ClientConfig> providesClientConfigProvider;

    Yr<TokenManagementHelper> tokenManagementHelperProvider;
    /**
     * The analytics tracker is read by most screens here. It is either injected directly or passed
     * into a presenter built during injection, as on the check-and-confirm and dashboard screens.
     */
    Yr<AnalyticsTrackerImpl> providesAnalyticsTrackerProvider;
    Yr<AutoLogoutManager> autoLogoutManagerProvider;
    Yr<PortfolioRepository> portfolioRepositoryProvider;
    Yr<StringResources> providesStringResourcesProvider;
    Yr<NetworkPrecondition> networkPreconditionProvider;
    /**
     * Both scheduler providers have type WG, so only the field name tells them apart.
     * DirectDebitViewModel takes the observing one before the subscribing one, and swapping them
     * would still compile.
     */
    Yr<WG> provideObservingSchedulerProvider;
    Yr<WG> provideSubscribingSchedulerProvider;
    Yr<AccountStatusChecker> accountStatusCheckerProvider;
    Yr<ApiHolder> apiHolderProvider;
    Yr<CardsRepository> cardsRepositoryProvider;
    /**
     * Read by every fragment injector and by most activity injectors; the AddAmount and Disclaimer
     * injectors never read it.
     */
    Yr<ModelFactory> modelFactoryProvider;
    Yr<EligibleAccountManager> eligibleAccountManagerProvider;
    Yr<RoundUpAccounts> roundUpAccountsProvider;
    Yr<OfferHelper> offerHelperProvider;
    Yr<KycUiMapper> kycUiMapperProvider;
    Yr<MessageHtmlHelper> messageHtmlHelperProvider;
    Yr<CallbackStore> callbackStoreProvider;
    Yr<EventStore> eventStoreProvider;

    /**
     * Holds nothing but the component and keeps no state of its own, so one factory can serve any
     * number of fragment instances.
     */
    static final class CheckAndConfirmListInjectorFactory implements CheckAndConfirmListFragmentFactory {
        private final AppComponent appComponent;

        /**
         * The package-visible entry point; the byte argument is not used, and the call goes
         * straight to the private constructor.
         */
        CheckAndConfirmListInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object activity) {
            // The cast throws ClassCastException for an object of another type, and requireNonNull
            // throws NullPointerException for null, so a wrong argument fails here before any
            // injector exists. The object is not used or kept after this check.
            Objects.requireNonNull((CheckAndConfirmListFragment) activity);
            // The injector keeps no reference to the fragment, so the fragment has to be passed
            // again to the injector's onMessageChannelReady for any field to be set.
            return new CheckAndConfirmListInjector(appComponent);
        }

        private CheckAndConfirmListInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the base fragment model factory and then a presenter graph built fresh on each call,
     * so two fragments never share a presenter or interactor.
     */
    static final class CheckAndConfirmListInjector implements CheckAndConfirmListFragmentMembers {

        private final CheckAndConfirmListInjector self = this;
        private final AppComponent appComponent;

        /**
         * Delegates with a zero byte to the private constructor, which only stores the component.
         */
        CheckAndConfirmListInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object activity) {
            CheckAndConfirmListFragment fragment = (CheckAndConfirmListFragment) activity;
            // Runs before any field is set. Fragments go through Wp.extraCallbackWithResult while
            // activities use Wn.extraCallback, and the second map given to Wk.extraCallback is
            // always empty in this class.
            Wp.extraCallbackWithResult(fragment, Wk
                    .extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
            BaseFragmentInjector.injectModelFactory(fragment, appComponent.modelFactoryProvider.get());
            // Builds a new CheckAndConfirmInteractor from the HTTP client and the account API.
            // That interactor, with string resources first and the analytics tracker last, goes
            // into a new CheckAndConfirmListPresenter, which is injected into the fragment.
            CheckAndConfirmListFragment_MembersInjector
                    .injectPresenter(fragment, new CheckAndConfirmListPresenter(appComponent.providesStringResourcesProvider.get(),
                            new CheckAndConfirmInteractor(appComponent.providesHttpClientProvider.get(),
                                    appComponent.providesAccountApiProvider.get()),
                            appComponent.providesAnalyticsTrackerProvider.get()));
        }

        /**
         * Stores the component only; the byte argument exists to tell this constructor apart from
         * the public one.
         */
        private CheckAndConfirmListInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Follows the same factory pattern, keyed on OffsetLinkConfirmActivity; a null or differently
     * typed argument fails before an injector is made.
     */
    static final class OffsetLinkConfirmInjectorFactory implements OffsetLinkConfirmActivityFactory {
        private final AppComponent appComponent;

        OffsetLinkConfirmInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object activity) {
            Objects.requireNonNull((OffsetLinkConfirmActivity) activity);
            return new OffsetLinkConfirmInjector(appComponent);
        }

        private OffsetLinkConfirmInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets only the shared base activity fields and the view-model factory;
     * OffsetLinkConfirmActivity receives no screen-specific fields from this injector.
     */
    static final class OffsetLinkConfirmInjector implements OffsetLinkConfirmActivityMembers {

        private final OffsetLinkConfirmInjector self = this;
        private final AppComponent appComponent;

        OffsetLinkConfirmInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object activity) {
            OffsetLinkConfirmActivity instance = (OffsetLinkConfirmActivity) activity;
            // Must stay first so that it runs before the BaseActivityInjector calls, which is the
            // order every activity injector here keeps.
            Wn.extraCallback(instance, Wk
                    .extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
            // Each of these five base fields is a direct provider read with nothing constructed. A
            // new shared activity dependency would need a matching line in every activity injector
            // in this class.
            BaseActivityInjector.injectAccountApi(instance, appComponent.providesAccountApiProvider.get());
            BaseActivityInjector.injectStatementsNavigator(instance, appComponent.statementsNavigatorProvider.get());
            BaseActivityInjector.injectPermissionChecker(instance, appComponent.permissionCheckerProvider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.tokenManagementHelperProvider.get());
            BaseActivityInjector.injectAutoLogoutManager(instance, appComponent.autoLogoutManagerProvider.get());
            // Set after the base fields; the AddAmount and Disclaimer injectors leave this step
            // out.
            ViewModelFactoryInjector.injectModelFactory(instance, appComponent.modelFactoryProvider.get());
        }

        private OffsetLinkConfirmInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates ConfirmRequestActivityInjector instances; the activity argument is only type- and
     * null-checked here.
     */
    static final class ConfirmRequestActivityInjectorFactory implements ConfirmRequestActivityFactory {
        private final AppComponent appComponent;

        ConfirmRequestActivityInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object activity) {
            Objects.requireNonNull((ConfirmRequestActivity) activity);
            return new ConfirmRequestActivityInjector(appComponent);
        }

        private ConfirmRequestActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * The same set of fields as the offset-link injector, plus the analytics tracker set through
     * ConfirmRequestActivityMembersInjector as the final step.
     */
    static final class ConfirmRequestActivityInjector implements ConfirmRequestActivityMembers {

        private final ConfirmRequestActivityInjector self = this;
        private final AppComponent appComponent;

        ConfirmRequestActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object activity) {
            ConfirmRequestActivity instance = (ConfirmRequestActivity) activity;
            Wn.extraCallback(instance, Wk
                    .extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
            BaseActivityInjector.injectAccountApi(instance, appComponent.providesAccountApiProvider.get());
            BaseActivityInjector.injectStatementsNavigator(instance, appComponent.statementsNavigatorProvider.get());
            BaseActivityInjector.injectPermissionChecker(instance, appComponent.permissionCheckerProvider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.tokenManagementHelperProvider.get());
            BaseActivityInjector.injectAutoLogoutManager(instance, appComponent.autoLogoutManagerProvider.get());
            ViewModelFactoryInjector.injectModelFactory(instance, appComponent.modelFactoryProvider.get());
            // The only screen-specific field for this activity; nothing is constructed for it, and
            // the tracker is taken from its provider as it stands.
            ConfirmRequestActivityMembersInjector.injectAnalyticsTracker(instance, appComponent.providesAnalyticsTrackerProvider.get());
        }

        private ConfirmRequestActivityInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates ContactDetailsInjector instances after checking that the argument is a non-null
     * ContactDetailsActivity.
     */
    static final class ContactDetailsInjectorFactory implements ContactDetailsActivityFactory {
        private final AppComponent appComponent;

        ContactDetailsInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object activity) {
            Objects.requireNonNull((ContactDetailsActivity) activity);
            return new ContactDetailsInjector(appComponent);
        }

        private ContactDetailsInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets exactly the five base activity fields and the model factory; this matches the
     * offset-link injector line for line.
     */
    static final class ContactDetailsInjector implements ContactDetailsActivityMembers {

        private final ContactDetailsInjector self = this;
        private final AppComponent appComponent;

        ContactDetailsInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object activity) {
            ContactDetailsActivity instance = (ContactDetailsActivity) activity;
            Wn.extraCallback(instance, Wk
                    .extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
            BaseActivityInjector.injectAccountApi(instance, appComponent.providesAccountApiProvider.get());
            BaseActivityInjector.injectStatementsNavigator(instance, appComponent.statementsNavigatorProvider.get());
            BaseActivityInjector.injectPermissionChecker(instance, appComponent.permissionCheckerProvider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.tokenManagementHelperProvider.get());
            BaseActivityInjector.injectAutoLogoutManager(instance, appComponent.autoLogoutManagerProvider.get());
            ViewModelFactoryInjector.injectModelFactory(instance, appComponent.modelFactoryProvider.get());
        }

        private ContactDetailsInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Accepts only a non-null ContactUsFragment; any other object makes the cast throw before an
     * injector is built.
     */
    static final class ContactUsFragmentInjectorFactory implements ContactUsFragmentFactory {
        private final AppComponent appComponent;

        ContactUsFragmentInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object activity) {
            Objects.requireNonNull((ContactUsFragment) activity);
            return new ContactUsFragmentInjector(appComponent);
        }

        private ContactUsFragmentInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * After the Wp step and the base model factory, this fragment injector adds one screen field,
     * the analytics tracker.
     */
    static final class ContactUsFragmentInjector implements ContactUsFragmentMembers {

        private final ContactUsFragmentInjector self = this;
        private final AppComponent appComponent;

        ContactUsFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object activity) {
            ContactUsFragment fragment = (ContactUsFragment) activity;
            Wp.extraCallbackWithResult(fragment, Wk
                    .extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
            BaseFragmentInjector.injectModelFactory(fragment, appComponent.modelFactoryProvider.get());
            // Comes after the model factory, so by the time this runs the fragment already holds
            // every base-class value.
            ContactUsFragmentMembersInjector.injectAnalyticsTracker(fragment, appComponent.providesAnalyticsTrackerProvider.get());
        }

        private ContactUsFragmentInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates AddAmountInjector instances, and the checked activity is dropped once the check
     * passes.
     */
    static final class AddAmountInjectorFactory implements AddAmountActivityFactory {
        private final AppComponent appComponent;

        AddAmountInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object activity) {
            Objects.requireNonNull((AddAmountActivity) activity);
            return new AddAmountInjector(appComponent);
        }

        private AddAmountInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the five base activity fields and nothing more: there is no model factory and no
     * screen-specific field for AddAmountActivity.
     */
    static final class AddAmountInjector implements AddAmountActivityMembers {

        private final AddAmountInjector self = this;
        private final AppComponent appComponent;

        AddAmountInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object activity) {
            AddAmountActivity instance = (AddAmountActivity) activity;
            Wn.extraCallback(instance, Wk
                    .extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
            BaseActivityInjector.injectAccountApi(instance, appComponent.providesAccountApiProvider.get());
            BaseActivityInjector.injectStatementsNavigator(instance, appComponent.statementsNavigatorProvider.get());
            BaseActivityInjector.injectPermissionChecker(instance, appComponent.permissionCheckerProvider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.tokenManagementHelperProvider.get());
            BaseActivityInjector.injectAutoLogoutManager(instance, appComponent.autoLogoutManagerProvider.get());
        }

        private AddAmountInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Checks that the argument is a non-null WebViewFragment and returns a new
     * WebViewFragmentInjector bound to this component.
     */
    static final class WebViewFragmentInjectorFactory implements WebViewFragmentFactory {
        private final AppComponent appComponent;

        WebViewFragmentInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object activity) {
            Objects.requireNonNull((WebViewFragment) activity);
            return new WebViewFragmentInjector(appComponent);
        }

        private WebViewFragmentInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Adds four WebViewInjector fields after the model factory: portfolio repository, HTTP client,
     * account API and round-up accounts, each read straight from its provider.
     */
    static final class WebViewFragmentInjector implements WebViewFragmentMembers {

        private final WebViewFragmentInjector self = this;
        private final AppComponent appComponent;

        WebViewFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object activity) {
            WebViewFragment fragment = (WebViewFragment) activity;
            Wp.extraCallbackWithResult(fragment, Wk
                    .extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
            BaseFragmentInjector.injectModelFactory(fragment, appComponent.modelFactoryProvider.get());
            // All four web-view fields are plain provider reads. Nothing here is constructed per
            // injection, unlike the presenters on the check-and-confirm and dashboard screens.
            WebViewInjector.injectPortfolioRepository(fragment, appComponent.portfolioRepositoryProvider.get());
            WebViewInjector.injectHttpClient(fragment, appComponent.providesHttpClientProvider.get());
            WebViewInjector.injectAccountApi(fragment, appComponent.providesAccountApiProvider.get());
            WebViewInjector.injectRoundUpAccounts(fragment, appComponent.roundUpAccountsProvider.get());
        }

        private WebViewFragmentInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates DashboardActivityInjector instances; the factory itself touches no provider, so
     * building it has no cost beyond the object.
     */
    static final class DashboardActivityInjectorFactory implements DashboardActivityFactory {
        private final AppComponent appComponent;

        DashboardActivityInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object activity) {
            Objects.requireNonNull((DashboardActivity) activity);
            return new DashboardActivityInjector(appComponent);
        }

        private DashboardActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * The largest injector: it sets the base activity fields and the model factory, then
     * repositories, helpers and three presenters built here from the shared providers.
     */
    static final class DashboardActivityInjector implements DashboardActivityMembers {

        private final DashboardActivityInjector self = this;
        private final AppComponent appComponent;

        DashboardActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object activity) {
            DashboardActivity instance = (DashboardActivity) activity;
            Wn.extraCallback(instance, Wk
                    .extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
            BaseActivityInjector.injectAccountApi(instance, appComponent.providesAccountApiProvider.get());
            BaseActivityInjector.injectStatementsNavigator(instance, appComponent.statementsNavigatorProvider.get());
            BaseActivityInjector.injectPermissionChecker(instance, appComponent.permissionCheckerProvider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.tokenManagementHelperProvider.get());
            BaseActivityInjector.injectAutoLogoutManager(instance, appComponent.autoLogoutManagerProvider.get());
            ViewModelFactoryInjector.injectModelFactory(instance, appComponent.modelFactoryProvider.get());
            // These six fields are direct provider reads, handed over without change.
            DashboardActivityMembersInjector.injectPortfolioRepository(instance, appComponent.portfolioRepositoryProvider.get());
            DashboardActivityMembersInjector.injectCardsRepository(instance, appComponent.cardsRepositoryProvider.get());
            DashboardActivityMembersInjector.injectEligibleAccountManager(instance, appComponent.eligibleAccountManagerProvider.get());
            DashboardActivityMembersInjector.injectRoundUpAccounts(instance, appComponent.roundUpAccountsProvider.get());
            DashboardActivityMembersInjector.injectHttpClient(instance, appComponent.providesHttpClientProvider.get());
            DashboardActivityMembersInjector.injectOfferHelper(instance, appComponent.offerHelperProvider.get());
            // KycPresenter gets, in order, the account API, the features toggle, a new
            // AccountInteractor (HTTP client, API holder, features toggle), the KYC UI mapper and
            // the analytics tracker. The features toggle provider is read twice for this one
            // presenter.
            DashboardActivityMembersInjector.injectKycPresenter(instance, new KycPresenter(appComponent.providesAccountApiProvider.get(),
                    appComponent.providesFeaturesToggleProvider.get(),
                    new AccountInteractor(appComponent.providesHttpClientProvider.get(),
                            appComponent.apiHolderProvider.get(),
                            appComponent.providesFeaturesToggleProvider.get()),
                    appComponent.kycUiMapperProvider.get(), appComponent.providesAnalyticsTrackerProvider.get()));
            DashboardActivityMembersInjector.injectStringResources(instance, appComponent.providesStringResourcesProvider.get());
            // AccountSummaryPresenter gets the account API, its own new
            // InsuranceCategoriesPresenter, the account status checker, the result of
            // AppModuleFactory.create(appModule, client config), string resources, the offer
            // helper, a new ServiceHolder around the message HTML helper, and the analytics
            // tracker, in that argument order.
            DashboardActivityMembersInjector.injectAccountSummaryPresenter(instance, new AccountSummaryPresenter(appComponent.providesAccountApiProvider.get(),
                    new InsuranceCategoriesPresenter(appComponent.providesAccountApiProvider.get()),
                    appComponent.accountStatusCheckerProvider.get(),
                    AppModuleFactory.create(appComponent.appModule, appComponent.providesClientConfigProvider.get()),
                    appComponent.providesStringResourcesProvider.get(),
                    appComponent.offerHelperProvider.get(),
                   new ServiceHolder(appComponent.messageHtmlHelperProvider.get()),
                    appComponent.providesAnalyticsTrackerProvider.get()));
            // Builds a second InsuranceCategoriesPresenter for the activity's own field. It is a
            // different object from the one held inside the account summary presenter, so state
            // set on one is not seen through the other.
            DashboardActivityMembersInjector.injectInsuranceCategoriesPresenter(instance, new InsuranceCategoriesPresenter(appComponent.providesAccountApiProvider.get()));
            // The analytics tracker and features toggle providers are read again here even though
            // both were already read for the presenters above.
            DashboardActivityMembersInjector.injectAnalyticsTracker(instance, appComponent.providesAnalyticsTrackerProvider.get());
            DashboardActivityMembersInjector.injectFeaturesToggle(instance, appComponent.providesFeaturesToggleProvider.get());
        }

        private DashboardActivityInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Checks for a non-null DirectDebitConfirmationActivity, then returns a new
     * DirectDebitActivityInjector.
     */
    static final class DirectDebitActivityInjectorFactory implements DirectDebitConfirmationActivityFactory {
        private final AppComponent appComponent;

        DirectDebitActivityInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object activity) {
            Objects.requireNonNull((DirectDebitConfirmationActivity) activity);
            return new DirectDebitActivityInjector(appComponent);
        }

        private DirectDebitActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Beyond the base fields and the model factory, it builds a direct-debit view model and sets
     * the analytics tracker.
     */
    static final class DirectDebitActivityInjector implements DirectDebitConfirmationActivityMembers {

        private final DirectDebitActivityInjector self = this;
        private final AppComponent appComponent;

        DirectDebitActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object activity) {
            DirectDebitConfirmationActivity instance = (DirectDebitConfirmationActivity) activity;
            Wn.extraCallback(instance, Wk
                    .extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
            BaseActivityInjector.injectAccountApi(instance, appComponent.providesAccountApiProvider.get());
            BaseActivityInjector.injectStatementsNavigator(instance, appComponent.statementsNavigatorProvider.get());
            BaseActivityInjector.injectPermissionChecker(instance, appComponent.permissionCheckerProvider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.tokenManagementHelperProvider.get());
            BaseActivityInjector.injectAutoLogoutManager(instance, appComponent.autoLogoutManagerProvider.get());
            ViewModelFactoryInjector.injectModelFactory(instance, appComponent.modelFactoryProvider.get());
            // The view model takes a new DirectDebitInteractor, whose only argument comes from
            // NetworkModuleFactory.create(networkModule, serviceLocator()), then the network
            // precondition, then the observing and subscribing schedulers in that order.
            // serviceLocator() is called again on every injection.
            DirectDebitConfirmationInjector.injectDirectDebitViewModel(instance,
                    new DirectDebitViewModel(new DirectDebitInteractor(
                            NetworkModuleFactory.create(appComponent.networkModule, appComponent.serviceLocator())),
                            appComponent.networkPreconditionProvider.get(),
                            appComponent.provideObservingSchedulerProvider.get(),
                            appComponent.provideSubscribingSchedulerProvider.get()));
            // Set after the view model, so both screen fields are in place once this method
            // returns.
            DirectDebitConfirmationInjector.injectAnalyticsTracker(instance, appComponent.providesAnalyticsTrackerProvider.get());
        }

        private DirectDebitActivityInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates DisclaimerActivityInjector instances after the type and null check on the activity.
     */
    static final class DisclaimerActivityInjectorFactory implements DisclaimerActivityFactory {
        private final AppComponent appComponent;

        DisclaimerActivityInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object activity) {
            Objects.requireNonNull((DisclaimerActivity) activity);
            return new DisclaimerActivityInjector(appComponent);
        }

        private DisclaimerActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the five base activity fields and then the analytics tracker; like AddAmount, it skips
     * the view-model factory.
     */
    static final class DisclaimerActivityInjector implements DisclaimerActivityMembers {

        private final DisclaimerActivityInjector self = this;
        private final AppComponent appComponent;

        DisclaimerActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object activity) {
            DisclaimerActivity instance = (DisclaimerActivity) activity;
            Wn.extraCallback(instance, Wk
                    .extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
            BaseActivityInjector.injectAccountApi(instance, appComponent.providesAccountApiProvider.get());
            BaseActivityInjector.injectStatementsNavigator(instance, appComponent.statementsNavigatorProvider.get());
            BaseActivityInjector.injectPermissionChecker(instance, appComponent.permissionCheckerProvider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.tokenManagementHelperProvider.get());
            BaseActivityInjector.injectAutoLogoutManager(instance, appComponent.autoLogoutManagerProvider.get());
            // The only screen-specific field here, set through DisclaimerActivityMembersInjector
            // once the base fields are done.
            DisclaimerActivityMembersInjector.injectAnalyticsTracker(instance, appComponent.providesAnalyticsTrackerProvider.get());
        }

        private DisclaimerActivityInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Checks that the argument is a non-null OOSwitchFragment and returns a new
     * OOSwitchFragmentInjector bound to this component.
     */
    static final class OOSwitchFragmentInjectorFactory implements OOSwitchFragmentFactory {
        private final AppComponent appComponent;

        OOSwitchFragmentInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object activity) {
            Objects.requireNonNull((OOSwitchFragment) activity);
            return new OOSwitchFragmentInjector(appComponent);
        }

        private OOSwitchFragmentInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * The smallest injector in this class: after the Wp step it sets only the base fragment model
     * factory.
     */
    static final class OOSwitchFragmentInjector implements OOSwitchFragmentMembers {

        private final OOSwitchFragmentInjector self = this;
        private final AppComponent appComponent;

        OOSwitchFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object activity) {
            OOSwitchFragment fragment = (OOSwitchFragment) activity;
            Wp.extraCallbackWithResult(fragment, Wk
                    .extraCallback(appComponent.injectorFactoryMap(), Collections.emptyMap()));
            // The model factory is the single field this fragment receives, so every other
            // fragment field is left for code outside this injector to set.
            BaseFragmentInjector.injectModelFactory(fragment, appComponent.modelFactoryProvider.get());
        }

        private OOSwitchFragmentInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Accepts only a non-null DocPreviewActivity and returns a new DocPreviewActivityInjector
     * bound to this component; the activity is used only for that check.
     */
    static final class DocPreviewActivityInjectorFactory implements DocPreviewActivityFactory {
        private final AppComponent appComponent;

        DocPreviewActivityInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object activity) {
            Objects.requireNonNull((DocPreviewActivity) activity);
            return new DocPreviewActivityInjector(appComponent);
        }

        private DocPreviewActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

}
