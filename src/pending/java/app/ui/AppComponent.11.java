/*
 * Injects dependencies into the activities and fragments of the payment and PayID screens. Each
 * screen type uses two classes. A Factory checks the incoming object's type and returns a new
 * Binding, and that Binding's inject pushes values into the object through static
 * inject helpers. Every Binding reads the same Provider fields of the one AppComponent it was built
 * with, calling get() on them at injection time, so those fields must be assigned before any
 * injection runs. Activities go through DaggerAppCompatActivity_MembersInjector and the BaseActivityInjector members
 * first. Fragments go through DaggerFragment_MembersInjector and only the fragment model factory, then
 * their screen-specific members.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.features.npp.payanyone.payid.PayIdDetailActivity;
import au.com.dorvevik.android.features.npp.payanyone.payid.PayIdDetailActivity_MembersInjector;
import au.com.dorvevik.android.features.npp.registration.complete.PayIdRegistrationFragment;
import au.com.dorvevik.android.features.npp.registration.setup.PayIdRegistrationPayIdTypeFragment;
import au.com.dorvevik.android.features.npp.registration.setup.account.PayIdEligibleAccountActivity;
import au.com.dorvevik.android.features.payanyone.PayAnyoneDetailActivity;
import au.com.dorvevik.android.features.payanyone.PayAnyoneDetailActivity_MembersInjector;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.PayAnyoneAddressBookActivity;
import au.com.dorvevik.android.ui.PaymentLimitActivity;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

import app.ui.Wd;
import app.ui.Wk;
import app.ui.Wn;
import app.ui.Wp;
import app.ui.Yr;

// Members declared elsewhere in this class:
//   public final void inject(INGApplication target)
//   public static AppComponent2.Builder builder()
//   final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories()
//   final ServiceLocator serviceLocator()
//   static final class PaymentLimitActivityBinding implements PaymentLimitActivitySubcomponent
public final class AppComponent implements AppComponent2 {
    final AppModule appModule;
    /**
     * The Yr fields are not final and are not assigned in the code here. Every binding calls get()
     * on them directly, so a field still null when a screen is injected throws a
     * NullPointerException inside inject. The component is shared by reference, so
     * all factories and bindings read these same fields.
     */
    Yr<AccountApi> accountApi;
    Yr<FeaturesToggle> featuresToggle;
    Yr<SessionManager> sessionManager;
    Yr<PasscodeManager> passcodeManager;
    /**
     * Holds a HTTP client. It is read by the address book, PayID detail, secure code, PayID type
     * and terms bindings, either injected directly or wrapped in a new object.
     */
    Yr<Communicator> httpClient;
    Yr<TokenManagementHelper> tokenManagementHelper;
    /**
     * Holds an OmnitureService; only PayAnyoneDetailActivityBinding reads it.
     */
    Yr<OmnitureService> analyticsTracker;
    Yr<ForceUpdateChecker> forceUpdateChecker;
    /**
     * Read only by PayIdTncFragmentBinding, as the first argument of its presenter.
     */
    Yr<StringResources> stringResources;
    Yr<CardRepository> cardRepository;
    Yr<BpayRepository> bpayRepository;
    /**
     * Read by the PlAccountClose, NearlyThere, address book and PayAnyone detail activity
     * bindings, and by all three fragment bindings.
     */
    Yr<ModelFactory> modelFactory;
    /**
     * The field holds an AddressBookHelper despite its name. The bindings pass it to setters typed
     * for that helper, such as injectMAddressBookHelper.
     */
    Yr<AddressBookHelper> eligibleAccountManager;
    /**
     * Likewise holds a MoveMoneyHelper, passed on through injectTransactionService and
     * injectMMoveMoneyHelper.
     */
    Yr<MoveMoneyHelper> transactionService;
    Yr<InterestRatesRepository> interestRatesRepository;
    Yr<MoveMoneyRepository> moveMoneyRepository;
    /**
     * Read only by the terms fragment binding, as the middle argument of TermsUrlProvider.
     */
    Yr<TermsDataSource> termsDataSource;



    /**
     * Factory for PayIdEligibleAccountActivity.
     */
    static final class PayIdEligibleAccountActivityFactory implements EntryMarker81 {
        private final AppComponent appComponent;

        PayIdEligibleAccountActivityFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        /**
         * Like the other factories, it returns a new binding on each call.
         */
        @Override
        public final AndroidInjector create(Object injectee) {
            Objects.requireNonNull((PayIdEligibleAccountActivity) injectee);
            return new PayIdEligibleAccountActivityBinding(appComponent);
        }

        private PayIdEligibleAccountActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the base members with no model factory, then a mapper.
     */
    static final class PayIdEligibleAccountActivityBinding implements MarkerSE {
        private final PayIdEligibleAccountActivityBinding self = this;
        private final AppComponent appComponent;

        PayIdEligibleAccountActivityBinding(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        /**
         * The component fields are read only for the base members; the last step uses none of
         * them.
         */
        @Override
        public final void inject(Object injectee) {
            PayIdEligibleAccountActivity activity = (PayIdEligibleAccountActivity) injectee;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            // PayeeMapper is created with new on every injection rather than taken from the
            // component, so each activity instance gets its own mapper.
            PayIdEligibleAccountActivityInjector.injectPresenter(activity, new PayeeMapper());
        }

        private PayIdEligibleAccountActivityBinding(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for SecureCodeActivity.
     */
    static final class SecureCodeActivityFactory implements EntryMarker82 {
        private final AppComponent appComponent;

        SecureCodeActivityFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        /**
         * A wrong type or null stops here, before a binding is built.
         */
        @Override
        public final AndroidInjector create(Object injectee) {
            Objects.requireNonNull((SecureCodeActivity) injectee);
            return new SecureCodeActivityBinding(appComponent);
        }

        private SecureCodeActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the base members with no model factory, then a presenter built on the spot.
     */
    static final class SecureCodeActivityBinding implements MarkerSI {
        private final SecureCodeActivityBinding self = this;
        private final AppComponent appComponent;

        SecureCodeActivityBinding(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        /**
         * The presenter chain is the only step that builds new objects; everything before it reads
         * shared fields.
         */
        @Override
        public final void inject(Object injectee) {
            SecureCodeActivity activity = (SecureCodeActivity) injectee;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            // A new OtpTaskFactory wraps the shared HTTP client and a new PayIdOtpPresenter wraps
            // that. Only the client is shared across activities, while the presenter and
            // task factory are per injection.
            ActivityPresenterInjector.injectPresenter(activity, new PayIdOtpPresenter(new OtpTaskFactory(appComponent.serviceModuleBinding4Provider.get())));
        }

        private SecureCodeActivityBinding(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for PayIdRegistrationActivity.
     */
    static final class PayIdRegistrationActivityFactory implements EntryMarker83 {
        private final AppComponent appComponent;

        PayIdRegistrationActivityFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        /**
         * Creates a PayIdRegistrationActivityBinding once the object has passed the cast and null
         * check.
         */
        @Override
        public final AndroidInjector create(Object injectee) {
            Objects.requireNonNull((PayIdRegistrationActivity) injectee);
            return new PayIdRegistrationActivityBinding(appComponent);
        }

        private PayIdRegistrationActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets only the five base activity members: no model factory and no screen-specific member.
     */
    static final class PayIdRegistrationActivityBinding implements MarkerSJ {
        private final PayIdRegistrationActivityBinding self = this;
        private final AppComponent appComponent;

        PayIdRegistrationActivityBinding(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        /**
         * The android injector still runs before the base setters, as in every activity binding.
         */
        @Override
        public final void inject(Object injectee) {
            PayIdRegistrationActivity activity = (PayIdRegistrationActivity) injectee;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            // Last and only base-level step; nothing specific to PayID registration is injected
            // here.
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
        }

        private PayIdRegistrationActivityBinding(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for PayIdRegistrationFragment, the first of three fragment factories.
     */
    static final class PayIdRegistrationFragmentFactory implements EntryMarker84 {
        private final AppComponent appComponent;

        PayIdRegistrationFragmentFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        /**
         * Same checks as the activity factories, applied to the fragment type.
         */
        @Override
        public final AndroidInjector create(Object injectee) {
            Objects.requireNonNull((PayIdRegistrationFragment) injectee);
            return new PayIdRegistrationFragmentBinding(appComponent);
        }

        private PayIdRegistrationFragmentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fragment bindings take a shorter path than activity bindings: a provider-map step, the model
     * factory, then one screen member.
     */
    static final class PayIdRegistrationFragmentBinding implements MarkerSN {
        private final PayIdRegistrationFragmentBinding self = this;
        private final AppComponent appComponent;

        PayIdRegistrationFragmentBinding(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        /**
         * Skips all BaseActivityInjector setters, so the fragment gets no session, passcode, token
         * or account members here.
         */
        @Override
        public final void inject(Object injectee) {
            PayIdRegistrationFragment fragment = (PayIdRegistrationFragment) injectee;
            // Fragments use DaggerFragment_MembersInjector in place of the activity one but pass the
            // same kind of map built from injectorFactories().
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The model factory reaches fragments through BaseFragmentInjector rather than
            // ViewModelFactoryInjector.
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
            // ServiceRequestHolder is new on every injection, so the fragment owns its instance.
            PayIdRegistrationFragmentInjector.injectPresenter(fragment, new ServiceRequestHolder());
        }

        private PayIdRegistrationFragmentBinding(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for PayIdRegistrationPayIdTypeFragment.
     */
    static final class PayIdRegistrationPayIdTypeFragmentFactory implements EntryMarker85 {
        private final AppComponent appComponent;

        PayIdRegistrationPayIdTypeFragmentFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        /**
         * Returns a new binding after the type and null checks.
         */
        @Override
        public final AndroidInjector create(Object injectee) {
            Objects.requireNonNull((PayIdRegistrationPayIdTypeFragment) injectee);
            return new PayIdRegistrationPayIdTypeFragmentBinding(appComponent);
        }

        private PayIdRegistrationPayIdTypeFragmentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the model factory, then a registration presenter built per injection.
     */
    static final class PayIdRegistrationPayIdTypeFragmentBinding implements MarkerSR {
        private final PayIdRegistrationPayIdTypeFragmentBinding self = this;
        private final AppComponent appComponent;

        PayIdRegistrationPayIdTypeFragmentBinding(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        /**
         * Reads the model factory and the HTTP client once each.
         */
        @Override
        public final void inject(Object injectee) {
            PayIdRegistrationPayIdTypeFragment fragment = (PayIdRegistrationPayIdTypeFragment) injectee;
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
            // A new ApiContext wraps the shared HTTP client and is passed to a new
            // PayIdRegistrationPresenter, so presenters are never shared between fragments.
            PayIdTypeFragmentInjector.injectPresenter(fragment, new PayIdRegistrationPresenter(new ApiContext(appComponent.serviceModuleBinding4Provider.get())));
        }

        private PayIdRegistrationPayIdTypeFragmentBinding(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for PayIdTncFragment.
     */
    static final class PayIdTncFragmentFactory implements EntryMarkerSC {
        private final AppComponent appComponent;

        PayIdTncFragmentFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        /**
         * A wrong type or null is rejected before a binding is created.
         */
        @Override
        public final AndroidInjector create(Object injectee) {
            Objects.requireNonNull((PayIdTncFragment) injectee);
            return new PayIdTncFragmentBinding(appComponent);
        }

        private PayIdTncFragmentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the model factory and a terms presenter that draws on four component fields.
     */
    static final class PayIdTncFragmentBinding implements MarkerSS {
        private final PayIdTncFragmentBinding self = this;
        private final AppComponent appComponent;

        PayIdTncFragmentBinding(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        /**
         * Four component fields are read on each call, and nothing built here is kept after it
         * returns.
         */
        @Override
        public final void inject(Object injectee) {
            PayIdTncFragment fragment = (PayIdTncFragment) injectee;
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
            // Java evaluates the arguments left to right, so the string resources are read first.
            // Then the account API, terms data source and HTTP client are read to build a new
            // TermsUrlProvider, and a new PayIdTncPresenter is built from the resources and that
            // provider.
            FragmentPresenterInjector.injectPresenter(fragment,
                    new PayIdTncPresenter(appComponent.binding15Provider.get(),
                    new TermsUrlProvider(appComponent.dataModuleBinding1Provider.get(),
                    appComponent.binding58Provider.get(),
                    appComponent.serviceModuleBinding4Provider.get())));
        }

        private PayIdTncFragmentBinding(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

}
