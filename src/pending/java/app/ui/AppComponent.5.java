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
     * Factory for the app settings activity. Like every factory in this graph, it keeps nothing
     * from the activity it checks.
     */
    static final class AppSettingsActivitySubcomponentFactoryImpl implements ScopedObserver {
        private final AppComponent appComponent;

        AppSettingsActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // The instance is only validated here. ClassCastException is thrown for a non-matching
            // type and NullPointerException for null.
            Objects.requireNonNull((AppSettingsActivity) instance);
            return new AppSettingsActivitySubcomponentImpl(appComponent);
        }

        private AppSettingsActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for the app settings activity. It sets the dispatcher, the five base-activity
     * fields, the view-model factory and one own service field.
     */
    static final class AppSettingsActivitySubcomponentImpl implements Marker14 {
        private final AppSettingsActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        AppSettingsActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AppSettingsActivity activity = (AppSettingsActivity) instance;
            // This is the activity form of the dispatcher step. It goes through
            // DaggerAppCompatActivity_MembersInjector rather than the fragment injector, but is built
            // from the same graph factories and an empty map.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The five base-activity fields are set in the same sequence in every activity
            // subcomponent here: account API, navigator, permission helper, token helper, then security timer.
            // A provider that throws stops inject at that field.
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            // Activities get the view-model factory through ViewModelFactoryInjector,
            // separate from the base five. AppTourIntroActivity and CmsDetailActivity skip this step.
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
            // The activity-specific service field comes last, after all inherited fields are set.
            AppSettingsActivityInjector.injectOmnitureService(activity, appComponent.binding11Provider.get());
        }

        private AppSettingsActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the app settings fragment. It returns a fresh subcomponent bound to the same
     * graph on each create.
     */
    static final class AppSettingsFragmentSubcomponentFactoryImpl implements EntryMarker12 {
        private final AppComponent appComponent;

        AppSettingsFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // Validates the type and rejects null, then drops the instance.
            Objects.requireNonNull((AppSettingsFragment) instance);
            return new AppSettingsFragmentSubcomponentImpl(appComponent);
        }

        private AppSettingsFragmentSubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for the app settings fragment. It differs from the charities fragment in taking
     * the account API and feature toggle instead of a service.
     */
    static final class AppSettingsFragmentSubcomponentImpl implements Marker15 {
        private final AppSettingsFragmentSubcomponentImpl self = this;
        private final AppComponent appComponent;

        AppSettingsFragmentSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AppSettingsFragment fragment = (AppSettingsFragment) instance;
            // A new dispatcher is made per inject, as for every fragment that receives one.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
            // The fragment's own injector sets the account API and then the feature toggle. The
            // account API comes from the same provider the activities read, so whether this is one
            // shared object depends only on that provider.
            AppSettingsFragmentInjector.injectDbClient(fragment, appComponent.dataModuleBinding1Provider.get());
            AppSettingsFragmentInjector.injectFeaturesToggle(fragment, appComponent.serviceModuleBinding1Provider.get());
        }

        private AppSettingsFragmentSubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the tour activity. It is stateless apart from the graph, so one factory can
     * serve any number of tour activities.
     */
    static final class AppTourActivitySubcomponentFactoryImpl implements ScopedTarget {
        private final AppComponent appComponent;

        AppTourActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // The type check and null check happen before the subcomponent exists.
            Objects.requireNonNull((AppTourActivity) instance);
            return new AppTourActivitySubcomponentImpl(appComponent);
        }

        private AppTourActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for the tour activity. It is the only activity here that sets the base fields
     * but no view-model factory while still adding fields of its own.
     */
    static final class AppTourActivitySubcomponentImpl implements Marker16 {
        private final AppTourActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        AppTourActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AppTourActivity activity = (AppTourActivity) instance;
            // The dispatcher is built from the graph's factories at inject time.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The base five are set first, in the usual sequence shared by all activity
            // subcomponents.
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            // After the base fields, the tour activity's own injector sets the feature toggle.
            AppTourActivityInjector.injectFeaturesToggle(activity, appComponent.serviceModuleBinding1Provider.get());
            // The account API provider is read a second time here, after the base field already got
            // the first read. The two fields hold one object only if the provider returns the same
            // one on each get().
            AppTourActivityInjector.injectDbClient(activity, appComponent.dataModuleBinding1Provider.get());
        }

        private AppTourActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the tour fragment, with the same pattern as the other fragment factories.
     */
    static final class AppTourFragmentSubcomponentFactoryImpl implements EntryMarker13 {
        private final AppComponent appComponent;

        AppTourFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // The cast fails for other types and requireNonNull fails for null.
            Objects.requireNonNull((AppTourFragment) instance);
            return new AppTourFragmentSubcomponentImpl(appComponent);
        }

        private AppTourFragmentSubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for the tour fragment. It is the only screen here that reads the
     * appTourDataSource provider.
     */
    static final class AppTourFragmentSubcomponentImpl implements Marker17 {
        private final AppTourFragmentSubcomponentImpl self = this;
        private final AppComponent appComponent;

        AppTourFragmentSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AppTourFragment fragment = (AppTourFragment) instance;
            // The dispatcher is rebuilt per inject.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
            // The card helper is set after the view-model factory. If that provider is null, the
            // fragment is left with its dispatcher and handler but no card helper.
            AppTourFragmentInjector.injectCardHelper(fragment, appComponent.binding37Provider.get());
        }

        private AppTourFragmentSubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for AppTourIntroActivity. It has the same checks and no stored state beyond the graph.
     */
    static final class AppTourIntroActivitySubcomponentFactoryImpl implements ScopedReceiver {
        private final AppComponent appComponent;

        AppTourIntroActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // Rejects a non-matching type or null before building anything.
            Objects.requireNonNull((AppTourIntroActivity) instance);
            return new AppTourIntroActivitySubcomponentImpl(appComponent);
        }

        private AppTourIntroActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for AppTourIntroActivity. It sets only the dispatcher and the five base fields, with
     * no view-model factory or screen field.
     */
    static final class AppTourIntroActivitySubcomponentImpl implements Marker18 {
        private final AppTourIntroActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        AppTourIntroActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AppTourIntroActivity activity = (AppTourIntroActivity) instance;
            // The same dispatcher step as the other activities, written on one line.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The base five are set in the shared sequence, and nothing else follows.
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
        }

        private AppTourIntroActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the article details activity.
     */
    static final class ArticleDetailsActivitySubcomponentFactoryImpl implements ScopedRegistry {
        private final AppComponent appComponent;

        ArticleDetailsActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // The instance is validated and discarded, and only the graph reaches the
            // subcomponent.
            Objects.requireNonNull((ArticleDetailsActivity) instance);
            return new ArticleDetailsActivitySubcomponentImpl(appComponent);
        }

        private ArticleDetailsActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for the article details activity. Its fields match the app settings activity:
     * the base five, the view-model factory, then one own service field.
     */
    static final class ArticleDetailsActivitySubcomponentImpl implements Marker19 {
        private final ArticleDetailsActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        ArticleDetailsActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            ArticleDetailsActivity activity = (ArticleDetailsActivity) instance;
            // The dispatcher comes first so that it is present before any other field is set.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
            // The activity-specific service is set last through its own injector.
            ArticleDetailsActivityMembersInjector.injectOmnitureService(activity, appComponent.binding11Provider.get());
        }

        private ArticleDetailsActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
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
     * Factory for CmsDetailActivity.
     */
    static final class CmsDetailActivitySubcomponentFactoryImpl implements EntryMarker15 {
        private final AppComponent appComponent;

        CmsDetailActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // The instance is validated, then discarded.
            Objects.requireNonNull((CmsDetailActivity) instance);
            return new CmsDetailActivitySubcomponentImpl(appComponent);
        }

        private CmsDetailActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for CmsDetailActivity. Its inject matches AppTourIntroActivity's exactly.
     */
    static final class CmsDetailActivitySubcomponentImpl implements Marker24 {
        private final CmsDetailActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        CmsDetailActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            CmsDetailActivity activity = (CmsDetailActivity) instance;
            // Dispatcher, then only the five base fields. There is no view-model factory and no
            // screen-specific field.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
        }

        /**
         * Only this private constructor writes the graph reference, and the byte just selects this
         * overload.
         */
        private CmsDetailActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }
}
