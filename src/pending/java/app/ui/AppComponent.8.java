/*
 * Wires shared dependencies into screens. The outer component holds
 * two module instances and one field per shared binding, and each target type gets a factory class
 * and a subcomponent class. A factory's create checks the incoming target and
 * returns a new subcomponent that holds only the outer component. The subcomponent's own
 * inject then casts the same target and writes each member through a
 * MembersInjector helper, reading values from the outer fields at that moment. Those fields must
 * therefore be set before any target is injected, or the get() calls fail with a
 * NullPointerException.
 */
package app.ui;
import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.di.module.NetworkModule;
import au.com.dorvevik.android.features.digitalcardissuance.DynamicCvvDetailsActivity;
import au.com.dorvevik.android.features.directdebit.EditDirectDebitActivity;
import au.com.dorvevik.android.features.helpandsupport.HelpAndSupportActivity;
import au.com.dorvevik.android.features.kyc.ui.preview.DocPreviewActivity;
import au.com.dorvevik.android.features.directdebit.ManageDirectDebitActivity;
import au.com.dorvevik.android.features.kyc.ui.intro.IntroFragment;
import au.com.dorvevik.android.features.login.LoginInteractor;
import au.com.dorvevik.android.features.login.LoginPresenter;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.message.MessageComposeActivity;
import au.com.dorvevik.android.message.MessageDetailActivity;
import au.com.dorvevik.android.ui.EverydayRoundupActivity;
import au.com.dorvevik.android.ui.FPValidateActivity;
import au.com.dorvevik.android.ui.FromAccountListActivity;
import au.com.dorvevik.android.ui.LoginActivity;
import au.com.dorvevik.android.ui.editaccounts.EditAccountsFragment;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

import app.ui.WG;
import app.ui.Wd;
import app.ui.Wk;
import app.ui.Wn;
import app.ui.Wp;
import app.ui.Yr;

/**
 * Generated application component: holds the providers of the app-wide bindings and the
 * per-screen subcomponents that inject activities and fragments.
 */
public final class AppComponent implements ApplicationComponent {
    /**
     * Passed straight to DirectDebitServiceFactory.provide when the direct-debit presenter is
     * built, rather than being read through one of the binding fields below.
     */
    final NetworkModule networkModule;
    /**
     * Handed directly to EnvironmentFactory.provide, together with the current config store value,
     * each time the login screen needs an environment.
     */
    final AppModule appModule;
    /**
     * Read by every activity subcomponent for its base members; the login screen reads it three
     * times in one injection (base member, presenter, LoginAnalytics wrapper) and the direct-debit
     * screen twice.
     */
    Yr<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * The login subcomponent reads this twice per injection, once as the presenter's last
     * constructor argument and once for the activity's own feature toggle member.
     */
    Yr<FeaturesToggle> featuresToggleProvider;
    /**
     * Among the targets here, only the login screen reads this, as a direct member.
     */
    Yr<LoginPreferences> loginPreferencesProvider;
    Yr<ConnectivityMonitor> connectivityMonitorProvider;
    /**
     * Along with the analytics tracker, connectivity monitor, token management helper and screen
     * security, this is one of the five base members that every activity subcomponent here writes,
     * always in the same order.
     */
    Yr<SessionTimeoutManager> sessionTimeoutManagerProvider;
    /**
     * Reaches the login screen only indirectly, as the first argument of the LoginInteractor built
     * inside the presenter; it is never written as a member.
     */
    Yr<AuthenticationService> authenticationServiceProvider;
    /**
     * Written into the login activity as its own member, separate from the general navigator that
     * the same screen also receives.
     */
    Yr<LoginNavigator> loginNavigatorProvider;
    /**
     * Read twice per login injection, each value passed with appModule to
     * EnvironmentFactory.provide; whether the activity and presenter end up with the same
     * environment depends on that factory.
     */
    Yr<ConfigStore> configStoreProvider;
    Yr<TokenManagementHelper> tokenManagementHelperProvider;
    /**
     * Read by the intro fragment, the login, direct-debit and message compose screens; the other
     * targets do not receive a navigator.
     */
    Yr<Navigator> navigatorProvider;
    Yr<ScreenSecurity> screenSecurityProvider;
    /**
     * Only the login screen receives this checker, written after its presenter.
     */
    Yr<DeviceSecurityChecker> deviceSecurityCheckerProvider;
    /**
     * Passed to the direct-debit presenter constructor between the service and the schedulers, not
     * written into the activity.
     */
    Yr<DirectDebitRepository> directDebitRepositoryProvider;
    /**
     * Shares its declared type with uiSchedulerProvider, so swapping the two in a constructor call
     * would still compile; both presenters built here take the io scheduler immediately before the
     * ui scheduler.
     */
    Yr<WG> ioSchedulerProvider;
    /**
     * Always the argument right after the io scheduler in the presenter constructors below.
     */
    Yr<WG> uiSchedulerProvider;
    Yr<PushNotificationService> pushNotificationServiceProvider;
    /**
     * Read only when a card management screen is injected, as that screen's last member.
     */
    Yr<CardRepository> cardRepositoryProvider;
    /**
     * The first login-specific member written, straight after the five base activity members.
     */
    Yr<LoginStateStore> loginStateStoreProvider;
    /**
     * Feature activities get this through FeatureActivityMembersInjector and fragments through
     * BaseFragmentMembersInjector; plain activities such as splash, onboarding, settings and the
     * message screens do not receive it.
     */
    Yr<ErrorHandler> errorHandlerProvider;
    /**
     * Among the targets here, only the login screen reads the offer helper.
     */
    Yr<OfferHelper> offerHelperProvider;
    /**
     * Third argument of each new LoginInteractor, after the authentication service and credential
     * store.
     */
    Yr<DeviceRegistrationService> deviceRegistrationServiceProvider;
    /**
     * Shared by the message compose and message detail screens; only compose also gets a
     * navigator.
     */
    Yr<MessageRepository> messageRepositoryProvider;
    /**
     * Second argument of each new LoginInteractor; like the authentication service, it never
     * becomes a direct member of the activity.
     */
    Yr<CredentialStore> credentialStoreProvider;
    Yr<ProfileRepository> profileRepositoryProvider;


