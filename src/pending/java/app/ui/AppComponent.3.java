/*
 * Builds one lookup that pairs every injectable screen class, activities and fragments alike, with
 * the Yr field this component holds for that screen. The Yr fields are the shared state:
 * injectorFactoryProviders reads each one when it is called, copies it into a local, and stores it
 * in a new map keyed by the screen's Class object. The finished map is returned as a read-only
 * view, so callers can find a screen by its exact class but cannot add or replace entries. Each
 * call builds a fresh map, so it reflects whatever the fields hold at that moment.
 */
package app.ui;

import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.features.account.accountclosure.AccountClosureActivity;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmFragment;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmListFragment;
import au.com.dorvevik.android.features.account.accountclosure.reason.ReasonFragment;
import au.com.dorvevik.android.features.account.manage.AccountManageActivity;
import au.com.dorvevik.android.features.apptour.AppTourActivity;
import au.com.dorvevik.android.features.apptour.AppTourFragment;
import au.com.dorvevik.android.features.auth.challenge.NumericCodeChallengeActivity;
import au.com.dorvevik.android.features.bpay.BPAYDetailActivity;
import au.com.dorvevik.android.features.card.pin.ChangeCardPinActivity;
import au.com.dorvevik.android.features.contact.ui.EditContactDetailsFragment;
import au.com.dorvevik.android.features.contact.ui.ViewContactDetailsFragment;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.features.digitalcardissuance.DynamicCvvDetailsActivity;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import au.com.dorvevik.android.features.directdebit.DirectDebitConfirmationActivity;
import au.com.dorvevik.android.features.directdebit.EditDirectDebitActivity;
import au.com.dorvevik.android.features.directdebit.ManageDirectDebitActivity;
import au.com.dorvevik.android.features.everydayimpact.ui.AllCharitiesFragment;
import au.com.dorvevik.android.features.everydayimpact.ui.TotalRoundupToCharityFragment;
import au.com.dorvevik.android.features.financialsupport.ConfirmRequestActivity;
import au.com.dorvevik.android.features.financialsupport.DisclaimerActivity;
import au.com.dorvevik.android.features.financialsupport.RequestSubmittedActivity;
import au.com.dorvevik.android.features.financialsupport.SupportOptionsActivity;
import au.com.dorvevik.android.features.financialsupport.SupportOptionsFragment;
import au.com.dorvevik.android.features.financialsupport.YourSituationActivity;
import au.com.dorvevik.android.features.helpandsupport.ArticleDetailsActivity;
import au.com.dorvevik.android.features.helpandsupport.HelpAndSupportActivity;
import au.com.dorvevik.android.features.helpandsupport.PopularSearchesFragment;
import au.com.dorvevik.android.features.kyc.ui.intro.IntroFragment;
import au.com.dorvevik.android.features.kyc.ui.nationality.NationalityFragment;
import au.com.dorvevik.android.features.kyc.ui.preview.DocPreviewActivity;
import au.com.dorvevik.android.features.npp.payanyone.payid.PayIdDetailActivity;
import au.com.dorvevik.android.features.npp.registration.complete.PayIdRegistrationFragment;
import au.com.dorvevik.android.features.npp.registration.setup.PayIdRegistrationPayIdTypeFragment;
import au.com.dorvevik.android.features.npp.registration.setup.account.PayIdEligibleAccountActivity;
import au.com.dorvevik.android.features.payanyone.PayAnyoneDetailActivity;
import au.com.dorvevik.android.features.riskshield.ui.UnblockCardActivity;
import au.com.dorvevik.android.features.riskshield.ui.VerifyTransactionActivity;
import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;
import au.com.dorvevik.android.features.search.TransactionSearchResultFragment;
import au.com.dorvevik.android.features.statements.StatementsActivity;
import au.com.dorvevik.android.message.MessageComposeActivity;
import au.com.dorvevik.android.message.MessageDetailActivity;
import au.com.dorvevik.android.message.MessageListActivity;
import au.com.dorvevik.android.of.AddCardholderDetailsActivity;
import au.com.dorvevik.android.of.AddCardholderDetailsFragment;
import au.com.dorvevik.android.of.AddCardholdersActivity;
import au.com.dorvevik.android.of.AddCardholdersFragment;
import au.com.dorvevik.android.of.OfInstalmentAddAmountActivity;
import au.com.dorvevik.android.of.OfInstalmentAddAmountFragment;
import au.com.dorvevik.android.of.OfInstalmentPayPlanActivity;
import au.com.dorvevik.android.of.OfInstalmentPayPlanFragment;
import au.com.dorvevik.android.of.OfInstalmentSelectNameFragment;
import au.com.dorvevik.android.of.OfInstalmentSelectTermFragment;
import au.com.dorvevik.android.of.OfSelectNameActivity;
import au.com.dorvevik.android.of.OfSelectTermActivity;
import au.com.dorvevik.android.of.account.activation.AutoPaySetupFragment;
import au.com.dorvevik.android.of.account.activation.CardValidationFragment;
import au.com.dorvevik.android.of.account.activation.OfActivationActivity;
import au.com.dorvevik.android.of.account.pay.OfTransferAddressBookActivity;
import au.com.dorvevik.android.of.account.pay.OfTransferFundActivity;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.AccountNameChangeActivity;
import au.com.dorvevik.android.ui.BPAYAddressBookActivity;
import au.com.dorvevik.android.ui.CMSFragment;
import au.com.dorvevik.android.ui.ContactUsFragment;
import au.com.dorvevik.android.ui.EverydayRoundupActivity;
import au.com.dorvevik.android.ui.FPValidateActivity;
import au.com.dorvevik.android.ui.FromAccountListActivity;
import au.com.dorvevik.android.ui.GlobalMenuActivity;
import au.com.dorvevik.android.ui.LoginActivity;
import au.com.dorvevik.android.ui.MultiProfilesControlActivity;
import au.com.dorvevik.android.ui.NppPayAnyoneActivity;
import au.com.dorvevik.android.ui.OfferActivity;
import au.com.dorvevik.android.ui.OfferFragment;
import au.com.dorvevik.android.ui.OverseasNotificationActivity;
import au.com.dorvevik.android.ui.PayAnyoneAddressBookActivity;
import au.com.dorvevik.android.ui.PaymentLimitActivity;
import au.com.dorvevik.android.ui.PaymentLimitInfoActivity;
import au.com.dorvevik.android.ui.PhoneUpdateActivity;
import au.com.dorvevik.android.ui.SelectCountryActivity;
import au.com.dorvevik.android.ui.SetupActivity;
import au.com.dorvevik.android.ui.SignInActivity;
import au.com.dorvevik.android.ui.StepUpAuthenticationActivity;
import au.com.dorvevik.android.ui.TransferAddressBookActivity;
import au.com.dorvevik.android.ui.TransferFundActivity;
import au.com.dorvevik.android.ui.VerificationActivity;
import au.com.dorvevik.android.ui.WelcomeActivity;
import au.com.dorvevik.android.ui.accesscode.ResetActivity;
import au.com.dorvevik.android.ui.accountdetails.AccountDetailsActivity;
import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity;
import au.com.dorvevik.android.ui.appsettings.AppSettingsFragment;
import au.com.dorvevik.android.ui.editaccounts.EditAccountsFragment;
import au.com.dorvevik.android.ui.editaccounts.StatementOptionsUpdateFragment;
import au.com.dorvevik.android.ui.instalmentplans.AddAmountFragment;
import au.com.dorvevik.android.wallet.ui.screens.consent.CardProvisioningConsentActivity;
import au.com.dorvevik.android.wallet.ui.screens.otp.CardProvisioningSecurityCodeActivity;

