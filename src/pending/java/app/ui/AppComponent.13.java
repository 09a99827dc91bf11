/*
 * Wires shared services into individual screens. The component keeps one field per service, and
 * nests a factory and an injector for each screen type. A caller passes a screen object to a
 * factory's create, which checks its type and that it is non-null, then returns a
 * fresh injector bound to this component. Calling that injector's inject with the
 * same screen reads each service from the component's fields and pushes it into the screen through
 * static inject methods. Activities receive a common block of five services before any
 * screen-specific ones, while fragments receive only a view-model factory.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.features.card.pin.set.SetCardPinInteractor;
import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.SelectCountryActivity;
import au.com.dorvevik.android.ui.SetupActivity;
import au.com.dorvevik.android.ui.SignInActivity;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.SignOnHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

import app.ui.Wd;
import app.ui.Wk;
import app.ui.Wn;
import app.ui.Wp;
import app.ui.Yr;

/**
 * Component implementation holding the dependency providers and the per-screen
 * injector factories and injectors for activities and fragments.
 */
public final class AppComponent implements AppComponent2 {
    final AppModule appModule;
    /**
     * Every service field is read through get() at the moment an injector runs, not when a factory
     * or injector is built. A screen therefore gets whatever the field yields at that time. The
     * fields are not final, so any field still null when an injector runs makes that injection
     * throw NullPointerException.
     */
    Yr<AccountApi> accountApiProvider;
    Yr<SignOnHelper> signOnHelperProvider;
    /**
     * This field and accountApiProvider, permissionCheckerProvider, tokenManagementHelperProvider
     * and autoLogoutManagerProvider form the block that every activity injector below reads,
     * always in that same order.
     */
    Yr<StatementsNavigator> statementsNavigatorProvider;
    Yr<PermissionChecker> permissionCheckerProvider;
    Yr<TokenManagementHelper> tokenManagementHelperProvider;
    /**
     * Among the injectors here, the ScamWarningActivity, SetupActivity and SignInActivity
     * injectors read this field.
     */
    Yr<AnalyticsTrackerImpl> analyticsTrackerProvider;
    Yr<AutoLogoutManager> autoLogoutManagerProvider;
    Yr<ApiHolder> apiHolderProvider;
    /**
     * Read only by CardPinInjector here, which wraps each value in a new AccountRequestHandler.
     */
    Yr<MerchantDataUseCase> merchantDataUseCaseProvider;
    Yr<CardsRepository> cardsRepositoryProvider;
    /**
     * Among the injectors here, only SelectCountryInjector reads this field.
     */
    Yr<FeaturesToggle> featuresToggleProvider;
    /**
     * Among the injectors here, only SetupInjector reads this field, as its first screen-specific
     * member.
     */
    Yr<DefaultSslConfig> defaultSslConfigProvider;
    /**
     * SelectCountryInjector injects this value directly into the activity, while CardPinInjector
     * passes it to the interactor factory.
     */
    Yr<HttpClient> httpClientProvider;
    /**
     * Read only by CardPinInjector here, as the third argument to
     * SetCardPinInteractorFactory.createInteractor.
     */
    Yr<CertificateKeyStore> certificateKeyStoreProvider;
    /**
     * Every fragment injector reads this field. So do the SecurityTipsActivity,
     * SelectCountryActivity, SignInActivity, InterestEligibilityActivity and
     * InterestEligibilityActivity2 injectors, but not the other activity injectors.
     */
    Yr<ViewModelFactory> modelFactoryProvider;
    /**
     * Among the injectors here, only SetupInjector reads this field.
     */
    Yr<OfferHelper> offerHelperProvider;
    Yr<ConfigRepository> configRepositoryProvider;
    Yr<PreferenceStore> preferenceStoreProvider;




    /**
     * Serves CharityListFragment. Any other object passed in fails at the cast with
     * ClassCastException.
     */
    static final class ScamWarningInjectorFactory3 implements EntryMarkerSj {
        private final AppComponent appComponent;

        ScamWarningInjectorFactory3(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((CharityListFragment) delegate);
            return new ScamWarningInjector3(appComponent);
        }

