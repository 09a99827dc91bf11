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
