/*
 * Fills the fields of activities and fragments through dagger.android. Each nested factory is
 * handed a screen instance, checks its type and returns an injector; that injector's inject call
 * then copies values from the enclosing AppComponent's fields into the screen. Every inject first
 * gives the screen a new DispatchingAndroidInjector built from the component's injectorFactories()
 * map, then sets the shared activity or fragment fields, then the fields only that screen has.
 * Factories and injectors keep nothing but a reference to the component, so any sharing of values
 * goes through the component's fields and whatever their get() calls return. Those fields must be
 * assigned before the first inject call, because every injector dereferences them directly.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.features.everydayimpact.ui.TotalRoundupToCharityFragment;
import au.com.dorvevik.android.features.financialsupport.SupportOptionsActivity;
import au.com.dorvevik.android.features.financialsupport.SupportOptionsFragment;
import au.com.dorvevik.android.features.search.TransactionSearchResultFragment;
import au.com.dorvevik.android.features.statements.StatementsActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.StepUpAuthenticationActivity;
import au.com.dorvevik.android.ui.TransferAddressBookActivity;
import au.com.dorvevik.android.ui.TransferFundActivity;
import au.com.dorvevik.android.ui.editaccounts.StatementOptionsUpdateFragment;
import au.com.dorvevik.android.util.TokenManagementHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Objects;

import app.ui.Yr;

/**
 * Implements ApplicationComponent and is the one object every nested factory and injector points
 * back to. Injectors read this component's fields inside inject, not when they are built. So a
 * field assigned after a factory was created is still seen by later inject calls.
 */
public final class AppComponent implements ApplicationComponent {
    final AppModule appModule;
    /**
     * Package-visible holders for shared dependencies, each read through get() at inject time.
     * None may be null when an injector runs. If one is, inject throws NullPointerException
     * part-way through, and the screen keeps only the fields set before the failing line.
     */
    Yr<DataStore> dataStore;
    Yr<Session> session;
    Yr<FileStore> fileStore;
    Yr<TokenManagementHelper> tokenManagementHelper;
    Yr<Preferences> preferences;
    /**
     * Read here only by the transaction search result fragment injector.
     */
    Yr<TransactionService> transactionService;
    /**
     * Read by every fragment injector and by the three activity injectors that call
     * ActivityNavigationInjector, so changing how it is supplied touches most screens below.
     */
    Yr<ViewModelFactory> viewModelFactory;
    Yr<ExtraCallbackHolder> extraCallbackHolder;
    Yr<ChannelReadyListener> channelReadyListener;
    Yr<NavigationHandler> navigationHandler;
    /**
     * Handed straight to StepUpAuthenticationActivity, and for TransactionSearchActivity wrapped
     * in a new TransactionHistoryState on each inject.
     */
    Yr<RewardsConfig> rewardsConfig;
    /**
     * Read only by the statements activity injector in this file.
     */
    Yr<FeaturesToggle> featuresToggle;
    /**
     * Supplied to StatementOptionsUpdateFragment and SupportOptionsActivity, each through its own
     * members injector.
     */
    Yr<UrlLauncher> urlLauncher;
    /**
     * Read here only by the transfer address book injector, as that activity's one screen-specific
     * field.
     */
    Yr<EligibleAccountManager> eligibleAccountManager;
    Yr<CallbackService> callbackService;

    /**
     * Implements StatementOptionsUpdateFragmentBuilder. It holds only the component, so one
     * factory can turn out injectors for any number of fragment instances.
     */
    static final class StatementOptionsUpdateFragmentInjectorFactory implements EntryMarkerTI {
        private final AppComponent appComponent;

        /**
         * Package-visible way in; it delegates to the private constructor, the only place the
         * component reference is stored.
         */
        StatementOptionsUpdateFragmentInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private StatementOptionsUpdateFragmentInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Returns a new injector bound to the component; the argument is checked but never kept.
         */
        @Override
        public final AndroidInjector create(Object object) {
            // The cast rejects a wrong type with ClassCastException and requireNonNull rejects
            // null with NullPointerException, both before any injector is built. For example,
            // passing a StatementsActivity here fails at the cast.
            Objects.requireNonNull((StatementOptionsUpdateFragment) object);
            return new StatementOptionsUpdateFragmentInjector(appComponent);
        }
    }

    /**
     * Injector for StatementOptionsUpdateFragment. It sets the base android injector, then the
     * view-model factory, then the analytics tracker.
     */
    static final class StatementOptionsUpdateFragmentInjector implements MarkerTY {
        private final StatementOptionsUpdateFragmentInjector self = this;
        private final AppComponent appComponent;