        private ScamWarningInjectorFactory3(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a CharityListFragment with the same two steps as the AddressSearchFragment injector.
     */
    static final class ScamWarningInjector3 implements MarkerSz {
        private final ScamWarningInjector3 injector = this;
        private final AppComponent appComponent;

        ScamWarningInjector3(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        /**
         * Steps and order match the other fragment injectors; only the cast target differs.
         */
        @Override
        public final void inject(Object target) {
            CharityListFragment frag = (CharityListFragment)target;
            DaggerFragment_MembersInjector.injectAndroidInjector(frag, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(frag, appComponent.viewModelFactoryProvider.get());
        }

        private ScamWarningInjector3(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }





    /**
     * Despite its name, this factory serves CardActivationActivity. The offer helper is not used
     * by the injector it returns.
     */
    static final class OfferInjectorFactory implements EntryMarkerSs {
        private final AppComponent appComponent;

        OfferInjectorFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((CardActivationActivity) delegate);
            return new OfferInjector(appComponent);
        }

        private OfferInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a CardActivationActivity with the shared first step and the five common services only.
     */
    static final class OfferInjector implements MarkerTG {
        private final OfferInjector injector = this;
        private final AppComponent appComponent;

        OfferInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        @Override
        public final void inject(Object target) {
            CardActivationActivity act = (CardActivationActivity)target;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(act, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(act, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(act, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(act, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(act, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(act, appComponent.binding12Provider.get());
        }

        private OfferInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Serves SelectCountryActivity, rejecting null and other types before any injector is made.
     */
    static final class SelectCountryInjectorFactory implements EntryMarkerSv {
        private final AppComponent appComponent;

        SelectCountryInjectorFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((SelectCountryActivity) delegate);
            return new SelectCountryInjector(appComponent);
        }

        private SelectCountryInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a SelectCountryActivity. It sets more members than any other injector here.
     */
    static final class SelectCountryInjector implements MarkerTL {
        private final SelectCountryInjector injector = this;
        private final AppComponent appComponent;

        SelectCountryInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        /**
         * The order is: the shared first step, the five common services, the view-model factory,
         * then three members through SelectCountryActivityMembersInjector. The base members are
         * therefore set before the screen-specific ones.
         */
        @Override
        public final void inject(Object target) {
            SelectCountryActivity act = (SelectCountryActivity)target;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(act, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(act, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(act, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(act, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(act, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(act, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(act, appComponent.viewModelFactoryProvider.get());
            app.ui.SelectCountryInjector.injectCommunicator(act, appComponent.serviceModuleBinding4Provider.get());
            // The account API is injected a second time, through the screen-specific injector,
            // with a separate get() call. Whether both calls yield the same object depends on what
            // the field's get() returns.
            app.ui.SelectCountryInjector.injectDb(act, appComponent.dataModuleBinding1Provider.get());
            app.ui.SelectCountryInjector.injectFeaturesToggle(act, appComponent.serviceModuleBinding1Provider.get());
        }

        private SelectCountryInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Despite its name, this factory serves CardSelectionFragment. Any other type fails at the
     * cast.
     */
    static final class ScamInjectorFactory implements EntryMarkerSx2 {
        private final AppComponent appComponent;

        ScamInjectorFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((CardSelectionFragment) delegate);
            return new ScamInjector(appComponent);
        }

        private ScamInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a CardSelectionFragment the same way as the other fragment injectors: the shared first
     * step, then only the view-model factory.
     */
    static final class ScamInjector implements MarkerTM {
        private final ScamInjector injector = this;
        private final AppComponent appComponent;

        ScamInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        @Override
        public final void inject(Object target) {
            CardSelectionFragment frag = (CardSelectionFragment)target;
            DaggerFragment_MembersInjector.injectAndroidInjector(frag, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(frag, appComponent.viewModelFactoryProvider.get());
        }

        private ScamInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Serves SetCardPinActivity. Null and other types fail before an injector is made.
     */
    static final class CardPinInjectorFactory implements EntryMarkerSy {
        private final AppComponent appComponent;

        CardPinInjectorFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((SetCardPinActivity) delegate);
            return new CardPinInjector(appComponent);
        }

        private CardPinInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a SetCardPinActivity. It is the only injector here that builds new objects itself
     * rather than only passing on values read from the component.
     */
    static final class CardPinInjector implements MarkerTO {
        private final CardPinInjector injector = this;
        private final AppComponent appComponent;

        CardPinInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        /**
         * After the common block, this method builds an interactor, a request handler and a
         * presenter. It injects only the presenter into the activity. This activity gets no
         * view-model factory.
         */
        @Override
        public final void inject(Object target) {
            SetCardPinActivity act = (SetCardPinActivity)target;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(act, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(act, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(act, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(act, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(act, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(act, appComponent.binding12Provider.get());
            // A new interactor is made on each injection by
            // SetCardPinInteractorFactory.create. Its arguments are the HTTP client, the
            // account API and the certificate key store, in that order.
            SetCardPinInteractor setCardPinInteractor = SetCardPinInteractorFactory.create(appComponent.serviceModuleBinding4Provider.get(), appComponent.dataModuleBinding1Provider.get(), appComponent.serviceModuleBinding6Provider.get());
            MerchantDataUseCase merchantDataUseCase = appComponent.cardTrackerDataModuleBinding2Provider.get();
            // The interactor receives a new AccountRequestHandler wrapping the merchant data use
            // case before the presenter is built. If this step were moved after the presenter
            // injection, the activity would hold a presenter whose interactor had not yet had this
            // member set.
            SetCardPinInteractorMembersInjector.injectCardTrackerGetMerchantDataUseCase(setCardPinInteractor, new AccountRequestHandler(merchantDataUseCase));
            // Each activity gets its own presenter, interactor and handler. None of them is stored
            // in the component, so every injection, including one for a recreated activity, builds
            // a fresh chain.
            ActivityPresenterInjector.injectPresenter(act, new SetCardPinPresenter(setCardPinInteractor));
        }

        private CardPinInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }









}