import java.util.Collections;
import java.util.Map;

/**
 * Holds one Yr field per injectable screen and exposes them all through injectorFactoryProviders.
 * That method only reads the fields, so the returned map records the values they hold when it
 * runs. To add a screen, both a field and a matching put of that screen's class are needed; either
 * one alone leaves the class unmapped.
 */
public final class AppComponent implements AppComponent2 {

    /**
     * Being final, this is assigned once during construction and cannot be reassigned afterwards.
     * Because it is package-private rather than private, other classes in app.ui can read it
     * directly.
     */
    final AppModule appModule;

    /**
     * Despite the ScopedListener type argument, which differs from the SubcomponentFactory pattern
     * of its neighbours, this field is stored under AddCardholderDetailsActivity.class.
     * AddCardholderDetailsFragment is a different class and gets its own field, so the two screens
     * resolve to separate entries.
     */
    private Yr<ScopedListener> addCardholderDetails;

    /**
     * Like the field above, this one breaks the naming pattern with a ScopedCallback type
     * argument. It fills the AddCardholdersActivity.class key, while AddCardholdersFragment.class
     * is filled from addCardholdersFragment.
     */
    private Yr<ScopedCallback> addCardholders;

    /**
     * From here on, each field is named after the screen whose class key it fills. For example,
     * account goes under AccountActivity.class. The type argument names the factory type, but the
     * map's put calls never compare it with the key. Keeping each field paired with the right
     * class therefore has to be done by hand.
     */
    private Yr<AccountActivitySubcomponentFactory> account;

    private Yr<AccountManageActivitySubcomponentFactory> accountManage;

    /**
     * accountClosure fills only AccountClosureActivity.class. The fragments in the same feature,
     * CheckAndConfirmFragment, CheckAndConfirmListFragment and ReasonFragment, have their own
     * fields and keys. A lookup for one of those fragments never falls back to this activity's
     * entry.
     */
    private Yr<AccountClosureActivitySubcomponentFactory> accountClosure;

    private Yr<AccountDetailsActivitySubcomponentFactory> accountDetails;

    private Yr<AccountNameChangeActivitySubcomponentFactory> accountNameChange;

    /**
     * Field order has no effect on lookups, because the map is keyed by class rather than
     * position. This field sits among the account screens but is read like any other, into the
     * NotificationSettingsActivity.class key.
     */
    private Yr<NotificationSettingsActivitySubcomponentFactory> notificationSettings;

    private Yr<AlertsActivitySubcomponentFactory> alerts;

    private Yr<AppSettingsActivitySubcomponentFactory> appSettings;

    private Yr<AppSettingsDetailActivitySubcomponentFactory> appSettingsDetail;

    private Yr<AppTourActivitySubcomponentFactory> appTour;

    private Yr<AppTourIntroActivitySubcomponentFactory> appTourIntro;

    private Yr<ArticleDetailsActivitySubcomponentFactory> articleDetails;

    /**
     * bpay, bpayAddressBook and bpayDetail are three distinct keys: BPAYActivity,
     * BPAYAddressBookActivity and BPAYDetailActivity. Their names differ only in a suffix, so
     * swapping two of them would compile and quietly route one screen to another's entry.
     */
    private Yr<BPAYActivitySubcomponentFactory> bpay;

    private Yr<BPAYAddressBookActivitySubcomponentFactory> bpayAddressBook;

    private Yr<BPAYDetailActivitySubcomponentFactory> bpayDetail;

    private Yr<ChangeCardPinActivitySubcomponentFactory> changeCardPin;

    private Yr<ConfirmRequestActivitySubcomponentFactory> confirmRequest;

    private Yr<CardActivationActivitySubcomponentFactory> cardActivation;

    private Yr<AddAmountActivitySubcomponentFactory> addAmount;

    private Yr<DashboardActivitySubcomponentFactory> dashboard;

    private Yr<DisclaimerActivitySubcomponentFactory> disclaimer;

    private Yr<DocPreviewActivitySubcomponentFactory> docPreview;

    private Yr<DocumentsActivitySubcomponentFactory> documents;

    private Yr<EverydayRoundupActivitySubcomponentFactory> everydayRoundup;

    private Yr<ExternalAccountsActivitySubcomponentFactory> externalAccounts;

    private Yr<BankPostActivitySubcomponentFactory> bankPost;

    private Yr<FPValidateActivitySubcomponentFactory> fpValidate;

    private Yr<GlobalMenuActivitySubcomponentFactory> globalMenu;

    private Yr<HelpAndSupportActivitySubcomponentFactory> helpAndSupport;

    private Yr<HomeActivitySubcomponentFactory> home;

    private Yr<InboxActivitySubcomponentFactory> inbox;

    private Yr<InterestRatesActivitySubcomponentFactory> interestRates;

    /**
     * login, loginHelp and logout, together with signIn further down, fill four separate activity
     * keys. LoginFragment is keyed separately again, from loginFragment, so an activity and a
     * fragment with similar names never share an entry.
     */
    private Yr<LoginActivitySubcomponentFactory> login;

    private Yr<LoginHelpActivitySubcomponentFactory> loginHelp;

    private Yr<LogoutActivitySubcomponentFactory> logout;

    private Yr<MainActivitySubcomponentFactory> main;

    private Yr<MaintenanceActivitySubcomponentFactory> maintenance;

    private Yr<ManageAlertsActivitySubcomponentFactory> manageAlerts;

    private Yr<ManagePayeesActivitySubcomponentFactory> managePayees;

    private Yr<MultiProfilesControlActivitySubcomponentFactory> multiProfilesControl;

    /**
     * The three message screens, list, detail and compose, each come from the message package and
     * each get their own key. A lookup for one never returns another's entry.
     */
    private Yr<MessageListActivitySubcomponentFactory> messageList;

    private Yr<MessageDetailActivitySubcomponentFactory> messageDetail;

    private Yr<MessageComposeActivitySubcomponentFactory> messageCompose;

    private Yr<NppPayAnyoneActivitySubcomponentFactory> nppPayAnyone;

    private Yr<NumericCodeChallengeActivitySubcomponentFactory> numericCodeChallenge;

    private Yr<OnboardingActivitySubcomponentFactory> onboarding;

    /**
     * The Of-prefixed fields key the Of activities, for example OfInstalmentAddAmountActivity.
     * They are distinct from addAmount, which keys AddAmountActivity. Since the names differ only
     * by the prefix, choosing the wrong field still compiles.
     */
    private Yr<OfInstalmentAddAmountActivitySubcomponentFactory> ofInstalmentAddAmount;

    private Yr<OfInstalmentPayPlanActivitySubcomponentFactory> ofInstalmentPayPlan;