    static final class DynamicCvvDetailsActivitySubcomponentFactoryImpl implements EntryMarker37 {
        private final AppComponent appComponent;

        DynamicCvvDetailsActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((DynamicCvvDetailsActivity) instance);
            return new DynamicCvvDetailsActivitySubcomponentImpl(appComponent);
        }

        private DynamicCvvDetailsActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class DynamicCvvDetailsActivitySubcomponentImpl implements Marker46 {
        private final DynamicCvvDetailsActivitySubcomponentImpl dynamicCvvDetailsActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        DynamicCvvDetailsActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            DynamicCvvDetailsActivity activity = (DynamicCvvDetailsActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            DynamicCvvDetailsActivityInjector.injectOmnitureService(activity, appComponent.binding11Provider.get());
        }

        private DynamicCvvDetailsActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    static final class EditDirectDebitActivitySubcomponentFactoryImpl implements EntryMarker38 {
        private final AppComponent appComponent;

        EditDirectDebitActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((EditDirectDebitActivity) instance);
            return new EditDirectDebitActivitySubcomponentImpl(appComponent);
        }

        private EditDirectDebitActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class EditDirectDebitActivitySubcomponentImpl implements Marker47 {
        private final EditDirectDebitActivitySubcomponentImpl editDirectDebitActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        EditDirectDebitActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            EditDirectDebitActivity activity = (EditDirectDebitActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            EditDirectDebitInjector.injectOmnitureService(activity, appComponent.binding11Provider.get());
        }

        private EditDirectDebitActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }











    static final class ManageDirectDebitActivitySubcomponentFactoryImpl implements EntryMarker44 {
        private final AppComponent appComponent;

        ManageDirectDebitActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((ManageDirectDebitActivity) instance);
            return new ManageDirectDebitActivitySubcomponentImpl(appComponent);
        }

        private ManageDirectDebitActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Along with the login screen, this is one of only two targets whose presenter is built during
     * injection rather than read from a field.
     */
    static final class ManageDirectDebitActivitySubcomponentImpl implements Marker53 {
        private final ManageDirectDebitActivitySubcomponentImpl manageDirectDebitActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        ManageDirectDebitActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            ManageDirectDebitActivity activity = (ManageDirectDebitActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
            // A new view model per injection, taking the account API, the API service, the network
            // precondition, then the ui and io schedulers.
            ManageDirectDebitInjector.injectViewModel(activity, new AccountDetailsPresenter(appComponent.dataModuleBinding1Provider.get(),
                    appComponent.networkModuleBinding1Provider.get(), appComponent.binding18Provider.get(),
                    appComponent.networkModuleBinding2Provider.get(), appComponent.networkModuleBinding3Provider.get()));
            ManageDirectDebitInjector.injectOmnitureService(activity, appComponent.binding11Provider.get());
        }

        private ManageDirectDebitActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }





}
