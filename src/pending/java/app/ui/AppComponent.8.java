/*
 * Wires shared dependencies into screens and a notification receiver. The outer component holds
 * two module instances and one field per shared binding, and each target type gets a factory class
 * and a subcomponent class. A factory's onMessageChannelReady checks the incoming target and
 * returns a new subcomponent that holds only the outer component. The subcomponent's own
 * onMessageChannelReady then casts the same target and writes each member through a
 * MembersInjector helper, reading values from the outer fields at that moment. Those fields must
 * therefore be set before any target is injected, or the get() calls fail with a
 * NullPointerException.
 */
package app.ui;
import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.di.module.NetworkModule;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import au.com.dorvevik.android.features.directdebit.ManageDirectDebitActivity;
import au.com.dorvevik.android.features.kyc.ui.intro.IntroFragment;
import au.com.dorvevik.android.features.login.LoginInteractor;
import au.com.dorvevik.android.features.login.LoginPresenter;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.message.MessageComposeActivity;
import au.com.dorvevik.android.message.MessageDetailActivity;
import au.com.dorvevik.android.ui.LoginActivity;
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

    /**
     * Injects a splash screen with the five base activity members and nothing screen-specific.
     */
    static final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
        private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        /**
         * Forwards to the private constructor with a throwaway byte; both paths end with the outer
         * component as the only stored state.
         */
        SplashActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        /**
         * The cast runs first, so a target of any other type fails with ClassCastException before
         * anything is written. Next comes the Wn call, then the five base members in a fixed
         * order: analytics tracker, connectivity monitor, session timeout manager, token
         * management helper, screen security.
         */
        @Override
        public final void onMessageChannelReady(Object instance) {
            SplashActivity activity = (SplashActivity) instance;
            // Runs before any field-level member in every activity subcomponent here; its second
            // argument is built from the outer injectorFactories() result and an empty map.
            Wn.extraCallback(activity, Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityMembersInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
            BaseActivityMembersInjector.injectConnectivityMonitor(activity, appComponent.connectivityMonitorProvider.get());
            BaseActivityMembersInjector.injectSessionTimeoutManager(activity, appComponent.sessionTimeoutManagerProvider.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
            BaseActivityMembersInjector.injectScreenSecurity(activity, appComponent.screenSecurityProvider.get());
        }

        private SplashActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates an onboarding subcomponent for each onboarding activity it is given; it keeps no
     * per-target state, so one factory can serve any number of activities.
     */
    static final class OnboardingActivitySubcomponentFactoryImpl implements OnboardingActivitySubcomponentFactory {
        private final AppComponent appComponent;

        /**
         * Here the byte-taking constructor is the package-visible one and forwards to the private
         * one-argument constructor, the reverse of the subcomponent classes.
         */
        OnboardingActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object instance) {
            // A target of the wrong type fails the cast with ClassCastException; null passes the
            // cast but is then rejected by requireNonNull, so no subcomponent is ever built for
            // null.
            Objects.requireNonNull((OnboardingActivity) instance);
            // The target is checked but not stored; it has to be passed again to the returned
            // subcomponent's onMessageChannelReady.
            return new OnboardingActivitySubcomponentImpl(appComponent);
        }

        private OnboardingActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Same injection as the splash screen: the Wn call followed by the five base activity members.
     */
    static final class OnboardingActivitySubcomponentImpl implements OnboardingActivitySubcomponent {
        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        OnboardingActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object instance) {
            // The cast makes the method fail fast on a non-onboarding target instead of writing
            // members into the wrong screen.
            OnboardingActivity activity = (OnboardingActivity) instance;
            Wn.extraCallback(activity,
                    Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityMembersInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
            BaseActivityMembersInjector.injectConnectivityMonitor(activity, appComponent.connectivityMonitorProvider.get());
            BaseActivityMembersInjector.injectSessionTimeoutManager(activity, appComponent.sessionTimeoutManagerProvider.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
            BaseActivityMembersInjector.injectScreenSecurity(activity, appComponent.screenSecurityProvider.get());
        }

        private OnboardingActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Validates a notification receiver and hands back a subcomponent for it, following the same
     * check-then-create pattern as the activity factories.
     */
    static final class NotificationReceiverSubcomponentFactoryImpl implements NotificationReceiverSubcomponentFactory {
        private final AppComponent appComponent;

        NotificationReceiverSubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object instance) {
            Objects.requireNonNull((NotificationReceiver) instance);
            return new NotificationReceiverSubcomponentImpl(appComponent);
        }

        private NotificationReceiverSubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Holds the outer component like the other subcomponents, but its injection method never reads
     * it.
     */
    static final class NotificationReceiverSubcomponentImpl implements NotificationReceiverSubcomponent {
        private final NotificationReceiverSubcomponentImpl notificationReceiverSubcomponentImpl = this;
        private final AppComponent appComponent;

        NotificationReceiverSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        /**
         * The cast still executes, so a target that is not a NotificationReceiver fails here with
         * ClassCastException even though no member is written.
         */
        @Override
        public final void onMessageChannelReady(Object instance) {
            // Nothing to inject into this target.
            NotificationReceiver receiver = (NotificationReceiver) instance;
        }

        private NotificationReceiverSubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Produces a subcomponent for an intro fragment after the usual cast and null check.
     */
    static final class IntroFragmentSubcomponentFactoryImpl implements IntroFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        IntroFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object instance) {
            Objects.requireNonNull((IntroFragment) instance);
            return new IntroFragmentSubcomponentImpl(appComponent);
        }

        private IntroFragmentSubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment subcomponents skip the five activity base members; this one writes the error
     * handler and then a navigator.
     */
    static final class IntroFragmentSubcomponentImpl implements IntroFragmentSubcomponent {
        private final IntroFragmentSubcomponentImpl introFragmentSubcomponentImpl = this;
        private final AppComponent appComponent;

        IntroFragmentSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object instance) {
            IntroFragment fragment = (IntroFragment) instance;
            // Fragments go through Wp.extraCallbackWithResult where activities use
            // Wn.extraCallback, with the same injector factories and empty-map argument.
            Wp.extraCallbackWithResult(fragment,
                    Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentMembersInjector.injectErrorHandler(fragment, appComponent.errorHandlerProvider.get());
            // The navigator is the only intro-specific member and is written after the base
            // fragment member.
            IntroFragmentMembersInjector.injectNavigator(fragment, appComponent.navigatorProvider.get());
        }

        private IntroFragmentSubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builds settings subcomponents; a null or wrongly typed target stops at the check below.
     */
    static final class SettingsActivitySubcomponentFactoryImpl implements SettingsActivitySubcomponentFactory {
        private final AppComponent appComponent;

        SettingsActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object instance) {
            Objects.requireNonNull((SettingsActivity) instance);
            return new SettingsActivitySubcomponentImpl(appComponent);
        }

        private SettingsActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Settings screens receive only the five base activity members; no screen-specific member is
     * written.
     */
    static final class SettingsActivitySubcomponentImpl implements SettingsActivitySubcomponent {
        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        SettingsActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object instance) {
            SettingsActivity activity = (SettingsActivity) instance;
            Wn.extraCallback(activity,
                    Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityMembersInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
            BaseActivityMembersInjector.injectConnectivityMonitor(activity, appComponent.connectivityMonitorProvider.get());
            BaseActivityMembersInjector.injectSessionTimeoutManager(activity, appComponent.sessionTimeoutManagerProvider.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
            BaseActivityMembersInjector.injectScreenSecurity(activity, appComponent.screenSecurityProvider.get());
        }

        private SettingsActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Follows the factory pattern for help fragments.
     */
    static final class HelpFragmentSubcomponentFactoryImpl implements HelpFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        HelpFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object instance) {
            Objects.requireNonNull((HelpFragment) instance);
            return new HelpFragmentSubcomponentImpl(appComponent);
        }

        private HelpFragmentSubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Help fragments receive only the base fragment member, the error handler, after the Wp call.
     */
    static final class HelpFragmentSubcomponentImpl implements HelpFragmentSubcomponent {
        private final HelpFragmentSubcomponentImpl helpFragmentSubcomponentImpl = this;
        private final AppComponent appComponent;

        HelpFragmentSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object instance) {
            HelpFragment fragment = (HelpFragment) instance;
            Wp.extraCallbackWithResult(fragment,
                    Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentMembersInjector.injectErrorHandler(fragment, appComponent.errorHandlerProvider.get());
        }

        private HelpFragmentSubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builds login subcomponents after the usual cast and null check.
     */
    static final class LoginActivitySubcomponentFactoryImpl implements LoginActivitySubcomponentFactory {
        private final AppComponent appComponent;

        LoginActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object instance) {
            Objects.requireNonNull((LoginActivity) instance);
            return new LoginActivitySubcomponentImpl(appComponent);
        }

        private LoginActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Has the widest set of members of any target here, and the only one that constructs objects
     * itself instead of only reading fields.
     */
    static final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        LoginActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        /**
         * Order: the Wn call, the five base members, then the login members from the state store
         * through to the navigator. New LoginPresenter, LoginInteractor and LoginAnalytics objects
         * are built each time, so two login activities never share them.
         */
        @Override
        public final void onMessageChannelReady(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            Wn.extraCallback(activity,
                    Wk.extraCallback(this.appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityMembersInjector.injectAnalyticsTracker(activity, this.appComponent.analyticsTrackerProvider.get());
            BaseActivityMembersInjector.injectConnectivityMonitor(activity, this.appComponent.connectivityMonitorProvider.get());
            BaseActivityMembersInjector.injectSessionTimeoutManager(activity, this.appComponent.sessionTimeoutManagerProvider.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, this.appComponent.tokenManagementHelperProvider.get());
            BaseActivityMembersInjector.injectScreenSecurity(activity, this.appComponent.screenSecurityProvider.get());
            LoginActivityMembersInjector.injectLoginStateStore(activity, this.appComponent.loginStateStoreProvider.get());
            // Local alias for the same outer component; it only shortens the environment call
            // below.
            AppComponent appComponent = this.appComponent;
            // Environment is computed from appModule and the config store at injection time, not
            // read from a field.
            LoginActivityMembersInjector.injectEnvironment(activity,
                    EnvironmentFactory.provide(appComponent.appModule,
                    appComponent.configStoreProvider.get()));
            LoginActivityMembersInjector.injectOfferHelper(activity, this.appComponent.offerHelperProvider.get());
            // Declared without a value; the assignment inside the presenter's argument list below
            // fills it just before the environment is computed.
            AppComponent appComponent1;
            // Argument order: tracker, a new interactor, environment, io scheduler, ui scheduler,
            // features toggle; the interactor takes authentication service, credential store and
            // device registration service, in that order.
            LoginActivityMembersInjector.injectPresenter(activity,
                    new LoginPresenter(this.appComponent.analyticsTrackerProvider.get(),
                    new LoginInteractor(this.appComponent.authenticationServiceProvider.get(),
                    this.appComponent.credentialStoreProvider.get(),
                    this.appComponent.deviceRegistrationServiceProvider.get()),
                    EnvironmentFactory.provide((appComponent1 = this.appComponent).appModule,
                    appComponent1.configStoreProvider.get()),
                    this.appComponent.ioSchedulerProvider.get(),
                    this.appComponent.uiSchedulerProvider.get(),
                    this.appComponent.featuresToggleProvider.get()));
            // Login members from here on are plain reads of outer fields.
            LoginActivityMembersInjector.injectDeviceSecurityChecker(activity, this.appComponent.deviceSecurityCheckerProvider.get());
            LoginActivityMembersInjector.injectLoginPreferences(activity, this.appComponent.loginPreferencesProvider.get());
            LoginActivityMembersInjector.injectLoginNavigator(activity, this.appComponent.loginNavigatorProvider.get());
            // LoginAnalytics is built here around a fresh tracker lookup instead of coming from a
            // field, so each injection gets a new wrapper.
            LoginActivityMembersInjector.injectLoginAnalytics(activity, new LoginAnalytics(this.appComponent.analyticsTrackerProvider.get()));
            LoginActivityMembersInjector.injectFeaturesToggle(activity, this.appComponent.featuresToggleProvider.get());
            // The general navigator is written last, after the separate login navigator.
            LoginActivityMembersInjector.injectNavigator(activity, this.appComponent.navigatorProvider.get());
        }

        private LoginActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Produces a card management subcomponent for each activity it validates.
     */
    static final class ManageCardActivitySubcomponentFactoryImpl implements ManageCardActivitySubcomponentFactory {
        private final AppComponent appComponent;

        ManageCardActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object instance) {
            Objects.requireNonNull((ManageCardActivity) instance);
            return new ManageCardActivitySubcomponentImpl(appComponent);
        }

        private ManageCardActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Card management is a feature activity: the five base members, then the feature error
     * handler, then the card repository.
     */
    static final class ManageCardActivitySubcomponentImpl implements ManageCardActivitySubcomponent {
        private final ManageCardActivitySubcomponentImpl manageCardActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        ManageCardActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object instance) {
            ManageCardActivity activity = (ManageCardActivity) instance;
            Wn.extraCallback(activity,
                    Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityMembersInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
            BaseActivityMembersInjector.injectConnectivityMonitor(activity, appComponent.connectivityMonitorProvider.get());
            BaseActivityMembersInjector.injectSessionTimeoutManager(activity, appComponent.sessionTimeoutManagerProvider.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
            BaseActivityMembersInjector.injectScreenSecurity(activity, appComponent.screenSecurityProvider.get());
            // Feature activities receive the error handler through FeatureActivityMembersInjector,
            // always right after the base members.
            FeatureActivityMembersInjector.injectErrorHandler(activity, appComponent.errorHandlerProvider.get());
            ManageCardActivityMembersInjector.injectCardRepository(activity, appComponent.cardRepositoryProvider.get());
        }

        private ManageCardActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builds direct-debit subcomponents after the usual cast and null check.
     */
    static final class ManageDirectDebitActivitySubcomponentFactoryImpl implements ManageDirectDebitActivitySubcomponentFactory {
        private final AppComponent appComponent;

        ManageDirectDebitActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object instance) {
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
    static final class ManageDirectDebitActivitySubcomponentImpl implements ManageDirectDebitActivitySubcomponent {
        private final ManageDirectDebitActivitySubcomponentImpl manageDirectDebitActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        ManageDirectDebitActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        /**
         * Writes the base members and feature error handler first, then constructs the presenter,
         * then the navigator.
         */
        @Override
        public final void onMessageChannelReady(Object instance) {
            ManageDirectDebitActivity activity = (ManageDirectDebitActivity) instance;
            Wn.extraCallback(activity,
                    Wk.extraCallback(this.appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityMembersInjector.injectAnalyticsTracker(activity, this.appComponent.analyticsTrackerProvider.get());
            BaseActivityMembersInjector.injectConnectivityMonitor(activity, this.appComponent.connectivityMonitorProvider.get());
            BaseActivityMembersInjector.injectSessionTimeoutManager(activity, this.appComponent.sessionTimeoutManagerProvider.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, this.appComponent.tokenManagementHelperProvider.get());
            BaseActivityMembersInjector.injectScreenSecurity(activity, this.appComponent.screenSecurityProvider.get());
            FeatureActivityMembersInjector.injectErrorHandler(activity, this.appComponent.errorHandlerProvider.get());
            AppComponent appComponent = this.appComponent;
            // A new presenter per injection, taking the tracker, a service from
            // DirectDebitServiceFactory, the direct-debit repository, then the io and ui
            // schedulers.
            ManageDirectDebitActivityMembersInjector.injectPresenter(activity,
                    new ManageDirectDebitPresenter(appComponent.analyticsTrackerProvider.get(),
                    DirectDebitServiceFactory.provide(appComponent.networkModule, appComponent.apiClient()),
                    appComponent.directDebitRepositoryProvider.get(),
                    appComponent.ioSchedulerProvider.get(),
                    appComponent.uiSchedulerProvider.get()));
            // The navigator is written after the presenter; the presenter itself is not given one.
            ManageDirectDebitActivityMembersInjector.injectNavigator(activity, this.appComponent.navigatorProvider.get());
        }

        private ManageDirectDebitActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Produces account details subcomponents through the usual check-then-create steps.
     */
    static final class AccountDetailsActivitySubcomponentFactoryImpl implements AccountDetailsActivitySubcomponentFactory {
        private final AppComponent appComponent;

        AccountDetailsActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object instance) {
            Objects.requireNonNull((AccountDetailsActivity) instance);
            return new AccountDetailsActivitySubcomponentImpl(appComponent);
        }

        private AccountDetailsActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Account details gets the feature activity members but nothing specific to its screen: the
     * five base members and the error handler.
     */
    static final class AccountDetailsActivitySubcomponentImpl implements AccountDetailsActivitySubcomponent {
        private final AccountDetailsActivitySubcomponentImpl accountDetailsActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        AccountDetailsActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object instance) {
            AccountDetailsActivity activity = (AccountDetailsActivity) instance;
            Wn.extraCallback(activity,
                    Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityMembersInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
            BaseActivityMembersInjector.injectConnectivityMonitor(activity, appComponent.connectivityMonitorProvider.get());
            BaseActivityMembersInjector.injectSessionTimeoutManager(activity, appComponent.sessionTimeoutManagerProvider.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
            BaseActivityMembersInjector.injectScreenSecurity(activity, appComponent.screenSecurityProvider.get());
            // The error handler is this screen's last and only non-base member.
            FeatureActivityMembersInjector.injectErrorHandler(activity, appComponent.errorHandlerProvider.get());
        }

        private AccountDetailsActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builds payee list subcomponents for validated payee list fragments.
     */
    static final class PayeeListFragmentSubcomponentFactoryImpl implements PayeeListFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        PayeeListFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object instance) {
            Objects.requireNonNull((PayeeListFragment) instance);
            return new PayeeListFragmentSubcomponentImpl(appComponent);
        }

        private PayeeListFragmentSubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Same injection as the help fragment: the Wp call, then the error handler only.
     */
    static final class PayeeListFragmentSubcomponentImpl implements PayeeListFragmentSubcomponent {
        private final PayeeListFragmentSubcomponentImpl payeeListFragmentSubcomponentImpl = this;
        private final AppComponent appComponent;

        PayeeListFragmentSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object instance) {
            PayeeListFragment fragment = (PayeeListFragment) instance;
            Wp.extraCallbackWithResult(fragment,
                    Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentMembersInjector.injectErrorHandler(fragment, appComponent.errorHandlerProvider.get());
        }

        private PayeeListFragmentSubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Produces message compose subcomponents after the usual cast and null check.
     */
    static final class MessageComposeActivitySubcomponentFactoryImpl implements MessageComposeActivitySubcomponentFactory {
        private final AppComponent appComponent;

        MessageComposeActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object instance) {
            Objects.requireNonNull((MessageComposeActivity) instance);
            return new MessageComposeActivitySubcomponentImpl(appComponent);
        }

        private MessageComposeActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * A plain activity with no feature error handler; after the base members it gets the message
     * repository and a navigator.
     */
    static final class MessageComposeActivitySubcomponentImpl implements MessageComposeActivitySubcomponent {
        private final MessageComposeActivitySubcomponentImpl messageComposeActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        MessageComposeActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object instance) {
            MessageComposeActivity activity = (MessageComposeActivity) instance;
            Wn.extraCallback(activity,
                    Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityMembersInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
            BaseActivityMembersInjector.injectConnectivityMonitor(activity, appComponent.connectivityMonitorProvider.get());
            BaseActivityMembersInjector.injectSessionTimeoutManager(activity, appComponent.sessionTimeoutManagerProvider.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
            BaseActivityMembersInjector.injectScreenSecurity(activity, appComponent.screenSecurityProvider.get());
            // Written before the navigator; both come straight from outer fields.
            MessageComposeActivityMembersInjector.injectMessageRepository(activity, appComponent.messageRepositoryProvider.get());
            MessageComposeActivityMembersInjector.injectNavigator(activity, appComponent.navigatorProvider.get());
        }

        private MessageComposeActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Builds message detail subcomponents for validated detail activities.
     */
    static final class MessageDetailActivitySubcomponentFactoryImpl implements MessageDetailActivitySubcomponentFactory {
        private final AppComponent appComponent;

        MessageDetailActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final Wd onMessageChannelReady(Object instance) {
            Objects.requireNonNull((MessageDetailActivity) instance);
            return new MessageDetailActivitySubcomponentImpl(appComponent);
        }

        private MessageDetailActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Like message compose but without a navigator: the five base members and then the message
     * repository.
     */
    static final class MessageDetailActivitySubcomponentImpl implements MessageDetailActivitySubcomponent {
        private final MessageDetailActivitySubcomponentImpl messageDetailActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        MessageDetailActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void onMessageChannelReady(Object instance) {
            MessageDetailActivity activity = (MessageDetailActivity) instance;
            Wn.extraCallback(activity,
                    Wk.extraCallback(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityMembersInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
            BaseActivityMembersInjector.injectConnectivityMonitor(activity, appComponent.connectivityMonitorProvider.get());
            BaseActivityMembersInjector.injectSessionTimeoutManager(activity, appComponent.sessionTimeoutManagerProvider.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelperProvider.get());
            BaseActivityMembersInjector.injectScreenSecurity(activity, appComponent.screenSecurityProvider.get());
            // The repository is the detail screen's only screen-specific member.
            MessageDetailActivityMembersInjector.injectMessageRepository(activity, appComponent.messageRepositoryProvider.get());
        }

        /**
         * Only reached through the one-argument constructor, which passes a zero byte.
         */
        private MessageDetailActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }
}