        StatementOptionsUpdateFragmentInjector(AppComponent appComponent) {
            // Delegates to the private constructor. The injector keeps no per-screen state, so the
            // same instance can run inject more than once.
            this(appComponent, (byte) 0);
        }

        private StatementOptionsUpdateFragmentInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        /**
         * Each call writes every listed field again, so a second call replaces the earlier values
         * with fresh get() results.
         */
        @Override
        public final void inject(Object object) {
            // inject accepts Object, so an argument of another type fails here with
            // ClassCastException before any field is written.
            StatementOptionsUpdateFragment statementOptionsUpdateFragment = (StatementOptionsUpdateFragment) object;
            // A new DispatchingAndroidInjector is built on every call from the component's
            // class-keyed factory map and an empty string-keyed map. Only factories keyed by class
            // can be found through it, and each fragment gets its own dispatcher rather than a
            // shared one.
            DaggerFragment_MembersInjector.injectAndroidInjector(statementOptionsUpdateFragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // Fragments take only the view-model factory from the shared set, where activities
            // below take five shared fields.
            BaseFragmentInjector.injectViewModelFactory(statementOptionsUpdateFragment, appComponent.viewModelFactoryProvider.get());
            // The screen-specific member goes in last, after the base and shared fields.
            StatementOptionsMembersInjector.injectAnalyticsTracker(statementOptionsUpdateFragment, appComponent.binding11Provider.get());
        }
    }

    /**
     * Implements StatementsActivityBuilder; like the other factories it stores nothing but the
     * component.
     */
    static final class StatementsActivityInjectorFactory implements EntryMarkerTJ {
        private final AppComponent appComponent;

        StatementsActivityInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private StatementsActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object object) {
            // Null or a non-StatementsActivity argument is rejected here, so create never returns
            // an injector for the wrong screen.
            Objects.requireNonNull((StatementsActivity) object);
            return new StatementsActivityInjector(appComponent);
        }
    }

    /**
     * Injector for StatementsActivity. It sets more fields than any other injector here: the
     * dispatcher, five shared fields, the view-model factory, a second account API field and the
     * feature toggle.
     */
    static final class StatementsActivityInjector implements MarkerTa2 {
        private final StatementsActivityInjector self = this;
        private final AppComponent appComponent;

        StatementsActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        private StatementsActivityInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(Object object) {
            StatementsActivity statementsActivity = (StatementsActivity) object;
            // The activity gets its own dispatcher built from the component's factory map, in the
            // same way as the fragment injectors.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(statementsActivity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The five shared activity fields always go in this order: account API, navigator,
            // permission helper, token helper, security timer. The same block is repeated in every activity
            // injector here.
            BaseActivityInjector.injectMDB(statementsActivity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(statementsActivity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(statementsActivity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(statementsActivity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(statementsActivity, appComponent.binding12Provider.get());
            // ViewModelFactoryInjector adds the view-model factory. In this file only the
            // Statements and NotificationSettings activities receive it.
            ViewModelFactoryInjector.injectViewModelFactory(statementsActivity, appComponent.viewModelFactoryProvider.get());
            // The account API provider is read a second time for a field the activity class declares
            // itself. Whether this and the shared field above hold the same object depends on what
            // get() returns.
            app.ui.StatementsActivityInjector.injectDbClient(statementsActivity, appComponent.dataModuleBinding1Provider.get());
            // The feature toggle is this activity's last field, after the account API.
            app.ui.StatementsActivityInjector
                    .injectFeaturesToggle(statementsActivity, appComponent.serviceModuleBinding1Provider.get());
        }
    }

    /**
     * Implements KycCloseFragmentBuilder; it has no state other than the component.
     */
    static final class KycCloseFragmentInjectorFactory implements EntryMarkerTN {
        private final AppComponent appComponent;

        KycCloseFragmentInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private KycCloseFragmentInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object object) {
            // The check runs before the injector is built, so a bad argument never produces an
            // injector.
            Objects.requireNonNull((KycCloseFragment) object);
            return new KycCloseFragmentInjector(appComponent);
        }
    }

    /**
     * Injector for KycCloseFragment, one of the smallest here: a dispatcher and a view-model
     * factory only.
     */
    static final class KycCloseFragmentInjector implements MarkerTc {
        private final KycCloseFragmentInjector self = this;
        private final AppComponent appComponent;

        KycCloseFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        private KycCloseFragmentInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(Object object) {
            KycCloseFragment kycCloseFragment = (KycCloseFragment) object;
            // A dispatcher is built for this fragment on each inject, from the same factory map as
            // every other screen.
            DaggerFragment_MembersInjector.injectAndroidInjector(kycCloseFragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // No screen-specific member follows, so this call finishes the injection.
            BaseFragmentInjector.injectViewModelFactory(kycCloseFragment, appComponent.viewModelFactoryProvider.get());
        }
    }

    /**
     * Implements SupportOptionsActivityBuilder and stores only the component.
     */
    static final class SupportOptionsActivityInjectorFactory implements EntryMarkerTQ {
        private final AppComponent appComponent;

        SupportOptionsActivityInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private SupportOptionsActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object object) {
            // A null argument throws NullPointerException and a wrong type throws
            // ClassCastException, both before the injector is made.
            Objects.requireNonNull((SupportOptionsActivity) object);
            return new SupportOptionsActivityInjector(appComponent);
        }
    }

    /**
     * Injector for SupportOptionsActivity: dispatcher, five shared fields, then the analytics tracker.
     */
    static final class SupportOptionsActivityInjector implements MarkerTh {
        private final SupportOptionsActivityInjector self = this;
        private final AppComponent appComponent;

        SupportOptionsActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        private SupportOptionsActivityInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(Object object) {
            SupportOptionsActivity supportOptionsActivity = (SupportOptionsActivity) object;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(supportOptionsActivity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // Shared activity block, in the same fixed order as the other activity injectors.
            BaseActivityInjector.injectMDB(supportOptionsActivity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(supportOptionsActivity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(supportOptionsActivity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(supportOptionsActivity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(supportOptionsActivity, appComponent.binding12Provider.get());
            // The tracker is the one field specific to this activity, and it comes from the
            // same component field the statement options fragment uses.
            SupportOptionsInjector.injectMembers(supportOptionsActivity, appComponent.binding11Provider.get());
        }
    }

    /**
     * Implements SupportOptionsFragmentBuilder for the fragment counterpart of the support options
     * screen.
     */
    static final class SupportOptionsFragmentInjectorFactory implements EntryMarkerTS {
        private final AppComponent appComponent;

        SupportOptionsFragmentInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private SupportOptionsFragmentInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object object) {
            // Type and null check, so an injector is never created for the wrong fragment.
            Objects.requireNonNull((SupportOptionsFragment) object);
            return new SupportOptionsFragmentInjector(appComponent);
        }
    }

    /**
     * Injector for SupportOptionsFragment: dispatcher, view-model factory, then the account API.
     */
    static final class SupportOptionsFragmentInjector implements MarkerTj {
        private final SupportOptionsFragmentInjector self = this;
        private final AppComponent appComponent;

        SupportOptionsFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        private SupportOptionsFragmentInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(Object object) {
            SupportOptionsFragment supportOptionsFragment = (SupportOptionsFragment) object;
            DaggerFragment_MembersInjector.injectAndroidInjector(supportOptionsFragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The base fragment field comes first, then the screen's own.
            BaseFragmentInjector.injectViewModelFactory(supportOptionsFragment, appComponent.viewModelFactoryProvider.get());
            // The account API is this fragment's only screen-specific field, read through its own
            // members injector.
            app.ui.SupportOptionsFragmentInjector.injectDbClient(supportOptionsFragment, appComponent.dataModuleBinding1Provider.get());
        }
    }

    /**
     * Implements TotalRoundupToCharityFragmentBuilder; it has no state beyond the component.
     */
    static final class TotalRoundupToCharityFragmentInjectorFactory implements EntryMarkerTX {
        private final AppComponent appComponent;

        TotalRoundupToCharityFragmentInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private TotalRoundupToCharityFragmentInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object object) {
            // Checked cast, as in the other factories, so a mismatched fragment fails at create
            // rather than later.
            Objects.requireNonNull((TotalRoundupToCharityFragment) object);
            return new TotalRoundupToCharityFragmentInjector(appComponent);
        }
    }

    /**
     * Injector for TotalRoundupToCharityFragment: dispatcher, view-model factory, then the data
     * store.
     */
    static final class TotalRoundupToCharityFragmentInjector implements MarkerTo2 {
        private final TotalRoundupToCharityFragmentInjector self = this;
        private final AppComponent appComponent;

        TotalRoundupToCharityFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        private TotalRoundupToCharityFragmentInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(Object object) {
            TotalRoundupToCharityFragment totalRoundupToCharityFragment = (TotalRoundupToCharityFragment) object;
            DaggerFragment_MembersInjector.injectAndroidInjector(totalRoundupToCharityFragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(totalRoundupToCharityFragment, appComponent.viewModelFactoryProvider.get());
            // The account API goes in through this fragment's own members injector, after the base
            // fields.
            app.ui.TotalRoundupToCharityFragmentInjector.injectAccountApi(totalRoundupToCharityFragment, appComponent.dataModuleBinding1Provider.get());
        }
    }















}
