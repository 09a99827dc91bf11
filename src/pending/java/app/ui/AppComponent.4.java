/*
 * Wires one shared set of application-wide providers into the screens that ask for them. The outer
 * component holds a Provider for each shared service. For each screen type, a small factory checks
 * the instance it is passed and returns an injector bound to the same component. That injector's
 * inject method casts the screen and pushes values into it through static setter helpers. Every
 * activity injector first installs a map-backed injector built from injectorFactories(), then sets
 * five base fields (account API, statements navigator, permission checker, token helper,
 * auto-logout manager), then sets its own screen-specific fields. Presenters, mappers and
 * repositories built inside inject are new objects on every call, while values from the Provider
 * fields are reused or recreated as those providers decide.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.di.module.NetworkModule;
import au.com.dorvevik.android.features.account.AccountInteractor;
import au.com.dorvevik.android.features.account.AccountPresenter;
import au.com.dorvevik.android.features.account.accountclosure.AccountClosureActivity;
import au.com.dorvevik.android.features.account.manage.AccountManageActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.of.AddCardholderDetailsActivity;
import au.com.dorvevik.android.of.AddCardholderDetailsFragment;
import au.com.dorvevik.android.of.AddCardholdersActivity;
import au.com.dorvevik.android.of.AddCardholdersActivity_MembersInjector;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.AccountNameChangeActivity;
import au.com.dorvevik.android.ui.accountdetails.AccountDetailsActivity;
import au.com.dorvevik.android.ui.instalmentplans.AddAmountFragment;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

public final class AppComponent implements AppComponent2 {
    final NetworkModule networkModule;
    final AppModule appModule;
    /**
     * None of these Provider fields is assigned in this class body, so all of them must be set
     * before any injector's inject runs. A field left null makes the first get() on it throw
     * NullPointerException partway through injection, leaving the target with only some fields
     * set.
     */
    Provider<AccountApi> accountApi;
    Provider<FeaturesToggle> featuresToggle;
    Provider<StatementsNavigator> statementsNavigator;
    Provider<PermissionChecker> permissionChecker;
    Provider<HttpClient> httpClient;
    Provider<CertificateKeyStore> certificateKeyStore;
    Provider<TokenManagementHelper> tokenManagementHelper;
    Provider<AnalyticsTrackerImpl> analyticsTrackerImpl;
    Provider<AutoLogoutManager> autoLogoutManager;
    Provider<PortfolioRepository> portfolioRepository;
    Provider<StringResources> stringResources;
    Provider<Scheduler> scheduler;
    Provider<ApiHolder> apiHolder;
    Provider<CardPolicy> cardPolicy;
    Provider<CardsRepository> cardsRepository;
    Provider<ModelFactory> modelFactory;
    Provider<EligibleAccountManager> eligibleAccountManager;
    Provider<RoundUpAccounts> roundUpAccounts;
    Provider<TransactionService> transactionService;
    Provider<OfferHelper> offerHelper;
    Provider<InstalmentRepository> instalmentRepository;
    Provider<CallbackStore> callbackStore;
    Provider<EventStore> eventStore;
    /**
     * These three providers are read only through serviceLocator() and accountDetailsRepository(),
     * so the nested injectors never call get() on them directly.
     */
    private Provider<ServiceHandler> serviceHandler;
    private Provider<ApiRequest> apiRequest;
    private Provider<AccountDetailsMapper2> accountDetailsMapper2;

    static final class AboutBreakCostsFactory implements AlfaEntryMarker {
        private final AppComponent appComponent;

        AboutBreakCostsFactory(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AboutBreakCostsActivity) instance);
            return new AboutBreakCostsInjector(appComponent);
        }

        private AboutBreakCostsFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class AboutBreakCostsInjector implements AndroidInjector {
        private final AboutBreakCostsInjector aboutBreakCostsInjector = this;
        private final AppComponent appComponent;

        AboutBreakCostsInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AboutBreakCostsActivity activity = (AboutBreakCostsActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
        }

        private AboutBreakCostsInjector(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }



















    static final class ActivateCardFactory implements EntryMarker07 {
        private final AppComponent AppComponent;

        private ActivateCardFactory(AppComponent appComponent) {
            AppComponent = appComponent;
        }

        /**
         * Same null and type checks, applied to ActivateCardActivity.
         */
        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((ActivateCardActivity) instance);
            return new ActivateCardInjector(AppComponent);
        }
    }

    static final class ActivateCardInjector implements Marker07 {
        private final AppComponent appComponent;

        private final ActivateCardInjector injector = this;

        ActivateCardInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Builds the presenter from two collaborators that each take the account API and the HTTP
         * client, but in opposite argument order: CardRepository takes the API first,
         * CardRequestPair takes the client first.
         */
        @Override public final void inject(Object instance) {
            ActivateCardActivity target = (ActivateCardActivity) instance;

            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

            BaseActivityInjector.injectMDB(target, appComponent.dataModuleBinding1Provider.get());

            BaseActivityInjector.injectNavigator(target, appComponent.binding3Provider.get());

            BaseActivityInjector.injectPermissionHelper(target, appComponent.binding2Provider.get());

            BaseActivityInjector.injectTokenManagementHelper(target, appComponent.binding10Provider.get());

            BaseActivityInjector.injectSecurityTimer(target, appComponent.binding12Provider.get());

            // Captures the provider rather than its value. get() runs inline when the repository
            // is constructed, so the repository and the request pair each trigger their own get()
            // calls.
            Provider<AccountApi> api = appComponent.dataModuleBinding1Provider;
            CardRepository repository = new CardRepository(api.get(), appComponent.serviceModuleBinding4Provider.get());

            CardRequestPair cardRequestPair = new CardRequestPair(appComponent.serviceModuleBinding4Provider.get(), appComponent.dataModuleBinding1Provider.get());

            ActivateCardPresenter activateCardPresenter = new ActivateCardPresenter(repository, cardRequestPair);

            // The presenter goes through ActivityPresenterInjector rather than a members helper
            // named after this activity.
            ActivityPresenterInjector.injectPresenter(target, activateCardPresenter);
        }
    }

    /**
     * Implements ScopedListener rather than a module interface named after its screen. It
     * otherwise works like the other factories: a null and type check, then a new
     * AddCardholderDetailsInjector.
     */
    static final class AddCardholderDetailsFactory implements ScopedListener {
        private final AppComponent appComponent;

        private AddCardholderDetailsFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AddCardholderDetailsActivity) instance);
            return new AddCardholderDetailsInjector(appComponent);
        }
    }

    static final class AddCardholderDetailsInjector implements Marker09 {
        private final AppComponent appComponent;

        private final AddCardholderDetailsInjector injector = this;

        AddCardholderDetailsInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Sets only the injector map and the base fields. Nothing specific to the cardholder
         * details screen is set.
         */
        @Override public final void inject(Object instance) {
            AddCardholderDetailsActivity target = (AddCardholderDetailsActivity) instance;

            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

            BaseActivityInjector.injectMDB(target, appComponent.dataModuleBinding1Provider.get());

            BaseActivityInjector.injectNavigator(target, appComponent.binding3Provider.get());

            BaseActivityInjector.injectPermissionHelper(target, appComponent.binding2Provider.get());

            BaseActivityInjector.injectTokenManagementHelper(target, appComponent.binding10Provider.get());

            BaseActivityInjector.injectSecurityTimer(target, appComponent.binding12Provider.get());
        }
    }

    static final class AddCardholderDetailsFragmentFactory implements EntryMarker09 {
        private final AppComponent AppComponent;

        private AddCardholderDetailsFragmentFactory(AppComponent appComponent) {
            AppComponent = appComponent;
        }

        /**
         * Same null and type checks, applied to AddCardholderDetailsFragment.
         */
        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AddCardholderDetailsFragment) instance);
            return new AddCardholderDetailsFragmentInjector(AppComponent);
        }
    }

    static final class AddCardholderDetailsFragmentInjector implements Marker10 {
        private final AppComponent appComponent;

        private final AddCardholderDetailsFragmentInjector injector = this;

        AddCardholderDetailsFragmentInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Only the cast runs. An instance of another type throws ClassCastException, while a null
         * instance passes the cast. No field of the fragment is set.
         */
        @Override public final void inject(Object instance) {
            AddCardholderDetailsFragment target = (AddCardholderDetailsFragment) instance;
        }
    }

    /**
     * Implements ScopedCallback. Like the other factories, it performs a null and type check and
     * returns a new injector.
     */
    static final class AddCardholdersFactory implements ScopedCallback {
        private final AppComponent AppComponent;

        private AddCardholdersFactory(AppComponent appComponent) {
            AppComponent = appComponent;
        }

        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AddCardholdersActivity) instance);
            return new AddCardholdersInjector(AppComponent);
        }
    }

    /**
     */
    static final class AddCardholdersInjector implements Marker11 {
        private final AppComponent appComponent;

        private final AddCardholdersInjector injector = this;

        AddCardholdersInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override public final void inject(Object instance) {
            AddCardholdersActivity target = (AddCardholdersActivity) instance;

            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

            BaseActivityInjector.injectMDB(target, appComponent.dataModuleBinding1Provider.get());

            BaseActivityInjector.injectNavigator(target, appComponent.binding3Provider.get());

            BaseActivityInjector.injectPermissionHelper(target, appComponent.binding2Provider.get());

            BaseActivityInjector.injectTokenManagementHelper(target, appComponent.binding10Provider.get());

            BaseActivityInjector.injectSecurityTimer(target, appComponent.binding12Provider.get());

            // The only screen-specific value: the portfolio repository goes in through
            // injectAccountHelper. That setter's name does not match the provider it is fed from.
            AddCardholdersActivity_MembersInjector.injectAccountHelper((target), (appComponent.serviceModuleBinding7Provider.get()));
        }
    }


}
