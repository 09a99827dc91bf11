/*
 * Builds per-screen injectors that fill the fields of activities and fragments from one shared set
 * of providers held on the enclosing component. Each screen has a factory whose create method
 * casts and null-checks the screen instance, then returns a fresh injector tied to the same
 * component; the caller then passes the screen to that injector's inject method. Every inject
 * first binds a dispatcher, built from the component's injector factories, onto the screen. It
 * then pulls values from the component's provider fields and hands them to static per-type inject
 * helpers. Some screens also get a presenter built with new on each injection from several
 * provided values. All nested classes read the component's package-visible fields directly, so
 * those providers must be set before any inject runs.
 */
package app.ui;
import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.features.auth.challenge.NumericCodeChallengeActivity;
import au.com.dorvevik.android.features.kyc.model.KycUiMapper;
import au.com.dorvevik.android.features.kyc.ui.nationality.NationalityFragment;
import au.com.dorvevik.android.features.npp.payanyone.NppPayAnyonePresenter;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.message.MessageListActivity;
import au.com.dorvevik.android.of.OfInstalmentAddAmountActivity;
import au.com.dorvevik.android.of.account.activation.OfActivationActivity;
import au.com.dorvevik.android.ui.MultiProfilesControlActivity;
import au.com.dorvevik.android.ui.NppPayAnyoneActivity;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.Collections;
import java.util.Objects;

// Wires the app's screens to their injectors and factories. This covers the nested factories and
// injectors for message, profile, nationality, payment, numeric code and other screens.
public final class AppComponent implements Injector {
    /**
     * Passed to AppGeFactory.provide when a multi-profile control screen is injected. It is final,
     * so it stays fixed for the component's lifetime, unlike the provider fields below.
     */
    final AppModule appModule;
    /**
     * Provider fields are package-visible and non-final, so the nested injectors read them as
     * appComponent.xxxProvider. Each inject calls get() at injection time, so a field that is
     * still null then makes inject throw NullPointerException partway through and leaves the
     * screen only partly filled. Whether get() hands back a shared object or a new one is up to
     * each provider.
     */
    InstanceProvider<AccountApi> accountApiProvider;
    InstanceProvider<FeaturesToggle> featuresToggleProvider;
    InstanceProvider<StatementsNavigator> statementsNavigatorProvider;
    InstanceProvider<PermissionChecker> permissionCheckerProvider;
    /**
     * Read only by the pay anyone injector.
     */
    InstanceProvider<PaymentHttpClient> httpClientProvider;
    /**
     * Read only when building the numeric code challenge presenter.
     */
    InstanceProvider<RsaEncryptor> rsaEncryptorProvider;
    InstanceProvider<CertificateKeyStore> certificateKeyStoreProvider;
    InstanceProvider<CallbackRegistry> callbackRegistryProvider;
    InstanceProvider<TokenManagementHelper> tokenManagementHelperProvider;
    InstanceProvider<AnalyticsTracker> analyticsTrackerProvider;
    InstanceProvider<AutoLogoutManager> autoLogoutManagerProvider;
    InstanceProvider<CustomerRepository> customerRepositoryProvider;
    InstanceProvider<AppSchedulers> schedulerProvider;
    InstanceProvider<SessionManager> sessionManagerProvider;
    InstanceProvider<NavigationHelper> navigationHelperProvider;
    InstanceProvider<ViewModelFactory> modelFactoryProvider;
    /**
     * This and transactionServiceProvider are read only by the pay anyone injector, through
     * PaymentActivityInjector.
     */
    InstanceProvider<EligibleAccountManager> eligibleAccountManagerProvider;
    InstanceProvider<TransactionService> transactionServiceProvider;
    InstanceProvider<OfferHelper> offerHelperProvider;
    InstanceProvider<KycUiMapper> kycUiMapperProvider;
    /**
     * Used only for the message list screen.
     */
    InstanceProvider<MessageHtmlHelper> messageHtmlHelperProvider;
    InstanceProvider<DeviceInfo> deviceInfoProvider;
    /**
     * Read only by the numeric code challenge injector, which wraps it in a new
     * ChallengeApiHolder.
     */
    InstanceProvider<EventStore> eventStoreProvider;
    /**
     * Read only by NationalityFragmentInjector, which wraps the result in a new
     * KycUpdateRepository on every injection.
     */
    InstanceProvider<KycApi> kycApiProvider;



















}
