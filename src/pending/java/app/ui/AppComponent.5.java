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
    static final class AddCardholdersFragmentSubcomponentFactoryImpl implements AddCardholdersFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        /**
         * This overload takes an extra byte and forwards to the private constructor. Only the
         * private constructor stores the graph, so both paths leave the factory in the same state.
         */
        AddCardholdersFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final ScreenInjector create(Object instance) {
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
    static final class AddCardholdersFragmentSubcomponentImpl implements AddCardholdersFragmentSubcomponent {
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
            // in this graph, this one receives no dispatcher and no navigation handler.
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
    static final class AllCharitiesFragmentSubcomponentFactoryImpl implements AllCharitiesFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        AllCharitiesFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final ScreenInjector create(Object instance) {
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
     * Subcomponent for the charities fragment. It sets the dispatcher, the navigation handler and
     * one fragment-specific service, in that sequence.
     */
    static final class AllCharitiesFragmentSubcomponentImpl implements AllCharitiesFragmentSubcomponent {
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
            InjectingFragmentMembersInjector.injectAndroidInjector(fragment,
                    DispatchingInjectorFactory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The navigation handler goes through the base-fragment injector. Every fragment
            // subcomponent here except the cardholders one takes this step right after the
            // dispatcher.
            BaseFragmentMembersInjector.injectNavigationHandler(fragment, appComponent.navigationHandler.get());
            // The fragment's own service field is set last through its own injector. If that
            // provider fails, the dispatcher and navigation handler are already in place.
            AllCharitiesFragmentInjector.injectOmnitureService(fragment, appComponent.omnitureService.get());
        }

        private AllCharitiesFragmentSubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the app settings activity. Like every factory in this graph, it keeps nothing
     * from the activity it checks.
     */
    static final class AppSettingsActivitySubcomponentFactoryImpl implements AppSettingsActivitySubcomponentFactory {
        private final AppComponent appComponent;

        AppSettingsActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final ScreenInjector create(Object instance) {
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
     * fields, the navigation handler and one own service field.
     */
    static final class AppSettingsActivitySubcomponentImpl implements AppSettingsActivitySubcomponent {
        private final AppSettingsActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        AppSettingsActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AppSettingsActivity activity = (AppSettingsActivity) instance;
            // This is the activity form of the dispatcher step. It goes through
            // InjectingActivityMembersInjector rather than the fragment injector, but is built
            // from the same graph factories and an empty map.
            InjectingActivityMembersInjector.injectAndroidInjector(activity,
                    DispatchingInjectorFactory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The five base-activity fields are set in the same sequence in every activity
            // subcomponent here: data store, session, file store, token helper, then preferences.
            // A provider that throws stops inject at that field.
            BaseActivityMembersInjector.injectDataStore(activity, appComponent.dataStore.get());
            BaseActivityMembersInjector.injectSession(activity, appComponent.session.get());
            BaseActivityMembersInjector.injectFileStore(activity, appComponent.fileStore.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelper.get());
            BaseActivityMembersInjector.injectPreferences(activity, appComponent.preferences.get());
            // Activities get the navigation handler through NavigationActivityMembersInjector,
            // separate from the base five. SimpleActivity and PlainActivity skip this step.
            NavigationActivityMembersInjector.injectNavigationHandler(activity, appComponent.navigationHandler.get());
            // The activity-specific service field comes last, after all inherited fields are set.
            AppSettingsActivityInjector.injectOmnitureService(activity, appComponent.omnitureService.get());
        }

        private AppSettingsActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the app settings fragment. It returns a fresh subcomponent bound to the same
     * graph on each create.
     */
    static final class AppSettingsFragmentSubcomponentFactoryImpl implements AppSettingsFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        AppSettingsFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final ScreenInjector create(Object instance) {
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
     * the data store and feature toggle instead of a service.
     */
    static final class AppSettingsFragmentSubcomponentImpl implements AppSettingsFragmentSubcomponent {
        private final AppSettingsFragmentSubcomponentImpl self = this;
        private final AppComponent appComponent;

        AppSettingsFragmentSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AppSettingsFragment fragment = (AppSettingsFragment) instance;
            // A new dispatcher is made per inject, as for every fragment that receives one.
            InjectingFragmentMembersInjector.injectAndroidInjector(fragment,
                    DispatchingInjectorFactory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentMembersInjector.injectNavigationHandler(fragment, appComponent.navigationHandler.get());
            // The fragment's own injector sets the data store and then the feature toggle. The
            // data store comes from the same provider the activities read, so whether this is one
            // shared object depends only on that provider.
            AppSettingsFragmentInjector.injectDataStore(fragment, appComponent.dataStore.get());
            AppSettingsFragmentInjector.injectFeaturesToggle(fragment, appComponent.featuresToggle.get());
        }

        private AppSettingsFragmentSubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the tour activity. It is stateless apart from the graph, so one factory can
     * serve any number of tour activities.
     */
    static final class AppTourActivitySubcomponentFactoryImpl implements AppTourActivitySubcomponentFactory {
        private final AppComponent appComponent;

        AppTourActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final ScreenInjector create(Object instance) {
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
     * but no navigation handler while still adding fields of its own.
     */
    static final class AppTourActivitySubcomponentImpl implements AppTourActivitySubcomponent {
        private final AppTourActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        AppTourActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AppTourActivity activity = (AppTourActivity) instance;
            // The dispatcher is built from the graph's factories at inject time.
            InjectingActivityMembersInjector.injectAndroidInjector(activity,
                    DispatchingInjectorFactory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The base five are set first, in the usual sequence shared by all activity
            // subcomponents.
            BaseActivityMembersInjector.injectDataStore(activity, appComponent.dataStore.get());
            BaseActivityMembersInjector.injectSession(activity, appComponent.session.get());
            BaseActivityMembersInjector.injectFileStore(activity, appComponent.fileStore.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelper.get());
            BaseActivityMembersInjector.injectPreferences(activity, appComponent.preferences.get());
            // After the base fields, the tour activity's own injector sets the feature toggle.
            AppTourActivityInjector.injectFeaturesToggle(activity, appComponent.featuresToggle.get());
            // The data store provider is read a second time here, after the base field already got
            // the first read. The two fields hold one object only if the provider returns the same
            // one on each get().
            AppTourActivityInjector.injectDataStore(activity, appComponent.dataStore.get());
        }

        private AppTourActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the tour fragment, with the same pattern as the other fragment factories.
     */
    static final class AppTourFragmentSubcomponentFactoryImpl implements AppTourFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        AppTourFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final ScreenInjector create(Object instance) {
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
    static final class AppTourFragmentSubcomponentImpl implements AppTourFragmentSubcomponent {
        private final AppTourFragmentSubcomponentImpl self = this;
        private final AppComponent appComponent;

        AppTourFragmentSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AppTourFragment fragment = (AppTourFragment) instance;
            // The dispatcher is rebuilt per inject.
            InjectingFragmentMembersInjector.injectAndroidInjector(fragment,
                    DispatchingInjectorFactory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentMembersInjector.injectNavigationHandler(fragment, appComponent.navigationHandler.get());
            // The data source is set after the navigation handler. If that provider is null, the
            // fragment is left with its dispatcher and handler but no data source.
            AppTourFragmentInjector.injectAppTourDataSource(fragment, appComponent.appTourDataSource.get());
        }

        private AppTourFragmentSubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for SimpleActivity. It has the same checks and no stored state beyond the graph.
     */
    static final class SimpleActivitySubcomponentFactoryImpl implements SimpleActivitySubcomponentFactory {
        private final AppComponent appComponent;

        SimpleActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final ScreenInjector create(Object instance) {
            // Rejects a non-matching type or null before building anything.
            Objects.requireNonNull((SimpleActivity) instance);
            return new SimpleActivitySubcomponentImpl(appComponent);
        }

        private SimpleActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for SimpleActivity. It sets only the dispatcher and the five base fields, with
     * no navigation handler or screen field.
     */
    static final class SimpleActivitySubcomponentImpl implements SimpleActivitySubcomponent {
        private final SimpleActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        SimpleActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            SimpleActivity activity = (SimpleActivity) instance;
            // The same dispatcher step as the other activities, written on one line.
            InjectingActivityMembersInjector.injectAndroidInjector(activity, DispatchingInjectorFactory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The base five are set in the shared sequence, and nothing else follows.
            BaseActivityMembersInjector.injectDataStore(activity, appComponent.dataStore.get());
            BaseActivityMembersInjector.injectSession(activity, appComponent.session.get());
            BaseActivityMembersInjector.injectFileStore(activity, appComponent.fileStore.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelper.get());
            BaseActivityMembersInjector.injectPreferences(activity, appComponent.preferences.get());
        }

        private SimpleActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the article details activity.
     */
    static final class ArticleDetailsActivitySubcomponentFactoryImpl implements ArticleDetailsActivitySubcomponentFactory {
        private final AppComponent appComponent;

        ArticleDetailsActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final ScreenInjector create(Object instance) {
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
     * the base five, the navigation handler, then one own service field.
     */
    static final class ArticleDetailsActivitySubcomponentImpl implements ArticleDetailsActivitySubcomponent {
        private final ArticleDetailsActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        ArticleDetailsActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            ArticleDetailsActivity activity = (ArticleDetailsActivity) instance;
            // The dispatcher comes first so that it is present before any other field is set.
            InjectingActivityMembersInjector.injectAndroidInjector(activity,
                    DispatchingInjectorFactory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityMembersInjector.injectDataStore(activity, appComponent.dataStore.get());
            BaseActivityMembersInjector.injectSession(activity, appComponent.session.get());
            BaseActivityMembersInjector.injectFileStore(activity, appComponent.fileStore.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelper.get());
            BaseActivityMembersInjector.injectPreferences(activity, appComponent.preferences.get());
            NavigationActivityMembersInjector.injectNavigationHandler(activity, appComponent.navigationHandler.get());
            // The activity-specific service is set last through its own injector.
            ArticleDetailsActivityInjector.injectOmnitureService(activity, appComponent.omnitureService.get());
        }

        private ArticleDetailsActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the auto-pay setup fragment.
     */
    static final class AutoPaySetupFragmentSubcomponentFactoryImpl implements AutoPaySetupFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        AutoPaySetupFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final ScreenInjector create(Object instance) {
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
    static final class AutoPaySetupFragmentSubcomponentImpl implements AutoPaySetupFragmentSubcomponent {
        private final AutoPaySetupFragmentSubcomponentImpl self = this;
        private final AppComponent appComponent;

        AutoPaySetupFragmentSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AutoPaySetupFragment fragment = (AutoPaySetupFragment) instance;
            // Fragment dispatcher step, rebuilt on each inject.
            InjectingFragmentMembersInjector.injectAndroidInjector(fragment,
                    DispatchingInjectorFactory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentMembersInjector.injectNavigationHandler(fragment, appComponent.navigationHandler.get());
            // The data store is set through the fragment's own injector method injectMDB, after
            // the navigation handler.
            AutoPaySetupFragment_MembersInjector.injectMDB(fragment,
                    appComponent.dataStore.get());
            // Unlike every other value here, the view model does not come from a provider. A new
            // CardAutoPayViewModel is built on each inject around whatever the repository provider
            // returns, so two injections get two view models that may share one repository.
            AutoPaySetupFragment_MembersInjector.injectMViewModel(fragment,
                    new CardAutoPayViewModel(appComponent.cardAutoPayRepository.get()));
        }

        private AutoPaySetupFragmentSubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the move-money activity.
     */
    static final class MoveMoneyActivitySubcomponentFactoryImpl implements MoveMoneyActivitySubcomponentFactory {
        private final AppComponent appComponent;

        MoveMoneyActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final ScreenInjector create(Object instance) {
            // Type and null are checked, then the instance is dropped.
            Objects.requireNonNull((MoveMoneyActivity) instance);
            return new MoveMoneyActivitySubcomponentImpl(appComponent);
        }

        private MoveMoneyActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for the move-money activity. It adds three own fields after the navigation
     * handler.
     */
    static final class MoveMoneyActivitySubcomponentImpl implements MoveMoneyActivitySubcomponent {
        private final MoveMoneyActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        MoveMoneyActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            MoveMoneyActivity activity = (MoveMoneyActivity) instance;
            // The dispatcher is built from the graph factories and an empty map, written on one
            // line.
            InjectingActivityMembersInjector.injectAndroidInjector(activity, DispatchingInjectorFactory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The base five are set first, in the sequence common to all activities.
            BaseActivityMembersInjector.injectDataStore(activity, appComponent.dataStore.get());
            BaseActivityMembersInjector.injectSession(activity, appComponent.session.get());
            BaseActivityMembersInjector.injectFileStore(activity, appComponent.fileStore.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelper.get());
            BaseActivityMembersInjector.injectPreferences(activity, appComponent.preferences.get());
            // The navigation handler is set before the activity's own fields.
            NavigationActivityMembersInjector.injectNavigationHandler(activity, appComponent.navigationHandler.get());
            // Feature toggle, move-money helper and address book helper are all set through the
            // activity's own injector, in that sequence.
            MoveMoneyActivityInjector.injectFeaturesToggle(activity, appComponent.featuresToggle.get());
            MoveMoneyActivityInjector.injectMoveMoneyHelper(activity, appComponent.moveMoneyHelper.get());
            MoveMoneyActivityInjector.injectAddressBookHelper(activity, appComponent.addressBookHelper.get());
        }

        private MoveMoneyActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the address book activity.
     */
    static final class BPAYAddressBookActivitySubcomponentFactoryImpl implements BPAYAddressBookActivitySubcomponentFactory {
        private final AppComponent appComponent;

        BPAYAddressBookActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final ScreenInjector create(Object instance) {
            // The instance is validated only, and nothing from it reaches the subcomponent.
            Objects.requireNonNull((BPAYAddressBookActivity) instance);
            return new BPAYAddressBookActivitySubcomponentImpl(appComponent);
        }

        private BPAYAddressBookActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for the address book activity. It sets the base five, the navigation handler, a
     * feature toggle and an address book helper.
     */
    static final class BPAYAddressBookActivitySubcomponentImpl implements BPAYAddressBookActivitySubcomponent {
        private final BPAYAddressBookActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        BPAYAddressBookActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            BPAYAddressBookActivity activity = (BPAYAddressBookActivity) instance;
            // Dispatcher first, as in every activity subcomponent.
            InjectingActivityMembersInjector.injectAndroidInjector(activity,
                    DispatchingInjectorFactory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityMembersInjector.injectDataStore(activity, appComponent.dataStore.get());
            BaseActivityMembersInjector.injectSession(activity, appComponent.session.get());
            BaseActivityMembersInjector.injectFileStore(activity, appComponent.fileStore.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelper.get());
            BaseActivityMembersInjector.injectPreferences(activity, appComponent.preferences.get());
            NavigationActivityMembersInjector.injectNavigationHandler(activity, appComponent.navigationHandler.get());
            // The feature toggle goes through the activity's own injector.
            BPAYAddressBookActivityInjector.injectFeaturesToggle(activity, appComponent.featuresToggle.get());
            // The address book helper goes through AddressBookBaseActivityInjector, not the
            // activity's own injector, while the move-money activity sets the same provider's
            // value through its own.
            AddressBookBaseActivityInjector.injectAddressBookHelper(activity, appComponent.addressBookHelper.get());
        }

        private BPAYAddressBookActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the detail activity.
     */
    static final class BPAYDetailActivitySubcomponentFactoryImpl implements BPAYDetailActivitySubcomponentFactory {
        private final AppComponent appComponent;

        BPAYDetailActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final ScreenInjector create(Object instance) {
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
     * five, the navigation handler and four own fields.
     */
    static final class BPAYDetailActivitySubcomponentImpl implements BPAYDetailActivitySubcomponent {
        private final BPAYDetailActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        BPAYDetailActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            BPAYDetailActivity activity = (BPAYDetailActivity) instance;
            // Dispatcher built at inject time from the graph's factories.
            InjectingActivityMembersInjector.injectAndroidInjector(activity,
                    DispatchingInjectorFactory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityMembersInjector.injectDataStore(activity, appComponent.dataStore.get());
            BaseActivityMembersInjector.injectSession(activity, appComponent.session.get());
            BaseActivityMembersInjector.injectFileStore(activity, appComponent.fileStore.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelper.get());
            BaseActivityMembersInjector.injectPreferences(activity, appComponent.preferences.get());
            NavigationActivityMembersInjector.injectNavigationHandler(activity, appComponent.navigationHandler.get());
            // The four own fields are set in sequence: address book helper, move-money helper,
            // feature toggle, then service. The first two come from the same providers the
            // move-money activity reads.
            BPAYDetailActivity_MembersInjector.injectMAddressBookHelper(activity, appComponent.addressBookHelper.get());
            BPAYDetailActivity_MembersInjector.injectMoveMoneyHelper(activity, appComponent.moveMoneyHelper.get());
            BPAYDetailActivity_MembersInjector.injectFeatureToggle(activity, appComponent.featuresToggle.get());
            // The service is set last. A failure here leaves every earlier field already set.
            BPAYDetailActivity_MembersInjector.injectOmnitureService(activity, appComponent.omnitureService.get());
        }

        private BPAYDetailActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for PlainActivity.
     */
    static final class PlainActivitySubcomponentFactoryImpl implements PlainActivitySubcomponentFactory {
        private final AppComponent appComponent;

        PlainActivitySubcomponentFactoryImpl(AppComponent appComponent, byte marker) {
            this(appComponent);
        }

        @Override
        public final ScreenInjector create(Object instance) {
            // The instance is validated, then discarded.
            Objects.requireNonNull((PlainActivity) instance);
            return new PlainActivitySubcomponentImpl(appComponent);
        }

        private PlainActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for PlainActivity. Its inject matches SimpleActivity's exactly.
     */
    static final class PlainActivitySubcomponentImpl implements PlainActivitySubcomponent {
        private final PlainActivitySubcomponentImpl self = this;
        private final AppComponent appComponent;

        PlainActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            PlainActivity activity = (PlainActivity) instance;
            // Dispatcher, then only the five base fields. There is no navigation handler and no
            // screen-specific field.
            InjectingActivityMembersInjector.injectAndroidInjector(activity, DispatchingInjectorFactory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityMembersInjector.injectDataStore(activity, appComponent.dataStore.get());
            BaseActivityMembersInjector.injectSession(activity, appComponent.session.get());
            BaseActivityMembersInjector.injectFileStore(activity, appComponent.fileStore.get());
            BaseActivityMembersInjector.injectTokenManagementHelper(activity, appComponent.tokenManagementHelper.get());
            BaseActivityMembersInjector.injectPreferences(activity, appComponent.preferences.get());
        }

        /**
         * Only this private constructor writes the graph reference, and the byte just selects this
         * overload.
         */
        private PlainActivitySubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }
}
