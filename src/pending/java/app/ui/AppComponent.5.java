/*
 * Builds per-screen injectors from one shared graph of providers. For each activity or fragment
 * type, a factory checks the instance it is given and returns a subcomponent, and that
 * subcomponent's inject method fills the screen's fields. A subcomponent keeps only a reference to
 * the enclosing AppComponent and reads the provider fields at the moment inject runs, so those
 * providers have to be assigned before any screen is injected. Most inject methods first give the
 * screen a dispatching injector built from the graph's injector factories, then set shared base
 * fields, then the screen's own fields. Factories and subcomponents hold no other state, so every
 * create call yields an independent subcomponent.
 */
package app.ui;
import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.features.apptour.AppTourActivity;
import au.com.dorvevik.android.features.apptour.AppTourFragment;
import au.com.dorvevik.android.features.bpay.BPAYDetailActivity;
import au.com.dorvevik.android.features.bpay.BPAYDetailActivity_MembersInjector;
import au.com.dorvevik.android.features.everydayimpact.ui.AllCharitiesFragment;
import au.com.dorvevik.android.features.helpandsupport.ArticleDetailsActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.of.AddCardholdersFragment;
import au.com.dorvevik.android.of.account.activation.AutoPaySetupFragment;
import au.com.dorvevik.android.of.account.activation.AutoPaySetupFragment_MembersInjector;
import au.com.dorvevik.android.of.account.viewmodel.CardAutoPayViewModel;
import au.com.dorvevik.android.ui.BPAYAddressBookActivity;
import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity;
import au.com.dorvevik.android.ui.appsettings.AppSettingsFragment;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

// Dependency graph: each screen gets a subcomponent factory and a subcomponent that injects its members.
public final class AppComponent implements AppGraph {
    /**
     * The module the graph was built with. It is final and set once, unlike the provider fields
     * below.
     */
    final AppModule appModule;
    /**
     * The provider fields are neither final nor private, so they are assigned outside any
     * constructor shown here. Every inject method calls get() on them at call time. A field that
     * is still null then makes inject throw NullPointerException partway through, after the
     * earlier fields of that screen were already set.
     */
    InstanceProvider<DataStore> dataStore;
    InstanceProvider<FeaturesToggle> featuresToggle;
    InstanceProvider<Session> session;
    InstanceProvider<FileStore> fileStore;
    InstanceProvider<TokenManagementHelper> tokenManagementHelper;
    InstanceProvider<OmnitureService> omnitureService;
    InstanceProvider<Preferences> preferences;
    InstanceProvider<CardAutoPayRepository> cardAutoPayRepository;
    InstanceProvider<AppServices> appServices;
    InstanceProvider<AppTourDataSource> appTourDataSource;
    InstanceProvider<NavigationHandler> navigationHandler;
    InstanceProvider<AddressBookHelper> addressBookHelper;
    InstanceProvider<MoveMoneyHelper> moveMoneyHelper;
    InstanceProvider<LocalData> localData;
    InstanceProvider<LocalDataHelper> localDataHelper;

    /**
     * Factory for the cardholders fragment. It holds only the graph reference and turns a fragment
     * instance into a subcomponent bound to that graph.
     */
    static final class AddCardholdersFragmentSubcomponentFactoryImpl implements EntryMarker10 {
        private final AppComponent appComponent;

        /**
         * This overload takes an extra byte and forwards to the private constructor. Only the
         * private constructor stores the graph, so both paths leave the factory in the same state.
         */
        AddCardholdersFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // The cast runs before the null check. An object of another type fails with
            // ClassCastException, while null passes the cast and is then rejected by
            // requireNonNull with NullPointerException. The instance itself is not kept.
            Objects.requireNonNull((AddCardholdersFragment) instance);
            // Each call builds a new subcomponent that shares nothing with earlier ones except the
            // graph, so two fragments only share whatever the graph's providers hand out.
            return new AddCardholdersFragmentSubcomponentImpl(appComponent);
        }

        private AddCardholdersFragmentSubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for the cardholders fragment. It is the only subcomponent here whose inject
     * sets no fields at all.
     */
    static final class AddCardholdersFragmentSubcomponentImpl implements Marker12 {
        private final AddCardholdersFragmentSubcomponentImpl self = this;
        private final AppComponent appComponent;

        /**
         * This package-level constructor passes a zero byte to reach the private one, the same
         * constructor pairing the factories use.
         */
        AddCardholdersFragmentSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            // The cast is all inject does here. An object of another type throws
            // ClassCastException and null passes through without error. Unlike the other fragments
            // in this graph, this one receives no dispatcher and no view-model factory.
            AddCardholdersFragment fragment = (AddCardholdersFragment) instance;
        }

        private AddCardholdersFragmentSubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the charities fragment, with the same shape as the other factories: a graph
     * reference only, and a new subcomponent per create call.
     */
    static final class AllCharitiesFragmentSubcomponentFactoryImpl implements EntryMarker11 {
        private final AppComponent appComponent;

        AllCharitiesFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // A wrong type fails at the cast and null fails at requireNonNull, both before any
            // subcomponent is built.
            Objects.requireNonNull((AllCharitiesFragment) instance);
            return new AllCharitiesFragmentSubcomponentImpl(appComponent);
        }

        private AllCharitiesFragmentSubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for the charities fragment. It sets the dispatcher, the view-model factory and
     * one fragment-specific service, in that sequence.
     */
    static final class AllCharitiesFragmentSubcomponentImpl implements Marker13 {
        private final AllCharitiesFragmentSubcomponentImpl self = this;
        private final AppComponent appComponent;

        AllCharitiesFragmentSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AllCharitiesFragment fragment = (AllCharitiesFragment) instance;
            // The dispatcher is rebuilt on every inject from appComponent.injectorFactories() and
            // an empty second map. The fragment therefore gets a new dispatcher each time instead
            // of one cached in this subcomponent.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The view-model factory goes through the BaseFragmentInjector. Every fragment
            // subcomponent here except the cardholders one takes this step right after the
            // dispatcher.
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
            // The fragment's own service field is set last through its own injector. If that
            // provider fails, the dispatcher and view-model factory are already in place.
            AllCharitiesInjector.injectOmnitureService(fragment, appComponent.binding11Provider.get());
        }

        private AllCharitiesFragmentSubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }













    /**
     * Factory for the auto-pay setup fragment.
     */
    static final class AutoPaySetupFragmentSubcomponentFactoryImpl implements EntryMarker14 {
        private final AppComponent appComponent;

        AutoPaySetupFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // ClassCastException for the wrong type and NullPointerException for null, both thrown
            // before construction.
            Objects.requireNonNull((AutoPaySetupFragment) instance);
            return new AutoPaySetupFragmentSubcomponentImpl(appComponent);
        }

        private AutoPaySetupFragmentSubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for the auto-pay setup fragment. It is the only one here that builds an object
     * instead of just reading providers.
     */
    static final class AutoPaySetupFragmentSubcomponentImpl implements Marker20 {
        private final AutoPaySetupFragmentSubcomponentImpl self = this;
        private final AppComponent appComponent;

        AutoPaySetupFragmentSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AutoPaySetupFragment fragment = (AutoPaySetupFragment) instance;
            // Fragment dispatcher step, rebuilt on each inject.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
            // The account API is set through the fragment's own injector method injectMDB, after
            // the view-model factory.
            AutoPaySetupFragment_MembersInjector.injectMDB(fragment,
                    appComponent.dataModuleBinding1Provider.get());
            // Unlike every other value here, the view model does not come from a provider. A new
            // CardAutoPayViewModel is built on each inject around whatever the repository provider
            // returns, so two injections get two view models that may share one repository.
            AutoPaySetupFragment_MembersInjector.injectMViewModel(fragment,
                    new CardAutoPayViewModel(appComponent.serviceModuleBinding7Provider.get()));
        }

        private AutoPaySetupFragmentSubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the BPay activity.
     */
    static final class BPayActivitySubcomponentFactoryImpl implements ScopedEmitter {
        private final AppComponent appComponent;

        BPayActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // Type and null are checked, then the instance is dropped.
            Objects.requireNonNull((BPayActivity) instance);
            return new BPayActivitySubcomponentImpl(appComponent);
        }

        private BPayActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for the BPay activity. It adds three own fields after the navigation
     * handler.
     */
    static final class BPayActivitySubcomponentImpl implements Marker21 {
        private final BPayActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        BPayActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            BPayActivity activity = (BPayActivity) instance;
            // The dispatcher is built from the graph factories and an empty map, written on one
            // line.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The base five are set first, in the sequence common to all activities.
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            // The view-model factory is set before the activity's own fields.
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
            // Feature toggle, move-money helper and address book helper are all set through the
            // activity's own injector, in that sequence.
            PaymentActivityInjector.injectFeatureToggle(activity, appComponent.serviceModuleBinding1Provider.get());
            PaymentActivityInjector.injectMoveMoneyHelper(activity, appComponent.binding44Provider.get());
            PaymentActivityInjector.injectAddressBookHelper(activity, appComponent.serviceModuleBinding8Provider.get());
        }

        private BPayActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the address book activity.
     */
    static final class BPAYAddressBookActivitySubcomponentFactoryImpl implements ScopedDispatcher {
        private final AppComponent appComponent;

        BPAYAddressBookActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // The instance is validated only, and nothing from it reaches the subcomponent.
            Objects.requireNonNull((BPAYAddressBookActivity) instance);
            return new BPAYAddressBookActivitySubcomponentImpl(appComponent);
        }

        private BPAYAddressBookActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for the address book activity. It sets the base five, the view-model factory, a
     * feature toggle and an address book helper.
     */
    static final class BPAYAddressBookActivitySubcomponentImpl implements Marker22 {
        private final BPAYAddressBookActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        BPAYAddressBookActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            BPAYAddressBookActivity activity = (BPAYAddressBookActivity) instance;
            // Dispatcher first, as in every activity subcomponent.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
            // The feature toggle goes through the address book base injector.
            AddressBookActivityInjector.injectFeatureToggle(activity, appComponent.serviceModuleBinding1Provider.get());
            // The address book helper goes through the activity's own injector, while the BPay
            // activity sets the same provider's value through PaymentActivityInjector.
            BPAYAddressBookInjector.injectAddressBookHelper(activity, appComponent.serviceModuleBinding8Provider.get());
        }

        private BPAYAddressBookActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the detail activity.
     */
    static final class BPAYDetailActivitySubcomponentFactoryImpl implements ScopedTracker {
        private final AppComponent appComponent;

        BPAYDetailActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // A wrong type or null fails here, before any provider is read.
            Objects.requireNonNull((BPAYDetailActivity) instance);
            return new BPAYDetailActivitySubcomponentImpl(appComponent);
        }

        private BPAYDetailActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for the detail activity. It sets the most fields of any screen here: the base
     * five, the view-model factory and four own fields.
     */
    static final class BPAYDetailActivitySubcomponentImpl implements Marker23 {
        private final BPAYDetailActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        BPAYDetailActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            BPAYDetailActivity activity = (BPAYDetailActivity) instance;
            // Dispatcher built at inject time from the graph's factories.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
            // The four own fields are set in sequence: address book helper, move-money helper,
            // feature toggle, then service. The first two come from the same providers the
            // BPay activity reads.
            BPAYDetailActivity_MembersInjector.injectMAddressBookHelper(activity, appComponent.serviceModuleBinding8Provider.get());
            BPAYDetailActivity_MembersInjector.injectMoveMoneyHelper(activity, appComponent.binding44Provider.get());
            BPAYDetailActivity_MembersInjector.injectFeatureToggle(activity, appComponent.serviceModuleBinding1Provider.get());
            // The service is set last. A failure here leaves every earlier field already set.
            BPAYDetailActivity_MembersInjector.injectOmnitureService(activity, appComponent.binding11Provider.get());
        }

        private BPAYDetailActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }


}
