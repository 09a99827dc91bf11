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




}