    private Yr<OfSelectNameActivitySubcomponentFactory> ofSelectName;

    private Yr<OfSelectTermActivitySubcomponentFactory> ofSelectTerm;

    private Yr<OfActivationActivitySubcomponentFactory> ofActivation;

    private Yr<OfferActivitySubcomponentFactory> offer;

    private Yr<OfTransferAddressBookActivitySubcomponentFactory> ofTransferAddressBook;

    private Yr<OfTransferFundActivitySubcomponentFactory> ofTransferFund;

    private Yr<OutageActivitySubcomponentFactory> outage;

    private Yr<OverseasNotificationActivitySubcomponentFactory> overseasNotification;

    private Yr<PayAnyoneDetailActivitySubcomponentFactory> payAnyoneDetail;

    /**
     * The PayId fields, intro, manage, eligible account and detail, each fill one activity key.
     * The PayId registration fragments use separate fields and keys further down the map.
     */
    private Yr<PayIdEligibleAccountActivitySubcomponentFactory> payIdEligibleAccount;

    private Yr<PayIdIntroActivitySubcomponentFactory> payIdIntro;

    private Yr<PayIdManageActivitySubcomponentFactory> payIdManage;

    private Yr<PayAnyoneAddressBookActivitySubcomponentFactory> payAnyoneAddressBook;

    private Yr<PaymentLimitActivitySubcomponentFactory> paymentLimit;

    private Yr<PaymentLimitInfoActivitySubcomponentFactory> paymentLimitInfo;

    private Yr<PayIdDetailActivitySubcomponentFactory> payIdDetail;

    private Yr<PhoneUpdateActivitySubcomponentFactory> phoneUpdate;

    private Yr<PinSetupActivitySubcomponentFactory> pinSetup;

    private Yr<ProfileActivitySubcomponentFactory> profile;

    private Yr<PushNotificationActivitySubcomponentFactory> pushNotification;

    private Yr<RegisterDeviceActivitySubcomponentFactory> registerDevice;

    /**
     * reset fills ResetActivity.class from the ui.accesscode package, while resetCardPin fills
     * ResetCardPinActivity.class. These are unrelated entries despite the shared word.
     */
    private Yr<ResetActivitySubcomponentFactory> reset;

    private Yr<RequestSubmittedActivitySubcomponentFactory> requestSubmitted;

    private Yr<ResetCardPinActivitySubcomponentFactory> resetCardPin;

    private Yr<RewardsActivitySubcomponentFactory> rewards;

    private Yr<RoundupActivitySubcomponentFactory> roundup;

    private Yr<SavingsGoalActivitySubcomponentFactory> savingsGoal;

    private Yr<SelectCountryActivitySubcomponentFactory> selectCountry;

    private Yr<SetupActivitySubcomponentFactory> setup;

    private Yr<SignInActivitySubcomponentFactory> signIn;

    private Yr<SpendingActivitySubcomponentFactory> spending;

    private Yr<SplashActivitySubcomponentFactory> splash;

    private Yr<StatementsActivitySubcomponentFactory> statements;

    private Yr<StepUpAuthenticationActivitySubcomponentFactory> stepUpAuthentication;

    private Yr<SupportOptionsActivitySubcomponentFactory> supportOptions;

    private Yr<TransferFundActivitySubcomponentFactory> transferFund;

    private Yr<TransferConfirmActivitySubcomponentFactory> transferConfirm;

    private Yr<TransferReceiptActivitySubcomponentFactory> transferReceipt;

    private Yr<TransferAddressBookActivitySubcomponentFactory> transferAddressBook;

    private Yr<TransactionDetailActivitySubcomponentFactory> transactionDetail;

    private Yr<UpdateAppActivitySubcomponentFactory> updateApp;

    private Yr<VerificationActivitySubcomponentFactory> verification;

    private Yr<VerifyEmailActivitySubcomponentFactory> verifyEmail;

    private Yr<ViewPdfActivitySubcomponentFactory> viewPdf;

    private Yr<WebViewActivitySubcomponentFactory> webView;

    // Maps each injectable screen class to the provider of its injector factory.
    final Map<Class<?>, Yr<Wd.e<?>>> injectorFactoryProviders() {
        // providers owns the backing map for the whole method. Its ICustomTabsCallback member
        // takes put, answers isEmpty, and is passed to Collections.unmodifiableMap, so it behaves
        // as a Map. The argument 165 is passed to the Wu constructor, and the method makes no
        // other use of it.
        Wu providers = new Wu<>(165);
        // Every step from here repeats one pattern: read a field into a local, then put it under
        // one Class key. The map keeps the reference the field held at this instant. Reassigning
        // the field later changes only maps built by later calls, never one already returned.
        Yr<ScopedListener> addCardholderDetails = this.addCardholderDetails;
        // Keys match by exact class. get(AddCardholderDetailsActivity.class) returns the value
        // stored here. get on a subclass of that activity returns null unless the subclass is also
        // put, because Class objects are equal only to themselves.
        providers.ICustomTabsCallback.put(AddCardholderDetailsActivity.class, addCardholderDetails);
        Yr<ScopedCallback> addCardholders = this.addCardholders;
        providers.ICustomTabsCallback.put(AddCardholdersActivity.class, addCardholders);
        Yr<AccountActivitySubcomponentFactory> account = this.account;
        // AccountActivity.class maps to whatever account held at the top of this call.
        // AccountManageActivity and AccountDetailsActivity, stored next, are separate keys with
        // their own fields.
        providers.ICustomTabsCallback.put(AccountActivity.class, account);
        Yr<AccountManageActivitySubcomponentFactory> accountManage = this.accountManage;
        providers.ICustomTabsCallback.put(AccountManageActivity.class, accountManage);
        Yr<AccountClosureActivitySubcomponentFactory> accountClosure = this.accountClosure;
        // Only the closure activity is keyed here. Its three fragments are stored later in the
        // same map, so a caller holding a fragment must look up the fragment's own class.
        providers.ICustomTabsCallback.put(AccountClosureActivity.class, accountClosure);
        Yr<AccountDetailsActivitySubcomponentFactory> accountDetails = this.accountDetails;
        providers.ICustomTabsCallback.put(AccountDetailsActivity.class, accountDetails);
        Yr<AccountNameChangeActivitySubcomponentFactory> accountNameChange = this.accountNameChange;
        providers.ICustomTabsCallback.put(AccountNameChangeActivity.class, accountNameChange);
        Yr<NotificationSettingsActivitySubcomponentFactory> notificationSettings = this.notificationSettings;
        // NotificationSettingsActivity is put between the account and alerts entries, but
        // insertion order does not matter for lookups. Any later put with the same key would
        // replace this value.
        providers.ICustomTabsCallback.put(NotificationSettingsActivity.class, notificationSettings);
        Yr<AlertsActivitySubcomponentFactory> alerts = this.alerts;
        providers.ICustomTabsCallback.put(AlertsActivity.class, alerts);
        Yr<AppSettingsActivitySubcomponentFactory> appSettings = this.appSettings;
        providers.ICustomTabsCallback.put(AppSettingsActivity.class, appSettings);
        Yr<AppSettingsDetailActivitySubcomponentFactory> appSettingsDetail = this.appSettingsDetail;
        providers.ICustomTabsCallback.put(AppSettingsDetailActivity.class, appSettingsDetail);
        Yr<AppTourActivitySubcomponentFactory> appTour = this.appTour;
        providers.ICustomTabsCallback.put(AppTourActivity.class, appTour);
        Yr<AppTourIntroActivitySubcomponentFactory> appTourIntro = this.appTourIntro;
        providers.ICustomTabsCallback.put(AppTourIntroActivity.class, appTourIntro);
        Yr<ArticleDetailsActivitySubcomponentFactory> articleDetails = this.articleDetails;
        providers.ICustomTabsCallback.put(ArticleDetailsActivity.class, articleDetails);
        Yr<BPAYActivitySubcomponentFactory> bpay = this.bpay;
        // The three BPAY keys are put back to back. Each one takes its value from its own field,
        // so a mistake in one pair does not disturb the other two.
        providers.ICustomTabsCallback.put(BPAYActivity.class, bpay);
        Yr<BPAYAddressBookActivitySubcomponentFactory> bpayAddressBook = this.bpayAddressBook;
        providers.ICustomTabsCallback.put(BPAYAddressBookActivity.class, bpayAddressBook);
        Yr<BPAYDetailActivitySubcomponentFactory> bpayDetail = this.bpayDetail;
        providers.ICustomTabsCallback.put(BPAYDetailActivity.class, bpayDetail);
        Yr<ChangeCardPinActivitySubcomponentFactory> changeCardPin = this.changeCardPin;
        providers.ICustomTabsCallback.put(ChangeCardPinActivity.class, changeCardPin);
        Yr<ConfirmRequestActivitySubcomponentFactory> confirmRequest = this.confirmRequest;
        providers.ICustomTabsCallback.put(ConfirmRequestActivity.class, confirmRequest);
        Yr<CardActivationActivitySubcomponentFactory> cardActivation = this.cardActivation;
        providers.ICustomTabsCallback.put(CardActivationActivity.class, cardActivation);
        Yr<AddAmountActivitySubcomponentFactory> addAmount = this.addAmount;
        // AddAmountActivity.class is keyed here. AddAmountFragment, imported from
        // ui.instalmentplans, is keyed later from addAmountFragment. Because the classes differ,
        // neither put overwrites the other.
        providers.ICustomTabsCallback.put(AddAmountActivity.class, addAmount);
        Yr<DashboardActivitySubcomponentFactory> dashboard = this.dashboard;
        // Worked case: after both puts, get(DashboardActivity.class) returns the value from
        // dashboard and get(DashboardFragment.class) returns the value from dashboardFragment.
        // That gives two entries and two independent values.
        providers.ICustomTabsCallback.put(DashboardActivity.class, dashboard);
        Yr<DisclaimerActivitySubcomponentFactory> disclaimer = this.disclaimer;
        providers.ICustomTabsCallback.put(DisclaimerActivity.class, disclaimer);
        Yr<DocPreviewActivitySubcomponentFactory> docPreview = this.docPreview;
        providers.ICustomTabsCallback.put(DocPreviewActivity.class, docPreview);
        Yr<DocumentsActivitySubcomponentFactory> documents = this.documents;
        providers.ICustomTabsCallback.put(DocumentsActivity.class, documents);
        Yr<EverydayRoundupActivitySubcomponentFactory> everydayRoundup = this.everydayRoundup;
        providers.ICustomTabsCallback.put(EverydayRoundupActivity.class, everydayRoundup);
        Yr<ExternalAccountsActivitySubcomponentFactory> externalAccounts = this.externalAccounts;
        providers.ICustomTabsCallback.put(ExternalAccountsActivity.class, externalAccounts);
        Yr<BankPostActivitySubcomponentFactory> bankPost = this.bankPost;
        providers.ICustomTabsCallback.put(BankPostActivity.class, bankPost);
        Yr<FPValidateActivitySubcomponentFactory> fpValidate = this.fpValidate;
        providers.ICustomTabsCallback.put(FPValidateActivity.class, fpValidate);
        Yr<GlobalMenuActivitySubcomponentFactory> globalMenu = this.globalMenu;
        providers.ICustomTabsCallback.put(GlobalMenuActivity.class, globalMenu);
        Yr<HelpAndSupportActivitySubcomponentFactory> helpAndSupport = this.helpAndSupport;
        providers.ICustomTabsCallback.put(HelpAndSupportActivity.class, helpAndSupport);
        Yr<HomeActivitySubcomponentFactory> home = this.home;
        // HomeActivity is keyed here and HomeFragment later. As with the dashboard pair, the
        // activity and the fragment never share a value.
        providers.ICustomTabsCallback.put(HomeActivity.class, home);
        Yr<InboxActivitySubcomponentFactory> inbox = this.inbox;
        providers.ICustomTabsCallback.put(InboxActivity.class, inbox);
        Yr<InterestRatesActivitySubcomponentFactory> interestRates = this.interestRates;
        providers.ICustomTabsCallback.put(InterestRatesActivity.class, interestRates);
        Yr<LoginActivitySubcomponentFactory> login = this.login;
        // LoginActivity is keyed here, SignInActivity comes later from signIn, and LoginFragment
        // later still. Those are three separate lookups, so changing one field affects only its
        // own screen.
        providers.ICustomTabsCallback.put(LoginActivity.class, login);
        Yr<LoginHelpActivitySubcomponentFactory> loginHelp = this.loginHelp;
        providers.ICustomTabsCallback.put(LoginHelpActivity.class, loginHelp);
        Yr<LogoutActivitySubcomponentFactory> logout = this.logout;
        providers.ICustomTabsCallback.put(LogoutActivity.class, logout);
        Yr<MainActivitySubcomponentFactory> main = this.main;
        providers.ICustomTabsCallback.put(MainActivity.class, main);
        Yr<MaintenanceActivitySubcomponentFactory> maintenance = this.maintenance;
        providers.ICustomTabsCallback.put(MaintenanceActivity.class, maintenance);
        Yr<ManageAlertsActivitySubcomponentFactory> manageAlerts = this.manageAlerts;
        providers.ICustomTabsCallback.put(ManageAlertsActivity.class, manageAlerts);
        Yr<ManagePayeesActivitySubcomponentFactory> managePayees = this.managePayees;
        providers.ICustomTabsCallback.put(ManagePayeesActivity.class, managePayees);
        Yr<MultiProfilesControlActivitySubcomponentFactory> multiProfilesControl = this.multiProfilesControl;
        providers.ICustomTabsCallback.put(MultiProfilesControlActivity.class, multiProfilesControl);
        Yr<MessageListActivitySubcomponentFactory> messageList = this.messageList;
        // The message list, detail and compose activities are put consecutively, each from its
        // matching field.
        providers.ICustomTabsCallback.put(MessageListActivity.class, messageList);
        Yr<MessageDetailActivitySubcomponentFactory> messageDetail = this.messageDetail;
        providers.ICustomTabsCallback.put(MessageDetailActivity.class, messageDetail);
        Yr<MessageComposeActivitySubcomponentFactory> messageCompose = this.messageCompose;
        providers.ICustomTabsCallback.put(MessageComposeActivity.class, messageCompose);
        Yr<NppPayAnyoneActivitySubcomponentFactory> nppPayAnyone = this.nppPayAnyone;
        providers.ICustomTabsCallback.put(NppPayAnyoneActivity.class, nppPayAnyone);
        Yr<NumericCodeChallengeActivitySubcomponentFactory> numericCodeChallenge = this.numericCodeChallenge;
        // NumericCodeChallengeActivity comes from the auth challenge feature. Like every other
        // entry, it is found only through its exact class.
        providers.ICustomTabsCallback.put(NumericCodeChallengeActivity.class, numericCodeChallenge);
        Yr<OnboardingActivitySubcomponentFactory> onboarding = this.onboarding;
        providers.ICustomTabsCallback.put(OnboardingActivity.class, onboarding);
        Yr<OfInstalmentAddAmountActivitySubcomponentFactory> ofInstalmentAddAmount = this.ofInstalmentAddAmount;
        // The four Of instalment and select activities are keyed here. Their fragment
        // counterparts, OfInstalmentAddAmountFragment and the others, are stored later from
        // separately named fields.
        providers.ICustomTabsCallback.put(OfInstalmentAddAmountActivity.class, ofInstalmentAddAmount);
        Yr<OfInstalmentPayPlanActivitySubcomponentFactory> ofInstalmentPayPlan = this.ofInstalmentPayPlan;
        providers.ICustomTabsCallback.put(OfInstalmentPayPlanActivity.class, ofInstalmentPayPlan);
        Yr<OfSelectNameActivitySubcomponentFactory> ofSelectName = this.ofSelectName;
        providers.ICustomTabsCallback.put(OfSelectNameActivity.class, ofSelectName);
        Yr<OfSelectTermActivitySubcomponentFactory> ofSelectTerm = this.ofSelectTerm;
        providers.ICustomTabsCallback.put(OfSelectTermActivity.class, ofSelectTerm);
        Yr<OfActivationActivitySubcomponentFactory> ofActivation = this.ofActivation;
        providers.ICustomTabsCallback.put(OfActivationActivity.class, ofActivation);
        Yr<OfferActivitySubcomponentFactory> offer = this.offer;
        // OfferActivity is keyed here and OfferFragment later from offerFragment. Both classes
        // come from the same ui package but remain separate entries.
        providers.ICustomTabsCallback.put(OfferActivity.class, offer);
        Yr<OfTransferAddressBookActivitySubcomponentFactory> ofTransferAddressBook = this.ofTransferAddressBook;
        providers.ICustomTabsCallback.put(OfTransferAddressBookActivity.class, ofTransferAddressBook);
        Yr<OfTransferFundActivitySubcomponentFactory> ofTransferFund = this.ofTransferFund;
        providers.ICustomTabsCallback.put(OfTransferFundActivity.class, ofTransferFund);
        Yr<OutageActivitySubcomponentFactory> outage = this.outage;
        providers.ICustomTabsCallback.put(OutageActivity.class, outage);
        Yr<OverseasNotificationActivitySubcomponentFactory> overseasNotification = this.overseasNotification;
        providers.ICustomTabsCallback.put(OverseasNotificationActivity.class, overseasNotification);
        Yr<PayAnyoneDetailActivitySubcomponentFactory> payAnyoneDetail = this.payAnyoneDetail;
        providers.ICustomTabsCallback.put(PayAnyoneDetailActivity.class, payAnyoneDetail);
        Yr<PayIdEligibleAccountActivitySubcomponentFactory> payIdEligibleAccount = this.payIdEligibleAccount;
        // PayIdEligibleAccountActivity, from the NPP registration setup package, gets its own key.
        // It is independent of PayIdDetailActivity, which is stored a few steps later.
        providers.ICustomTabsCallback.put(PayIdEligibleAccountActivity.class, payIdEligibleAccount);
        Yr<PayIdIntroActivitySubcomponentFactory> payIdIntro = this.payIdIntro;
        providers.ICustomTabsCallback.put(PayIdIntroActivity.class, payIdIntro);
        Yr<PayIdManageActivitySubcomponentFactory> payIdManage = this.payIdManage;
        providers.ICustomTabsCallback.put(PayIdManageActivity.class, payIdManage);
        Yr<PayAnyoneAddressBookActivitySubcomponentFactory> payAnyoneAddressBook = this.payAnyoneAddressBook;
        providers.ICustomTabsCallback.put(PayAnyoneAddressBookActivity.class, payAnyoneAddressBook);
        Yr<PaymentLimitActivitySubcomponentFactory> paymentLimit = this.paymentLimit;
        providers.ICustomTabsCallback.put(PaymentLimitActivity.class, paymentLimit);
        Yr<PaymentLimitInfoActivitySubcomponentFactory> paymentLimitInfo = this.paymentLimitInfo;
        providers.ICustomTabsCallback.put(PaymentLimitInfoActivity.class, paymentLimitInfo);
        Yr<PayIdDetailActivitySubcomponentFactory> payIdDetail = this.payIdDetail;
        providers.ICustomTabsCallback.put(PayIdDetailActivity.class, payIdDetail);
        Yr<PhoneUpdateActivitySubcomponentFactory> phoneUpdate = this.phoneUpdate;
        providers.ICustomTabsCallback.put(PhoneUpdateActivity.class, phoneUpdate);
        Yr<PinSetupActivitySubcomponentFactory> pinSetup = this.pinSetup;
        providers.ICustomTabsCallback.put(PinSetupActivity.class, pinSetup);
        Yr<ProfileActivitySubcomponentFactory> profile = this.profile;
        providers.ICustomTabsCallback.put(ProfileActivity.class, profile);
        Yr<PushNotificationActivitySubcomponentFactory> pushNotification = this.pushNotification;
        providers.ICustomTabsCallback.put(PushNotificationActivity.class, pushNotification);
        Yr<RegisterDeviceActivitySubcomponentFactory> registerDevice = this.registerDevice;
        providers.ICustomTabsCallback.put(RegisterDeviceActivity.class, registerDevice);
        Yr<ResetActivitySubcomponentFactory> reset = this.reset;
        // This is the access-code ResetActivity, not ResetCardPinActivity, which is stored two
        // steps later from resetCardPin.
        providers.ICustomTabsCallback.put(ResetActivity.class, reset);
        Yr<RequestSubmittedActivitySubcomponentFactory> requestSubmitted = this.requestSubmitted;
        providers.ICustomTabsCallback.put(RequestSubmittedActivity.class, requestSubmitted);
        Yr<ResetCardPinActivitySubcomponentFactory> resetCardPin = this.resetCardPin;
        providers.ICustomTabsCallback.put(ResetCardPinActivity.class, resetCardPin);
        Yr<RewardsActivitySubcomponentFactory> rewards = this.rewards;
        providers.ICustomTabsCallback.put(RewardsActivity.class, rewards);
        Yr<RoundupActivitySubcomponentFactory> roundup = this.roundup;
        providers.ICustomTabsCallback.put(RoundupActivity.class, roundup);
        Yr<SavingsGoalActivitySubcomponentFactory> savingsGoal = this.savingsGoal;
        providers.ICustomTabsCallback.put(SavingsGoalActivity.class, savingsGoal);
        Yr<SelectCountryActivitySubcomponentFactory> selectCountry = this.selectCountry;
        providers.ICustomTabsCallback.put(SelectCountryActivity.class, selectCountry);
        Yr<SetupActivitySubcomponentFactory> setup = this.setup;
        // SetupActivity and SignInActivity are consecutive, separate keys. SignInActivity is
        // unrelated to the LoginActivity entry stored earlier.
        providers.ICustomTabsCallback.put(SetupActivity.class, setup);
        Yr<SignInActivitySubcomponentFactory> signIn = this.signIn;
        providers.ICustomTabsCallback.put(SignInActivity.class, signIn);
        Yr<SpendingActivitySubcomponentFactory> spending = this.spending;
        providers.ICustomTabsCallback.put(SpendingActivity.class, spending);
        Yr<SplashActivitySubcomponentFactory> splash = this.splash;
        providers.ICustomTabsCallback.put(SplashActivity.class, splash);
        Yr<StatementsActivitySubcomponentFactory> statements = this.statements;
        // StatementsActivity comes from the statements feature. It is independent of
        // StatementOptionsUpdateFragment, which is the last entry put in the map.
        providers.ICustomTabsCallback.put(StatementsActivity.class, statements);
        Yr<StepUpAuthenticationActivitySubcomponentFactory> stepUpAuthentication = this.stepUpAuthentication;
        providers.ICustomTabsCallback.put(StepUpAuthenticationActivity.class, stepUpAuthentication);
        Yr<SupportOptionsActivitySubcomponentFactory> supportOptions = this.supportOptions;
        providers.ICustomTabsCallback.put(SupportOptionsActivity.class, supportOptions);
        Yr<TransferFundActivitySubcomponentFactory> transferFund = this.transferFund;
        // TransferFundActivity is keyed here, followed by the confirm, receipt and address-book
        // transfer screens. OfTransferFundActivity, stored earlier, is a different class with a
        // different field.
        providers.ICustomTabsCallback.put(TransferFundActivity.class, transferFund);
        Yr<TransferConfirmActivitySubcomponentFactory> transferConfirm = this.transferConfirm;
        providers.ICustomTabsCallback.put(TransferConfirmActivity.class, transferConfirm);
        Yr<TransferReceiptActivitySubcomponentFactory> transferReceipt = this.transferReceipt;
        providers.ICustomTabsCallback.put(TransferReceiptActivity.class, transferReceipt);
        Yr<TransferAddressBookActivitySubcomponentFactory> transferAddressBook = this.transferAddressBook;
        providers.ICustomTabsCallback.put(TransferAddressBookActivity.class, transferAddressBook);
        Yr<TransactionDetailActivitySubcomponentFactory> transactionDetail = this.transactionDetail;
        providers.ICustomTabsCallback.put(TransactionDetailActivity.class, transactionDetail);
        Yr<UpdateAppActivitySubcomponentFactory> updateApp = this.updateApp;
        providers.ICustomTabsCallback.put(UpdateAppActivity.class, updateApp);
        Yr<VerificationActivitySubcomponentFactory> verification = this.verification;
        providers.ICustomTabsCallback.put(VerificationActivity.class, verification);
        Yr<VerifyEmailActivitySubcomponentFactory> verifyEmail = this.verifyEmail;
        providers.ICustomTabsCallback.put(VerifyEmailActivity.class, verifyEmail);
        Yr<ViewPdfActivitySubcomponentFactory> viewPdf = this.viewPdf;
        providers.ICustomTabsCallback.put(ViewPdfActivity.class, viewPdf);
        Yr<WebViewActivitySubcomponentFactory> webView = this.webView;
        providers.ICustomTabsCallback.put(WebViewActivity.class, webView);
        Yr<WelcomeActivitySubcomponentFactory> welcome = this.welcome;
        // From this step on, the map keeps reading fields named after their screens in the same
        // way. Each local is still copied from the field of the same name before its put.
        providers.ICustomTabsCallback.put(WelcomeActivity.class, welcome);
        Yr<WhatsNewActivitySubcomponentFactory> whatsNew = this.whatsNew;
        providers.ICustomTabsCallback.put(WhatsNewActivity.class, whatsNew);
        Yr<YourSituationActivitySubcomponentFactory> yourSituation = this.yourSituation;
        providers.ICustomTabsCallback.put(YourSituationActivity.class, yourSituation);
        Yr<WalletActivitySubcomponentFactory> wallet = this.wallet;
        // The wallet entry is followed by the four card provisioning screens. Consent and security
        // code come from the wallet screens packages, and each has its own key.
        providers.ICustomTabsCallback.put(WalletActivity.class, wallet);
        Yr<CardProvisioningConsentActivitySubcomponentFactory> cardProvisioningConsent = this.cardProvisioningConsent;
        providers.ICustomTabsCallback.put(CardProvisioningConsentActivity.class, cardProvisioningConsent);
        Yr<CardProvisioningActivitySubcomponentFactory> cardProvisioning = this.cardProvisioning;
        providers.ICustomTabsCallback.put(CardProvisioningActivity.class, cardProvisioning);
        Yr<CardProvisioningResultActivitySubcomponentFactory> cardProvisioningResult = this.cardProvisioningResult;
        providers.ICustomTabsCallback.put(CardProvisioningResultActivity.class, cardProvisioningResult);
        Yr<CardProvisioningSecurityCodeActivitySubcomponentFactory> cardProvisioningSecurityCode = this.cardProvisioningSecurityCode;
        providers.ICustomTabsCallback.put(CardProvisioningSecurityCodeActivity.class, cardProvisioningSecurityCode);
        Yr<VerifyTransactionActivitySubcomponentFactory> verifyTransaction = this.verifyTransaction;
        // VerifyTransactionActivity and UnblockCardActivity come from the riskshield feature.
        // CardBlockedActivity follows as a third, separate key.
        providers.ICustomTabsCallback.put(VerifyTransactionActivity.class, verifyTransaction);
        Yr<UnblockCardActivitySubcomponentFactory> unblockCard = this.unblockCard;
        providers.ICustomTabsCallback.put(UnblockCardActivity.class, unblockCard);
        Yr<CardBlockedActivitySubcomponentFactory> cardBlocked = this.cardBlocked;
        providers.ICustomTabsCallback.put(CardBlockedActivity.class, cardBlocked);
        Yr<FromAccountListActivitySubcomponentFactory> fromAccountList = this.fromAccountList;
        providers.ICustomTabsCallback.put(FromAccountListActivity.class, fromAccountList);
        Yr<ScamWarningActivitySubcomponentFactory> scamWarning = this.scamWarning;
        // ScamWarningActivity is put as a single entry, with its value taken from scamWarning at
        // call time.
        providers.ICustomTabsCallback.put(ScamWarningActivity.class, scamWarning);
        Yr<ManageDirectDebitActivitySubcomponentFactory> manageDirectDebit = this.manageDirectDebit;
        // The four direct debit screens, manage, edit, detail and confirmation, each get their own
        // key. Editing one pair leaves the other three untouched.
        providers.ICustomTabsCallback.put(ManageDirectDebitActivity.class, manageDirectDebit);
        Yr<EditDirectDebitActivitySubcomponentFactory> editDirectDebit = this.editDirectDebit;
        providers.ICustomTabsCallback.put(EditDirectDebitActivity.class, editDirectDebit);
        Yr<DirectDebitDetailActivitySubcomponentFactory> directDebitDetail = this.directDebitDetail;
        providers.ICustomTabsCallback.put(DirectDebitDetailActivity.class, directDebitDetail);
        Yr<DirectDebitConfirmationActivitySubcomponentFactory> directDebitConfirmation = this.directDebitConfirmation;
        providers.ICustomTabsCallback.put(DirectDebitConfirmationActivity.class, directDebitConfirmation);
        Yr<CardDetailsActivitySubcomponentFactory> cardDetails = this.cardDetails;
        // The card detail, manage, issuance, lock and dynamic CVV activities are keyed here.
        // ManageCardActivity and DynamicCvvDetailsActivity come from the digital card issuance
        // package.
        providers.ICustomTabsCallback.put(CardDetailsActivity.class, cardDetails);
        Yr<ManageCardActivitySubcomponentFactory> manageCard = this.manageCard;
        providers.ICustomTabsCallback.put(ManageCardActivity.class, manageCard);
        Yr<CardIssuanceActivitySubcomponentFactory> cardIssuance = this.cardIssuance;
        providers.ICustomTabsCallback.put(CardIssuanceActivity.class, cardIssuance);
        Yr<CardLockActivitySubcomponentFactory> cardLock = this.cardLock;
        providers.ICustomTabsCallback.put(CardLockActivity.class, cardLock);
        Yr<DynamicCvvDetailsActivitySubcomponentFactory> dynamicCvvDetails = this.dynamicCvvDetails;
        // This is the last activity key. The following puts store fragment classes in the same map
        // under the same exact-class rule.
        providers.ICustomTabsCallback.put(DynamicCvvDetailsActivity.class, dynamicCvvDetails);
        Yr<AddCardholderDetailsFragmentSubcomponentFactory> addCardholderDetailsFragment = this.addCardholderDetailsFragment;
        // This is the first fragment key. Duplicate keys are not rejected: if
        // AddCardholderDetailsFragment.class were put a second time, the later value would replace
        // this one and the map size would stay the same.
        providers.ICustomTabsCallback.put(AddCardholderDetailsFragment.class, addCardholderDetailsFragment);
        Yr<AddCardholdersFragmentSubcomponentFactory> addCardholdersFragment = this.addCardholdersFragment;
        providers.ICustomTabsCallback.put(AddCardholdersFragment.class, addCardholdersFragment);
        Yr<AddAmountFragmentSubcomponentFactory> addAmountFragment = this.addAmountFragment;
        providers.ICustomTabsCallback.put(AddAmountFragment.class, addAmountFragment);
        Yr<AllCharitiesFragmentSubcomponentFactory> allCharitiesFragment = this.allCharitiesFragment;
        providers.ICustomTabsCallback.put(AllCharitiesFragment.class, allCharitiesFragment);
        Yr<AppSettingsFragmentSubcomponentFactory> appSettingsFragment = this.appSettingsFragment;
        providers.ICustomTabsCallback.put(AppSettingsFragment.class, appSettingsFragment);
        Yr<EditAccountsFragmentSubcomponentFactory> editAccountsFragment = this.editAccountsFragment;
        providers.ICustomTabsCallback.put(EditAccountsFragment.class, editAccountsFragment);
        Yr<AppTourFragmentSubcomponentFactory> appTourFragment = this.appTourFragment;
        providers.ICustomTabsCallback.put(AppTourFragment.class, appTourFragment);
        Yr<AutoPaySetupFragmentSubcomponentFactory> autoPaySetupFragment = this.autoPaySetupFragment;
        providers.ICustomTabsCallback.put(AutoPaySetupFragment.class, autoPaySetupFragment);
        Yr<CardValidationFragmentSubcomponentFactory> cardValidationFragment = this.cardValidationFragment;
        providers.ICustomTabsCallback.put(CardValidationFragment.class, cardValidationFragment);
        Yr<CardPinChangeFragmentSubcomponentFactory> cardPinChangeFragment = this.cardPinChangeFragment;
        // CardPinChangeFragment is a different class from ChangeCardPinActivity, keyed earlier, so
        // the two card PIN screens resolve separately.
        providers.ICustomTabsCallback.put(CardPinChangeFragment.class, cardPinChangeFragment);
        Yr<CharitySelectionFragmentSubcomponentFactory> charitySelectionFragment = this.charitySelectionFragment;
        providers.ICustomTabsCallback.put(CharitySelectionFragment.class, charitySelectionFragment);
        Yr<CheckAndConfirmFragmentSubcomponentFactory> checkAndConfirmFragment = this.checkAndConfirmFragment;
        // The two check-and-confirm fragments from account closure are put consecutively, each
        // from its own field.
        providers.ICustomTabsCallback.put(CheckAndConfirmFragment.class, checkAndConfirmFragment);
        Yr<CheckAndConfirmListFragmentSubcomponentFactory> checkAndConfirmListFragment = this.checkAndConfirmListFragment;
        providers.ICustomTabsCallback.put(CheckAndConfirmListFragment.class, checkAndConfirmListFragment);
        Yr<CMSFragmentSubcomponentFactory> cmsFragment = this.cmsFragment;
        providers.ICustomTabsCallback.put(CMSFragment.class, cmsFragment);
        Yr<DashboardFragmentSubcomponentFactory> dashboardFragment = this.dashboardFragment;
        // DashboardFragment completes the pair with DashboardActivity. The value comes from
        // dashboardFragment, not from dashboard.
        providers.ICustomTabsCallback.put(DashboardFragment.class, dashboardFragment);
        Yr<GoalsFragmentSubcomponentFactory> goalsFragment = this.goalsFragment;
        providers.ICustomTabsCallback.put(GoalsFragment.class, goalsFragment);
        Yr<HomeFragmentSubcomponentFactory> homeFragment = this.homeFragment;
        providers.ICustomTabsCallback.put(HomeFragment.class, homeFragment);
        Yr<IntroFragmentSubcomponentFactory> introFragment = this.introFragment;
        providers.ICustomTabsCallback.put(IntroFragment.class, introFragment);
        Yr<LoginFragmentSubcomponentFactory> loginFragment = this.loginFragment;
        providers.ICustomTabsCallback.put(LoginFragment.class, loginFragment);
        Yr<NationalityFragmentSubcomponentFactory> nationalityFragment = this.nationalityFragment;
        providers.ICustomTabsCallback.put(NationalityFragment.class, nationalityFragment);
        Yr<OfferFragmentSubcomponentFactory> offerFragment = this.offerFragment;
        providers.ICustomTabsCallback.put(OfferFragment.class, offerFragment);
        Yr<OfInstalmentIntroFragmentSubcomponentFactory> ofInstalmentIntroFragment = this.ofInstalmentIntroFragment;
        // The five Of instalment fragment keys are put here. Their activities are keyed earlier
        // from fields without the Fragment suffix.
        providers.ICustomTabsCallback.put(OfInstalmentIntroFragment.class, ofInstalmentIntroFragment);
        Yr<OfInstalmentAddAmountFragmentSubcomponentFactory> ofInstalmentAddAmountFragment = this.ofInstalmentAddAmountFragment;
        providers.ICustomTabsCallback.put(OfInstalmentAddAmountFragment.class, ofInstalmentAddAmountFragment);
        Yr<OfInstalmentPayPlanFragmentSubcomponentFactory> ofInstalmentPayPlanFragment = this.ofInstalmentPayPlanFragment;
        providers.ICustomTabsCallback.put(OfInstalmentPayPlanFragment.class, ofInstalmentPayPlanFragment);
        Yr<OfInstalmentSelectNameFragmentSubcomponentFactory> ofInstalmentSelectNameFragment = this.ofInstalmentSelectNameFragment;
        providers.ICustomTabsCallback.put(OfInstalmentSelectNameFragment.class, ofInstalmentSelectNameFragment);
        Yr<OfInstalmentSelectTermFragmentSubcomponentFactory> ofInstalmentSelectTermFragment = this.ofInstalmentSelectTermFragment;
        providers.ICustomTabsCallback.put(OfInstalmentSelectTermFragment.class, ofInstalmentSelectTermFragment);
        Yr<PayIdConsentFragmentSubcomponentFactory> payIdConsentFragment = this.payIdConsentFragment;
        // The four PayId fragments, consent, registration, PayId type and summary, each map to
        // their own field.
        providers.ICustomTabsCallback.put(PayIdConsentFragment.class, payIdConsentFragment);
        Yr<PayIdRegistrationFragmentSubcomponentFactory> payIdRegistrationFragment = this.payIdRegistrationFragment;
        providers.ICustomTabsCallback.put(PayIdRegistrationFragment.class, payIdRegistrationFragment);
        Yr<PayIdRegistrationPayIdTypeFragmentSubcomponentFactory> payIdRegistrationPayIdTypeFragment = this.payIdRegistrationPayIdTypeFragment;
        providers.ICustomTabsCallback.put(PayIdRegistrationPayIdTypeFragment.class, payIdRegistrationPayIdTypeFragment);
        Yr<PayIdRegistrationSummaryFragmentSubcomponentFactory> payIdRegistrationSummaryFragment = this.payIdRegistrationSummaryFragment;
        providers.ICustomTabsCallback.put(PayIdRegistrationSummaryFragment.class, payIdRegistrationSummaryFragment);
        Yr<PinEntryFragmentSubcomponentFactory> pinEntryFragment = this.pinEntryFragment;
        providers.ICustomTabsCallback.put(PinEntryFragment.class, pinEntryFragment);
        Yr<PopularSearchesFragmentSubcomponentFactory> popularSearchesFragment = this.popularSearchesFragment;
        providers.ICustomTabsCallback.put(PopularSearchesFragment.class, popularSearchesFragment);
        Yr<ReasonFragmentSubcomponentFactory> reasonFragment = this.reasonFragment;
        providers.ICustomTabsCallback.put(ReasonFragment.class, reasonFragment);
        Yr<RecentSearchesFragmentSubcomponentFactory> recentSearchesFragment = this.recentSearchesFragment;
        providers.ICustomTabsCallback.put(RecentSearchesFragment.class, recentSearchesFragment);
        Yr<RewardsFragmentSubcomponentFactory> rewardsFragment = this.rewardsFragment;
        providers.ICustomTabsCallback.put(RewardsFragment.class, rewardsFragment);
        Yr<SavingsFragmentSubcomponentFactory> savingsFragment = this.savingsFragment;
        providers.ICustomTabsCallback.put(SavingsFragment.class, savingsFragment);
        Yr<SearchFragmentSubcomponentFactory> searchFragment = this.searchFragment;
        // SearchFragment and TransactionSearchResultFragment are separate keys, so a caller
        // holding the result fragment must look up its own class.
        providers.ICustomTabsCallback.put(SearchFragment.class, searchFragment);
        Yr<SettingsFragmentSubcomponentFactory> settingsFragment = this.settingsFragment;
        providers.ICustomTabsCallback.put(SettingsFragment.class, settingsFragment);
        Yr<SupportOptionsFragmentSubcomponentFactory> supportOptionsFragment = this.supportOptionsFragment;
        providers.ICustomTabsCallback.put(SupportOptionsFragment.class, supportOptionsFragment);
        Yr<TotalRoundupToCharityFragmentSubcomponentFactory> totalRoundupToCharityFragment = this.totalRoundupToCharityFragment;
        providers.ICustomTabsCallback.put(TotalRoundupToCharityFragment.class, totalRoundupToCharityFragment);
        Yr<TransactionFilterFragmentSubcomponentFactory> transactionFilterFragment = this.transactionFilterFragment;
        providers.ICustomTabsCallback.put(TransactionFilterFragment.class, transactionFilterFragment);
        Yr<TransactionSearchResultFragmentSubcomponentFactory> transactionSearchResultFragment = this.transactionSearchResultFragment;
        providers.ICustomTabsCallback.put(TransactionSearchResultFragment.class, transactionSearchResultFragment);
        Yr<ContactUsFragmentSubcomponentFactory> contactUsFragment = this.contactUsFragment;
        // The contact fragments, contact us, view, edit, address and email, are five independent
        // entries.
        providers.ICustomTabsCallback.put(ContactUsFragment.class, contactUsFragment);
        Yr<ViewContactDetailsFragmentSubcomponentFactory> viewContactDetailsFragment = this.viewContactDetailsFragment;
        providers.ICustomTabsCallback.put(ViewContactDetailsFragment.class, viewContactDetailsFragment);
        Yr<EditContactDetailsFragmentSubcomponentFactory> editContactDetailsFragment = this.editContactDetailsFragment;
        providers.ICustomTabsCallback.put(EditContactDetailsFragment.class, editContactDetailsFragment);
        Yr<ContactAddressFragmentSubcomponentFactory> contactAddressFragment = this.contactAddressFragment;
        providers.ICustomTabsCallback.put(ContactAddressFragment.class, contactAddressFragment);
        Yr<ContactEmailFragmentSubcomponentFactory> contactEmailFragment = this.contactEmailFragment;
        providers.ICustomTabsCallback.put(ContactEmailFragment.class, contactEmailFragment);
        Yr<StatementOptionsUpdateFragmentSubcomponentFactory> statementOptionsUpdateFragment = this.statementOptionsUpdateFragment;
        // This is the final put. Every entry a caller can find must be stored before the emptiness
        // check below, because nothing is added after it.
        providers.ICustomTabsCallback.put(StatementOptionsUpdateFragment.class, statementOptionsUpdateFragment);
        // This chooses between two return forms. Both reject writes, so callers can read the
        // result but never change it.
        if (providers.ICustomTabsCallback.isEmpty()) {
            // When nothing was stored, the method returns the shared immutable empty map instead
            // of wrapping an empty backing map.
            return Collections.emptyMap();
        }
        // The caller gets a read-only view over the map filled above. Calling put or remove on it
        // throws UnsupportedOperationException, while get(SomeScreen.class) returns the stored
        // value or null.
        return Collections.unmodifiableMap(providers.ICustomTabsCallback);
    }

}
