/*
 * Builds the app's object graph: the constructor turns each module and the application instance
 * into provider objects, wiring each provider to the providers it needs. The nested Builder
 * collects the INGApplication, creates fresh module instances and hands everything to the private
 * constructor, so builder(), then seedInstance, then build is the only path to an instance. The
 * constructor first fills a long run of subcomponent factory providers, then builds the binding
 * chain in dependency order, so every provider already exists when a later factory create call
 * receives it. The chain ends in a map from view model classes to their providers, which feeds a
 * single factory provider.
 */
package app.ui;
import au.com.dorvevik.android.features.digitalcardissuance.DynamicCvvDetailsActivity;
import au.com.dorvevik.android.wallet.ui.screens.consent.CardProvisioningConsentActivity;
import au.com.dorvevik.android.wallet.ui.screens.otp.CardProvisioningSecurityCodeActivity;

import au.com.dorvevik.android.of.OfInstalmentAddAmountActivity_MembersInjector;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.features.everydayimpact.ui.TotalRoundupToCharityFragment;
import au.com.dorvevik.android.features.everydayimpact.ui.AllCharitiesFragment;
import au.com.dorvevik.android.ui.EverydayRoundupActivity;
import au.com.dorvevik.android.features.financialsupport.RequestSubmittedActivity;
import au.com.dorvevik.android.features.financialsupport.ConfirmRequestActivity;
import au.com.dorvevik.android.features.financialsupport.SupportOptionsFragment;
import au.com.dorvevik.android.features.financialsupport.SupportOptionsActivity;
import au.com.dorvevik.android.features.financialsupport.YourSituationActivity;
import au.com.dorvevik.android.features.financialsupport.DisclaimerActivity;
import au.com.dorvevik.android.features.kyc.ui.preview.DocPreviewActivity;
import au.com.dorvevik.android.features.kyc.ui.nationality.NationalityFragment;
import au.com.dorvevik.android.features.kyc.ui.intro.IntroFragment;
import au.com.dorvevik.android.ui.OfferFragment;
import au.com.dorvevik.android.ui.OfferActivity;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmListPresenter;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmListFragment_MembersInjector;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmListFragment;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmPresenter;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmInteractor;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmFragment_MembersInjector;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmFragment;
import au.com.dorvevik.android.features.account.accountclosure.reason.ReasonPresenter;
import au.com.dorvevik.android.features.account.accountclosure.reason.ReasonInteractor;
import au.com.dorvevik.android.features.account.accountclosure.reason.ReasonFragment_MembersInjector;
import au.com.dorvevik.android.features.account.accountclosure.reason.ReasonFragment;
import au.com.dorvevik.android.features.account.accountclosure.AccountClosureActivity;
import au.com.dorvevik.android.ui.instalmentplans.AddAmountFragment;
import au.com.dorvevik.android.of.OfInstalmentPayPlanFragment_MembersInjector;
import au.com.dorvevik.android.of.OfInstalmentPayPlanFragment;
import au.com.dorvevik.android.of.OfInstalmentPayPlanActivity;
import au.com.dorvevik.android.of.OfInstalmentSelectNameFragment;
import au.com.dorvevik.android.of.OfSelectNameActivity;
import au.com.dorvevik.android.of.OfInstalmentSelectTermFragment;
import au.com.dorvevik.android.of.OfSelectTermActivity;
import au.com.dorvevik.android.of.OfInstalmentAddAmountFragment;
import au.com.dorvevik.android.of.OfInstalmentAddAmountActivity;
import au.com.dorvevik.android.of.account.viewmodel.CardAutoPayViewModel;
import au.com.dorvevik.android.of.account.activation.AutoPaySetupFragment_MembersInjector;
import au.com.dorvevik.android.of.account.activation.AutoPaySetupFragment;
import au.com.dorvevik.android.of.account.viewmodel.CardValidationViewModel;
import au.com.dorvevik.android.of.account.activation.CardValidationFragment_MembersInjector;
import au.com.dorvevik.android.of.account.activation.CardValidationFragment;
import au.com.dorvevik.android.of.account.pay.OfTransferFundActivity_MembersInjector;
import au.com.dorvevik.android.of.account.pay.OfTransferFundActivity;
import au.com.dorvevik.android.of.account.pay.OfTransferAddressBookActivity_MembersInjector;
import au.com.dorvevik.android.of.account.pay.OfTransferAddressBookActivity;
import au.com.dorvevik.android.of.account.activation.OfActivationActivity;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import au.com.dorvevik.android.features.statements.StatementsActivity;
import au.com.dorvevik.android.message.MessageComposeActivity;
import au.com.dorvevik.android.message.MessageDetailActivity;
import au.com.dorvevik.android.message.MessageListActivity;
import au.com.dorvevik.android.ui.editaccounts.StatementOptionsUpdateFragment;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity;
import au.com.dorvevik.android.ui.appsettings.AppSettingsFragment;
import au.com.dorvevik.android.features.apptour.AppTourActivity;
import au.com.dorvevik.android.features.apptour.AppTourFragment;
import au.com.dorvevik.android.features.helpandsupport.ArticleDetailsActivity;
import au.com.dorvevik.android.ui.CMSFragment;
import au.com.dorvevik.android.ui.ContactUsFragment;
import au.com.dorvevik.android.features.contact.ui.EditContactDetailsFragment;
import au.com.dorvevik.android.ui.GlobalMenuActivity;
import au.com.dorvevik.android.ui.GlobalMenuActivity_MembersInjector;
import au.com.dorvevik.android.features.helpandsupport.HelpAndSupportActivity;
import au.com.dorvevik.android.features.helpandsupport.PopularSearchesFragment;
import au.com.dorvevik.android.features.contact.ui.ViewContactDetailsFragment;
import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.di.module.DataModule;
import au.com.dorvevik.android.di.module.NetworkModule;
import au.com.dorvevik.android.di.module.ServiceModule;
import au.com.dorvevik.android.di.module.WalletModule;
import au.com.dorvevik.android.features.account.accountclosure.reason.ConverterFromAccountToDetails;
import au.com.dorvevik.android.features.account.accountclosure.reason.ConverterFromAccountToDetails_Factory;
import au.com.dorvevik.android.features.cardtracker.data.response.GetMerchantDataResponse;
import au.com.dorvevik.android.features.cardtracker.di.CardTrackerDataModule;
import au.com.dorvevik.android.features.cardtracker.domain.model.MerchantDetail;
import au.com.dorvevik.android.features.digitalcardissuance.data.response.AuthenticateOtpResponse;
import au.com.dorvevik.android.features.digitalcardissuance.data.response.GetCardDetailsResponse;
import au.com.dorvevik.android.features.digitalcardissuance.data.response.SendOtpResponse;
import au.com.dorvevik.android.features.digitalcardissuance.di.CardDetailsDataModule;
import au.com.dorvevik.android.features.digitalcardissuance.domain.model.CardDetails;
import au.com.dorvevik.android.features.digitalcardissuance.domain.model.MultifactorAuthentication;
import au.com.dorvevik.android.features.kyc.model.KycUiMapper;
import au.com.dorvevik.android.features.kyc.model.KycUiMapper_Factory;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.infra.migration.Migrator;
import au.com.dorvevik.android.retrofit.data.response.APIResponse;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.SignOnHelper;
import au.com.dorvevik.android.util.TokenManagementHelper;
import au.com.dorvevik.android.wallet.data.response.APIGetUCIModel;
import au.com.dorvevik.android.wallet.data.response.APIOpc;
import au.com.dorvevik.android.wallet.data.response.APIResendOtpModel;
import au.com.dorvevik.android.wallet.di.WalletDataModule;
import au.com.dorvevik.android.wallet.domain.model.OtpDetails;
import au.com.dorvevik.android.wallet.domain.model.UCIModel;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.Unit;

import retrofit2.Response;
import au.com.dorvevik.android.ui.FPValidateActivity;
import au.com.dorvevik.android.features.login.LoginInteractor;
import au.com.dorvevik.android.features.login.LoginPresenter;
import au.com.dorvevik.android.ui.LoginActivity;
import au.com.dorvevik.android.ui.SignInActivity;
import au.com.dorvevik.android.ui.MultiProfilesControlActivity;
import au.com.dorvevik.android.ui.PhoneUpdateActivity;
import au.com.dorvevik.android.ui.accesscode.ResetActivity;
import au.com.dorvevik.android.ui.SetupActivity;
import au.com.dorvevik.android.ui.StepUpAuthenticationActivity;
import au.com.dorvevik.android.ui.VerificationActivity;
import au.com.dorvevik.android.ui.WelcomeActivity;
import au.com.dorvevik.android.features.auth.challenge.NumericCodeChallengeActivity;
import au.com.dorvevik.android.features.account.AccountInteractor;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.features.account.AccountPresenter;
import au.com.dorvevik.android.features.account.manage.AccountManageActivity;
import au.com.dorvevik.android.features.riskshield.ui.UnblockCardActivity;
import au.com.dorvevik.android.features.riskshield.ui.VerifyTransactionActivity;
import au.com.dorvevik.android.features.search.TransactionSearchResultFragment;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.AccountNameChangeActivity;
import au.com.dorvevik.android.ui.accountdetails.AccountDetailsActivity;
import au.com.dorvevik.android.ui.editaccounts.EditAccountsFragment;
import au.com.dorvevik.android.features.payment.scheduledpaymet.ScheduledPaymentViewModel;
import au.com.dorvevik.android.features.payment.scheduledpaymet.ScheduledPaymentViewModel_Factory;
import au.com.dorvevik.android.features.account.menu.limit.PaymentLimitInteractor;
import au.com.dorvevik.android.features.account.menu.limit.PaymentLimitPresenter;
import au.com.dorvevik.android.features.bpay.BPAYDetailActivity;
import au.com.dorvevik.android.features.bpay.BPAYDetailActivity_MembersInjector;
import au.com.dorvevik.android.features.npp.payanyone.NppPayAnyonePresenter;
import au.com.dorvevik.android.features.npp.payanyone.payid.PayIdDetailActivity;
import au.com.dorvevik.android.features.npp.payanyone.payid.PayIdDetailActivity_MembersInjector;
import au.com.dorvevik.android.features.payanyone.PayAnyoneDetailActivity;
import au.com.dorvevik.android.features.payanyone.PayAnyoneDetailActivity_MembersInjector;
import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;
import au.com.dorvevik.android.ui.BPAYAddressBookActivity;
import au.com.dorvevik.android.ui.FromAccountListActivity;
import au.com.dorvevik.android.ui.NppPayAnyoneActivity;
import au.com.dorvevik.android.ui.PayAnyoneAddressBookActivity;
import au.com.dorvevik.android.ui.PaymentLimitActivity;
import au.com.dorvevik.android.ui.PaymentLimitInfoActivity;
import au.com.dorvevik.android.ui.TransferAddressBookActivity;
import au.com.dorvevik.android.ui.TransferFundActivity;
import au.com.dorvevik.android.features.payment.biller.BillerViewModel;
import au.com.dorvevik.android.features.payment.biller.BillerViewModel_Factory;
import au.com.dorvevik.android.features.payment.bpay.BPayViewModel;
import au.com.dorvevik.android.features.payment.bpay.BPayViewModel_Factory;
import au.com.dorvevik.android.features.payment.payanyone.PayAnyoneViewModel;
import au.com.dorvevik.android.features.payment.payanyone.PayAnyoneViewModel_Factory;
import au.com.dorvevik.android.features.payment.payee.PayeeViewModel;
import au.com.dorvevik.android.features.payment.payee.PayeeViewModel_Factory;
import au.com.dorvevik.android.features.payment.transfer.TransferViewModel;
import au.com.dorvevik.android.features.payment.transfer.TransferViewModel_Factory;
import au.com.dorvevik.android.features.npp.registration.complete.PayIdRegistrationFragment;
import au.com.dorvevik.android.features.npp.registration.setup.PayIdRegistrationPayIdTypeFragment;
import au.com.dorvevik.android.features.npp.registration.setup.account.PayIdEligibleAccountActivity;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import au.com.dorvevik.android.features.card.pin.ChangeCardPinActivity;
import au.com.dorvevik.android.of.setpin.viewmodel.CardPinViewModel;
import au.com.dorvevik.android.features.card.pin.set.SetCardPinInteractor;
import au.com.dorvevik.android.ui.OverseasNotificationActivity;
import au.com.dorvevik.android.ui.SelectCountryActivity;
import au.com.dorvevik.android.of.AddCardholdersActivity;
import au.com.dorvevik.android.of.AddCardholdersActivity_MembersInjector;
import au.com.dorvevik.android.of.AddCardholderDetailsActivity;
import au.com.dorvevik.android.of.AddCardholdersFragment;
import au.com.dorvevik.android.of.AddCardholderDetailsFragment;
import au.com.dorvevik.android.features.directdebit.DirectDebitConfirmationActivity;
import au.com.dorvevik.android.features.directdebit.EditDirectDebitActivity;
import au.com.dorvevik.android.features.directdebit.ManageDirectDebitActivity;

// Generated dependency graph: provider fields wired in the constructor, plus the nested builder that creates it.
public final class AppComponent implements AppInjector {
    /**
     * Always refers to this same instance; the anonymous providers in the constructor read it
     * through the captured local component, so every SubcomponentFactory they build gets this
     * component as its argument.
     */
    private final AppComponent appComponent = this;
    /**
     * Left package-private and stored, unlike the other modules, which live only as constructor
     * parameters and whatever the factory create calls receive; other code in the package can read
     * this module after construction.
     */
    final NetworkModule networkModule;
    /**
     * Package-private for the same reason as networkModule: it outlives the constructor and can be
     * read by other classes in the package, while DataModule, ServiceModule and the wallet and
     * card modules are not kept as fields.
     */
    final AppModule appModule;
    /**
     * Each of these fields is filled once in the constructor with an anonymous Provider whose get()
     * calls new on the matching factory class, so every get() call returns a fresh object rather
     * than a shared one; the field's type parameter comes from the field declaration, while the
     * anonymous class itself is raw and returns Object.
     */
    Provider<BillerViewModel> billerViewModelProvider;
    Provider<BPayViewModel> bPayViewModelProvider;
    Provider<PayAnyoneViewModel> payAnyoneViewModelProvider;
    Provider<PayeeViewModel> payeeViewModelProvider;
    Provider<TransferViewModel> transferViewModelProvider;
    Provider<NotificationsRepository> featureViewModel1Provider;
    Provider<AuthSession> binding19Provider;
    Provider<AppSession> featureViewModel2Provider;
    Provider<PushNotificationStatusViewModel> featureViewModel3Provider;
    Provider<NotificationsPresenter> featureViewModel9Provider;
    Provider<FaqSearchPresenter> featureViewModel18Provider;
    Provider<NotificationPreferences> featureViewModel22Provider;
    Provider<MerchantPresenter> binding28Provider;
    Provider<ContactDetailsUseCase> featureViewModel24Provider;
    Provider<ContactAddressUseCase> featureViewModel25Provider;
    Provider<ContactDetailsViewModel> featureViewModel26Provider;
    Provider<MerchantViewState> binding29Provider;
    Provider<AddressSearchViewModel> featureViewModel27Provider;
    Provider<AddressDetailsController> featureViewModel28Provider;
    Provider<ComparisonViewModel> featureViewModel6Provider;
    Provider<CountriesViewModel> featureViewModel15Provider;
    Provider<OoSwitchViewModel> featureViewModel16Provider;
    Provider<CardTrackerViewModel> featureViewModel32Provider;
    Provider<CardListViewModel> featureViewModel34Provider;
    Provider<ManageCardViewModel> featureViewModel35Provider;
    Provider<NonCancellableCardDetailsAction> binding38Provider;
    Provider<CardPairModel> binding39Provider;
    Provider<CardDetailsModel> binding40Provider;
    Provider<CardSingleModel> binding41Provider;
    Provider<CardDetailsSecurityCodeViewModel> featureViewModel37Provider;
    Provider<PushProvisionConsentViewModel> featureViewModel29Provider;
    Provider<CardProvisioningViewModel> featureViewModel30Provider;
    Provider<CardDetailsViewModel> featureViewModel36Provider;
    Provider<GetUciUseCase> binding31Provider;
    Provider<OtpDetailsUseCase> binding32Provider;
    Provider<UciOtpUseCase> binding34Provider;
    Provider<ScamAmountPresenter> featureViewModel33Provider;
    // One such field per screen in the build, in the order of the puts in injectorFactories().
    private Provider<ConsentActivityMarkerFactory> cardProvisioningConsent;
    private Provider<SecurityCodeActivityInjectorFactory> cardProvisioningSecurityCode;
    private Provider<CardDetailsInjectorFactory> cardDetails;
    private Provider<DynamicCvvDetailsActivitySubcomponentFactoryImpl> dynamicCvvDetails;
    private Provider<ChangeCreditCardFactory> changeCreditCard;
    private Provider<CardSelectionFragmentFactory> cardSelectionFragment;
    private Provider<OOSwitchFragmentInjectorFactory> ooSwitchCardFragment;
    private Provider<OoSwitchFragmentInjectorFactory> ooSwitchFragment;
    private Provider<OoSwitchReasonFragmentInjectorFactory> ooSwitchReasonFragment;

    private Provider<AboutBreakCostsFactory> aboutBreakCosts;

    private Provider<DirectDebitActivityInjectorFactory> directDebitConfirmation;

    private Provider<EditDirectDebitActivitySubcomponentFactoryImpl> editDirectDebit;

    private Provider<ManageDirectDebitActivitySubcomponentFactoryImpl> manageDirectDebit;
    Provider<RoundupUseCase> featureViewModel5Provider;
    Provider<CharityListPresenter> featureViewModel7Provider;
    Provider<FinancialSupportViewModel> featureViewModel8Provider;
    Provider<OffsetsViewModel> featureViewModel10Provider;
    Provider<AccountDetailsPresenter> featureViewModel19Provider;
    Provider<UploadViewModel> featureViewModel23Provider;
    Provider<FileUploadRepository> binding26Provider;
    Provider<DocumentUploader> binding27Provider;
    private Provider<OffsetLinkConfirmInjectorFactory> offsetLinkConfirm;
    private Provider<OffsetAccountsFactory> offsetAccounts;
    private Provider<CharityDetailFragmentMarkerFactory> charityDetailFragment;
    private Provider<CharityListFragmentFactory> charityListFragment;
    private Provider<CharityFragmentInjectorFactory> charityFragment;
    private Provider<TotalRoundupToCharityFragmentInjectorFactory> totalRoundupToCharityFragment;
    private Provider<AllCharitiesFragmentSubcomponentFactoryImpl> allCharitiesFragment;
    private Provider<CharityInfoMarkerFactory> charityInfo;
    private Provider<EverydayRoundupActivitySubcomponentFactoryImpl> everydayRoundup;
    private Provider<RequestSubmittedActivityInjectorFactory> requestSubmitted;
    private Provider<ConfirmRequestActivityInjectorFactory> confirmRequest;
    private Provider<SupportOptionsFragmentInjectorFactory> supportOptionsFragment;
    private Provider<SupportOptionsActivityInjectorFactory> supportOptions;
    private Provider<PickerActivityInjectorFactory> picker;
    private Provider<YourSituationInjectorFactory> yourSituation;
    private Provider<FinancialSupportActivitySubcomponentFactoryImpl> financialSupport;
    private Provider<DisclaimerActivityInjectorFactory> disclaimer;
    private Provider<DocPreviewActivityInjectorFactory> docPreview;
    private Provider<KycCloseFragmentInjectorFactory> kycCloseFragment;
    private Provider<NationalityFragmentFactory> nationalityFragment;
    private Provider<IntroFragmentSubcomponentFactoryImpl> introFragment;
    private Provider<KycActivitySubcomponentFactoryImpl> kyc;
    private Provider<WebContentInjectorFactory> webContent;
    private Provider<ProductListActivityInjectorFactory> productList;
    private Provider<OfferFragmentFactory> offerFragment;
    // The web page WebContentActivity shows; it has no pair in the slices, so it is written here.
    private Provider<WebViewFragmentFactory> webViewFragment;
    private Provider<OfferActivityFactory> offer;
    Provider<AccountClosureViewModel> featureViewModel12Provider;
    Provider<AccountClosureInteractor> featureViewModel13Provider;
    Provider<NearlyThereViewModel> featureViewModel14Provider;
    private Provider<StatementsFragmentInjectorFactory> statementsFragment;

    private Provider<PayIdRegistrationPayIdTypeFragmentFactory> payIdRegistrationPayIdTypeFragment;

    private Provider<PayIdRegistrationFragmentFactory> payIdRegistrationFragment;

    private Provider<PayIdTncFragmentFactory> payIdTncFragment;

    private Provider<PayIdRegistrationActivityFactory> payIdRegistration;

    /**
     * The PayId fields, intro, manage, eligible account and detail, each fill one activity key.
     * The PayId registration fragments use separate fields and keys further down the map.
     */
    private Provider<PayIdEligibleAccountActivityFactory> payIdEligibleAccount;
    Provider<StatementDownloader> featureViewModel21Provider;
    private Provider<StatementOptionsUpdateFragmentInjectorFactory> statementOptionsUpdateFragment;
    private Provider<StatementsActivityInjectorFactory> statements;
    private Provider<MessageComposeActivitySubcomponentFactoryImpl> messageCompose;
    private Provider<MessageDetailActivitySubcomponentFactoryImpl> messageDetail;
    /**
     * The three message screens, list, detail and compose, each come from the message package and
     * each get their own key. A lookup for one never returns another's entry.
     */
    private Provider<MessageListFactory> messageList;
    private Provider<DialogsFactory> dialogs;
    private Provider<NearlyThereActivityFactory> nearlyThere;
    private Provider<PlAccountCloseActivityFactory> plAccountClose;
    private Provider<PLAccountClosureActivityFactory> plAccountClosure;
    private Provider<CheckAndConfirmListInjectorFactory> checkAndConfirmListFragment;
    private Provider<CheckAndConfirmFragmentMarkerFactory> checkAndConfirmFragment;
    private Provider<ReasonFragmentInjectorFactory> reasonFragment;
    /**
     * accountClosure fills only AccountClosureActivity.class. The fragments in the same feature,
     * CheckAndConfirmFragment, CheckAndConfirmListFragment and ReasonFragment, have their own
     * fields and keys. A lookup for one of those fragments never falls back to this activity's
     * entry.
     */
    private Provider<AccountClosureFactory> accountClosure;
    private Provider<AddAmountFactory> addAmountFragment;
    private Provider<AddAmountInjectorFactory> addAmount;
    private Provider<PayPlanFragmentFactory> ofInstalmentPayPlanFragment;
    private Provider<PayPlanActivityFactory> ofInstalmentPayPlan;
    private Provider<SelectNameFragmentFactory> ofInstalmentSelectNameFragment;
    private Provider<SelectNameActivityFactory> ofSelectName;
    private Provider<SelectTermFragmentFactory> ofInstalmentSelectTermFragment;
    private Provider<SelectTermActivityFactory> ofSelectTerm;
    private Provider<AddAmountFragmentFactory> ofInstalmentAddAmountFragment;
    /**
     * The Of-prefixed fields key the Of activities, for example OfInstalmentAddAmountActivity.
     * They are distinct from addAmount, which keys AddAmountActivity. Since the names differ only
     * by the prefix, choosing the wrong field still compiles.
     */
    private Provider<OfInstalmentAddAmountFactory> ofInstalmentAddAmount;
    private Provider<AutoPaySetupFragmentSubcomponentFactoryImpl> autoPaySetupFragment;
    private Provider<CardValidationFragmentMarkerFactory> cardValidationFragment;
    private Provider<TransferFundActivityFactory> ofTransferFund;
    private Provider<TransferAddressBookActivityFactory> ofTransferAddressBook;
    private Provider<OfActivationFactory> ofActivation;
    Provider<StatementRepository> binding21Provider;
    Provider<StatementOptionsViewModel> featureViewModel4Provider;
    Provider<RewardsPresenter> featureViewModel11Provider;
    Provider<PendingApplicationPresenter> featureViewModel17Provider;
    Provider<ScheduledPaymentViewModel> scheduledPaymentViewModelProvider;
    Provider<CardUpdateApi> binding35Provider;
    Provider<CardUpdatePresenter> featureViewModel31Provider;
    Provider<CardListMarkerFactory> cardList;
    Provider<ManageCardInjectorFactory> manageCard;
    Provider<ManageCardViewModelOwnerInjectorFactory> manageCardViewModelOwner;
    Provider<ActivateCardFactory> activateCard;
    Provider<CardActivationActivityFactory> cardActivation;
    Provider<ChangeCardPinMarkerFactory> changeCardPin;
    Provider<CardPinChangeFragmentMarkerFactory> cardPinChangeFragment;
    Provider<ReplaceCardActivityInjectorFactory> replaceCard;
    Provider<ReportLostCardInjectorFactory> reportLostCard;
    Provider<ConfirmPostalAddressInjectorFactory> confirmPostalAddress;
    Provider<ReissueNavigatorInjectorFactory> reissueNavigator;
    Provider<CardPinInjectorFactory> setCardPin;
    Provider<ReissueCardActivityInjectorFactory> reissueCard;
    Provider<CardTrackerInjectorFactory> cardTracker;
    Provider<LearnMoreInjectorFactory> learnMore;
    Provider<OverseasNotificationActivityFactory> overseasNotification;
    Provider<SelectCountryInjectorFactory> selectCountry;
    Provider<AddCardholdersFragmentSubcomponentFactoryImpl> addCardholdersFragment;
    Provider<AddCardholderDetailsFragmentFactory> addCardholderDetailsFragment;
    /**
     * This field is stored under AddCardholderDetailsActivity.class. AddCardholderDetailsFragment
     * is a different class and gets its own field, so the two screens resolve to separate entries.
     */
    Provider<AddCardholderDetailsFactory> addCardholderDetails;
    /**
     * Fills the AddCardholdersActivity.class key, while AddCardholdersFragment.class is filled from
     * addCardholdersFragment.
     */
    Provider<AddCardholdersFactory> addCardholders;

    /**
     * From here on, each field is named after the screen whose class key it fills. For example,
     * account goes under AccountActivity.class. The type argument names the factory type, but the
     * map's put calls never compare it with the key. Keeping each field paired with the right
     * class therefore has to be done by hand.
     */
    private Provider<AccountActivityFactory> account;

    private Provider<AccountManageFactory> accountManage;

    private Provider<AccountDetailsFactory> accountDetails;

    private Provider<AccountNameChangeFactory> accountNameChange;

    private Provider<EditAccountsFragmentSubcomponentFactoryImpl> editAccountsFragment;

    private Provider<RewardsTooltipFactory> rewardsTooltip;

    private Provider<RewardsFragmentFactory> rewardsFragment;

    private Provider<InterestEligibilityActivityFactory> interestEligibility;

    private Provider<InterestEligibilityActivity2Factory> interestEligibility2;

    private Provider<TransactionSearchActivityInjectorFactory> transactionSearch;

    private Provider<TransactionSearchFragmentInjectorFactory> transactionSearchFragment;

    private Provider<TransactionSearchResultFragmentInjectorFactory> transactionSearchResultFragment;

    private Provider<VerifyTransactionInjectorFactory> verifyTransaction;

    private Provider<UnblockCardInjectorFactory> unblockCard;

    private Provider<UnblockCardActivity2InjectorFactory> unblockCard2;

    private Provider<DashboardActivityInjectorFactory> dashboard;
    private Provider<AddressFormFragmentFactory> addressFormFragment;
    private Provider<AddressSearchFragmentFactory> addressSearchFragment;
    private Provider<EditContactDetailsFactory> editContactDetailsFragment;
    private Provider<ViewContactDetailsInjectorFactory> viewContactDetailsFragment;
    private Provider<ContactDetailsInjectorFactory> contactDetails;
    private Provider<ProfileSubMenuActivityFactory> profileSubMenu;
    private Provider<NotificationSettingsActivity2InjectorFactory> notificationSettings2;
    /**
     * Field order has no effect on lookups, because the map is keyed by class rather than
     * position. This field sits among the account screens but is read like any other, into the
     * NotificationSettingsActivity.class key.
     */
    private Provider<NotificationSettingsFactory> notificationSettings;
    private Provider<PushNotificationsActivityInjectorFactory> pushNotifications;
    private Provider<ArticleDetailsActivitySubcomponentFactoryImpl> articleDetails;
    private Provider<HelpSearchFragmentFactory> helpSearchFragment;
    private Provider<PopularSearchesFragmentInjectorFactory> popularSearchesFragment;
    private Provider<HelpAndSupportActivitySubcomponentFactoryImpl> helpAndSupport;
    private Provider<AppSettingsFragmentSubcomponentFactoryImpl> appSettingsFragment;
    private Provider<AppSettingsActivitySubcomponentFactoryImpl> appSettings;
    private Provider<AppTourFragmentSubcomponentFactoryImpl> appTourFragment;
    private Provider<AppTourActivitySubcomponentFactoryImpl> appTour;
    private Provider<AppTourIntroActivitySubcomponentFactoryImpl> appTourIntro;
    private Provider<BankPostActivityFactory> bankPost;
    private Provider<ContactUsFragmentInjectorFactory> contactUsFragment;
    private Provider<CmsFragmentInjectorFactory> cmsFragment;
    private Provider<CmsDetailActivitySubcomponentFactoryImpl> cmsDetail;
    private Provider<GlobalMenuInjectorFactory> globalMenu;
    private Provider<SecurityTipsActivityFactory> securityTips;

    private Provider<TransferAddressBookActivityInjectorFactory> transferAddressBook;

    private Provider<TransferFundActivityInjectorFactory> transferFund;

    private Provider<ScamWarningInjectorFactory> scamWarning;

    private Provider<PaymentLimitInfoActivityInjectorFactory> paymentLimitInfo;

    private Provider<PayIdDetailActivityFactory> payIdDetail;

    private Provider<PaymentLimitActivityFactory> paymentLimit;

    private Provider<PayAnyoneAddressBookActivityFactory> payAnyoneAddressBook;

    private Provider<PayAnyoneDetailActivityFactory> payAnyoneDetail;

    private Provider<NppPayAnyoneFactory> nppPayAnyone;

    private Provider<FromAccountListActivitySubcomponentFactoryImpl> fromAccountList;

    private Provider<BPAYDetailActivitySubcomponentFactoryImpl> bpayDetail;

    private Provider<BPAYAddressBookActivitySubcomponentFactoryImpl> bpayAddressBook;

    /**
     * bpay, bpayAddressBook and bpayDetail are three distinct keys: BPAYActivity,
     * BPAYAddressBookActivity and BPAYDetailActivity. Their names differ only in a suffix, so
     * swapping two of them would compile and quietly route one screen to another's entry.
     */
    private Provider<BPayActivitySubcomponentFactoryImpl> bpay;

    private Provider<FPValidateActivitySubcomponentFactoryImpl> fpValidate;

    /**
     * login, together with signIn further down, fills a separate activity key, so two screens with
     * similar names never share an entry.
     */
    private Provider<LoginActivitySubcomponentFactoryImpl> login;

    private Provider<TermsChangeActivityInjectorFactory> termsChange;

    /** The terms of use screen, which no slice held: its pair is written like the terms change screen's. */
    private Provider<TermsOfUseActivityInjectorFactory> termsOfUse;

    private Provider<FingerprintTermsActivityInjectorFactory> fingerprintTerms;

    private Provider<MultiProfilesControlFactory> multiProfilesControl;

    private Provider<PhoneUpdateActivityInjectorFactory> phoneUpdate;

    /**
     * reset fills ResetActivity.class from the ui.accesscode package, while resetAccessCode fills
     * ResetAccessCodeActivity.class. These are unrelated entries despite the shared word.
     */
    private Provider<ResetActivityInjectorFactory> reset;

    private Provider<SetupInjectorFactory> setup;

    private Provider<SignInInjectorFactory> signIn;

    private Provider<StepUpAuthenticationActivityInjectorFactory> stepUpAuthentication;

    private Provider<VerificationInjectorFactory> verification;

    private Provider<WelcomeInjectorFactory> welcome;

    private Provider<ResetAccessCodeActivityInjectorFactory> resetAccessCode;
    private Provider<NumericCodeChallengeFactory> numericCodeChallenge;
    private Provider<SecureCodeActivityFactory> secureCode;

    // The view models of the screens in the build, and the bindings only they read.
    Provider<RegistrationViewModel> featureViewModel20Provider;
    Provider<RegistrationRepository> binding22Provider;
    Provider<AccountsSummaryRepository> binding52Provider;

    /**
     * Package-private and set once, near the end of the constructor, from ApiHolderFactory with
     * dataModuleBinding1Provider as its only input; inside this class it is read by binding49.
     */
    Provider<ApiHolder> apiHolderProvider;

    // The bindings, in the order the constructor builds them.
    Provider<INGApplication> applicationProvider;
    Provider<Context> appModuleBinding1Provider;
    Provider<AccountApi> dataModuleBinding1Provider;
    Provider<FeaturesToggle> serviceModuleBinding1Provider;
    Provider<FileStorage> serviceModuleBinding2Provider;
    Provider<FlavourUiManager> flavourUiManager;
    Provider<SignOnHelper> serviceModuleBinding3Provider;
    Provider<PermissionHelper> binding2Provider;
    Provider<StatementsNavigator> binding3Provider;
    Provider<HttpClient> serviceModuleBinding4Provider;
    Provider<RsaEncryptor> serviceModuleBinding5Provider;
    Provider<CertificateKeyStore> serviceModuleBinding6Provider;
    Provider<PrefsHolder> binding4Provider;
    Provider<SecurePreferences> dataModuleBinding2Provider;
    Provider<ProfilePrefs> binding5Provider;
    Provider<MigrationCertificate> binding6Provider;
    Provider<KeyStoreManager> binding7Provider;
    Provider<ClientConfig> binding8Provider;
    Provider<FingerprintAuthenticator> appModuleBinding2Provider;
    Provider<Migrator> binding9Provider;
    Provider<TokenManagementHelper> binding10Provider;
    Provider<AnalyticsTrackerImpl> binding11Provider;
    Provider<AutoLogoutManager> binding12Provider;
    Provider<PortfolioRepository> serviceModuleBinding7Provider;
    Provider<LocalStore> binding13Provider;
    Provider<ServiceHandler> binding14Provider;
    Provider<StringResources> binding15Provider;
    Provider<AccountLabels> binding16Provider;
    Provider<ServiceLocator> binding17Provider;
    Provider<ApiService> networkModuleBinding1Provider;
    Provider<NetworkPrecondition> binding18Provider;
    Provider<Scheduler> networkModuleBinding2Provider;
    Provider<Scheduler> networkModuleBinding3Provider;
    Provider<AccountStatusChecker> binding20Provider;
    Provider<PaymentService> networkModuleBinding4Provider;
    Provider<SessionPrecondition> binding23Provider;
    Provider<ApiRequest> binding24Provider;
    Provider<MultipartUploader> binding25Provider;
    Provider<AddressService> networkModuleBinding5Provider;
    Provider<ResultMapper<Response<APIResponse<APIGetUCIModel>>, Result<UCIModel>>> walletDataModuleBinding1Provider;
    Provider<ResultMapper<Response<APIResponse<APIResendOtpModel>>, Result<OtpDetails>>> walletDataModuleBinding2Provider;
    Provider<ResultMapper<Response<APIResponse<APIOpc>>, Result<String>>> walletDataModuleBinding3Provider;
    Provider<ResultMapper<Response<APIResponse<Unit>>, Result<Unit>>> walletDataModuleBinding4Provider;
    Provider<OtpRepository> walletDataModuleBinding5Provider;
    Provider<NavigationUseCase> binding33Provider;
    Provider<CardPolicy> walletModuleBindingProvider;
    Provider<ResultMapper<Response<APIResponse<GetMerchantDataResponse>>, Result<List<MerchantDetail>>>> cardTrackerDataModuleBinding1Provider;
    Provider<MerchantDataUseCase> cardTrackerDataModuleBinding2Provider;
    Provider<AccountRequestHandler> binding36Provider;
    Provider<CardsRepository> binding37Provider;
    Provider<ResultMapper<Response<SendOtpResponse>, Result<String>>> cardDetailsDataModuleBinding1Provider;
    Provider<ResultMapper<Response<AuthenticateOtpResponse>, Result<String>>> cardDetailsDataModuleBinding2Provider;
    Provider<ResultMapper<Response<GetCardDetailsResponse>, Result<CardDetails>>> cardDetailsDataModuleBinding3Provider;
    Provider<ResultMapper<Response<GetCardDetailsResponse>, Result<MultifactorAuthentication>>> cardDetailsDataModuleBinding4Provider;
    Provider<CardDetailsService> cardDetailsDataModuleBinding5Provider;
    /**
     * Keys are Class objects for subtypes of ViewModel, and each value is a Provider of ViewModel. A
     * Map holds at most one value per key, so a second entry for the same class replaces the first.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    Provider<ModelFactory> viewModelFactoryProvider;
    Provider<EligibleAccountManager> serviceModuleBinding8Provider;
    Provider<RoundUpAccounts> binding43Provider;
    Provider<TransactionService> binding44Provider;
    Provider<OfferHelper> binding45Provider;
    Provider<DefaultAccountDetailsConverter> binding46Provider;
    Provider<InstalmentPlansRepository> binding47Provider;
    Provider<InstalmentMapper> binding48Provider;
    Provider<InstalmentRepository> binding49Provider;
    Provider<KycUiMapper> kycUiMapperProvider;
    Provider<MessageHtmlHelper> binding50Provider;
    Provider<ServiceBundle> binding55Provider;
    Provider<DeviceInfoProvider> binding56Provider;
    Provider<KycCustomerDetailsRepository> binding57Provider;
    Provider<TermsDataSourceImpl> binding58Provider;
    /**
     * Last field declared; package-private, with its type ConverterFromAccountToDetails imported
     * from the account closure reason package.
     */
    Provider<ConverterFromAccountToDetails> converterFromAccountToDetailsProvider;

    /**
     * The only way to obtain an AppComponent, since the outer constructor is private; it holds
     * just the application and creates every module itself in build.
     */
    static final class Builder extends AppInjector.AppComponentBuilder {
        /**
         * Null until seedInstance runs; build checks it and refuses to continue while it is
         * still null.
         */
        private INGApplication application;

        /**
         * Private, so callers go through AppComponent.builder() and receive it typed as
         * AppInjector.AppComponentBuilder.
         */
        private Builder() {}

        @Override
        public final void seedInstance(INGApplication instance) {
            INGApplication application = (INGApplication) instance;
            // A null argument throws NullPointerException here and leaves any previously stored
            // application unchanged, because the assignment below never runs.
            Objects.requireNonNull(application);
            // Stores the checked instance; build later hands it to the constructor, where it is
            // the only caller-supplied object in the graph.
            this.application = (INGApplication) application;
        }

        @Override
        public final AndroidInjector<INGApplication> build() {
            // Guards the case where seedInstance was never called; without it the constructor
            // would receive null and the failure would surface later and further from the cause.
            if (application == null) {
                // The message is the class's canonical name followed by " must be set", so an
                // unset builder fails with IllegalStateException whose text reads
                // au.com.dorvevik.android.INGApplication must be set.
                StringBuilder sb = new StringBuilder();
                sb.append(INGApplication.class.getCanonicalName());
                sb.append(" must be set");
                throw new IllegalStateException(sb.toString());
            }
            // All eight modules are created with no-argument constructors here; none of them can
            // be supplied from outside, so tests or callers cannot swap a module through this
            // builder.
            AppModule appModule = new AppModule();
            DataModule dataModule = new DataModule();
            NetworkModule networkModule = new NetworkModule();
            ServiceModule serviceModule = new ServiceModule();
            WalletModule walletModule = new WalletModule();
            WalletDataModule walletDataModule = new WalletDataModule();
            CardTrackerDataModule cardTrackerDataModule = new CardTrackerDataModule();
            CardDetailsDataModule cardDetailsDataModule = new CardDetailsDataModule();
            INGApplication iNGApplication = application;
            // Argument order must match the private constructor's parameter list exactly:
            // application module first, then data, network, service, wallet, wallet data, card
            // tracker, card details, and the application last.
            return new AppComponent(appModule, dataModule, networkModule, serviceModule, walletModule, walletDataModule, cardTrackerDataModule, cardDetailsDataModule, iNGApplication);
        }
    }

    /**
     * Builds the graph in one pass, so each assignment may only use providers assigned above it;
     * moving a line earlier than something it reads passes a null provider into that create call.
     * Only networkModule and appModule are kept as fields.
     */
    private AppComponent(AppModule appModule, DataModule dataModule, NetworkModule networkModule, ServiceModule serviceModule,
            WalletModule walletModule, WalletDataModule walletDataModule, CardTrackerDataModule cardTrackerDataModule,
            CardDetailsDataModule cardDetailsDataModule, INGApplication application) {
        // Assigned before any provider is built, so the module is reachable through the field as
        // soon as the constructor starts wiring.
        this.networkModule = networkModule;
        this.appModule = appModule;
        // Local alias captured by every anonymous provider below; their get() methods reach this
        // instance as component.appComponent, which is the same object.
        AppComponent component = this;
        // The injector factory provider of each screen in the build comes here, one anonymous
        // Provider per screen, in the order of the puts in injectorFactories().
        // Each provider in this run defers creation: nothing is built now, and the factory object
        // is constructed only when get() is called, once per call.
        cardProvisioningConsent = new Provider() {
            @Override
            public final Object get() {
                return new ConsentActivityMarkerFactory(component.appComponent);
            }
        };
        cardProvisioningSecurityCode = new Provider() {
            @Override
            public final Object get() {
                return new SecurityCodeActivityInjectorFactory(component.appComponent);
            }
        };
        cardDetails = new Provider() {
            @Override
            public final Object get() {
                return new CardDetailsInjectorFactory(component.appComponent);
            }
        };
        dynamicCvvDetails = new Provider() {
            @Override
            public final Object get() {
                return new DynamicCvvDetailsActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        changeCreditCard = new Provider() {
            @Override
            public final Object get() {
                return new ChangeCreditCardFactory(component.appComponent);
            }
        };
        cardSelectionFragment = new Provider() {
            @Override
            public final Object get() {
                return new CardSelectionFragmentFactory(component.appComponent);
            }
        };
        ooSwitchCardFragment = new Provider() {
            @Override
            public final Object get() {
                return new OOSwitchFragmentInjectorFactory(component.appComponent);
            }
        };
        ooSwitchFragment = new Provider() {
            @Override
            public final Object get() {
                return new OoSwitchFragmentInjectorFactory(component.appComponent);
            }
        };
        ooSwitchReasonFragment = new Provider() {
            @Override
            public final Object get() {
                return new OoSwitchReasonFragmentInjectorFactory(component.appComponent);
            }
        };
        aboutBreakCosts = new Provider() {
            @Override
            public final Object get() {
                return new AboutBreakCostsFactory(component.appComponent);
            }
        };
        directDebitConfirmation = new Provider() {
            @Override
            public final Object get() {
                return new DirectDebitActivityInjectorFactory(component.appComponent);
            }
        };
        editDirectDebit = new Provider() {
            @Override
            public final Object get() {
                return new EditDirectDebitActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        manageDirectDebit = new Provider() {
            @Override
            public final Object get() {
                return new ManageDirectDebitActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        offsetLinkConfirm = new Provider() {
            @Override
            public final Object get() {
                return new OffsetLinkConfirmInjectorFactory(component.appComponent);
            }
        };
        offsetAccounts = new Provider() {
            @Override
            public final Object get() {
                return new OffsetAccountsFactory(component.appComponent);
            }
        };
        charityDetailFragment = new Provider() {
            @Override
            public final Object get() {
                return new CharityDetailFragmentMarkerFactory(component.appComponent);
            }
        };
        charityListFragment = new Provider() {
            @Override
            public final Object get() {
                return new CharityListFragmentFactory(component.appComponent);
            }
        };
        charityFragment = new Provider() {
            @Override
            public final Object get() {
                return new CharityFragmentInjectorFactory(component.appComponent);
            }
        };
        totalRoundupToCharityFragment = new Provider() {
            @Override
            public final Object get() {
                return new TotalRoundupToCharityFragmentInjectorFactory(component.appComponent);
            }
        };
        allCharitiesFragment = new Provider() {
            @Override
            public final Object get() {
                return new AllCharitiesFragmentSubcomponentFactoryImpl(component.appComponent);
            }
        };
        charityInfo = new Provider() {
            @Override
            public final Object get() {
                return new CharityInfoMarkerFactory(component.appComponent);
            }
        };
        everydayRoundup = new Provider() {
            @Override
            public final Object get() {
                return new EverydayRoundupActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        requestSubmitted = new Provider() {
            @Override
            public final Object get() {
                return new RequestSubmittedActivityInjectorFactory(component.appComponent);
            }
        };
        confirmRequest = new Provider() {
            @Override
            public final Object get() {
                return new ConfirmRequestActivityInjectorFactory(component.appComponent);
            }
        };
        supportOptionsFragment = new Provider() {
            @Override
            public final Object get() {
                return new SupportOptionsFragmentInjectorFactory(component.appComponent);
            }
        };
        supportOptions = new Provider() {
            @Override
            public final Object get() {
                return new SupportOptionsActivityInjectorFactory(component.appComponent);
            }
        };
        picker = new Provider() {
            @Override
            public final Object get() {
                return new PickerActivityInjectorFactory(component.appComponent);
            }
        };
        yourSituation = new Provider() {
            @Override
            public final Object get() {
                return new YourSituationInjectorFactory(component.appComponent);
            }
        };
        financialSupport = new Provider() {
            @Override
            public final Object get() {
                return new FinancialSupportActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        disclaimer = new Provider() {
            @Override
            public final Object get() {
                return new DisclaimerActivityInjectorFactory(component.appComponent);
            }
        };
        docPreview = new Provider() {
            @Override
            public final Object get() {
                return new DocPreviewActivityInjectorFactory(component.appComponent);
            }
        };
        kycCloseFragment = new Provider() {
            @Override
            public final Object get() {
                return new KycCloseFragmentInjectorFactory(component.appComponent);
            }
        };
        nationalityFragment = new Provider() {
            @Override
            public final Object get() {
                return new NationalityFragmentFactory(component.appComponent);
            }
        };
        introFragment = new Provider() {
            @Override
            public final Object get() {
                return new IntroFragmentSubcomponentFactoryImpl(component.appComponent);
            }
        };
        kyc = new Provider() {
            @Override
            public final Object get() {
                return new KycActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        webContent = new Provider() {
            @Override
            public final Object get() {
                return new WebContentInjectorFactory(component.appComponent);
            }
        };
        productList = new Provider() {
            @Override
            public final Object get() {
                return new ProductListActivityInjectorFactory(component.appComponent);
            }
        };
        webViewFragment = new Provider() {
            @Override
            public final Object get() {
                return new WebViewFragmentFactory(component.appComponent);
            }
        };
        offerFragment = new Provider() {
            @Override
            public final Object get() {
                return new OfferFragmentFactory(component.appComponent);
            }
        };
        offer = new Provider() {
            @Override
            public final Object get() {
                return new OfferActivityFactory(component.appComponent);
            }
        };
        statementsFragment = new Provider() {
            @Override
            public final Object get() {
                return new StatementsFragmentInjectorFactory(component.appComponent);
            }
        };
        payIdRegistrationPayIdTypeFragment = new Provider() {
            @Override
            public final Object get() {
                return new PayIdRegistrationPayIdTypeFragmentFactory(component.appComponent);
            }
        };
        payIdRegistrationFragment = new Provider() {
            @Override
            public final Object get() {
                return new PayIdRegistrationFragmentFactory(component.appComponent);
            }
        };
        payIdTncFragment = new Provider() {
            @Override
            public final Object get() {
                return new PayIdTncFragmentFactory(component.appComponent);
            }
        };
        payIdRegistration = new Provider() {
            @Override
            public final Object get() {
                return new PayIdRegistrationActivityFactory(component.appComponent);
            }
        };
        payIdEligibleAccount = new Provider() {
            @Override
            public final Object get() {
                return new PayIdEligibleAccountActivityFactory(component.appComponent);
            }
        };
        // Last entry in the subcomponent run; after this the constructor switches to building the
        // binding chain, where the order of assignments matters because later create calls receive
        // earlier providers.
        statementOptionsUpdateFragment = new Provider() {
            @Override
            public final Object get() {
                return new StatementOptionsUpdateFragmentInjectorFactory(component.appComponent);
            }
        };
        statements = new Provider() {
            @Override
            public final Object get() {
                return new StatementsActivityInjectorFactory(component.appComponent);
            }
        };
        messageCompose = new Provider() {
            @Override
            public final Object get() {
                return new MessageComposeActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        messageDetail = new Provider() {
            @Override
            public final Object get() {
                return new MessageDetailActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        messageList = new Provider() {
            @Override
            public final Object get() {
                return new MessageListFactory(component.appComponent);
            }
        };
        // The run continues past the declared fields with the identical pattern; every entry
        // captures the same component and constructs its factory lazily.
        dialogs = new Provider() {
            @Override
            public final Object get() {
                return new DialogsFactory(component.appComponent);
            }
        };
        nearlyThere = new Provider() {
            @Override
            public final Object get() {
                return new NearlyThereActivityFactory(component.appComponent);
            }
        };
        plAccountClose = new Provider() {
            @Override
            public final Object get() {
                return new PlAccountCloseActivityFactory(component.appComponent);
            }
        };
        plAccountClosure = new Provider() {
            @Override
            public final Object get() {
                return new PLAccountClosureActivityFactory(component.appComponent);
            }
        };
        checkAndConfirmListFragment = new Provider() {
            @Override
            public final Object get() {
                return new CheckAndConfirmListInjectorFactory(component.appComponent);
            }
        };
        checkAndConfirmFragment = new Provider() {
            @Override
            public final Object get() {
                return new CheckAndConfirmFragmentMarkerFactory(component.appComponent);
            }
        };
        reasonFragment = new Provider() {
            @Override
            public final Object get() {
                return new ReasonFragmentInjectorFactory(component.appComponent);
            }
        };
        accountClosure = new Provider() {
            @Override
            public final Object get() {
                // Same deferred pattern as the surrounding entries, building the account closure
                // factory; like the rest, it is created anew on each get().
                return new AccountClosureFactory(component.appComponent);
            }
        };
        addAmountFragment = new Provider() {
            @Override
            public final Object get() {
                return new AddAmountFactory(component.appComponent);
            }
        };
        addAmount = new Provider() {
            @Override
            public final Object get() {
                return new AddAmountInjectorFactory(component.appComponent);
            }
        };
        ofInstalmentPayPlanFragment = new Provider() {
            @Override
            public final Object get() {
                return new PayPlanFragmentFactory(component.appComponent);
            }
        };
        ofInstalmentPayPlan = new Provider() {
            @Override
            public final Object get() {
                return new PayPlanActivityFactory(component.appComponent);
            }
        };
        ofInstalmentSelectNameFragment = new Provider() {
            @Override
            public final Object get() {
                return new SelectNameFragmentFactory(component.appComponent);
            }
        };
        ofSelectName = new Provider() {
            @Override
            public final Object get() {
                return new SelectNameActivityFactory(component.appComponent);
            }
        };
        ofInstalmentSelectTermFragment = new Provider() {
            @Override
            public final Object get() {
                return new SelectTermFragmentFactory(component.appComponent);
            }
        };
        ofSelectTerm = new Provider() {
            @Override
            public final Object get() {
                return new SelectTermActivityFactory(component.appComponent);
            }
        };
        ofInstalmentAddAmountFragment = new Provider() {
            @Override
            public final Object get() {
                return new AddAmountFragmentFactory(component.appComponent);
            }
        };
        ofInstalmentAddAmount = new Provider() {
            @Override
            public final Object get() {
                return new OfInstalmentAddAmountFactory(component.appComponent);
            }
        };
        autoPaySetupFragment = new Provider() {
            @Override
            public final Object get() {
                return new AutoPaySetupFragmentSubcomponentFactoryImpl(component.appComponent);
            }
        };
        cardValidationFragment = new Provider() {
            @Override
            public final Object get() {
                return new CardValidationFragmentMarkerFactory(component.appComponent);
            }
        };
        ofTransferFund = new Provider() {
            @Override
            public final Object get() {
                return new TransferFundActivityFactory(component.appComponent);
            }
        };
        ofTransferAddressBook = new Provider() {
            @Override
            public final Object get() {
                return new TransferAddressBookActivityFactory(component.appComponent);
            }
        };
        ofActivation = new Provider() {
            @Override
            public final Object get() {
                return new OfActivationFactory(component.appComponent);
            }
        };
        account = new Provider() {
            @Override
            public final Object get() {
                return new AccountActivityFactory(component.appComponent);
            }
        };
        accountManage = new Provider() {
            @Override
            public final Object get() {
                return new AccountManageFactory(component.appComponent);
            }
        };
        accountDetails = new Provider() {
            @Override
            public final Object get() {
                // Builds the account details factory on each get(), passing the same component
                // reference as the other entries.
                return new AccountDetailsFactory(component.appComponent);
            }
        };
        accountNameChange = new Provider() {
            @Override
            public final Object get() {
                return new AccountNameChangeFactory(component.appComponent);
            }
        };
        editAccountsFragment = new Provider() {
            @Override
            public final Object get() {
                return new EditAccountsFragmentSubcomponentFactoryImpl(component.appComponent);
            }
        };
        rewardsTooltip = new Provider() {
            @Override
            public final Object get() {
                return new RewardsTooltipFactory(component.appComponent);
            }
        };
        rewardsFragment = new Provider() {
            @Override
            public final Object get() {
                return new RewardsFragmentFactory(component.appComponent);
            }
        };
        interestEligibility = new Provider() {
            @Override
            public final Object get() {
                return new InterestEligibilityActivityFactory(component.appComponent);
            }
        };
        interestEligibility2 = new Provider() {
            @Override
            public final Object get() {
                return new InterestEligibilityActivity2Factory(component.appComponent);
            }
        };
        transactionSearch = new Provider() {
            @Override
            public final Object get() {
                return new TransactionSearchActivityInjectorFactory(component.appComponent);
            }
        };
        transactionSearchFragment = new Provider() {
            @Override
            public final Object get() {
                return new TransactionSearchFragmentInjectorFactory(component.appComponent);
            }
        };
        transactionSearchResultFragment = new Provider() {
            @Override
            public final Object get() {
                return new TransactionSearchResultFragmentInjectorFactory(component.appComponent);
            }
        };
        verifyTransaction = new Provider() {
            @Override
            public final Object get() {
                return new VerifyTransactionInjectorFactory(component.appComponent);
            }
        };
        unblockCard = new Provider() {
            @Override
            public final Object get() {
                return new UnblockCardInjectorFactory(component.appComponent);
            }
        };
        unblockCard2 = new Provider() {
            @Override
            public final Object get() {
                return new UnblockCardActivity2InjectorFactory(component.appComponent);
            }
        };
        dashboard = new Provider() {
            @Override
            public final Object get() {
                return new DashboardActivityInjectorFactory(component.appComponent);
            }
        };
        transferAddressBook = new Provider() {
            @Override
            public final Object get() {
                return new TransferAddressBookActivityInjectorFactory(component.appComponent);
            }
        };
        transferFund = new Provider() {
            @Override
            public final Object get() {
                return new TransferFundActivityInjectorFactory(component.appComponent);
            }
        };
        scamWarning = new Provider() {
            @Override
            public final Object get() {
                return new ScamWarningInjectorFactory(component.appComponent);
            }
        };
        paymentLimitInfo = new Provider() {
            @Override
            public final Object get() {
                return new PaymentLimitInfoActivityInjectorFactory(component.appComponent);
            }
        };
        payIdDetail = new Provider() {
            @Override
            public final Object get() {
                return new PayIdDetailActivityFactory(component.appComponent);
            }
        };
        paymentLimit = new Provider() {
            @Override
            public final Object get() {
                return new PaymentLimitActivityFactory(component.appComponent);
            }
        };
        payAnyoneAddressBook = new Provider() {
            @Override
            public final Object get() {
                return new PayAnyoneAddressBookActivityFactory(component.appComponent);
            }
        };
        payAnyoneDetail = new Provider() {
            @Override
            public final Object get() {
                return new PayAnyoneDetailActivityFactory(component.appComponent);
            }
        };
        nppPayAnyone = new Provider() {
            @Override
            public final Object get() {
                return new NppPayAnyoneFactory(component.appComponent);
            }
        };
        fromAccountList = new Provider() {
            @Override
            public final Object get() {
                return new FromAccountListActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        bpayDetail = new Provider() {
            @Override
            public final Object get() {
                return new BPAYDetailActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        bpayAddressBook = new Provider() {
            @Override
            public final Object get() {
                return new BPAYAddressBookActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        bpay = new Provider() {
            @Override
            public final Object get() {
                return new BPayActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        addressFormFragment = new Provider() {
            @Override
            public final Object get() {
                return new AddressFormFragmentFactory(component.appComponent);
            }
        };
        addressSearchFragment = new Provider() {
            @Override
            public final Object get() {
                return new AddressSearchFragmentFactory(component.appComponent);
            }
        };
        editContactDetailsFragment = new Provider() {
            @Override
            public final Object get() {
                return new EditContactDetailsFactory(component.appComponent);
            }
        };
        viewContactDetailsFragment = new Provider() {
            @Override
            public final Object get() {
                return new ViewContactDetailsInjectorFactory(component.appComponent);
            }
        };
        contactDetails = new Provider() {
            @Override
            public final Object get() {
                return new ContactDetailsInjectorFactory(component.appComponent);
            }
        };
        profileSubMenu = new Provider() {
            @Override
            public final Object get() {
                return new ProfileSubMenuActivityFactory(component.appComponent);
            }
        };
        notificationSettings2 = new Provider() {
            @Override
            public final Object get() {
                return new NotificationSettingsActivity2InjectorFactory(component.appComponent);
            }
        };
        notificationSettings = new Provider() {
            @Override
            public final Object get() {
                return new NotificationSettingsFactory(component.appComponent);
            }
        };
        pushNotifications = new Provider() {
            @Override
            public final Object get() {
                return new PushNotificationsActivityInjectorFactory(component.appComponent);
            }
        };
        articleDetails = new Provider() {
            @Override
            public final Object get() {
                return new ArticleDetailsActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        helpSearchFragment = new Provider() {
            @Override
            public final Object get() {
                return new HelpSearchFragmentFactory(component.appComponent);
            }
        };
        popularSearchesFragment = new Provider() {
            @Override
            public final Object get() {
                return new PopularSearchesFragmentInjectorFactory(component.appComponent);
            }
        };
        helpAndSupport = new Provider() {
            @Override
            public final Object get() {
                return new HelpAndSupportActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        appSettingsFragment = new Provider() {
            @Override
            public final Object get() {
                return new AppSettingsFragmentSubcomponentFactoryImpl(component.appComponent);
            }
        };
        appSettings = new Provider() {
            @Override
            public final Object get() {
                return new AppSettingsActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        appTourFragment = new Provider() {
            @Override
            public final Object get() {
                return new AppTourFragmentSubcomponentFactoryImpl(component.appComponent);
            }
        };
        appTour = new Provider() {
            @Override
            public final Object get() {
                return new AppTourActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        appTourIntro = new Provider() {
            @Override
            public final Object get() {
                return new AppTourIntroActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        bankPost = new Provider() {
            @Override
            public final Object get() {
                return new BankPostActivityFactory(component.appComponent);
            }
        };
        contactUsFragment = new Provider() {
            @Override
            public final Object get() {
                return new ContactUsFragmentInjectorFactory(component.appComponent);
            }
        };
        cmsFragment = new Provider() {
            @Override
            public final Object get() {
                return new CmsFragmentInjectorFactory(component.appComponent);
            }
        };
        cmsDetail = new Provider() {
            @Override
            public final Object get() {
                return new CmsDetailActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        globalMenu = new Provider() {
            @Override
            public final Object get() {
                return new GlobalMenuInjectorFactory(component.appComponent);
            }
        };
        securityTips = new Provider() {
            @Override
            public final Object get() {
                return new SecurityTipsActivityFactory(component.appComponent);
            }
        };
        fpValidate = new Provider() {
            @Override
            public final Object get() {
                return new FPValidateActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        login = new Provider() {
            @Override
            public final Object get() {
                return new LoginActivitySubcomponentFactoryImpl(component.appComponent);
            }
        };
        termsChange = new Provider() {
            @Override
            public final Object get() {
                return new TermsChangeActivityInjectorFactory(component.appComponent);
            }
        };
        termsOfUse = new Provider() {
            @Override
            public final Object get() {
                return new TermsOfUseActivityInjectorFactory(component.appComponent);
            }
        };
        fingerprintTerms = new Provider() {
            @Override
            public final Object get() {
                return new FingerprintTermsActivityInjectorFactory(component.appComponent);
            }
        };
        multiProfilesControl = new Provider() {
            @Override
            public final Object get() {
                return new MultiProfilesControlFactory(component.appComponent);
            }
        };
        phoneUpdate = new Provider() {
            @Override
            public final Object get() {
                return new PhoneUpdateActivityInjectorFactory(component.appComponent);
            }
        };
        reset = new Provider() {
            @Override
            public final Object get() {
                return new ResetActivityInjectorFactory(component.appComponent);
            }
        };
        setup = new Provider() {
            @Override
            public final Object get() {
                return new SetupInjectorFactory(component.appComponent);
            }
        };
        signIn = new Provider() {
            @Override
            public final Object get() {
                return new SignInInjectorFactory(component.appComponent);
            }
        };
        stepUpAuthentication = new Provider() {
            @Override
            public final Object get() {
                return new StepUpAuthenticationActivityInjectorFactory(component.appComponent);
            }
        };
        verification = new Provider() {
            @Override
            public final Object get() {
                return new VerificationInjectorFactory(component.appComponent);
            }
        };
        welcome = new Provider() {
            @Override
            public final Object get() {
                return new WelcomeInjectorFactory(component.appComponent);
            }
        };
        resetAccessCode = new Provider() {
            @Override
            public final Object get() {
                return new ResetAccessCodeActivityInjectorFactory(component.appComponent);
            }
        };
        numericCodeChallenge = new Provider() {
            @Override
            public final Object get() {
                return new NumericCodeChallengeFactory(component.appComponent);
            }
        };
        secureCode = new Provider() {
            @Override
            public final Object get() {
                return new SecureCodeActivityFactory(component.appComponent);
            }
        };
        cardList = new Provider() {
            @Override
            public final Object get() {
                return new CardListMarkerFactory(component.appComponent);
            }
        };
        manageCard = new Provider() {
            @Override
            public final Object get() {
                return new ManageCardInjectorFactory(component.appComponent);
            }
        };
        manageCardViewModelOwner = new Provider() {
            @Override
            public final Object get() {
                return new ManageCardViewModelOwnerInjectorFactory(component.appComponent);
            }
        };
        activateCard = new Provider() {
            @Override
            public final Object get() {
                return new ActivateCardFactory(component.appComponent);
            }
        };
        cardActivation = new Provider() {
            @Override
            public final Object get() {
                return new CardActivationActivityFactory(component.appComponent);
            }
        };
        changeCardPin = new Provider() {
            @Override
            public final Object get() {
                return new ChangeCardPinMarkerFactory(component.appComponent);
            }
        };
        cardPinChangeFragment = new Provider() {
            @Override
            public final Object get() {
                return new CardPinChangeFragmentMarkerFactory(component.appComponent);
            }
        };
        replaceCard = new Provider() {
            @Override
            public final Object get() {
                return new ReplaceCardActivityInjectorFactory(component.appComponent);
            }
        };
        reportLostCard = new Provider() {
            @Override
            public final Object get() {
                return new ReportLostCardInjectorFactory(component.appComponent);
            }
        };
        confirmPostalAddress = new Provider() {
            @Override
            public final Object get() {
                return new ConfirmPostalAddressInjectorFactory(component.appComponent);
            }
        };
        reissueNavigator = new Provider() {
            @Override
            public final Object get() {
                return new ReissueNavigatorInjectorFactory(component.appComponent);
            }
        };
        setCardPin = new Provider() {
            @Override
            public final Object get() {
                return new CardPinInjectorFactory(component.appComponent);
            }
        };
        reissueCard = new Provider() {
            @Override
            public final Object get() {
                return new ReissueCardActivityInjectorFactory(component.appComponent);
            }
        };
        cardTracker = new Provider() {
            @Override
            public final Object get() {
                return new CardTrackerInjectorFactory(component.appComponent);
            }
        };
        learnMore = new Provider() {
            @Override
            public final Object get() {
                return new LearnMoreInjectorFactory(component.appComponent);
            }
        };
        overseasNotification = new Provider() {
            @Override
            public final Object get() {
                return new OverseasNotificationActivityFactory(component.appComponent);
            }
        };
        selectCountry = new Provider() {
            @Override
            public final Object get() {
                return new SelectCountryInjectorFactory(component.appComponent);
            }
        };
        addCardholders = new Provider() {
            @Override
            public final Object get() {
                return new AddCardholdersFactory(component.appComponent);
            }
        };
        // Each provider in this run defers creation: nothing is built now, and the factory object
        // is constructed only when get() is called, once per call.
        addCardholderDetails = new Provider() {
            @Override
            public final Object get() {
                // The factory receives the component itself, so anything it builds later can reach
                // every provider this constructor assigns, including ones assigned after this
                // line.
                return new AddCardholderDetailsFactory(component.appComponent);
            }
        };
        addCardholdersFragment = new Provider() {
            @Override
            public final Object get() {
                return new AddCardholdersFragmentSubcomponentFactoryImpl(component.appComponent);
            }
        };
        addCardholderDetailsFragment = new Provider() {
            @Override
            public final Object get() {
                return new AddCardholderDetailsFragmentFactory(component.appComponent);
            }
        };
        // The application passed into the builder enters the graph only here;
        // appModuleBinding1Provider, featureViewModel2 and featureViewModel18 take it directly,
        // and everything else reaches it through them.
        applicationProvider = InstanceFactory.create(application);
        // Built from appModule and the application provider, this is the most widely shared input
        // below: service module bindings 2, 3, 4, 6, 7 and 8 and many bindings take it, so it must
        // stay the first binding built.
        appModuleBinding1Provider = DoubleCheck.provider(AppContextFactory.create(appModule, applicationProvider));
        // dataModuleBinding1Provider is assigned inside the argument list because
        // serviceModuleBinding1 is its first consumer; the field is set before the outer create
        // call runs, and many later create calls read it from the field.
        serviceModuleBinding1Provider = DoubleCheck.provider(ServiceFeaturesToggleFactory.create(serviceModule,
                dataModuleBinding1Provider = DoubleCheck.provider(DataAccountApiFactory.create(dataModule, appModuleBinding1Provider))));
        serviceModuleBinding2Provider = DoubleCheck.provider(ServiceFileStorageFactory.create(serviceModule, appModuleBinding1Provider));
        // Factories with no arguments, such as this one and binding2, binding3 and binding7, can
        // sit anywhere before their first consumer, since they depend on nothing built here.
        flavourUiManager = DoubleCheck.provider(InjectedFlavourUiManagerFactory.getInstance());
        serviceModuleBinding3Provider = DoubleCheck.provider(SignOnHelperProvider.create(serviceModule, appModuleBinding1Provider));
        binding2Provider = DoubleCheck.provider(PermissionHelperFactory.getInstance());
        binding3Provider = DoubleCheck.provider(StatementsNavigatorProvider.getInstance());
        serviceModuleBinding4Provider = DoubleCheck.provider(ServiceHttpClientFactory.create(serviceModule, appModuleBinding1Provider));
        // The only service module binding that needs no other provider; it feeds binding10,
        // featureViewModel30 and binding37, alongside the other service module bindings.
        serviceModuleBinding5Provider = DoubleCheck.provider(ServiceRsaEncryptorProvider.create(serviceModule));
        serviceModuleBinding6Provider = DoubleCheck.provider(ServiceCertificateKeyStoreProvider.create(serviceModule, appModuleBinding1Provider));
        // Starts a short chain: binding4 feeds dataModuleBinding2, which feeds binding5, which
        // binding8 and binding10 later take; reordering any link in it passes a null provider
        // forward.
        binding4Provider = DoubleCheck.provider(PrefsHolderFactory.create(appModuleBinding1Provider));
        dataModuleBinding2Provider = DoubleCheck.provider(DataSecurePreferencesFactory.create(dataModule, binding4Provider));
        binding5Provider = DoubleCheck.provider(ProfilePrefsFactory.create(dataModuleBinding2Provider));
        // Passed on as the MigrationCertificateFactory result without the DoubleCheck wrapper its
        // neighbours get; binding9 takes it as its first argument. Keep each provider wrapped or
        // unwrapped as written when reordering lines.
        binding6Provider = MigrationCertificateFactory.create(serviceModuleBinding4Provider);
        binding7Provider = DoubleCheck.provider(ApiFactory.getInstance());
        // binding8Provider is assigned inside the argument list, so it is built from its five
        // inputs first and then handed, with appModule, to AppFingerprintAuthenticatorFactory; binding8
        // itself has no other consumer in this constructor.
        appModuleBinding2Provider = AppFingerprintAuthenticatorFactory.create(appModule,
                binding8Provider = DoubleCheck.provider(ClientConfigProvider.create(appModuleBinding1Provider,
                serviceModuleBinding6Provider, dataModuleBinding1Provider, binding5Provider,
                binding7Provider)));
        // Combines binding6, serviceModuleBinding6 and appModuleBinding2, so all three must exist
        // first; its only consumer is binding10 on the next line.
        binding9Provider = MigrationFactory.create(binding6Provider, serviceModuleBinding6Provider,
                appModuleBinding2Provider);
        // Takes eight providers in a fixed position order, including binding9 and
        // serviceModuleBinding1; it feeds binding19, featureViewModel2, featureViewModel18 and
        // binding26, so it has to stay above all of them.
        binding10Provider = DoubleCheck.provider(TokenHelperFactory.create(appModuleBinding1Provider, serviceModuleBinding4Provider,
                dataModuleBinding1Provider, serviceModuleBinding5Provider, serviceModuleBinding6Provider, binding5Provider,
                binding9Provider, serviceModuleBinding1Provider));
        // The chained assignment stores the provider in the field and keeps a raw local copy;
        // binding12 uses the local, while later view models read the field through a (Provider) cast.
        Provider binding11 = binding11Provider = DoubleCheck.provider(AnalyticsTrackerFactory.getInstance());
        // Six inputs in a set order; the local binding11 fills the third slot, and
        // serviceModuleBinding1, assigned inside an earlier argument list, fills the last.
        binding12Provider = DoubleCheck.provider(AutoLogoutManagerFactory.create(appModuleBinding1Provider,
                serviceModuleBinding4Provider, binding11, serviceModuleBinding2Provider, dataModuleBinding1Provider,
                serviceModuleBinding1Provider));
        serviceModuleBinding7Provider = DoubleCheck.provider(ServicePortfolioRepositoryFactory.create(serviceModule, appModuleBinding1Provider));
        // The (Provider) cast turns the field into a raw Provider so it fits the parameter type create
        // expects; binding13 then feeds binding14 on the next line, and binding14 later feeds
        // binding17.
        binding13Provider = DoubleCheck.provider(LocalStoreFactory.create(appModuleBinding1Provider, (Provider) flavourUiManager));
        binding14Provider = DoubleCheck.provider(ServiceHandlerFactory.create(appModuleBinding1Provider, binding13Provider));
        // binding15Provider is assigned inside the argument list, so it exists before binding16 is
        // built; it is reused later by several view models and by converterFromAccountToDetails.
        binding16Provider = AccountLabelsFactory.create((Provider) (binding15Provider = DoubleCheck.provider(StringResourcesFactory.create(appModuleBinding1Provider))),
                dataModuleBinding1Provider);
        // binding17 gathers dataModuleBinding1, serviceModuleBinding6, binding14 and binding16,
        // and is then the common input of networkModuleBinding1, 4 and 5 and of the wallet, card
        // tracker and card details data bindings, so it must come before all of them.
        binding17Provider = ServiceLocatorFactory.create(dataModuleBinding1Provider,
                serviceModuleBinding6Provider, binding14Provider, binding16Provider);
        // One of three network bindings built from networkModule plus binding17; this one feeds
        // most feature view models, while networkModuleBinding4 feeds the payment view models and
        // networkModuleBinding5 feeds binding29.
        networkModuleBinding1Provider = NetworkApiServiceFactory.create(networkModule, binding17Provider);
        // binding18 depends only on appModuleBinding1 and is passed to almost every view model
        // below, as well as to binding24, binding55 and the wallet, card tracker and card details
        // data bindings.
        binding18Provider = DoubleCheck.provider(NetworkPreconditionFactory.create(appModuleBinding1Provider));
        networkModuleBinding2Provider = DoubleCheck.provider(NetworkSecondarySchedulerFactory.create(networkModule));
        // networkModuleBinding2 and networkModuleBinding3 need only the module; the local
        // networkBinding3 is the same provider as the field and is used just by the next call.
        Provider networkBinding3 = networkModuleBinding3Provider = DoubleCheck.provider(NetworkSchedulerFactory.create(networkModule));
        // Stored in the field and in a local; featureViewModel3 uses the local and
        // featureViewModel4 the field, which hold the same provider.
        Provider binding20 = binding20Provider = DoubleCheck.provider(AccountStatusCheckerProvider.create(dataModuleBinding1Provider));
        // Same inputs as networkModuleBinding1 but a different factory, and a separate provider;
        // every payment view model below takes this one instead of networkModuleBinding1.
        networkModuleBinding4Provider = NetworkPaymentServiceFactory.create(networkModule, binding17Provider);
        // Starts a chain: binding23 feeds binding24, which also takes serviceModuleBinding4 and
        // binding18; binding24 is then reused by binding26, binding47, binding51, binding53 and
        // binding57.
        binding23Provider = DoubleCheck.provider(SessionPreconditionFactory.create(dataModuleBinding1Provider));
        binding24Provider = DoubleCheck.provider(ApiRequestFactory.create(serviceModuleBinding4Provider,
                binding18Provider, binding23Provider));
        binding25Provider = DoubleCheck.provider(MultipartUploaderFactory.create(serviceModuleBinding4Provider));
        // Third binding built from networkModule and binding17; it feeds only binding29, which is
        // shared by featureViewModel27 and featureViewModel28.
        networkModuleBinding5Provider = NetworkAddressServiceFactory.create(networkModule, binding17Provider);
        // Assigned here because featureViewModel29, 30 and 32 and binding49 below read it; it
        // needs only dataModuleBinding1, so it could move up but not below its first consumer.
        apiHolderProvider = DoubleCheck.provider(ApiHolderFactory.create(dataModuleBinding1Provider));
        walletDataModuleBinding1Provider = DoubleCheck.provider(UciResponseProvider.create(walletDataModule));
        walletDataModuleBinding2Provider = DoubleCheck.provider(OtpDetailsProvider.create(walletDataModule));
        walletDataModuleBinding3Provider = DoubleCheck.provider(OpcResponseProvider.create(walletDataModule));
        walletDataModuleBinding4Provider = DoubleCheck.provider(UnitResponseProvider.create(walletDataModule));
        walletDataModuleBinding5Provider = DoubleCheck.provider(OtpModelFactory.create(walletDataModule, binding17Provider,
                walletDataModuleBinding1Provider, binding18Provider, walletDataModuleBinding2Provider, walletDataModuleBinding3Provider, walletDataModuleBinding4Provider));
        binding33Provider = NavigationUseCase_Factory.create(walletDataModuleBinding5Provider, dataModuleBinding1Provider);
        walletModuleBindingProvider = DoubleCheck.provider(WalletCardPolicyProvider.create(walletModule, binding33Provider, dataModuleBinding1Provider));
        // Card tracker binding 1 needs only its module; binding 2, assigned inside the next
        // argument list, takes it with binding17 and binding18 and then feeds binding36.
        cardTrackerDataModuleBinding1Provider = DoubleCheck.provider(MerchantDataModuleFactory.create(cardTrackerDataModule));
        binding36Provider = AccountRequestHandlerFactory.create(cardTrackerDataModuleBinding2Provider = DoubleCheck.provider(MerchantUseCaseFactory.create(cardTrackerDataModule,
                binding17Provider, cardTrackerDataModuleBinding1Provider,
                binding18Provider)));
        // Five inputs drawn from the app, service and data bindings; featureViewModel35 takes it
        // as its third argument.
        binding37Provider = DoubleCheck.provider(ProviderFactory.create(appModuleBinding1Provider, serviceModuleBinding4Provider,
                dataModuleBinding1Provider, serviceModuleBinding5Provider, serviceModuleBinding6Provider));
        // Card details bindings 1 to 4 need only cardDetailsDataModule; binding 5 below combines
        // them with binding17 and binding18 and becomes the base of binding38 to binding41.
        cardDetailsDataModuleBinding1Provider = DoubleCheck.provider(SendOtpProviderFactory.create(cardDetailsDataModule));
        cardDetailsDataModuleBinding2Provider = DoubleCheck.provider(AuthenticateOtpProviderFactory.create(cardDetailsDataModule));
        cardDetailsDataModuleBinding3Provider = DoubleCheck.provider(CardDetailsProviderFactory.create(cardDetailsDataModule));
        cardDetailsDataModuleBinding4Provider = DoubleCheck.provider(MfaProviderFactory.create(cardDetailsDataModule));
        cardDetailsDataModuleBinding5Provider = DoubleCheck.provider(CardDetailsRepositoryFactory.create(cardDetailsDataModule, binding17Provider,
                cardDetailsDataModuleBinding1Provider, cardDetailsDataModuleBinding2Provider, cardDetailsDataModuleBinding3Provider, cardDetailsDataModuleBinding4Provider,
                binding18Provider));
        // The view models of the screens in the build come here, each with the bindings only it
        // reads, followed by its put on the map builder below.
        // Feeds only featureViewModel20, which takes just binding11 and this provider; it is one
        // of the few consumers of serviceModuleBinding3.
        binding22Provider = DoubleCheck.provider(RegistrationRepositoryFactory.create(serviceModuleBinding3Provider));
        featureViewModel20Provider = RegistrationViewModelFactory.create((Provider) binding11Provider, binding22Provider);
        // Built from serviceModuleBinding2 and networkModuleBinding1; shared by featureViewModel4
        // and featureViewModel21.
        binding21Provider = StatementRepositoryFactory.create(serviceModuleBinding2Provider, networkModuleBinding1Provider);
        featureViewModel4Provider = StatementOptionsFactory.create(networkModuleBinding1Provider,
                dataModuleBinding1Provider, binding21Provider, appModuleBinding2Provider, (Provider) binding11Provider,
                binding20Provider, binding18Provider, networkModuleBinding3Provider,
                networkModuleBinding2Provider);
        featureViewModel11Provider = RewardsPresenterFactory.create(networkModuleBinding1Provider, binding18Provider,
                (Provider) binding15Provider, serviceModuleBinding4Provider, serviceModuleBinding1Provider, networkModuleBinding2Provider,
                networkModuleBinding3Provider, (Provider) binding11Provider);
        featureViewModel17Provider = PendingApplicationPresenterFactory.create(networkModuleBinding1Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        scheduledPaymentViewModelProvider = ScheduledPaymentViewModel_Factory.create(networkModuleBinding4Provider,
                binding18Provider, networkModuleBinding3Provider, networkModuleBinding2Provider);
        // binding35 wraps networkModuleBinding1 for featureViewModel31 only, which also takes
        // binding18.
        binding35Provider = AccountClosureRequestFactory.create(networkModuleBinding1Provider);
        featureViewModel31Provider = CardUpdatePresenterFactory.create(binding35Provider, binding18Provider);
        // The payment view models here and for BPay, PayAnyone, Payee, ScheduledPayment and
        // Transfer all take networkModuleBinding4, binding18, networkModuleBinding3 and
        // networkModuleBinding2 in exactly that order.
        billerViewModelProvider = BillerViewModel_Factory.create(networkModuleBinding4Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        bPayViewModelProvider = BPayViewModel_Factory.create(networkModuleBinding4Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        payAnyoneViewModelProvider = PayAnyoneViewModel_Factory.create(networkModuleBinding4Provider,
                binding18Provider, networkModuleBinding3Provider, networkModuleBinding2Provider);
        payeeViewModelProvider = PayeeViewModel_Factory.create(networkModuleBinding4Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        transferViewModelProvider = TransferViewModel_Factory.create(networkModuleBinding4Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        // The view models and the bindings only they read, in the order the constructor builds them.
        // Parameter positions matter: featureViewModel1 receives network binding 2 before network
        // binding 3, while some later view models take 3 before 2, so match each create call to
        // its own factory's order rather than to a neighbour's.
        featureViewModel1Provider = NotificationsRepositoryFactory.create(networkModuleBinding1Provider, binding18Provider,
                networkModuleBinding2Provider, networkBinding3, (Provider) binding11Provider, dataModuleBinding1Provider);
        // Combines networkModuleBinding1 with binding10; featureViewModel2 and featureViewModel18
        // both take it in their second slot.
        binding19Provider = AuthSessionFactory.create(networkModuleBinding1Provider, binding10Provider);
        featureViewModel2Provider = AppSessionFactory.create(applicationProvider, binding19Provider, binding18Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, dataModuleBinding1Provider,
                binding10Provider, serviceModuleBinding1Provider);
        // Nine inputs; network bindings 3 and 2 come last in that order, the reverse of
        // featureViewModel1.
        featureViewModel3Provider = PushNotificationStatusViewModelProvider.create(networkModuleBinding1Provider, dataModuleBinding1Provider,
                appModuleBinding2Provider, (Provider) binding11Provider, binding20, serviceModuleBinding1Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        featureViewModel9Provider = NotificationsPresenterFactory.create(networkModuleBinding1Provider, binding18Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, (Provider) binding11Provider,
                dataModuleBinding1Provider);
        // Same inputs as featureViewModel2 minus serviceModuleBinding1; both depend on binding19,
        // so binding19 must stay above both lines.
        featureViewModel18Provider = HelpSearchViewModelFactory.create(applicationProvider, binding19Provider, binding18Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, dataModuleBinding1Provider,
                binding10Provider);
        featureViewModel22Provider = NotificationPreferencesFactory.create(networkModuleBinding1Provider, binding18Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, (Provider) binding11Provider,
                dataModuleBinding1Provider);
        // A single binding28 provider is passed to both featureViewModel24 and featureViewModel25,
        // which take the same four arguments in the same order.
        binding28Provider = MerchantPresenterFactory.create(networkModuleBinding1Provider);
        featureViewModel24Provider = ContactDetailsUseCaseFactory.create(binding28Provider,
                binding18Provider, networkModuleBinding2Provider, networkModuleBinding3Provider);
        featureViewModel25Provider = ContactAddressUseCaseFactory.create(binding28Provider,
                binding18Provider, networkModuleBinding2Provider, networkModuleBinding3Provider);
        // Needs only binding18 and the two module-only network bindings, so nothing built from
        // binding17 reaches this view model.
        featureViewModel26Provider = ContactDetailsViewModelFactory.create(binding18Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider);
        binding29Provider = MerchantViewStateFactory.create(networkModuleBinding5Provider);
        featureViewModel27Provider = AddressSearchViewModelFactory.create(binding29Provider, binding18Provider);
        featureViewModel28Provider = AddressDetailsControllerFactory.create(binding29Provider, binding18Provider);
        featureViewModel6Provider = ComparisonViewModelFactory.create(networkModuleBinding1Provider, dataModuleBinding1Provider,
                binding18Provider, networkModuleBinding3Provider, networkModuleBinding2Provider);
        featureViewModel15Provider = CountriesViewModelFactory.create(networkModuleBinding1Provider, dataModuleBinding1Provider,
                binding18Provider, networkModuleBinding3Provider, networkModuleBinding2Provider);
        featureViewModel16Provider = OoSwitchViewModelFactory.create(networkModuleBinding1Provider,
                binding18Provider, (Provider) binding15Provider, serviceModuleBinding4Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, (Provider) binding11Provider);
        // Follows the wallet view model pattern of apiHolder plus a data-derived binding plus
        // binding11 in the last slot.
        featureViewModel32Provider = CardTrackerViewModelFactory.create(apiHolderProvider, binding36Provider, (Provider) binding11Provider);
        featureViewModel34Provider = CardListViewModelProvider.create(dataModuleBinding1Provider, (Provider) binding11Provider);
        // binding38 depends on card details binding 5 alone; binding39 takes binding 5 then
        // binding38, while binding40 takes them in the opposite order, so swapping the two in
        // either call changes which provider fills each slot.
        binding38Provider = NonCancellableCardDetailsActionFactory.create(cardDetailsDataModuleBinding5Provider);
        binding39Provider = CardPairFactory.create(cardDetailsDataModuleBinding5Provider, binding38Provider);
        // Mixes the older data and service bindings with binding37 and the card details chain;
        // binding11 sits in the fourth slot here, unlike most view models, where it comes last.
        featureViewModel35Provider = ManageCardViewModelFactory.create(dataModuleBinding1Provider, serviceModuleBinding1Provider, binding37Provider,
                (Provider) binding11Provider, binding38Provider, binding39Provider);
        featureViewModel21Provider = StatementDownloaderFactory.create(binding21Provider, (Provider) binding11Provider, binding18Provider,
                networkModuleBinding3Provider, networkModuleBinding2Provider);
        featureViewModel5Provider = RoundupUseCaseFactory.create(networkModuleBinding1Provider,
                binding18Provider, dataModuleBinding1Provider, networkModuleBinding2Provider,
                networkModuleBinding3Provider);
        // featureViewModel7 and featureViewModel11 have the same shape except the fifth slot:
        // serviceModuleBinding2 here, serviceModuleBinding1 there; mixing them up changes which
        // service binding that view model receives.
        featureViewModel7Provider = CharityListPresenterFactory.create(networkModuleBinding1Provider, binding18Provider,
                (Provider) binding15Provider, serviceModuleBinding4Provider, serviceModuleBinding2Provider, networkModuleBinding2Provider,
                networkModuleBinding3Provider, (Provider) binding11Provider);
        featureViewModel8Provider = FinancialSupportViewModelFactory.create(networkModuleBinding1Provider, binding18Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, (Provider) binding11Provider);
        featureViewModel10Provider = OffsetsViewModelFactory.create(networkModuleBinding1Provider,
                binding18Provider, (Provider) binding15Provider, serviceModuleBinding4Provider,
                networkModuleBinding2Provider, networkModuleBinding3Provider, (Provider) binding11Provider);
        featureViewModel19Provider = AccountDetailsPresenterFactory.create(dataModuleBinding1Provider, networkModuleBinding1Provider,
                binding18Provider, networkModuleBinding2Provider, networkModuleBinding3Provider);
        // Combines binding24, binding10 and binding25; it then passes through binding27, with a
        // raw cast, before reaching featureViewModel23.
        binding26Provider = FileUploadRepositoryFactory.create(binding24Provider,
                binding10Provider, binding25Provider);
        binding27Provider = DocumentUploaderFactory.create((Provider) binding26Provider);
        featureViewModel23Provider = UploadViewModel_Factory.create(binding18Provider, networkModuleBinding2Provider,
                networkModuleBinding3Provider, serviceModuleBinding1Provider, serviceModuleBinding2Provider, binding27Provider,
                dataModuleBinding1Provider);
        featureViewModel12Provider = AccountClosureViewModelFactory.create(dataModuleBinding1Provider, networkModuleBinding1Provider,
                binding18Provider, networkModuleBinding2Provider, networkModuleBinding3Provider,
                (Provider) binding11Provider);
        // featureViewModel13 and featureViewModel14 receive identical inputs, including both
        // networkModuleBinding1 and networkModuleBinding4, in the same order.
        featureViewModel13Provider = AccountClosureInteractorFactory.create(dataModuleBinding1Provider,
                networkModuleBinding1Provider, networkModuleBinding4Provider, binding18Provider,
                (Provider) binding15Provider, networkModuleBinding2Provider, networkModuleBinding3Provider, (Provider) binding11Provider);
        featureViewModel14Provider = NearlyThereViewModelFactory.create(dataModuleBinding1Provider, networkModuleBinding1Provider, networkModuleBinding4Provider,
                binding18Provider, (Provider) binding15Provider, networkModuleBinding2Provider,
                networkModuleBinding3Provider, (Provider) binding11Provider);
        binding40Provider = CardDetailsFactory.create(binding38Provider, cardDetailsDataModuleBinding5Provider);
        binding41Provider = CardSingleFactory.create(cardDetailsDataModuleBinding5Provider);
        // Last view model provider; the map built next can include only providers assigned by this
        // point, since its entries are read right away from the fields.
        featureViewModel37Provider = CardDetailsSecurityCodeViewModelFactory.create((Provider) binding11Provider, binding39Provider,
                binding40Provider, binding41Provider);
        // binding31 is derived from walletDataModuleBinding5 and is then reused by binding32,
        // binding34 and both wallet view models.
        binding31Provider = GetUciUseCase_Factory.create(walletDataModuleBinding5Provider);
        featureViewModel29Provider = PushProvisionConsentViewModel_Factory.create(apiHolderProvider, binding31Provider,
                (Provider) binding11Provider);
        binding32Provider = OtpDetailsUseCase_Factory.create(walletDataModuleBinding5Provider, binding31Provider);
        binding34Provider = UciOtpUseCase_Factory.create(walletDataModuleBinding5Provider, binding31Provider);
        // Takes nine providers, the widest view model input here: apiHolder, binding31, binding32,
        // service bindings 5 and 6, the wallet module binding, binding34, binding33 and binding11,
        // in that order.
        featureViewModel30Provider = CardProvisioningViewModelFactory.create(apiHolderProvider, binding31Provider, binding32Provider, serviceModuleBinding5Provider,
                serviceModuleBinding6Provider, walletModuleBindingProvider, binding34Provider, binding33Provider, (Provider) binding11Provider);
        // Takes only binding11, so it depends on nothing built from the network or card modules.
        featureViewModel36Provider = CardDetailsViewModelFactory.create((Provider) binding11Provider);
        featureViewModel33Provider = ScamAmountPresenterFactory.create(networkModuleBinding1Provider, binding18Provider);
        // ViewModel class -> provider entries
        MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> mapBuilder = MapProviderFactory.builder(43);
        mapBuilder.put(PushProvisionConsentViewModel.class, (Provider) featureViewModel29Provider);
        mapBuilder.put(CardProvisioningViewModel.class, (Provider) featureViewModel30Provider);
        mapBuilder.put(CardDetailsViewModel.class, (Provider) featureViewModel36Provider);
        mapBuilder.put(ScamAmountPresenter.class, (Provider) featureViewModel33Provider);
        mapBuilder.put(CardDetailsSecurityCodeViewModel.class, (Provider) featureViewModel37Provider);
        mapBuilder.put(RoundupUseCase.class, (Provider) featureViewModel5Provider);
        mapBuilder.put(CharityListPresenter.class, (Provider) featureViewModel7Provider);
        mapBuilder.put(FinancialSupportViewModel.class, (Provider) featureViewModel8Provider);
        mapBuilder.put(OffsetsViewModel.class, (Provider) featureViewModel10Provider);
        mapBuilder.put(AccountDetailsPresenter.class, (Provider) featureViewModel19Provider);
        mapBuilder.put(UploadViewModel.class, (Provider) featureViewModel23Provider);
        mapBuilder.put(AccountClosureViewModel.class, (Provider) featureViewModel12Provider);
        mapBuilder.put(AccountClosureInteractor.class, (Provider) featureViewModel13Provider);
        mapBuilder.put(NearlyThereViewModel.class, (Provider) featureViewModel14Provider);
        mapBuilder.put(ComparisonViewModel.class, (Provider) featureViewModel6Provider);
        mapBuilder.put(CountriesViewModel.class, (Provider) featureViewModel15Provider);
        mapBuilder.put(OoSwitchViewModel.class, (Provider) featureViewModel16Provider);
        mapBuilder.put(CardTrackerViewModel.class, (Provider) featureViewModel32Provider);
        mapBuilder.put(CardListViewModel.class, (Provider) featureViewModel34Provider);
        mapBuilder.put(ManageCardViewModel.class, (Provider) featureViewModel35Provider);
        mapBuilder.put(StatementDownloader.class, (Provider) featureViewModel21Provider);
        mapBuilder.put(StatementOptionsViewModel.class, (Provider) featureViewModel4Provider);
        mapBuilder.put(RewardsPresenter.class, (Provider) featureViewModel11Provider);
        mapBuilder.put(PendingApplicationPresenter.class, (Provider) featureViewModel17Provider);
        mapBuilder.put(ScheduledPaymentViewModel.class, (Provider) scheduledPaymentViewModelProvider);
        mapBuilder.put(CardUpdatePresenter.class, (Provider) featureViewModel31Provider);
        mapBuilder.put(BillerViewModel.class, (Provider) billerViewModelProvider);
        mapBuilder.put(BPayViewModel.class, (Provider) bPayViewModelProvider);
        mapBuilder.put(PayAnyoneViewModel.class, (Provider) payAnyoneViewModelProvider);
        mapBuilder.put(PayeeViewModel.class, (Provider) payeeViewModelProvider);
        mapBuilder.put(TransferViewModel.class, (Provider) transferViewModelProvider);
        mapBuilder.put(NotificationsRepository.class, (Provider) featureViewModel1Provider);
        mapBuilder.put(AppSession.class, (Provider) featureViewModel2Provider);
        mapBuilder.put(PushNotificationStatusViewModel.class, (Provider) featureViewModel3Provider);
        mapBuilder.put(NotificationsPresenter.class, (Provider) featureViewModel9Provider);
        mapBuilder.put(FaqSearchPresenter.class, (Provider) featureViewModel18Provider);
        mapBuilder.put(NotificationPreferences.class, (Provider) featureViewModel22Provider);
        mapBuilder.put(ContactDetailsUseCase.class, (Provider) featureViewModel24Provider);
        mapBuilder.put(ContactAddressUseCase.class, (Provider) featureViewModel25Provider);
        mapBuilder.put(ContactDetailsViewModel.class, (Provider) featureViewModel26Provider);
        mapBuilder.put(AddressSearchViewModel.class, (Provider) featureViewModel27Provider);
        mapBuilder.put(AddressDetailsController.class, (Provider) featureViewModel28Provider);
        mapBuilder.put(RegistrationViewModel.class, (Provider) featureViewModel20Provider);
        // Wraps the builder's accumulated entries; a view model class without a put above has no
        // entry to look up.
        viewModelMapProvider = (Provider) mapBuilder.build();
        // The view model factory provider receives the whole class-to-provider map in one piece,
        // so adding a view model means adding both its provider and its map entry before this
        // line.
        viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
        // From here on, the providers are built after the map, so none of the view models in the
        // map can receive them; a view model needing one would require moving that provider above
        // its create call.
        serviceModuleBinding8Provider = DoubleCheck.provider(ServiceEligibleAccountManagerFactory.create(serviceModule, appModuleBinding1Provider));
        binding43Provider = DoubleCheck.provider(RoundUpAccountsFactory.create(serviceModuleBinding4Provider, dataModuleBinding1Provider));
        binding44Provider = DoubleCheck.provider(TransactionServiceFactory.create(appModuleBinding1Provider, serviceModuleBinding4Provider,
                dataModuleBinding1Provider));
        // The data provider fills both the second and third data-typed slots, so those two
        // parameters are served by a single provider.
        binding45Provider = DoubleCheck.provider(OfferHelperProvider.create(appModuleBinding1Provider, serviceModuleBinding4Provider, dataModuleBinding1Provider, dataModuleBinding1Provider, serviceModuleBinding1Provider));
        binding46Provider = DoubleCheck.provider(AccountDetailsMapperProvider.instance());
        // binding47 is built from binding24 and, after a raw cast, becomes the first input of
        // binding49 alongside binding48, apiHolder, dataModuleBinding1 and networkModuleBinding3.
        binding47Provider = InstalmentPlansRepositoryFactory.create(binding24Provider);
        binding48Provider = DoubleCheck.provider(MapperFactory.getInstance());
        binding49Provider = DoubleCheck.provider(RepositoryFactory.create((Provider) binding47Provider,
                binding48Provider, apiHolderProvider, dataModuleBinding1Provider,
                networkModuleBinding3Provider));
        // The KYC mapper factory needs no inputs, so its position only has to come before any code
        // that reads kycUiMapperProvider.
        kycUiMapperProvider = DoubleCheck.provider(KycUiMapper_Factory.create());
        binding50Provider = DoubleCheck.provider(MessageHtmlHelperFactory.create(serviceModuleBinding4Provider));
        binding55Provider = DoubleCheck.provider(ServiceBundleFactory.create(serviceModuleBinding4Provider,
                binding18Provider));
        // binding56 and binding58 reuse the app and data or service bindings; like the other
        // post-map providers, they are stored in fields for readers outside this constructor.
        binding56Provider = DoubleCheck.provider(DeviceInfoProviderFactory.create(appModuleBinding1Provider, dataModuleBinding1Provider));
        binding57Provider = DoubleCheck.provider(KycCustomerDetailsRepositoryFactory.create(binding24Provider));
        binding58Provider = DoubleCheck.provider(TermsDataSourceFactory.create(appModuleBinding1Provider, serviceModuleBinding4Provider));
        // The raw cast on binding15Provider matches the create signature; this is the last
        // assignment, so it sees every provider built above.
        converterFromAccountToDetailsProvider = DoubleCheck.provider(ConverterFromAccountToDetails_Factory.create((Provider) binding15Provider));
        // The Orange One accounts summary the login screen loads; built from the API request, the
        // account store and the io scheduler.
        binding52Provider = DoubleCheck.provider(AccountsSummaryRepository_Factory.create(binding24Provider,
                dataModuleBinding1Provider, networkModuleBinding3Provider));
    }

    /**
     * Returns a new Builder each call, so builders are never shared; callers must call
     * seedInstance before build or build throws IllegalStateException.
     */
    public static AppInjector.AppComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Builds a new ServiceLocator, with a new AccountLabels, on every call. accountApi.get() runs
     * twice, once for the locator and once for the labels. The two share one instance only if that
     * provider returns the same object each time. Injectors that build an ApiService from the
     * network module call this, once per injection.
     */
    final ServiceLocator serviceLocator() {
        return new ServiceLocator(dataModuleBinding1Provider.get(), serviceModuleBinding6Provider.get(), binding14Provider.get(), new AccountLabels(binding15Provider.get(), dataModuleBinding1Provider.get()));
    }

    /**
     * Runs in a fixed order: the android injector first, then the five INGApplicationInjector
     * calls. Each get() runs at call time, so the values given to the application are whatever the
     * fields yield at that moment.
     */
    @Override
    public final void inject(final INGApplication iNGApplication) {
        // The second argument to newInstance is Collections.emptyMap(), an immutable empty
        // map. This call finishes before any dependency field below is read.
        DaggerApplication_MembersInjector.injectAndroidInjector(iNGApplication, DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap()));
        // Each of these five lines calls get() on a field; if that field is still null,
        // NullPointerException is thrown before the matching injection runs.
        INGApplicationInjector.injectFeaturesToggle(iNGApplication, serviceModuleBinding1Provider.get());
        INGApplicationInjector.injectAccountApi(iNGApplication, dataModuleBinding1Provider.get());
        INGApplicationInjector.injectFileStorage(iNGApplication, serviceModuleBinding2Provider.get());
        INGApplicationInjector.injectFlavourUiManager(iNGApplication, flavourUiManager.get());
        // If any earlier line throws, this injection never runs, leaving the application with only
        // the dependencies injected up to that point.
        INGApplicationInjector.injectSignOnHelper(iNGApplication, serviceModuleBinding3Provider.get());
    }

    // Delegates to the full constructor; the byte parameter only gives this constructor its own signature.
    AppComponent(AppModule appModule, DataModule dataModule, NetworkModule networkModule, ServiceModule serviceModule, WalletModule walletModule, WalletDataModule walletDataModule, CardTrackerDataModule cardTrackerDataModule, CardDetailsDataModule cardDetailsDataModule, INGApplication application, byte accessMarker) {
        // The nine arguments keep their order. Because this(...) must be the first statement in a
        // Java constructor, no code here can run before the delegated constructor finishes.
        this(appModule, dataModule, networkModule, serviceModule, walletModule, walletDataModule, cardTrackerDataModule, cardDetailsDataModule, application);
    }

    // Maps each injectable screen class to the provider of its injector factory.
    final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // providers collects the entries; the argument 165 is the number of screens the finished
        // map holds, which MapBuilder uses only to size its backing map.
        MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> providers = MapBuilder.newMapBuilder(165);
        // Every step from here repeats one pattern: read a field into a local, then put it under
        // one Class key. The map keeps the reference the field held at this instant. Reassigning
        // the field later changes only maps built by later calls, never one already returned.
        Provider<FPValidateActivitySubcomponentFactoryImpl> fpValidate = this.fpValidate;
        providers.put(FPValidateActivity.class, (Provider) fpValidate);
        Provider<LoginActivitySubcomponentFactoryImpl> login = this.login;
        // LoginActivity is keyed here and SignInActivity comes later from signIn. Those are two
        // separate lookups, so changing one field affects only its own screen.
        providers.put(LoginActivity.class, (Provider) login);
        Provider<TermsChangeActivityInjectorFactory> termsChange = this.termsChange;
        providers.put(TermsChangeActivity.class, (Provider) termsChange);
        Provider<TermsOfUseActivityInjectorFactory> termsOfUse = this.termsOfUse;
        providers.put(TermsOfUseActivity.class, (Provider) termsOfUse);
        Provider<FingerprintTermsActivityInjectorFactory> fingerprintTerms = this.fingerprintTerms;
        providers.put(FingerprintTermsActivity.class, (Provider) fingerprintTerms);
        Provider<MultiProfilesControlFactory> multiProfilesControl = this.multiProfilesControl;
        providers.put(MultiProfilesControlActivity.class, (Provider) multiProfilesControl);
        Provider<PhoneUpdateActivityInjectorFactory> phoneUpdate = this.phoneUpdate;
        providers.put(PhoneUpdateActivity.class, (Provider) phoneUpdate);
        Provider<ResetActivityInjectorFactory> reset = this.reset;
        // This is the access-code ResetActivity, not ResetAccessCodeActivity, which is stored
        // later from resetAccessCode.
        providers.put(ResetActivity.class, (Provider) reset);
        Provider<SetupInjectorFactory> setup = this.setup;
        // SetupActivity and SignInActivity are consecutive, separate keys. SignInActivity is
        // unrelated to the LoginActivity entry stored earlier.
        providers.put(SetupActivity.class, (Provider) setup);
        Provider<SignInInjectorFactory> signIn = this.signIn;
        providers.put(SignInActivity.class, (Provider) signIn);
        Provider<StepUpAuthenticationActivityInjectorFactory> stepUpAuthentication = this.stepUpAuthentication;
        providers.put(StepUpAuthenticationActivity.class, (Provider) stepUpAuthentication);
        Provider<VerificationInjectorFactory> verification = this.verification;
        providers.put(VerificationActivity.class, (Provider) verification);
        Provider<WelcomeInjectorFactory> welcome = this.welcome;
        // From this step on, the map keeps reading fields named after their screens in the same
        // way. Each local is still copied from the field of the same name before its put.
        providers.put(WelcomeActivity.class, (Provider) welcome);
        Provider<ResetAccessCodeActivityInjectorFactory> resetAccessCode = this.resetAccessCode;
        providers.put(ResetAccessCodeActivity.class, (Provider) resetAccessCode);
        Provider<NumericCodeChallengeFactory> numericCodeChallenge = this.numericCodeChallenge;
        // NumericCodeChallengeActivity comes from the auth challenge feature. Like every other
        // entry, it is found only through its exact class.
        providers.put(NumericCodeChallengeActivity.class, (Provider) numericCodeChallenge);
        Provider<SecureCodeActivityFactory> secureCode = this.secureCode;
        providers.put(SecureCodeActivity.class, (Provider) secureCode);
        Provider<DashboardActivityInjectorFactory> dashboard = this.dashboard;
        // Worked case: get(DashboardActivity.class) returns the value from dashboard, and a
        // subclass of DashboardActivity would find nothing, because keys match exactly.
        providers.put(DashboardActivity.class, (Provider) dashboard);
        Provider<AccountActivityFactory> account = this.account;
        // AccountActivity.class maps to whatever account held at the top of this call.
        // AccountManageActivity and AccountDetailsActivity, stored next, are separate keys with
        // their own fields.
        providers.put(AccountActivity.class, (Provider) account);
        Provider<AccountManageFactory> accountManage = this.accountManage;
        providers.put(AccountManageActivity.class, (Provider) accountManage);
        Provider<AccountDetailsFactory> accountDetails = this.accountDetails;
        providers.put(AccountDetailsActivity.class, (Provider) accountDetails);
        Provider<AccountNameChangeFactory> accountNameChange = this.accountNameChange;
        providers.put(AccountNameChangeActivity.class, (Provider) accountNameChange);
        Provider<EditAccountsFragmentSubcomponentFactoryImpl> editAccountsFragment = this.editAccountsFragment;
        providers.put(EditAccountsFragment.class, (Provider) editAccountsFragment);
        Provider<RewardsTooltipFactory> rewardsTooltip = this.rewardsTooltip;
        providers.put(RewardsTooltipActivity.class, (Provider) rewardsTooltip);
        Provider<RewardsFragmentFactory> rewardsFragment = this.rewardsFragment;
        providers.put(RewardsFragment.class, (Provider) rewardsFragment);
        Provider<InterestEligibilityActivityFactory> interestEligibility = this.interestEligibility;
        providers.put(InterestEligibilityActivity.class, (Provider) interestEligibility);
        Provider<InterestEligibilityActivity2Factory> interestEligibility2 = this.interestEligibility2;
        providers.put(InterestEligibilityActivity2.class, (Provider) interestEligibility2);
        Provider<TransactionSearchActivityInjectorFactory> transactionSearch = this.transactionSearch;
        providers.put(TransactionSearchActivity.class, (Provider) transactionSearch);
        Provider<TransactionSearchFragmentInjectorFactory> transactionSearchFragment = this.transactionSearchFragment;
        providers.put(TransactionSearchFragment.class, (Provider) transactionSearchFragment);
        Provider<TransactionSearchResultFragmentInjectorFactory> transactionSearchResultFragment = this.transactionSearchResultFragment;
        providers.put(TransactionSearchResultFragment.class, (Provider) transactionSearchResultFragment);
        Provider<VerifyTransactionInjectorFactory> verifyTransaction = this.verifyTransaction;
        // VerifyTransactionActivity and UnblockCardActivity come from the riskshield feature.
        providers.put(VerifyTransactionActivity.class, (Provider) verifyTransaction);
        Provider<UnblockCardInjectorFactory> unblockCard = this.unblockCard;
        providers.put(UnblockCardActivity.class, (Provider) unblockCard);
        Provider<UnblockCardActivity2InjectorFactory> unblockCard2 = this.unblockCard2;
        providers.put(UnblockCardActivity2.class, (Provider) unblockCard2);
        Provider<BPayActivitySubcomponentFactoryImpl> bpay = this.bpay;
        // The three BPAY keys are put back to back. Each one takes its value from its own field,
        // so a mistake in one pair does not disturb the other two.
        providers.put(BPayActivity.class, (Provider) bpay);
        Provider<BPAYAddressBookActivitySubcomponentFactoryImpl> bpayAddressBook = this.bpayAddressBook;
        providers.put(BPAYAddressBookActivity.class, (Provider) bpayAddressBook);
        Provider<BPAYDetailActivitySubcomponentFactoryImpl> bpayDetail = this.bpayDetail;
        providers.put(BPAYDetailActivity.class, (Provider) bpayDetail);
        Provider<FromAccountListActivitySubcomponentFactoryImpl> fromAccountList = this.fromAccountList;
        providers.put(FromAccountListActivity.class, (Provider) fromAccountList);
        Provider<NppPayAnyoneFactory> nppPayAnyone = this.nppPayAnyone;
        providers.put(NppPayAnyoneActivity.class, (Provider) nppPayAnyone);
        Provider<PayAnyoneDetailActivityFactory> payAnyoneDetail = this.payAnyoneDetail;
        providers.put(PayAnyoneDetailActivity.class, (Provider) payAnyoneDetail);
        Provider<PayAnyoneAddressBookActivityFactory> payAnyoneAddressBook = this.payAnyoneAddressBook;
        providers.put(PayAnyoneAddressBookActivity.class, (Provider) payAnyoneAddressBook);
        Provider<PaymentLimitActivityFactory> paymentLimit = this.paymentLimit;
        providers.put(PaymentLimitActivity.class, (Provider) paymentLimit);
        Provider<PayIdDetailActivityFactory> payIdDetail = this.payIdDetail;
        providers.put(PayIdDetailActivity.class, (Provider) payIdDetail);
        Provider<PaymentLimitInfoActivityInjectorFactory> paymentLimitInfo = this.paymentLimitInfo;
        providers.put(PaymentLimitInfoActivity.class, (Provider) paymentLimitInfo);
        Provider<ScamWarningInjectorFactory> scamWarning = this.scamWarning;
        // ScamWarningActivity is put as a single entry, with its value taken from scamWarning at
        // call time.
        providers.put(ScamWarningActivity.class, (Provider) scamWarning);
        Provider<TransferFundActivityInjectorFactory> transferFund = this.transferFund;
        // TransferFundActivity is keyed here, followed by the confirm, receipt and address-book
        // transfer screens. OfTransferFundActivity, stored earlier, is a different class with a
        // different field.
        providers.put(TransferFundActivity.class, (Provider) transferFund);
        Provider<TransferAddressBookActivityInjectorFactory> transferAddressBook = this.transferAddressBook;
        providers.put(TransferAddressBookActivity.class, (Provider) transferAddressBook);
        Provider<SecurityTipsActivityFactory> securityTips = this.securityTips;
        providers.put(SecurityTipsActivity.class, (Provider) securityTips);
        Provider<GlobalMenuInjectorFactory> globalMenu = this.globalMenu;
        providers.put(GlobalMenuActivity.class, (Provider) globalMenu);
        Provider<CmsDetailActivitySubcomponentFactoryImpl> cmsDetail = this.cmsDetail;
        providers.put(CmsDetailActivity.class, (Provider) cmsDetail);
        Provider<CmsFragmentInjectorFactory> cmsFragment = this.cmsFragment;
        providers.put(CMSFragment.class, (Provider) cmsFragment);
        Provider<ContactUsFragmentInjectorFactory> contactUsFragment = this.contactUsFragment;
        // The contact fragments, contact us, view, edit, address and email, are five independent
        // entries.
        providers.put(ContactUsFragment.class, (Provider) contactUsFragment);
        Provider<BankPostActivityFactory> bankPost = this.bankPost;
        providers.put(BankPostActivity.class, (Provider) bankPost);
        Provider<AppTourIntroActivitySubcomponentFactoryImpl> appTourIntro = this.appTourIntro;
        providers.put(AppTourIntroActivity.class, (Provider) appTourIntro);
        Provider<AppTourActivitySubcomponentFactoryImpl> appTour = this.appTour;
        providers.put(AppTourActivity.class, (Provider) appTour);
        Provider<AppTourFragmentSubcomponentFactoryImpl> appTourFragment = this.appTourFragment;
        providers.put(AppTourFragment.class, (Provider) appTourFragment);
        Provider<AppSettingsActivitySubcomponentFactoryImpl> appSettings = this.appSettings;
        providers.put(AppSettingsActivity.class, (Provider) appSettings);
        Provider<AppSettingsFragmentSubcomponentFactoryImpl> appSettingsFragment = this.appSettingsFragment;
        providers.put(AppSettingsFragment.class, (Provider) appSettingsFragment);
        Provider<HelpAndSupportActivitySubcomponentFactoryImpl> helpAndSupport = this.helpAndSupport;
        providers.put(HelpAndSupportActivity.class, (Provider) helpAndSupport);
        Provider<PopularSearchesFragmentInjectorFactory> popularSearchesFragment = this.popularSearchesFragment;
        providers.put(PopularSearchesFragment.class, (Provider) popularSearchesFragment);
        Provider<HelpSearchFragmentFactory> helpSearchFragment = this.helpSearchFragment;
        providers.put(HelpSearchFragment.class, (Provider) helpSearchFragment);
        Provider<ArticleDetailsActivitySubcomponentFactoryImpl> articleDetails = this.articleDetails;
        providers.put(ArticleDetailsActivity.class, (Provider) articleDetails);
        Provider<PushNotificationsActivityInjectorFactory> pushNotifications = this.pushNotifications;
        providers.put(PushNotificationsActivity.class, (Provider) pushNotifications);
        Provider<NotificationSettingsFactory> notificationSettings = this.notificationSettings;
        // NotificationSettingsActivity is put between the account and card list entries, but
        // insertion order does not matter for lookups. Any later put with the same key would
        // replace this value.
        providers.put(NotificationSettingsActivity.class, (Provider) notificationSettings);
        Provider<NotificationSettingsActivity2InjectorFactory> notificationSettings2 = this.notificationSettings2;
        providers.put(NotificationSettingsActivity2.class, (Provider) notificationSettings2);
        Provider<ProfileSubMenuActivityFactory> profileSubMenu = this.profileSubMenu;
        providers.put(ProfileSubMenuActivity.class, (Provider) profileSubMenu);
        Provider<ContactDetailsInjectorFactory> contactDetails = this.contactDetails;
        providers.put(ContactDetailsActivity.class, (Provider) contactDetails);
        Provider<ViewContactDetailsInjectorFactory> viewContactDetailsFragment = this.viewContactDetailsFragment;
        providers.put(ViewContactDetailsFragment.class, (Provider) viewContactDetailsFragment);
        Provider<EditContactDetailsFactory> editContactDetailsFragment = this.editContactDetailsFragment;
        providers.put(EditContactDetailsFragment.class, (Provider) editContactDetailsFragment);
        Provider<AddressSearchFragmentFactory> addressSearchFragment = this.addressSearchFragment;
        providers.put(AddressSearchFragment.class, (Provider) addressSearchFragment);
        Provider<AddressFormFragmentFactory> addressFormFragment = this.addressFormFragment;
        providers.put(AddressFormFragment.class, (Provider) addressFormFragment);
        Provider<PayIdEligibleAccountActivityFactory> payIdEligibleAccount = this.payIdEligibleAccount;
        // PayIdEligibleAccountActivity, from the NPP registration setup package, gets its own key.
        // It is independent of PayIdDetailActivity, which is stored a few steps later.
        providers.put(PayIdEligibleAccountActivity.class, (Provider) payIdEligibleAccount);
        Provider<PayIdRegistrationActivityFactory> payIdRegistration = this.payIdRegistration;
        providers.put(PayIdRegistrationActivity.class, (Provider) payIdRegistration);
        Provider<PayIdTncFragmentFactory> payIdTncFragment = this.payIdTncFragment;
        // The four PayId fragments, consent, registration, PayId type and summary, each map to
        // their own field.
        providers.put(PayIdTncFragment.class, (Provider) payIdTncFragment);
        Provider<PayIdRegistrationFragmentFactory> payIdRegistrationFragment = this.payIdRegistrationFragment;
        providers.put(PayIdRegistrationFragment.class, (Provider) payIdRegistrationFragment);
        Provider<PayIdRegistrationPayIdTypeFragmentFactory> payIdRegistrationPayIdTypeFragment = this.payIdRegistrationPayIdTypeFragment;
        providers.put(PayIdRegistrationPayIdTypeFragment.class, (Provider) payIdRegistrationPayIdTypeFragment);
        Provider<CardListMarkerFactory> cardList = this.cardList;
        providers.put(CardListActivity.class, (Provider) cardList);
        Provider<ManageCardInjectorFactory> manageCard = this.manageCard;
        providers.put(ManageCardActivity.class, (Provider) manageCard);
        Provider<ManageCardViewModelOwnerInjectorFactory> manageCardViewModelOwner = this.manageCardViewModelOwner;
        providers.put(ManageCardViewModelOwner.class, (Provider) manageCardViewModelOwner);
        Provider<ActivateCardFactory> activateCard = this.activateCard;
        providers.put(ActivateCardActivity.class, (Provider) activateCard);
        Provider<CardActivationActivityFactory> cardActivation = this.cardActivation;
        providers.put(CardActivationActivity.class, (Provider) cardActivation);
        Provider<ChangeCardPinMarkerFactory> changeCardPin = this.changeCardPin;
        providers.put(ChangeCardPinActivity.class, (Provider) changeCardPin);
        Provider<CardPinChangeFragmentMarkerFactory> cardPinChangeFragment = this.cardPinChangeFragment;
        // CardPinChangeFragment is a different class from ChangeCardPinActivity, keyed earlier, so
        // the two card PIN screens resolve separately.
        providers.put(CardPinChangeFragment.class, (Provider) cardPinChangeFragment);
        Provider<ReplaceCardActivityInjectorFactory> replaceCard = this.replaceCard;
        providers.put(ReplaceCardActivity.class, (Provider) replaceCard);
        Provider<ReportLostCardInjectorFactory> reportLostCard = this.reportLostCard;
        providers.put(ReportLostCardActivity.class, (Provider) reportLostCard);
        Provider<ConfirmPostalAddressInjectorFactory> confirmPostalAddress = this.confirmPostalAddress;
        providers.put(ConfirmPostalAddressActivity.class, (Provider) confirmPostalAddress);
        Provider<ReissueNavigatorInjectorFactory> reissueNavigator = this.reissueNavigator;
        providers.put(ReissueNavigator.class, (Provider) reissueNavigator);
        Provider<CardPinInjectorFactory> setCardPin = this.setCardPin;
        providers.put(SetCardPinActivity.class, (Provider) setCardPin);
        Provider<ReissueCardActivityInjectorFactory> reissueCard = this.reissueCard;
        providers.put(ReissueCardActivity.class, (Provider) reissueCard);
        Provider<CardTrackerInjectorFactory> cardTracker = this.cardTracker;
        providers.put(CardTrackerActivity.class, (Provider) cardTracker);
        Provider<LearnMoreInjectorFactory> learnMore = this.learnMore;
        providers.put(LearnMoreActivity.class, (Provider) learnMore);
        Provider<OverseasNotificationActivityFactory> overseasNotification = this.overseasNotification;
        providers.put(OverseasNotificationActivity.class, (Provider) overseasNotification);
        Provider<SelectCountryInjectorFactory> selectCountry = this.selectCountry;
        providers.put(SelectCountryActivity.class, (Provider) selectCountry);
        Provider<AddCardholdersFactory> addCardholders = this.addCardholders;
        providers.put(AddCardholdersActivity.class, (Provider) addCardholders);
        // Every step from here repeats one pattern: read a field into a local, then put it under
        // one Class key. The map keeps the reference the field held at this instant. Reassigning
        // the field later changes only maps built by later calls, never one already returned.
        Provider<AddCardholderDetailsFactory> addCardholderDetails = this.addCardholderDetails;
        // Keys match by exact class. get(AddCardholderDetailsActivity.class) returns the value
        // stored here. get on a subclass of that activity returns null unless the subclass is also
        // put, because Class objects are equal only to themselves.
        providers.put(AddCardholderDetailsActivity.class, (Provider) addCardholderDetails);
        Provider<AddCardholdersFragmentSubcomponentFactoryImpl> addCardholdersFragment = this.addCardholdersFragment;
        providers.put(AddCardholdersFragment.class, (Provider) addCardholdersFragment);
        Provider<AddCardholderDetailsFragmentFactory> addCardholderDetailsFragment = this.addCardholderDetailsFragment;
        // This is the first fragment key. Duplicate keys are not rejected: if
        // AddCardholderDetailsFragment.class were put a second time, the later value would replace
        // this one and the map size would stay the same.
        providers.put(AddCardholderDetailsFragment.class, (Provider) addCardholderDetailsFragment);
        Provider<MessageListFactory> messageList = this.messageList;
        // The message list, detail and compose activities are put consecutively, each from its
        // matching field.
        providers.put(MessageListActivity.class, (Provider) messageList);
        Provider<MessageDetailActivitySubcomponentFactoryImpl> messageDetail = this.messageDetail;
        providers.put(MessageDetailActivity.class, (Provider) messageDetail);
        Provider<MessageComposeActivitySubcomponentFactoryImpl> messageCompose = this.messageCompose;
        providers.put(MessageComposeActivity.class, (Provider) messageCompose);
        Provider<StatementsActivityInjectorFactory> statements = this.statements;
        // StatementsActivity comes from the statements feature. It is independent of
        // StatementOptionsUpdateFragment, which is the last entry put in the map.
        providers.put(StatementsActivity.class, (Provider) statements);
        Provider<StatementOptionsUpdateFragmentInjectorFactory> statementOptionsUpdateFragment = this.statementOptionsUpdateFragment;
        // This is the final put. Every entry a caller can find must be stored before the map is
        // built below, because nothing is added after it.
        providers.put(StatementOptionsUpdateFragment.class, (Provider) statementOptionsUpdateFragment);
        Provider<OfActivationFactory> ofActivation = this.ofActivation;
        providers.put(OfActivationActivity.class, (Provider) ofActivation);
        Provider<TransferAddressBookActivityFactory> ofTransferAddressBook = this.ofTransferAddressBook;
        providers.put(OfTransferAddressBookActivity.class, (Provider) ofTransferAddressBook);
        Provider<TransferFundActivityFactory> ofTransferFund = this.ofTransferFund;
        providers.put(OfTransferFundActivity.class, (Provider) ofTransferFund);
        Provider<CardValidationFragmentMarkerFactory> cardValidationFragment = this.cardValidationFragment;
        providers.put(CardValidationFragment.class, (Provider) cardValidationFragment);
        Provider<AutoPaySetupFragmentSubcomponentFactoryImpl> autoPaySetupFragment = this.autoPaySetupFragment;
        providers.put(AutoPaySetupFragment.class, (Provider) autoPaySetupFragment);
        Provider<OfInstalmentAddAmountFactory> ofInstalmentAddAmount = this.ofInstalmentAddAmount;
        // The four Of instalment and select activities are keyed here. Their fragment
        // counterparts, OfInstalmentAddAmountFragment and the others, are stored later from
        // separately named fields.
        providers.put(OfInstalmentAddAmountActivity.class, (Provider) ofInstalmentAddAmount);
        Provider<AddAmountFragmentFactory> ofInstalmentAddAmountFragment = this.ofInstalmentAddAmountFragment;
        providers.put(OfInstalmentAddAmountFragment.class, (Provider) ofInstalmentAddAmountFragment);
        Provider<SelectTermActivityFactory> ofSelectTerm = this.ofSelectTerm;
        providers.put(OfSelectTermActivity.class, (Provider) ofSelectTerm);
        Provider<SelectTermFragmentFactory> ofInstalmentSelectTermFragment = this.ofInstalmentSelectTermFragment;
        providers.put(OfInstalmentSelectTermFragment.class, (Provider) ofInstalmentSelectTermFragment);
        Provider<SelectNameActivityFactory> ofSelectName = this.ofSelectName;
        providers.put(OfSelectNameActivity.class, (Provider) ofSelectName);
        Provider<SelectNameFragmentFactory> ofInstalmentSelectNameFragment = this.ofInstalmentSelectNameFragment;
        providers.put(OfInstalmentSelectNameFragment.class, (Provider) ofInstalmentSelectNameFragment);
        Provider<PayPlanActivityFactory> ofInstalmentPayPlan = this.ofInstalmentPayPlan;
        providers.put(OfInstalmentPayPlanActivity.class, (Provider) ofInstalmentPayPlan);
        Provider<PayPlanFragmentFactory> ofInstalmentPayPlanFragment = this.ofInstalmentPayPlanFragment;
        providers.put(OfInstalmentPayPlanFragment.class, (Provider) ofInstalmentPayPlanFragment);
        Provider<AddAmountInjectorFactory> addAmount = this.addAmount;
        // AddAmountActivity.class is keyed here. AddAmountFragment, imported from
        // ui.instalmentplans, is keyed later from addAmountFragment. Because the classes differ,
        // neither put overwrites the other.
        providers.put(AddAmountActivity.class, (Provider) addAmount);
        Provider<AddAmountFactory> addAmountFragment = this.addAmountFragment;
        providers.put(AddAmountFragment.class, (Provider) addAmountFragment);
        Provider<AccountClosureFactory> accountClosure = this.accountClosure;
        // Only the closure activity is keyed here. Its three fragments are stored later in the
        // same map, so a caller holding a fragment must look up the fragment's own class.
        providers.put(AccountClosureActivity.class, (Provider) accountClosure);
        Provider<ReasonFragmentInjectorFactory> reasonFragment = this.reasonFragment;
        providers.put(ReasonFragment.class, (Provider) reasonFragment);
        Provider<CheckAndConfirmFragmentMarkerFactory> checkAndConfirmFragment = this.checkAndConfirmFragment;
        // The two check-and-confirm fragments from account closure are put consecutively, each
        // from its own field.
        providers.put(CheckAndConfirmFragment.class, (Provider) checkAndConfirmFragment);
        Provider<CheckAndConfirmListInjectorFactory> checkAndConfirmListFragment = this.checkAndConfirmListFragment;
        providers.put(CheckAndConfirmListFragment.class, (Provider) checkAndConfirmListFragment);
        Provider<PLAccountClosureActivityFactory> plAccountClosure = this.plAccountClosure;
        providers.put(PLAccountClosureActivity.class, (Provider) plAccountClosure);
        Provider<PlAccountCloseActivityFactory> plAccountClose = this.plAccountClose;
        providers.put(PlAccountCloseActivity.class, (Provider) plAccountClose);
        Provider<NearlyThereActivityFactory> nearlyThere = this.nearlyThere;
        providers.put(NearlyThereActivity.class, (Provider) nearlyThere);
        Provider<DialogsFactory> dialogs = this.dialogs;
        providers.put(Dialogs.class, (Provider) dialogs);
        Provider<OfferActivityFactory> offer = this.offer;
        // OfferActivity is keyed here and OfferFragment later from offerFragment. Both classes
        // come from the same ui package but remain separate entries.
        providers.put(OfferActivity.class, (Provider) offer);
        Provider<OfferFragmentFactory> offerFragment = this.offerFragment;
        providers.put(OfferFragment.class, (Provider) offerFragment);
        Provider<WebViewFragmentFactory> webViewFragment = this.webViewFragment;
        providers.put(WebViewFragment.class, (Provider) webViewFragment);
        Provider<ProductListActivityInjectorFactory> productList = this.productList;
        providers.put(ProductListActivity.class, (Provider) productList);
        Provider<WebContentInjectorFactory> webContent = this.webContent;
        providers.put(WebContentActivity.class, (Provider) webContent);
        Provider<KycActivitySubcomponentFactoryImpl> kyc = this.kyc;
        providers.put(KycActivity.class, (Provider) kyc);
        Provider<IntroFragmentSubcomponentFactoryImpl> introFragment = this.introFragment;
        providers.put(IntroFragment.class, (Provider) introFragment);
        Provider<NationalityFragmentFactory> nationalityFragment = this.nationalityFragment;
        providers.put(NationalityFragment.class, (Provider) nationalityFragment);
        Provider<KycCloseFragmentInjectorFactory> kycCloseFragment = this.kycCloseFragment;
        providers.put(KycCloseFragment.class, (Provider) kycCloseFragment);
        Provider<DocPreviewActivityInjectorFactory> docPreview = this.docPreview;
        providers.put(DocPreviewActivity.class, (Provider) docPreview);
        Provider<DisclaimerActivityInjectorFactory> disclaimer = this.disclaimer;
        providers.put(DisclaimerActivity.class, (Provider) disclaimer);
        Provider<FinancialSupportActivitySubcomponentFactoryImpl> financialSupport = this.financialSupport;
        providers.put(FinancialSupportActivity.class, (Provider) financialSupport);
        Provider<YourSituationInjectorFactory> yourSituation = this.yourSituation;
        providers.put(YourSituationActivity.class, (Provider) yourSituation);
        Provider<PickerActivityInjectorFactory> picker = this.picker;
        providers.put(PickerActivity.class, (Provider) picker);
        Provider<SupportOptionsActivityInjectorFactory> supportOptions = this.supportOptions;
        providers.put(SupportOptionsActivity.class, (Provider) supportOptions);
        Provider<SupportOptionsFragmentInjectorFactory> supportOptionsFragment = this.supportOptionsFragment;
        providers.put(SupportOptionsFragment.class, (Provider) supportOptionsFragment);
        Provider<ConfirmRequestActivityInjectorFactory> confirmRequest = this.confirmRequest;
        providers.put(ConfirmRequestActivity.class, (Provider) confirmRequest);
        Provider<RequestSubmittedActivityInjectorFactory> requestSubmitted = this.requestSubmitted;
        providers.put(RequestSubmittedActivity.class, (Provider) requestSubmitted);
        Provider<EverydayRoundupActivitySubcomponentFactoryImpl> everydayRoundup = this.everydayRoundup;
        providers.put(EverydayRoundupActivity.class, (Provider) everydayRoundup);
        Provider<CharityInfoMarkerFactory> charityInfo = this.charityInfo;
        providers.put(CharityInfoActivity.class, (Provider) charityInfo);
        Provider<AllCharitiesFragmentSubcomponentFactoryImpl> allCharitiesFragment = this.allCharitiesFragment;
        providers.put(AllCharitiesFragment.class, (Provider) allCharitiesFragment);
        Provider<TotalRoundupToCharityFragmentInjectorFactory> totalRoundupToCharityFragment = this.totalRoundupToCharityFragment;
        providers.put(TotalRoundupToCharityFragment.class, (Provider) totalRoundupToCharityFragment);
        Provider<CharityFragmentInjectorFactory> charityFragment = this.charityFragment;
        providers.put(CharityFragment.class, (Provider) charityFragment);
        Provider<CharityListFragmentFactory> charityListFragment = this.charityListFragment;
        providers.put(CharityListFragment.class, (Provider) charityListFragment);
        Provider<CharityDetailFragmentMarkerFactory> charityDetailFragment = this.charityDetailFragment;
        providers.put(CharityDetailFragment.class, (Provider) charityDetailFragment);
        Provider<OffsetAccountsFactory> offsetAccounts = this.offsetAccounts;
        providers.put(OffsetAccountsActivity.class, (Provider) offsetAccounts);
        Provider<OffsetLinkConfirmInjectorFactory> offsetLinkConfirm = this.offsetLinkConfirm;
        providers.put(OffsetLinkConfirmActivity.class, (Provider) offsetLinkConfirm);
        Provider<StatementsFragmentInjectorFactory> statementsFragment = this.statementsFragment;
        // The five Of instalment fragment keys are put here. Their activities are keyed earlier
        // from fields without the Fragment suffix.
        providers.put(StatementsFragment.class, (Provider) statementsFragment);
        Provider<ManageDirectDebitActivitySubcomponentFactoryImpl> manageDirectDebit = this.manageDirectDebit;
        // The four direct debit screens, manage, edit, detail and confirmation, each get their own
        // key. Editing one pair leaves the other three untouched.
        providers.put(ManageDirectDebitActivity.class, (Provider) manageDirectDebit);
        Provider<EditDirectDebitActivitySubcomponentFactoryImpl> editDirectDebit = this.editDirectDebit;
        providers.put(EditDirectDebitActivity.class, (Provider) editDirectDebit);
        Provider<DirectDebitActivityInjectorFactory> directDebitConfirmation = this.directDebitConfirmation;
        providers.put(DirectDebitConfirmationActivity.class, (Provider) directDebitConfirmation);
        Provider<AboutBreakCostsFactory> aboutBreakCosts = this.aboutBreakCosts;
        providers.put(AboutBreakCostsActivity.class, (Provider) aboutBreakCosts);
        // Consent and security code come from the wallet screens packages, and each has its own key.
        Provider<ConsentActivityMarkerFactory> cardProvisioningConsent = this.cardProvisioningConsent;
        providers.put(CardProvisioningConsentActivity.class, (Provider) cardProvisioningConsent);
        Provider<SecurityCodeActivityInjectorFactory> cardProvisioningSecurityCode = this.cardProvisioningSecurityCode;
        providers.put(CardProvisioningSecurityCodeActivity.class, (Provider) cardProvisioningSecurityCode);
        Provider<CardDetailsInjectorFactory> cardDetails = this.cardDetails;
        // The card detail, manage, issuance, lock and dynamic CVV activities are keyed here.
        // ManageCardActivity and DynamicCvvDetailsActivity come from the digital card issuance
        // package.
        providers.put(CardDetailsActivity.class, (Provider) cardDetails);
        Provider<DynamicCvvDetailsActivitySubcomponentFactoryImpl> dynamicCvvDetails = this.dynamicCvvDetails;
        // This is the last activity key. The following puts store fragment classes in the same map
        // under the same exact-class rule.
        providers.put(DynamicCvvDetailsActivity.class, (Provider) dynamicCvvDetails);
        Provider<ChangeCreditCardFactory> changeCreditCard = this.changeCreditCard;
        providers.put(ChangeCreditCardActivity.class, (Provider) changeCreditCard);
        Provider<CardSelectionFragmentFactory> cardSelectionFragment = this.cardSelectionFragment;
        providers.put(CardSelectionFragment.class, (Provider) cardSelectionFragment);
        Provider<OOSwitchFragmentInjectorFactory> ooSwitchCardFragment = this.ooSwitchCardFragment;
        providers.put(OOSwitchSelectCardFragment.class, (Provider) ooSwitchCardFragment);
        Provider<OoSwitchFragmentInjectorFactory> ooSwitchFragment = this.ooSwitchFragment;
        providers.put(OoSwitchFragment.class, (Provider) ooSwitchFragment);
        Provider<OoSwitchReasonFragmentInjectorFactory> ooSwitchReasonFragment = this.ooSwitchReasonFragment;
        providers.put(OoSwitchReasonFragment.class, (Provider) ooSwitchReasonFragment);
        // The caller gets a read-only view over the map filled above. Calling put or remove on it
        // throws UnsupportedOperationException, while get(SomeScreen.class) returns the stored
        // value or null.
        return providers.build();
    }

    // The factory and injector pair of each screen in the build follows, in the order of the puts
    // above.
  static final class CardDetailsInjectorFactory implements CardDetailsActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private CardDetailsInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((CardDetailsActivity) object);
      return new CardDetailsInjector(appComponent);
    }
  }

  /**
   * Card details activity injector, using the common activity set with no extras.
   */
  static final class CardDetailsInjector implements CardDetailsActivitySubcomponent {
    private final AppComponent appComponent;

    private final CardDetailsInjector self = this;

    private CardDetailsInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Activity injection order is the android injector first, then the five base members, then the view
     * model factory. Each get() runs here, at injection time, not when the injector is created.
     */
    @Override
    public void inject(Object object) {
      CardDetailsActivity cardDetailsActivity = (CardDetailsActivity) object;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(cardDetailsActivity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(cardDetailsActivity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(cardDetailsActivity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(cardDetailsActivity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(cardDetailsActivity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(cardDetailsActivity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(cardDetailsActivity, appComponent.viewModelFactoryProvider.get());
    }
  }



  static final class ConsentActivityMarkerFactory implements CardProvisioningConsentActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private ConsentActivityMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((CardProvisioningConsentActivity) object);
      return new ConsentActivityInjector(appComponent);
    }
  }

  /**
   * Consent screen injector: the common activity set plus walletClient, which is set last through
   * ConsentActivityMembersInjector.
   */
  static final class ConsentActivityInjector implements CardProvisioningConsentActivitySubcomponent {
    private final AppComponent appComponent;

    private final ConsentActivityInjector self = this;

    private ConsentActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      CardProvisioningConsentActivity cardProvisioningConsentActivity = (CardProvisioningConsentActivity) object;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(cardProvisioningConsentActivity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(cardProvisioningConsentActivity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(cardProvisioningConsentActivity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(cardProvisioningConsentActivity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(cardProvisioningConsentActivity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(cardProvisioningConsentActivity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(cardProvisioningConsentActivity, appComponent.viewModelFactoryProvider.get());
      ConsentActivityMembersInjector.injectWalletClient(cardProvisioningConsentActivity, appComponent.walletModuleBindingProvider.get());
    }
  }

  static final class SecurityCodeActivityInjectorFactory implements CardProvisioningSecurityCodeActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private SecurityCodeActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((CardProvisioningSecurityCodeActivity) object);
      return new SecurityCodeActivityInjector(appComponent);
    }
  }

  static final class SecurityCodeActivityInjector implements CardProvisioningSecurityCodeActivitySubcomponent {
    private final AppComponent appComponent;

    private final SecurityCodeActivityInjector self = this;

    private SecurityCodeActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      CardProvisioningSecurityCodeActivity cardProvisioningSecurityCodeActivity = (CardProvisioningSecurityCodeActivity) object;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(cardProvisioningSecurityCodeActivity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(cardProvisioningSecurityCodeActivity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(cardProvisioningSecurityCodeActivity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(cardProvisioningSecurityCodeActivity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(cardProvisioningSecurityCodeActivity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(cardProvisioningSecurityCodeActivity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(cardProvisioningSecurityCodeActivity, appComponent.viewModelFactoryProvider.get());
      // The security code screen gets the same walletClient field as the consent screen but through
      // WalletClientInjector, so a change to how the policy is set has to be made in both helpers.
      WalletClientInjector.injectWalletClient(cardProvisioningSecurityCodeActivity, appComponent.walletModuleBindingProvider.get());
    }
  }

    static final class DynamicCvvDetailsActivitySubcomponentFactoryImpl implements DynamicCvvDetailsActivitySubcomponentFactory {
        private final AppComponent appComponent;

        DynamicCvvDetailsActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((DynamicCvvDetailsActivity) instance);
            return new DynamicCvvDetailsActivitySubcomponentImpl(appComponent);
        }

        private DynamicCvvDetailsActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class DynamicCvvDetailsActivitySubcomponentImpl implements DynamicCvvDetailsActivitySubcomponent {
        private final DynamicCvvDetailsActivitySubcomponentImpl dynamicCvvDetailsActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        DynamicCvvDetailsActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            DynamicCvvDetailsActivity activity = (DynamicCvvDetailsActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            DynamicCvvDetailsActivityInjector.injectOmnitureService(activity, appComponent.binding11Provider.get());
        }

        private DynamicCvvDetailsActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    static final class FPValidateActivitySubcomponentFactoryImpl implements FPValidateActivitySubcomponentFactory {
        private final AppComponent appComponent;

        FPValidateActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((FPValidateActivity) instance);
            return new FPValidateActivitySubcomponentImpl(appComponent);
        }

        private FPValidateActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class FPValidateActivitySubcomponentImpl implements FPValidateActivitySubcomponent {
        private final FPValidateActivitySubcomponentImpl fPValidateActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        FPValidateActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            FPValidateActivity activity = (FPValidateActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            FPValidateActivityInjector.injectFingerprintHelper(activity, appComponent.appModuleBinding2Provider.get());
            FPValidateActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
        }

        private FPValidateActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    static final class LoginActivitySubcomponentFactoryImpl implements LoginActivitySubcomponentFactory {
        private final AppComponent appComponent;

        LoginActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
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

        @Override
        public final void inject(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            LoginActivityInjector.injectFlavourUiManager(activity, appComponent.flavourUiManager.get());
            // A new presenter and interactor on each injection; the presenter takes the ui scheduler
            // before the io one.
            LoginActivityInjector.injectPresenter(activity, new LoginPresenter(appComponent.dataModuleBinding1Provider.get(),
                    new LoginInteractor(appComponent.serviceModuleBinding4Provider.get(), appComponent.binding52Provider.get(),
                            appComponent.binding49Provider.get()),
                    appComponent.appModuleBinding2Provider.get(), appComponent.networkModuleBinding2Provider.get(),
                    appComponent.networkModuleBinding3Provider.get(), appComponent.serviceModuleBinding1Provider.get()));
            LoginActivityInjector.injectFeaturesToggle(activity, appComponent.serviceModuleBinding1Provider.get());
            LoginActivityInjector.injectOfferHelper(activity, appComponent.binding45Provider.get());
            LoginActivityInjector.injectFingerprintAuthenticator(activity, appComponent.appModuleBinding2Provider.get());
            LoginActivityInjector.injectCertificateKeyStore(activity, appComponent.serviceModuleBinding6Provider.get());
            LoginActivityInjector.injectAnalyticsTracker(activity, appComponent.binding11Provider.get());
            LoginActivityInjector.injectPortfolioRepository(activity, appComponent.serviceModuleBinding7Provider.get());
            LoginActivityInjector.injectCardsRepository(activity, appComponent.binding37Provider.get());
            LoginActivityInjector.injectSlideMenuDao(activity, new InsuranceCategoriesPresenter(appComponent.dataModuleBinding1Provider.get()));
        }

        private LoginActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Implements TermsChangeActivityBuilder and stores only the component.
     */
    static final class TermsChangeActivityInjectorFactory implements TermsChangeActivitySubcomponentFactory {
        private final AppComponent appComponent;

        TermsChangeActivityInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private TermsChangeActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object object) {
            // Null or a non-TermsChangeActivity argument is rejected before any injector is
            // created.
            Objects.requireNonNull((TermsChangeActivity) object);
            return new TermsChangeActivityInjector(appComponent);
        }
    }

    /**
     * Injector for TermsChangeActivity, the plainest activity injector here: a dispatcher and the
     * five shared fields.
     */
    static final class TermsChangeActivityInjector implements TermsChangeActivitySubcomponent {
        private final TermsChangeActivityInjector self = this;
        private final AppComponent appComponent;

        TermsChangeActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        private TermsChangeActivityInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(Object object) {
            TermsChangeActivity termsChangeActivity = (TermsChangeActivity) object;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(termsChangeActivity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(termsChangeActivity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(termsChangeActivity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(termsChangeActivity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(termsChangeActivity, appComponent.binding10Provider.get());
            // Injection stops after the security timer, with no view-model factory and no screen-specific
            // member.
            BaseActivityInjector.injectSecurityTimer(termsChangeActivity, appComponent.binding12Provider.get());
        }
    }

    static final class TermsOfUseActivityInjectorFactory implements AndroidInjector.Factory<TermsOfUseActivity> {
        private final AppComponent appComponent;

        TermsOfUseActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector<TermsOfUseActivity> create(TermsOfUseActivity object) {
            Objects.requireNonNull(object);
            return new TermsOfUseActivityInjector(appComponent);
        }
    }

    /** The terms of use screen has the five shared fields only. */
    static final class TermsOfUseActivityInjector implements AndroidInjector<TermsOfUseActivity> {
        private final AppComponent appComponent;

        TermsOfUseActivityInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(TermsOfUseActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
        }
    }

    /**
     * Serves FingerprintTermsActivity; the component reference is its only state.
     */
    static final class FingerprintTermsActivityInjectorFactory implements FingerprintTermsActivitySubcomponentFactory {
        private final AppComponent appComponent;

        FingerprintTermsActivityInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private FingerprintTermsActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object object) {
            // The argument is checked and then dropped; the injector acts on whatever object is
            // later passed to inject.
            Objects.requireNonNull((FingerprintTermsActivity) object);
            return new FingerprintTermsActivityInjector(appComponent);
        }
    }

    /**
     * Injector for FingerprintTermsActivity: dispatcher and five shared fields, with no
     * screen-specific member.
     */
    static final class FingerprintTermsActivityInjector implements FingerprintTermsActivitySubcomponent {
        private final FingerprintTermsActivityInjector self = this;
        private final AppComponent appComponent;

        FingerprintTermsActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        private FingerprintTermsActivityInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(Object object) {
            FingerprintTermsActivity termsOfUseActivity = (FingerprintTermsActivity) object;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(termsOfUseActivity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(termsOfUseActivity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(termsOfUseActivity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(termsOfUseActivity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(termsOfUseActivity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(termsOfUseActivity, appComponent.binding12Provider.get());
        }
    }

    /**
     * Factory for the multi-profile control screen. It has the same shape as the other factories
     * and returns a new injector for each create call.
     */
    static final class MultiProfilesControlFactory implements MultiProfilesControlActivitySubcomponentFactory {
        private final AppComponent appComponent;

        MultiProfilesControlFactory(AppComponent component, byte ignored) {
            this(component);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((MultiProfilesControlActivity) instance);
            return new MultiProfilesControlInjector(appComponent);
        }

        private MultiProfilesControlFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the most fields of any activity injector here: the base set, the view model factory, a
     * certificate key store, an offer helper and a fingerprint authenticator built by AppFingerprintAuthenticatorFactory.
     */
    static final class MultiProfilesControlInjector implements MultiProfilesControlActivitySubcomponent {
        private final MultiProfilesControlInjector injector = this;
        private final AppComponent appComponent;

        MultiProfilesControlInjector(AppComponent component) {
            this(component, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            MultiProfilesControlActivity activity = (MultiProfilesControlActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(this.appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            // The view model factory goes after the base fields and before the screen-specific
            // ones, the same order used by every other activity injector that sets it.
            ViewModelFactoryInjector.injectViewModelFactory(activity, this.appComponent.viewModelFactoryProvider.get());
            // The same certificateKeyStoreProvider also feeds the numeric code challenge
            // presenter, so both screens draw on one provider.
            MultiProfilesControlActivityInjector.injectCertificateKeyStore(activity, this.appComponent.serviceModuleBinding6Provider.get());
            MultiProfilesControlActivityInjector.injectOfferHelper(activity, this.appComponent.binding45Provider.get());
            // This local copy shadows the field of the same name and is read twice in the next
            // call.
            AppComponent appComponent = this.appComponent;
            // This value is built on each injection from the component's final appModule and the
            // current client config, rather than taken from a provider field.
            MultiProfilesControlActivityInjector.injectFingerprintAuthenticator(activity,
                    AppFingerprintAuthenticatorFactory.provide(appComponent.appModule,
                    appComponent.binding8Provider.get()));
        }

        private MultiProfilesControlInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Type-checks a PhoneUpdateActivity and returns a new PhoneUpdateActivityInjector, with the same
   * null and cast failures as the other factories.
   */
  static final class PhoneUpdateActivityInjectorFactory implements PhoneUpdateActivitySubcomponentFactory {
    private final AppComponent appComponent;

    PhoneUpdateActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((PhoneUpdateActivity) instance);
      return new PhoneUpdateActivityInjector(appComponent);
    }
  }

  /**
   * Same base and ViewModelActivity steps as the payment limit info injector, ending with the
   * sign-on helper.
   */
  static final class PhoneUpdateActivityInjector implements PhoneUpdateActivitySubcomponent {
    private final PhoneUpdateActivityInjector phoneUpdateActivityInjector = this;

    private final AppComponent appComponent;

    PhoneUpdateActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      PhoneUpdateActivity activity = (PhoneUpdateActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      app.ui.PhoneUpdateActivityInjector.injectSignOnHelper(activity, appComponent.serviceModuleBinding3Provider.get());
    }
  }

  /**
   * Returns a ResetActivityInjector after checking the instance's type.
   */
  static final class ResetActivityInjectorFactory implements ResetActivitySubcomponentFactory {
    private final AppComponent appComponent;

    ResetActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((ResetActivity) instance);
      return new ResetActivityInjector(appComponent);
    }
  }

  /**
   * Uses the most component state of any injector: four extra members after the BaseActivity ones,
   * including appModule.
   */
  static final class ResetActivityInjector implements ResetActivitySubcomponent {
    private final ResetActivityInjector resetActivityInjector = this;

    private final AppComponent appComponent;

    ResetActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      ResetActivity activity = (ResetActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
      ResetActivityMembersInjector.injectKeyStoreHelper(activity, appComponent.serviceModuleBinding6Provider.get());
      // A new fingerprint authenticator is produced on every injection from appModule and the client config
      // rather than taken from a stored provider.
      ResetActivityMembersInjector.injectFingerprintHelper(activity, AppFingerprintAuthenticatorFactory.provide(appComponent.appModule, appComponent.binding8Provider.get()));
      ResetActivityMembersInjector.injectResetAccessCodeHelper(activity, appComponent.binding55Provider.get());
      ResetActivityMembersInjector.injectCryptUtil(activity, appComponent.serviceModuleBinding5Provider.get());
    }
  }

    /**
     * Serves SetupActivity, checking type and non-null status before returning a new injector.
     */
    static final class SetupInjectorFactory implements SetupActivitySubcomponentFactory {
        private final AppComponent appComponent;

        SetupInjectorFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((SetupActivity) delegate);
            return new SetupInjector(appComponent);
        }

        private SetupInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a SetupActivity with the common block plus three screen-specific members. It sets no
     * view-model factory.
     */
    static final class SetupInjector implements SetupActivitySubcomponent {
        private final SetupInjector injector = this;
        private final AppComponent appComponent;

        SetupInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        /**
         * After the common block, SetupActivityMembersInjector sets the default SSL config, then
         * the analytics tracker, then the offer helper, each from its own get() call.
         */
        @Override
        public final void inject(Object target) {
            SetupActivity act = (SetupActivity)target;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(act, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(act, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(act, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(act, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(act, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(act, appComponent.binding12Provider.get());
            SetupActivityMembersInjector.injectFlavourUiManager(act, appComponent.flavourUiManager.get());
            SetupActivityMembersInjector.injectOmnitureService(act, appComponent.binding11Provider.get());
            SetupActivityMembersInjector.injectOfferHelper(act, appComponent.binding45Provider.get());
        }

        private SetupInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Serves SignInActivity. The cast accepts only that type.
     */
    static final class SignInInjectorFactory implements SignInActivitySubcomponentFactory {
        private final AppComponent appComponent;

        SignInInjectorFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((SignInActivity) delegate);
            return new SignInInjector(appComponent);
        }

        private SignInInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a SignInActivity with the common block, the view-model factory, the sign-on helper and
     * the analytics tracker.
     */
    static final class SignInInjector implements SignInActivitySubcomponent {
        private final SignInInjector injector = this;
        private final AppComponent appComponent;

        SignInInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        /**
         * The sign-on helper and analytics tracker go in last through
         * SignInActivityMembersInjector, after every base member has been set.
         */
        @Override
        public final void inject(Object target) {
            SignInActivity act = (SignInActivity)target;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(act, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(act, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(act, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(act, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(act, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(act, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(act, appComponent.viewModelFactoryProvider.get());
            SignInActivityMembersInjector.injectSignOnHelper(act, appComponent.serviceModuleBinding3Provider.get());
            SignInActivityMembersInjector.injectOmnitureService(act, appComponent.binding11Provider.get());
        }

        private SignInInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Implements StepUpAuthenticationActivityBuilder and keeps only the component.
     */
    static final class StepUpAuthenticationActivityInjectorFactory implements StepUpAuthenticationActivitySubcomponentFactory {
        private final AppComponent appComponent;

        StepUpAuthenticationActivityInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private StepUpAuthenticationActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object object) {
            // Rejects null or a different activity type at create time, as the other factories do.
            Objects.requireNonNull((StepUpAuthenticationActivity) object);
            return new StepUpAuthenticationActivityInjector(appComponent);
        }
    }

    /**
     * Injector for StepUpAuthenticationActivity: dispatcher, five shared fields, then the HTTP
     * client.
     */
    static final class StepUpAuthenticationActivityInjector implements StepUpAuthenticationActivitySubcomponent {
        private final StepUpAuthenticationActivityInjector self = this;
        private final AppComponent appComponent;

        StepUpAuthenticationActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        private StepUpAuthenticationActivityInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(Object object) {
            StepUpAuthenticationActivity stepUpAuthenticationActivity = (StepUpAuthenticationActivity) object;
            // The dispatcher lets this activity look up injectors for other classes by type
            // through the component's factory map.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(stepUpAuthenticationActivity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(stepUpAuthenticationActivity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(stepUpAuthenticationActivity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(stepUpAuthenticationActivity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(stepUpAuthenticationActivity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(stepUpAuthenticationActivity, appComponent.binding12Provider.get());
            // The only activity injector here that gets the HTTP client as a field of
            // its own. It is set after the shared fields.
            StepUpAuthenticationInjector.injectCommunicator(stepUpAuthenticationActivity, appComponent.serviceModuleBinding4Provider.get());
        }
    }

  /**
   * Creates a VerificationInjector after the same type and null check as the other factories.
   */
  static final class VerificationInjectorFactory implements VerificationActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private VerificationInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Objects.requireNonNull((VerificationActivity) instance);
      return new VerificationInjector(appComponent);
    }
  }

  static final class VerificationInjector implements VerificationActivitySubcomponent {
    private final VerificationInjector self = this;

    private final AppComponent appComponent;

    private VerificationInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      injectVerificationActivity((VerificationActivity) instance);
    }

    /**
     * The verification screen gets the full common set and then three fields of its own.
     */
    private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

      // The sign-on helper, device info and analytics tracker are each fetched from their own provider
      // at injection time, after all shared fields are in place.
      VerificationActivityInjector.injectHelper(instance, appComponent.serviceModuleBinding3Provider.get());
      VerificationActivityInjector.injectDeviceDao(instance, appComponent.binding56Provider.get());
      VerificationActivityInjector.injectAnalyticsTracker(instance, appComponent.binding11Provider.get());

      return instance;
    }
  }

  /**
   * Accepts only a non-null WelcomeActivity and returns a new injector holding the component.
   */
  static final class WelcomeInjectorFactory implements WelcomeActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private WelcomeInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Objects.requireNonNull((WelcomeActivity) instance);
      return new WelcomeInjector(appComponent);
    }
  }

  static final class WelcomeInjector implements WelcomeActivitySubcomponent {
    private final WelcomeInjector self = this;

    private final AppComponent appComponent;

    private WelcomeInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      injectWelcomeActivity((WelcomeActivity) instance);
    }

    /**
     * No view-model factory is set here. The welcome screen gets four fields of its own after the
     * shared ones.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());

      WelcomeActivityMembersInjector.injectFeatureToggle(instance, appComponent.serviceModuleBinding1Provider.get());
      WelcomeActivityMembersInjector.injectKeyStoreHelper(instance, appComponent.serviceModuleBinding6Provider.get());
      WelcomeActivityMembersInjector.injectOfferHelper(instance, appComponent.binding45Provider.get());
      // The fingerprint authenticator is built anew on each injection from the app module and the
      // client config, rather than taken from a provider field. Two welcome screens therefore
      // each receive their own result from AppFingerprintAuthenticatorFactory.provide.
      WelcomeActivityMembersInjector.injectFingerprintHelper(instance, AppFingerprintAuthenticatorFactory.provide(appComponent.appModule, appComponent.binding8Provider.get()));

      return instance;
    }
  }

  /**
   * Returns a ResetAccessCodeActivityInjector after checking the instance's type.
   */
  static final class ResetAccessCodeActivityInjectorFactory implements ResetAccessCodeActivitySubcomponentFactory {
    private final AppComponent appComponent;

    ResetAccessCodeActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((ResetAccessCodeActivity) instance);
      return new ResetAccessCodeActivityInjector(appComponent);
    }
  }

  /**
   * Sets only the android injector and the five BaseActivity members.
   */
  static final class ResetAccessCodeActivityInjector implements ResetAccessCodeActivitySubcomponent {
    private final ResetAccessCodeActivityInjector resetAccessCodeActivityInjector = this;

    private final AppComponent appComponent;

    ResetAccessCodeActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      ResetAccessCodeActivity activity = (ResetAccessCodeActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
    }
  }

    /**
     * Factory for the numeric code challenge activity.
     */
    static final class NumericCodeChallengeFactory implements NumericCodeChallengeActivitySubcomponentFactory {
        private final AppComponent appComponent;

        NumericCodeChallengeFactory(AppComponent component, byte ignored) {
            this(component);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((NumericCodeChallengeActivity) instance);
            return new NumericCodeChallengeInjector(appComponent);
        }

        private NumericCodeChallengeFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills the numeric code challenge activity with the base fields, the view model factory and a
     * presenter built per injection.
     */
    static final class NumericCodeChallengeInjector implements NumericCodeChallengeActivitySubcomponent {
        private final NumericCodeChallengeInjector injector = this;
        private final AppComponent appComponent;

        NumericCodeChallengeInjector(AppComponent component) {
            this(component, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            NumericCodeChallengeActivity activity = (NumericCodeChallengeActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
            // The presenter is new on every inject. It takes a new ChallengeApiHolder over the
            // API service, plus the schedulers, certificate key store, RSA encryptor and analytics
            // tracker, each fetched from its provider at this moment; the scheduler is the ui one.
            app.ui.NumericCodeChallengeInjector.injectPresenter(activity,
                    new ChallengePresenter(new ChallengeApiHolder(appComponent.networkModuleBinding1Provider.get()),
                    appComponent.networkModuleBinding2Provider.get(),
                    appComponent.serviceModuleBinding6Provider.get(), appComponent.serviceModuleBinding5Provider.get(),
                    appComponent.binding11Provider.get()));
        }

        private NumericCodeChallengeInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for SecureCodeActivity.
     */
    static final class SecureCodeActivityFactory implements SecureCodeActivitySubcomponentFactory {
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
    static final class SecureCodeActivityBinding implements SecureCodeActivitySubcomponent {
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
     * Creates DashboardActivityInjector instances; the factory itself touches no provider, so
     * building it has no cost beyond the object.
     */
    static final class DashboardActivityInjectorFactory implements DashboardActivitySubcomponentFactory {
        private final AppComponent appComponent;

        DashboardActivityInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object activity) {
            Objects.requireNonNull((DashboardActivity) activity);
            return new DashboardActivityInjector(appComponent);
        }

        private DashboardActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * The largest injector: it sets the base activity fields and the model factory, then
     * repositories, helpers and three presenters built here from the shared providers.
     */
    static final class DashboardActivityInjector implements DashboardActivitySubcomponent {

        private final DashboardActivityInjector self = this;
        private final AppComponent appComponent;

        DashboardActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object activity) {
            DashboardActivity instance = (DashboardActivity) activity;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory
                    .newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            // These six fields are direct provider reads, handed over without change.
            app.ui.DashboardActivityInjector.injectAccountHelper(instance, appComponent.serviceModuleBinding7Provider.get());
            app.ui.DashboardActivityInjector.injectCardHelper(instance, appComponent.binding37Provider.get());
            app.ui.DashboardActivityInjector.injectAddressBookHelper(instance, appComponent.serviceModuleBinding8Provider.get());
            app.ui.DashboardActivityInjector.injectEverydayRoundUpHelper(instance, appComponent.binding43Provider.get());
            app.ui.DashboardActivityInjector.injectCommunicator(instance, appComponent.serviceModuleBinding4Provider.get());
            app.ui.DashboardActivityInjector.injectOfferHelper(instance, appComponent.binding45Provider.get());
            // KycPresenter gets, in order, the account API, the features toggle, a new
            // AccountInteractor (HTTP client, API holder, features toggle), the KYC UI mapper and
            // the analytics tracker. The features toggle provider is read twice for this one
            // presenter.
            app.ui.DashboardActivityInjector.injectPresenter(instance, new KycPresenter(appComponent.dataModuleBinding1Provider.get(),
                    appComponent.serviceModuleBinding1Provider.get(),
                    new AccountInteractor(appComponent.serviceModuleBinding4Provider.get(),
                            appComponent.apiHolderProvider.get(),
                            appComponent.serviceModuleBinding1Provider.get()),
                    appComponent.kycUiMapperProvider.get(), appComponent.binding11Provider.get()));
            app.ui.DashboardActivityInjector.injectResourceMapper(instance, appComponent.binding15Provider.get());
            // AccountSummaryPresenter gets the account API, its own new
            // InsuranceCategoriesPresenter, the account status checker, the result of
            // AppFingerprintAuthenticatorFactory.provide(appModule, client config), string resources, the offer
            // helper, a new ServiceHolder around the message HTML helper, and the analytics
            // tracker, in that argument order.
            app.ui.DashboardActivityInjector.injectSlideMenuPresenter(instance, new AccountSummaryPresenter(appComponent.dataModuleBinding1Provider.get(),
                    new InsuranceCategoriesPresenter(appComponent.dataModuleBinding1Provider.get()),
                    appComponent.binding20Provider.get(),
                    AppFingerprintAuthenticatorFactory.provide(appComponent.appModule, appComponent.binding8Provider.get()),
                    appComponent.binding15Provider.get(),
                    appComponent.binding45Provider.get(),
                   new ServiceHolder(appComponent.binding50Provider.get()),
                    appComponent.binding11Provider.get()));
            // Builds a second InsuranceCategoriesPresenter for the activity's own field. It is a
            // different object from the one held inside the account summary presenter, so state
            // set on one is not seen through the other.
            app.ui.DashboardActivityInjector.injectSlideMenuDao(instance, new InsuranceCategoriesPresenter(appComponent.dataModuleBinding1Provider.get()));
            // The analytics tracker and features toggle providers are read again here even though
            // both were already read for the presenters above.
            app.ui.DashboardActivityInjector.injectOmnitureService(instance, appComponent.binding11Provider.get());
            app.ui.DashboardActivityInjector.injectFeatureToggle(instance, appComponent.serviceModuleBinding1Provider.get());
        }

        private DashboardActivityInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    static final class AccountActivityFactory implements AccountActivitySubcomponentFactory {
        private final AppComponent AppComponent;

        private AccountActivityFactory(AppComponent appComponent) {
            AppComponent = appComponent;
        }

        /**
         * The cast throws ClassCastException for any other type, and requireNonNull rejects null.
         * A wrong or missing instance therefore fails here before any injection happens. The
         * instance itself is not kept: every call returns a new injector that shares only the
         * component.
         */
        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AccountActivity) instance);
            return new AccountActivityInjector(AppComponent);
        }
    }

    /**
     * Holds no per-screen state beyond the component reference, so every value it sets is fetched
     * or built at inject time.
     */
    static final class AccountActivityInjector implements AccountActivitySubcomponent {
        private final AppComponent appComponent;

        private final AccountActivityInjector injector = this;

        AccountActivityInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override public final void inject(Object instance) {
            AccountActivity target = (AccountActivity) instance;

            // Installs the screen's own injector first: a DispatchingAndroidInjector built from
            // injectorFactories() plus an empty second map. Screens reached from this activity
            // then resolve through the same factory set. Every activity injector in this component
            // begins with this step.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

            // The five base-field setters from here on run in the same order in every activity
            // injector. Screen-specific fields come only after them.
            BaseActivityInjector.injectMDB(target, appComponent.dataModuleBinding1Provider.get());

            BaseActivityInjector.injectNavigator(target, appComponent.binding3Provider.get());

            BaseActivityInjector.injectPermissionHelper(target, appComponent.binding2Provider.get());

            BaseActivityInjector.injectTokenManagementHelper(target, appComponent.binding10Provider.get());

            BaseActivityInjector.injectSecurityTimer(target, appComponent.binding12Provider.get());

            // The model factory goes through ViewModelFactoryInjector, not through the
            // AccountActivity members helper used for the fields that follow.
            ViewModelFactoryInjector.injectViewModelFactory(target, appComponent.viewModelFactoryProvider.get());

            app.ui.AccountActivityInjector.injectMAccountHelper(target, appComponent.serviceModuleBinding7Provider.get());

            app.ui.AccountActivityInjector.injectAddressBookHelper(target, appComponent.serviceModuleBinding8Provider.get());

            app.ui.AccountActivityInjector.injectCardHelper(target, appComponent.binding37Provider.get());

            app.ui.AccountActivityInjector.injectEverydayRoundUpHelper(target, appComponent.binding43Provider.get());

            app.ui.AccountActivityInjector.injectCommunicator(target, appComponent.serviceModuleBinding4Provider.get());

            app.ui.AccountActivityInjector.injectFeatureToggle(target, appComponent.serviceModuleBinding1Provider.get());

            app.ui.AccountActivityInjector.injectMoveMoneyHelper(target, appComponent.binding44Provider.get());

            // offerHelper is fetched here and again for injectAccountOfferHelper further down, so
            // two fields receive it. They hold the same object only if the provider returns one
            // instance.
            app.ui.AccountActivityInjector.injectMOfferHelper(target, appComponent.binding45Provider.get());

            // There are two separate featuresToggle.get() calls. The first value goes to
            // AccountPresenter and the second to AccountInteractor. The presenter takes the toggle
            // as its first argument, while the interactor takes it as its last.
            FeaturesToggle accountInteractorFeaturesToggle = appComponent.serviceModuleBinding1Provider.get();
            HttpClient httpClient = appComponent.serviceModuleBinding4Provider.get();
            ApiHolder apiHolder = appComponent.apiHolderProvider.get();
            FeaturesToggle featuresToggle = appComponent.serviceModuleBinding1Provider.get();
            // The interactor and presenter are created on each inject call and never cached, so
            // every AccountActivity instance gets its own pair.
            AccountInteractor accountInteractor = new AccountInteractor(httpClient, apiHolder, featuresToggle);

            // The implementation provider's value is held as AnalyticsTracker, so the presenter
            // sees only that type.
            AnalyticsTracker analyticsTracker = appComponent.binding11Provider.get();

            AccountPresenter accountPresenter = new AccountPresenter(accountInteractorFeaturesToggle, accountInteractor, analyticsTracker);

            app.ui.AccountActivityInjector.injectPresenter(target, accountPresenter);

            // The repository comes from the static helper, so it is new here. The document
            // presenter built on it is not shared with any other screen.
            AccountDetailsRepository accountDetailsRepository = AppComponent.accountDetailsRepository(appComponent);

            AccountDocumentPresenter accountDocumentPresenter = new AccountDocumentPresenter(accountDetailsRepository);

            ResourceResolver resourceResolver = appComponent.binding15Provider.get();
            AccountDetailsUiModelMapperImpl accountDetailsMapper = new AccountDetailsUiModelMapperImpl(resourceResolver);

            // The activity receives only the handler. The document presenter and the
            // string-resource mapper inside it are reachable only through the handler.
            TabCallbackHandler tabCallbackHandler = new TabCallbackHandler(accountDocumentPresenter, accountDetailsMapper);

            app.ui.AccountActivityInjector.injectAccountDetailsPresenter(target, tabCallbackHandler);

            // The instalment repository is held as InstalmentSource. The chain is repository to
            // InstalmentTermsProvider to LoanEligibilityPresenter, with the shared scheduler
            // passed as the presenter's second argument.
            InstalmentDataRepository instalmentSource = appComponent.binding49Provider.get();
            InstalmentTermsProvider instalmentTermsProvider = new InstalmentTermsProvider(instalmentSource);

            Scheduler scheduler = appComponent.networkModuleBinding2Provider.get();
            LoanEligibilityPresenter loanEligibilityPresenter = new LoanEligibilityPresenter(instalmentTermsProvider, scheduler);

            app.ui.AccountActivityInjector.injectCreateInstalmentPopupMenuPresenter(target, loanEligibilityPresenter);

            AccountApi accountApi = appComponent.dataModuleBinding1Provider.get();
            // The presenter gets the shared account API directly, not a repository built from it.
            InsuranceCategoriesPresenter insuranceCategoriesPresenter = new InsuranceCategoriesPresenter(accountApi);

            app.ui.AccountActivityInjector.injectSlideMenuDao(target, insuranceCategoriesPresenter);

            // serviceLocator() runs here, so each AccountActivity injection builds a new
            // ServiceLocator and AccountLabels before NetworkApiServiceFactory.provide combines them with
            // networkModule.
            app.ui.AccountActivityInjector.injectIngApi(target, NetworkApiServiceFactory.provide(appComponent.networkModule, appComponent.serviceLocator()));

            app.ui.AccountActivityInjector.injectOfferHelper(target, appComponent.binding45Provider.get());

            app.ui.AccountActivityInjector.injectResourceMapper(target, appComponent.binding15Provider.get());

            app.ui.AccountActivityInjector.injectWalletManager(target, appComponent.walletModuleBindingProvider.get());
        }
    }

    static final class AccountManageFactory implements AccountManageActivitySubcomponentFactory {
        private final AppComponent AppComponent;

        private AccountManageFactory(AppComponent appComponent) {
            AppComponent = appComponent;
        }

        /**
         * Same null and type checks, applied to AccountManageActivity. Returns a new
         * AccountManageInjector on each call.
         */
        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AccountManageActivity) instance);
            return new AccountManageInjector(AppComponent);
        }
    }

    static final class AccountManageInjector implements AccountManageActivitySubcomponent {
        private final AppComponent appComponent;

        private final AccountManageInjector injector = this;

        AccountManageInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Sets the base fields plus the model factory. This is the same set that
         * NotificationSettingsInjector writes.
         */
        @Override public final void inject(Object instance) {
            AccountManageActivity target = (AccountManageActivity) instance;

            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

            BaseActivityInjector.injectMDB(target, appComponent.dataModuleBinding1Provider.get());

            BaseActivityInjector.injectNavigator(target, appComponent.binding3Provider.get());

            BaseActivityInjector.injectPermissionHelper(target, appComponent.binding2Provider.get());

            BaseActivityInjector.injectTokenManagementHelper(target, appComponent.binding10Provider.get());

            BaseActivityInjector.injectSecurityTimer(target, appComponent.binding12Provider.get());

            ViewModelFactoryInjector.injectViewModelFactory(target, appComponent.viewModelFactoryProvider.get());
        }
    }

    static final class AccountDetailsFactory implements AccountDetailsActivitySubcomponentFactory {
        private final AppComponent AppComponent;

        private AccountDetailsFactory(AppComponent appComponent) {
            AppComponent = appComponent;
        }

        /**
         * Same null and type checks as the other factories, applied to AccountDetailsActivity.
         */
        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AccountDetailsActivity) instance);
            return new AccountDetailsInjector(AppComponent);
        }
    }

    static final class AccountDetailsInjector implements AccountDetailsActivitySubcomponent {
        private final AppComponent appComponent;

        private final AccountDetailsInjector injector = this;

        AccountDetailsInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Beyond the base fields, this builds a single NavigationEventHandler and sets only that.
         */
        @Override public final void inject(Object instance) {
            AccountDetailsActivity target = (AccountDetailsActivity) instance;

            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

            BaseActivityInjector.injectMDB(target, appComponent.dataModuleBinding1Provider.get());

            BaseActivityInjector.injectNavigator(target, appComponent.binding3Provider.get());

            BaseActivityInjector.injectPermissionHelper(target, appComponent.binding2Provider.get());

            BaseActivityInjector.injectTokenManagementHelper(target, appComponent.binding10Provider.get());

            BaseActivityInjector.injectSecurityTimer(target, appComponent.binding12Provider.get());

            ResourceResolver resourceResolver = appComponent.binding15Provider.get();
            AccountDetailsUiModelMapperImpl accountDetailsMapper = new AccountDetailsUiModelMapperImpl(resourceResolver);

            // The mapper and the repository do not depend on each other. InstalmentLoader is the
            // only consumer of the repository, and the handler takes the mapper first and the
            // loader second.
            AccountDetailsRepository repository = AppComponent.accountDetailsRepository(appComponent);

            InstalmentLoader instalmentLoader = new InstalmentLoader(repository);

            NavigationEventHandler navigationEventHandler = new NavigationEventHandler(accountDetailsMapper, instalmentLoader);

            AccountDetailsActivityInjector.injectPresenter(target, navigationEventHandler);
        }
    }

    static final class AccountNameChangeFactory implements AccountNameChangeActivitySubcomponentFactory {
        private final AppComponent AppComponent;

        private AccountNameChangeFactory(AppComponent appComponent) {
            AppComponent = appComponent;
        }

        /**
         * Same null and type checks, applied to AccountNameChangeActivity.
         */
        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AccountNameChangeActivity) instance);
            return new AccountNameChangeInjector(AppComponent);
        }
    }

    static final class AccountNameChangeInjector implements AccountNameChangeActivitySubcomponent {
        private final AppComponent appComponent;

        private final AccountNameChangeInjector injector = this;

        AccountNameChangeInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Sets the base fields plus the HTTP client. The client goes through
         * AccountNameChangeInjector, not the base helper.
         */
        @Override public final void inject(Object instance) {
            AccountNameChangeActivity target = (AccountNameChangeActivity) instance;

            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

            BaseActivityInjector.injectMDB(target, appComponent.dataModuleBinding1Provider.get());

            BaseActivityInjector.injectNavigator(target, appComponent.binding3Provider.get());

            BaseActivityInjector.injectPermissionHelper(target, appComponent.binding2Provider.get());

            BaseActivityInjector.injectTokenManagementHelper(target, appComponent.binding10Provider.get());

            BaseActivityInjector.injectSecurityTimer(target, appComponent.binding12Provider.get());

            app.ui.AccountNameChangeInjector.injectCommunicator(target, appComponent.serviceModuleBinding4Provider.get());
        }
    }

    static final class EditAccountsFragmentSubcomponentFactoryImpl implements EditAccountsFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        EditAccountsFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((EditAccountsFragment) instance);
            return new EditAccountsFragmentSubcomponentImpl(appComponent);
        }

        private EditAccountsFragmentSubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class EditAccountsFragmentSubcomponentImpl implements EditAccountsFragmentSubcomponent {
        private final EditAccountsFragmentSubcomponentImpl editAccountsFragmentSubcomponentImpl = this;
        private final AppComponent appComponent;

        EditAccountsFragmentSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            EditAccountsFragment fragment = (EditAccountsFragment) instance;
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
            EditAccountsMembersInjector.injectAccountApi(fragment, appComponent.dataModuleBinding1Provider.get());
            EditAccountsMembersInjector.injectAnalyticsTracker(fragment, appComponent.binding11Provider.get());
        }

        private EditAccountsFragmentSubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the rewards tooltip activity.
     */
    static final class RewardsTooltipFactory implements RewardsTooltipActivitySubcomponentFactory {
        private final AppComponent appComponent;

        RewardsTooltipFactory(AppComponent component, byte ignored) {
            this(component);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((RewardsTooltipActivity) instance);
            return new RewardsTooltipInjector(appComponent);
        }

        private RewardsTooltipFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Same body as the offset accounts injector: the base activity fields and the view model
     * factory.
     */
    static final class RewardsTooltipInjector implements RewardsTooltipActivitySubcomponent {
        private final RewardsTooltipInjector injector = this;
        private final AppComponent appComponent;

        RewardsTooltipInjector(AppComponent component) {
            this(component, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            RewardsTooltipActivity activity = (RewardsTooltipActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
        }

        private RewardsTooltipInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the rewards fragment.
     */
    static final class RewardsFragmentFactory implements RewardsFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        RewardsFragmentFactory(AppComponent component, byte ignored) {
            this(component);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((RewardsFragment) instance);
            return new RewardsFragmentInjector(appComponent);
        }

        private RewardsFragmentFactory(AppComponent component) {
            appComponent = component;
        }
    }

    /**
     * Like the edit contact details injector, this fragment injector binds the dispatcher and sets
     * only the view model factory.
     */
    static final class RewardsFragmentInjector implements RewardsFragmentSubcomponent {
        private final RewardsFragmentInjector injector = this;
        private final AppComponent appComponent;

        RewardsFragmentInjector(AppComponent component) {
            this(component, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            RewardsFragment fragment = (RewardsFragment) instance;
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
        }

        private RewardsFragmentInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    static final class InterestEligibilityActivityFactory implements InterestEligibilityActivitySubcomponentFactory {
        private final AppComponent appComponent;

        InterestEligibilityActivityFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((InterestEligibilityActivity) delegate);
            return new InterestEligibilityActivityInjector(appComponent);
        }

        private InterestEligibilityActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills an InterestEligibilityActivity with the common block and the view-model factory. This
     * is the same set as for SecurityTipsActivity.
     */
    static final class InterestEligibilityActivityInjector implements InterestEligibilityActivitySubcomponent {
        private final InterestEligibilityActivityInjector injector = this;
        private final AppComponent appComponent;

        InterestEligibilityActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        /**
         * No screen-specific injector runs here. The activity ends with exactly the base members
         * plus the view-model factory.
         */
        @Override
        public final void inject(Object target) {
            InterestEligibilityActivity act = (InterestEligibilityActivity)target;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(act, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(act, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(act, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(act, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(act, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(act, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(act, appComponent.viewModelFactoryProvider.get());
        }

        private InterestEligibilityActivityInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

    /**
     * This factory serves InterestEligibilityActivity2. Its cast rejects
     * InterestEligibilityActivity, so the two screens cannot share factories.
     */
    static final class InterestEligibilityActivity2Factory implements InterestEligibilityActivity2SubcomponentFactory {
        private final AppComponent appComponent;

        InterestEligibilityActivity2Factory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((InterestEligibilityActivity2) delegate);
            return new InterestEligibilityActivity2Injector(appComponent);
        }

        private InterestEligibilityActivity2Factory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills an InterestEligibilityActivity2 with the common block and the view-model factory.
     */
    static final class InterestEligibilityActivity2Injector implements InterestEligibilityActivity2Subcomponent {
        private final InterestEligibilityActivity2Injector injector = this;
        private final AppComponent appComponent;

        InterestEligibilityActivity2Injector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        /**
         * The steps match those for InterestEligibilityActivity; only the cast target differs, so
         * a wrong screen type fails here with ClassCastException.
         */
        @Override
        public final void inject(Object target) {
            InterestEligibilityActivity2 act = (InterestEligibilityActivity2)target;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(act, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(act, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(act, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(act, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(act, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(act, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(act, appComponent.viewModelFactoryProvider.get());
        }

        private InterestEligibilityActivity2Injector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Implements TransactionSearchActivityBuilder; it stores nothing but the component.
     */
    static final class TransactionSearchActivityInjectorFactory implements TransactionSearchActivitySubcomponentFactory {
        private final AppComponent appComponent;

        TransactionSearchActivityInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private TransactionSearchActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object object) {
            // Null or a wrong type throws here, so create only returns an injector for a
            // TransactionSearchActivity argument.
            Objects.requireNonNull((TransactionSearchActivity) object);
            return new TransactionSearchActivityInjector(appComponent);
        }
    }

    /**
     * Injector for TransactionSearchActivity. After the shared fields it builds the screen's
     * presenter instead of reading one from the component.
     */
    static final class TransactionSearchActivityInjector implements TransactionSearchActivitySubcomponent {
        private final TransactionSearchActivityInjector self = this;
        private final AppComponent appComponent;

        TransactionSearchActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        private TransactionSearchActivityInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(Object object) {
            TransactionSearchActivity transactionSearchActivity = (TransactionSearchActivity) object;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(transactionSearchActivity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // Shared activity block, set before the presenter.
            BaseActivityInjector.injectMDB(transactionSearchActivity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(transactionSearchActivity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(transactionSearchActivity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(transactionSearchActivity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(transactionSearchActivity, appComponent.binding12Provider.get());
            // Each inject builds a new TransactionHistoryState from the HTTP client and a new
            // TransactionSearchPresenter around it. So every activity instance, and every repeat
            // inject, gets its own presenter and state, and nothing is shared between them.
            ActivityPresenterInjector
                    .injectPresenter(transactionSearchActivity, new TransactionSearchPresenter(new TransactionHistoryState(appComponent.serviceModuleBinding4Provider.get())));
        }
    }

    /**
     * Implements TransactionSearchFragmentBuilder and keeps only the component.
     */
    static final class TransactionSearchFragmentInjectorFactory implements TransactionSearchFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        TransactionSearchFragmentInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private TransactionSearchFragmentInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object object) {
            // Type and null check before the injector is built.
            Objects.requireNonNull((TransactionSearchFragment) object);
            return new TransactionSearchFragmentInjector(appComponent);
        }
    }

    /**
     * Injector for TransactionSearchFragment: a dispatcher and a view-model factory only. The
     * presenter built for the search activity does not pass through here.
     */
    static final class TransactionSearchFragmentInjector implements TransactionSearchFragmentSubcomponent {
        private final TransactionSearchFragmentInjector self = this;
        private final AppComponent appComponent;

        TransactionSearchFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        private TransactionSearchFragmentInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(Object object) {
            TransactionSearchFragment transactionSearchFragment = (TransactionSearchFragment) object;
            DaggerFragment_MembersInjector.injectAndroidInjector(transactionSearchFragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // Last and only non-base field for this fragment.
            BaseFragmentInjector.injectViewModelFactory(transactionSearchFragment, appComponent.viewModelFactoryProvider.get());
        }
    }

    /**
     * Implements TransactionSearchResultFragmentBuilder; the component is its only state.
     */
    static final class TransactionSearchResultFragmentInjectorFactory implements TransactionSearchResultFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        TransactionSearchResultFragmentInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private TransactionSearchResultFragmentInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object object) {
            // A null or wrong-type argument fails here, before any injector exists.
            Objects.requireNonNull((TransactionSearchResultFragment) object);
            return new TransactionSearchResultFragmentInjector(appComponent);
        }
    }

    /**
     * Injector for TransactionSearchResultFragment: dispatcher, view-model factory, then the
     * transaction service.
     */
    static final class TransactionSearchResultFragmentInjector implements TransactionSearchResultFragmentSubcomponent {
        private final TransactionSearchResultFragmentInjector self = this;
        private final AppComponent appComponent;

        TransactionSearchResultFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        private TransactionSearchResultFragmentInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(Object object) {
            TransactionSearchResultFragment transactionSearchResultFragment = (TransactionSearchResultFragment) object;
            DaggerFragment_MembersInjector.injectAndroidInjector(transactionSearchResultFragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(transactionSearchResultFragment, appComponent.viewModelFactoryProvider.get());
            // The transaction service is read only here in this file and is set after the base
            // fragment fields.
            TransactionSearchResultInjector.injectMoveMoneyHelper(transactionSearchResultFragment, appComponent.binding44Provider.get());
        }
    }

  /**
   * Accepts only a non-null VerifyTransactionActivity and returns a new injector holding the
   * component.
   */
  static final class VerifyTransactionInjectorFactory implements VerifyTransactionActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private VerifyTransactionInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Objects.requireNonNull((VerifyTransactionActivity) instance);
      return new VerifyTransactionInjector(appComponent);
    }
  }

  static final class VerifyTransactionInjector implements VerifyTransactionActivitySubcomponent {
    private final VerifyTransactionInjector self = this;

    private final AppComponent appComponent;

    private VerifyTransactionInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      injectVerifyTransactionActivity((VerifyTransactionActivity) instance);
    }

    /**
     * Unlike the other presenter-based screens, this one receives the view-model factory as well
     * as a presenter.
     */
    private VerifyTransactionActivity injectVerifyTransactionActivity(
        VerifyTransactionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

      // Builds the presenter chain per injection. NetworkApiServiceFactory.provide takes the network module
      // and the component's serviceLocator(), and its result feeds a new CardUpdateApi.
      // That request and the network precondition then go into a new CardUpdatePresenter. The
      // presenter is set through the screen's own member injector rather than the shared presenter
      // one.
      VerifyTransactionMembersInjector.injectUpdateCardViewModel(instance, new CardUpdatePresenter(new CardUpdateApi(NetworkApiServiceFactory.provide(appComponent.networkModule, appComponent.serviceLocator())), appComponent.binding18Provider.get()));

      return instance;
    }
  }

  /**
   * Factory for UnblockCardActivity injectors. create validates the object but does not keep it.
   * Each call returns a new injector that holds only the component.
   */
  static final class UnblockCardInjectorFactory implements UnblockCardActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private UnblockCardInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      // The cast throws ClassCastException for a different type, and requireNonNull throws
      // NullPointerException for null. A bad argument therefore fails here, at creation, rather
      // than later in inject.
      Objects.requireNonNull((UnblockCardActivity) instance);
      return new UnblockCardInjector(appComponent);
    }
  }

  static final class UnblockCardInjector implements UnblockCardActivitySubcomponent {
    private final UnblockCardInjector self = this;

    private final AppComponent appComponent;

    private UnblockCardInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      injectUnblockCardActivity((UnblockCardActivity) instance);
    }

    /**
     * Follows the common order, then sets one field of its own.
     */
    private UnblockCardActivity injectUnblockCardActivity(UnblockCardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

      // The account API is set a second time through the unblock-card member injector, after the
      // base one. Both values come from the same provider but through separate get() calls.
      UnblockCardMembersInjector.injectDatabase(instance, appComponent.dataModuleBinding1Provider.get());

      return instance;
    }
  }

  /**
   * Validates that the object is a non-null UnblockCardActivity2 and returns a fresh injector for
   * it; the object itself is not stored.
   */
  static final class UnblockCardActivity2InjectorFactory implements UnblockCardActivity2SubcomponentFactory {
    private final AppComponent appComponent;

    private UnblockCardActivity2InjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Objects.requireNonNull((UnblockCardActivity2) instance);
      return new UnblockCardActivity2Injector(appComponent);
    }
  }

  static final class UnblockCardActivity2Injector implements UnblockCardActivity2Subcomponent {
    private final UnblockCardActivity2Injector self = this;

    private final AppComponent appComponent;

    private UnblockCardActivity2Injector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      injectUnblockCardActivity2((UnblockCardActivity2) instance);
    }

    /**
     * Sets only the dispatching injector, the shared base fields and the view-model factory. This
     * screen receives nothing of its own.
     */
    private UnblockCardActivity2 injectUnblockCardActivity2(UnblockCardActivity2 instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

      return instance;
    }
  }

    /**
     * Returns a new repository around a new ApiRequestWrapper on every call.
     * AccountActivityInjector and AccountDetailsInjector therefore never share a repository
     * instance, even though both use this helper. The component is passed in explicitly because
     * the method is static.
     */
    static AccountDetailsRepository accountDetailsRepository(AppComponent appComponent) {
        return new AccountDetailsRepository(new ApiRequestWrapper(appComponent.binding24Provider.get()), appComponent.binding46Provider.get(), appComponent.apiHolderProvider.get());
    }

    /**
     * Factory for the BPay activity.
     */
    static final class BPayActivitySubcomponentFactoryImpl implements BPayActivitySubcomponentFactory {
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
    static final class BPayActivitySubcomponentImpl implements BPayActivitySubcomponent {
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
    static final class BPAYAddressBookActivitySubcomponentFactoryImpl implements BPAYAddressBookActivitySubcomponentFactory {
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
    static final class BPAYDetailActivitySubcomponentFactoryImpl implements BPAYDetailActivitySubcomponentFactory {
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

    static final class FromAccountListActivitySubcomponentFactoryImpl implements FromAccountListActivitySubcomponentFactory {
        private final AppComponent appComponent;

        FromAccountListActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((FromAccountListActivity) instance);
            return new FromAccountListActivitySubcomponentImpl(appComponent);
        }

        private FromAccountListActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class FromAccountListActivitySubcomponentImpl implements FromAccountListActivitySubcomponent {
        private final FromAccountListActivitySubcomponentImpl fromAccountListActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        FromAccountListActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            FromAccountListActivity activity = (FromAccountListActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            FromAccountListActivityInjector.injectAddressBookHelper(activity, appComponent.serviceModuleBinding8Provider.get());
        }

        private FromAccountListActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the pay anyone screen.
     */
    static final class NppPayAnyoneFactory implements NppPayAnyoneActivitySubcomponentFactory {
        private final AppComponent appComponent;

        NppPayAnyoneFactory(AppComponent component, byte ignored) {
            this(component);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((NppPayAnyoneActivity) instance);
            return new NppPayAnyoneInjector(appComponent);
        }

        private NppPayAnyoneFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills the pay anyone activity in three layers: the base activity fields, payment fields set
     * through PaymentActivityInjector, and screen fields for the HTTP client and the presenter.
     */
    static final class NppPayAnyoneInjector implements NppPayAnyoneActivitySubcomponent {
        private final NppPayAnyoneInjector injector = this;
        private final AppComponent appComponent;

        NppPayAnyoneInjector(AppComponent component) {
            this(component, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            NppPayAnyoneActivity activity = (NppPayAnyoneActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
            // Payment-level fields come after the view model factory and before the
            // screen-specific ones.
            PaymentActivityInjector.injectFeatureToggle(activity, appComponent.serviceModuleBinding1Provider.get());
            PaymentActivityInjector.injectMoveMoneyHelper(activity, appComponent.binding44Provider.get());
            PaymentActivityInjector.injectAddressBookHelper(activity, appComponent.serviceModuleBinding8Provider.get());
            // Among the injectors here, only this screen is given the HTTP client.
            NppPayAnyoneActivityInjector.injectCommunicator(activity, appComponent.serviceModuleBinding4Provider.get());
            // accountApiProvider and featuresToggleProvider are asked again here. The presenter
            // gets the same objects as the fields set above only if those providers return one
            // shared instance; otherwise it holds separate ones.
            NppPayAnyoneActivityInjector.injectPresenter(activity,
                    new NppPayAnyonePresenter(appComponent.dataModuleBinding1Provider.get(),
                    appComponent.binding15Provider.get(), appComponent.serviceModuleBinding1Provider.get()));
        }

        private NppPayAnyoneInjector(AppComponent component, byte ignored) {
            appComponent = component;
        }
    }

    /**
     * Factory for PayAnyoneDetailActivity.
     */
    static final class PayAnyoneDetailActivityFactory implements PayAnyoneDetailActivitySubcomponentFactory {
        private final AppComponent appComponent;

        PayAnyoneDetailActivityFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        /**
         * A non-matching type fails at the cast; null fails at requireNonNull.
         */
        @Override
        public final AndroidInjector create(Object injectee) {
            Objects.requireNonNull((PayAnyoneDetailActivity) injectee);
            return new PayAnyoneDetailActivityBinding(appComponent);
        }

        private PayAnyoneDetailActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the six common members, then four detail-screen members through
     * PayAnyoneDetailActivity_MembersInjector.
     */
    static final class PayAnyoneDetailActivityBinding implements PayAnyoneDetailActivitySubcomponent {
        private final PayAnyoneDetailActivityBinding self = this;
        private final AppComponent appComponent;

        PayAnyoneDetailActivityBinding(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object injectee) {
            PayAnyoneDetailActivity activity = (PayAnyoneDetailActivity) injectee;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
            // The address book helper is injected first among the extras, before the feature
            // toggle.
            PayAnyoneDetailActivity_MembersInjector.injectMAddressBookHelper(activity,
                    appComponent.serviceModuleBinding8Provider.get());
            PayAnyoneDetailActivity_MembersInjector.injectFeatureToggle(activity,
                    appComponent.serviceModuleBinding1Provider.get());
            // Receives the same transaction service that the address book binding uses.
            PayAnyoneDetailActivity_MembersInjector.injectMMoveMoneyHelper(activity,
                    appComponent.binding44Provider.get());
            PayAnyoneDetailActivity_MembersInjector.injectOmnitureService(activity,
                    appComponent.binding11Provider.get());
        }

        private PayAnyoneDetailActivityBinding(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the Pay Anyone address book screen.
     */
    static final class PayAnyoneAddressBookActivityFactory implements PayAnyoneAddressBookActivitySubcomponentFactory {
        private final AppComponent appComponent;

        PayAnyoneAddressBookActivityFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        /**
         * Casts and null-checks the injectee, then discards it; only the component goes into the
         * binding.
         */
        @Override
        public final AndroidInjector create(Object injectee) {
            Objects.requireNonNull((PayAnyoneAddressBookActivity) injectee);
            return new PayAnyoneAddressBookActivityBinding(appComponent);
        }

        private PayAnyoneAddressBookActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * The binding with the most members: the six common ones plus four address book members.
     */
    static final class PayAnyoneAddressBookActivityBinding implements PayAnyoneAddressBookActivitySubcomponent {
        private final PayAnyoneAddressBookActivityBinding self = this;
        private final AppComponent appComponent;

        PayAnyoneAddressBookActivityBinding(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        /**
         * The four extra setters run after the model factory and read featuresToggle, then the
         * helper fields, then the HTTP client.
         */
        @Override
        public final void inject(Object injectee) {
            PayAnyoneAddressBookActivity activity = (PayAnyoneAddressBookActivity) injectee;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
            // The feature toggle goes through AddressBookActivityInjector, while the next three go
            // through PayAnyoneAddressBookActivityInjector.
            AddressBookActivityInjector.injectFeatureToggle(activity, appComponent.serviceModuleBinding1Provider.get());
            PayAnyoneAddressBookActivityInjector.injectAddressBookHelper(activity, appComponent.serviceModuleBinding8Provider.get());
            PayAnyoneAddressBookActivityInjector.injectCommunicator(activity, appComponent.serviceModuleBinding4Provider.get());
            PayAnyoneAddressBookActivityInjector.injectTransactionService(activity, appComponent.binding44Provider.get());
        }

        private PayAnyoneAddressBookActivityBinding(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for PaymentLimitActivity; its binding class is declared elsewhere in this class.
     */
    static final class PaymentLimitActivityFactory implements PaymentLimitActivitySubcomponentFactory {
        private final AppComponent appComponent;

        PaymentLimitActivityFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        /**
         * Casts to PaymentLimitActivity and null-checks it, then returns a
         * PaymentLimitActivityBinding holding only the component.
         */
        @Override
        public final AndroidInjector create(Object injectee) {
            Objects.requireNonNull((PaymentLimitActivity) injectee);
            return new PaymentLimitActivityBinding(appComponent);
        }

        /**
         * Private like every one-argument factory constructor, so callers go through the byte
         * overload above.
         */
        private PaymentLimitActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Injects a PaymentLimitActivity; unlike most screens here, it has no paired factory class in
   * this component.
   */
  static final class PaymentLimitActivityBinding implements PaymentLimitActivitySubcomponent {
    private final PaymentLimitActivityBinding paymentLimitActivityBinding = this;

    private final AppComponent appComponent;

    /**
     * Holds only the component, never the target; the activity arrives as the argument of each
     * inject call.
     */
    PaymentLimitActivityBinding(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      // A non-PaymentLimitActivity argument fails here with ClassCastException before any member
      // is set.
      PaymentLimitActivity activity = (PaymentLimitActivity) instance;
      // injectorFactories() is called anew on every injection; a new DispatchingAndroidInjector over
      // it and an empty map is handed to the activity before the BaseActivity members are set.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      // The five BaseActivity members are set in the same order by every activity injector here,
      // each from a separate get() call at this moment.
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
      // A new presenter and interactor are built per injection, so two PaymentLimitActivity
      // instances never share one presenter; the interactor takes the http client and analytics
      // tracker, the presenter the interactor and the feature toggle.
      PaymentLimitActivityInjector.injectPresenter(activity, new PaymentLimitPresenter(new PaymentLimitInteractor(appComponent.serviceModuleBinding4Provider.get(), appComponent.binding11Provider.get()), appComponent.serviceModuleBinding1Provider.get()));
      // A second get() call, separate from the one used for the presenter; whether both see the
      // same object depends on what the provider returns.
      PaymentLimitActivityInjector.injectFeaturesToggle(activity, appComponent.serviceModuleBinding1Provider.get());
      PaymentLimitActivityInjector.injectKeyStoreHelper(activity, appComponent.serviceModuleBinding6Provider.get());
    }
  }

    /**
     * Factory for PayIdDetailActivity.
     */
    static final class PayIdDetailActivityFactory implements PayIdDetailActivitySubcomponentFactory {
        private final AppComponent appComponent;

        PayIdDetailActivityFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        /**
         * Checks the type and null, then returns a binding that holds only the component.
         */
        @Override
        public final AndroidInjector create(Object injectee) {
            Objects.requireNonNull((PayIdDetailActivity) injectee);
            return new PayIdDetailActivityBinding(appComponent);
        }

        private PayIdDetailActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the base activity members without a model factory, then one extra member.
     */
    static final class PayIdDetailActivityBinding implements PayIdDetailActivitySubcomponent {
        private final PayIdDetailActivityBinding self = this;
        private final AppComponent appComponent;

        PayIdDetailActivityBinding(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        /**
         * Runs the android injector and the five base setters before the HTTP client setter.
         */
        @Override
        public final void inject(Object injectee) {
            PayIdDetailActivity activity = (PayIdDetailActivity) injectee;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            // The single extra member is the shared HTTP client.
            PayIdDetailActivity_MembersInjector.injectCommunicator(activity,
                    appComponent.serviceModuleBinding4Provider.get());
        }

        private PayIdDetailActivityBinding(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Creates PaymentLimitInfoActivityInjector instances; one factory can serve any number of
   * activities since it stores only the component.
   */
  static final class PaymentLimitInfoActivityInjectorFactory implements PaymentLimitInfoActivitySubcomponentFactory {
    private final AppComponent appComponent;

    PaymentLimitInfoActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      // The cast throws ClassCastException for a wrong type and requireNonNull throws
      // NullPointerException for null; the checked value is then discarded.
      Objects.requireNonNull((PaymentLimitInfoActivity) instance);
      // The injector is not bound to the instance checked above, so the caller must pass the
      // activity again to the injector's inject.
      return new PaymentLimitInfoActivityInjector(appComponent);
    }
  }

  /**
   * Sets BaseActivity members, then the ViewModelActivity factory, then the activity's own field.
   */
  static final class PaymentLimitInfoActivityInjector implements PaymentLimitInfoActivitySubcomponent {
    private final PaymentLimitInfoActivityInjector paymentLimitInfoActivityInjector = this;

    private final AppComponent appComponent;

    PaymentLimitInfoActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      PaymentLimitInfoActivity activity = (PaymentLimitInfoActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      app.ui.PaymentLimitInfoActivityInjector.injectCommunicator(activity, appComponent.serviceModuleBinding4Provider.get());
    }
  }

    /**
     * Creates injectors for ScamWarningActivity. Both constructors only store the component, and
     * the byte argument of the package-private one is ignored. Every factory and injector below
     * repeats this two-constructor shape.
     */
    static final class ScamWarningInjectorFactory implements ScamWarningActivitySubcomponentFactory {
        private final AppComponent appComponent;

        ScamWarningInjectorFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        /**
         * The cast throws ClassCastException for anything that is not a ScamWarningActivity, and
         * requireNonNull throws NullPointerException for null. A wrong or missing screen therefore
         * fails before any injector exists. The delegate is not kept, and each call returns a new
         * injector that shares this factory's component.
         */
        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((ScamWarningActivity) delegate);
            return new ScamWarningInjector(appComponent);
        }

        private ScamWarningInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a ScamWarningActivity from the component's fields. It holds nothing tied to one
     * activity, so the same instance gives the same result for every activity passed in.
     */
    static final class ScamWarningInjector implements ScamWarningActivitySubcomponent {
        private final ScamWarningInjector injector = this;
        private final AppComponent appComponent;

        ScamWarningInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        /**
         * The cast admits only ScamWarningActivity, and unlike the factory there is no explicit
         * null check here. The order is: the shared first step, then the five common services,
         * then the analytics tracker. This activity gets no view-model factory.
         */
        @Override
        public final void inject(Object target) {
            ScamWarningActivity act = (ScamWarningActivity)target;
            // This first step is shared by every activity injector. The activity receives a new
            // DispatchingAndroidInjector over injectorFactories() and an empty map. Both are built
            // again on every injection.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(act, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The five common services follow in fixed order, each with its own get() call. Every
            // activity injector below repeats this exact block before adding anything
            // screen-specific.
            BaseActivityInjector.injectMDB(act, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(act, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(act, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(act, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(act, appComponent.binding12Provider.get());
            // The screen-specific member goes last, through ScamWarningActivityInjector rather
            // than BaseActivityInjector.
            ScamWarningActivityInjector.injectOmnitureService(act, appComponent.binding11Provider.get());
        }

        private ScamWarningInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Implements TransferFundActivityBuilder and keeps only the component, like the factories
     * above.
     */
    static final class TransferFundActivityInjectorFactory implements TransferFundActivitySubcomponentFactory {
        private final AppComponent appComponent;

        TransferFundActivityInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private TransferFundActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Checks the argument and returns a TransferFundInjector bound to this component.
         */
        @Override
        public final AndroidInjector create(Object object) {
            // A null argument throws NullPointerException and a non-TransferFundActivity throws
            // ClassCastException before the injector is created.
            Objects.requireNonNull((TransferFundActivity) object);
            return new TransferFundInjector(appComponent);
        }
    }

  /**
   * Fills a TransferFundActivity. It keeps only the component, so one injector can be reused for
   * any number of activities.
   */
  static final class TransferFundInjector implements TransferFundActivitySubcomponent {
    private final TransferFundInjector self = this;

    private final AppComponent appComponent;

    private TransferFundInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * inject accepts a plain Object and casts it. Passing any other type throws ClassCastException
     * before any field is set. The helper's return value is discarded.
     */
    @Override
    public void inject(Object instance) {
      injectTransferFundActivity((TransferFundActivity) instance);
    }

    /**
     * Steps run in a fixed order: the dispatching injector, then the base-activity fields, then
     * the view-model factory, then the transfer screen's own fields. Each line calls get()
     * separately, so whether two values are the same object depends on the provider, not on this
     * method.
     */
    private TransferFundActivity injectTransferFundActivity(TransferFundActivity instance) {
      // Builds a dispatching injector from the component's injectorFactories() and an empty second
      // map. The activity can then inject objects it creates later through the same set of
      // factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

      // The screen-specific fields come after the shared ones, so anything set here is present
      // once inject returns, but not while the base setters run.
      PaymentActivityInjector.injectFeatureToggle(instance, appComponent.serviceModuleBinding1Provider.get());
      PaymentActivityInjector.injectMoveMoneyHelper(instance, appComponent.binding44Provider.get());
      // The eligible-account manager is fetched twice and set through two member injectors: once
      // through PaymentActivityInjector and once through
      // TransferFundActivityMembersInjector. Removing either call skips that setter's field.
      PaymentActivityInjector.injectAddressBookHelper(instance, appComponent.serviceModuleBinding8Provider.get());
      TransferFundActivityMembersInjector.injectAddressBookHelper(instance, appComponent.serviceModuleBinding8Provider.get());

      // Returns the same object it was given; nothing is copied or replaced.
      return instance;
    }
  }

    /**
     * Implements TransferAddressBookActivityBuilder and stores only the component.
     */
    static final class TransferAddressBookActivityInjectorFactory implements TransferAddressBookActivitySubcomponentFactory {
        private final AppComponent appComponent;

        TransferAddressBookActivityInjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private TransferAddressBookActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object object) {
            // The argument is checked and not kept, as in every factory here.
            Objects.requireNonNull((TransferAddressBookActivity) object);
            return new TransferAddressBookActivityInjector(appComponent);
        }
    }

    /**
     * Injector for TransferAddressBookActivity: dispatcher, five shared fields, then the eligible
     * account manager.
     */
    static final class TransferAddressBookActivityInjector implements TransferAddressBookActivitySubcomponent {
        private final TransferAddressBookActivityInjector self = this;
        private final AppComponent appComponent;

        TransferAddressBookActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        private TransferAddressBookActivityInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(Object object) {
            TransferAddressBookActivity transferAddressBookActivity = (TransferAddressBookActivity) object;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(transferAddressBookActivity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // Shared activity block, in the same order as in the other activity injectors.
            BaseActivityInjector.injectMDB(transferAddressBookActivity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(transferAddressBookActivity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(transferAddressBookActivity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(transferAddressBookActivity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(transferAddressBookActivity, appComponent.binding12Provider.get());
            // The eligible account manager is this activity's only screen-specific field, read
            // fresh through get() on each inject.
            TransferAddressBookActivityMembersInjector
                    .injectAddressBookHelper(transferAddressBookActivity, appComponent.serviceModuleBinding8Provider.get());
        }
    }

    static final class SecurityTipsActivityFactory implements SecurityTipsActivitySubcomponentFactory {
        private final AppComponent appComponent;

        SecurityTipsActivityFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((SecurityTipsActivity) delegate);
            return new SecurityTipsActivityInjector(appComponent);
        }

        private SecurityTipsActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a SecurityTipsActivity with the five common services plus the view-model factory.
     */
    static final class SecurityTipsActivityInjector implements SecurityTipsActivitySubcomponent {
        private final SecurityTipsActivityInjector injector = this;
        private final AppComponent appComponent;

        SecurityTipsActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        @Override
        public final void inject(Object target) {
            SecurityTipsActivity act = (SecurityTipsActivity)target;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(act, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(act, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(act, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(act, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(act, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(act, appComponent.binding12Provider.get());
            // Activities receive the view-model factory through ViewModelFactoryInjector, whereas
            // fragments receive it through BaseFragmentInjector. It is set after the common block.
            ViewModelFactoryInjector.injectViewModelFactory(act, appComponent.viewModelFactoryProvider.get());
        }

        private SecurityTipsActivityInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Accepts only a non-null GlobalMenuActivity; any other object fails at the cast or the null
   * check.
   */
  static final class GlobalMenuInjectorFactory implements GlobalMenuActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private GlobalMenuInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Objects.requireNonNull((GlobalMenuActivity) instance);
      return new GlobalMenuInjector(appComponent);
    }
  }

  static final class GlobalMenuInjector implements GlobalMenuActivitySubcomponent {
    private final GlobalMenuInjector self = this;

    private final AppComponent appComponent;

    private GlobalMenuInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      injectGlobalMenuActivity((GlobalMenuActivity) instance);
    }

    /**
     * No view-model factory is set for this activity; its own field is the flavour UI manager.
     */
    private GlobalMenuActivity injectGlobalMenuActivity(GlobalMenuActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());

      GlobalMenuActivity_MembersInjector.injectFlavourUiManager(instance, appComponent.flavourUiManager.get());

      return instance;
    }
  }

    /**
     * Factory for CmsDetailActivity.
     */
    static final class CmsDetailActivitySubcomponentFactoryImpl implements CmsDetailActivitySubcomponentFactory {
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
    static final class CmsDetailActivitySubcomponentImpl implements CmsDetailActivitySubcomponent {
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

  /**
   * Factory for the CMS fragment injector. Like every factory here, it holds only the component
   * and keeps no reference to the target it is given.
   */
  static final class CmsFragmentInjectorFactory implements CMSFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    private CmsFragmentInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      // The cast rejects a wrong target type with ClassCastException and requireNonNull rejects
      // null, so an injector is only created for a non-null CMSFragment. The target is not stored
      // and must be passed again to the injector.
      Objects.requireNonNull((CMSFragment) object);
      return new CmsFragmentInjector(appComponent);
    }
  }

  /**
   * Fragment injector that sets the base fragment member plus an HTTP client.
   */
  static final class CmsFragmentInjector implements CMSFragmentSubcomponent {
    private final AppComponent appComponent;

    private final CmsFragmentInjector self = this;

    private CmsFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      CMSFragment cMSFragment = (CMSFragment) object;
      // Fragment injectors start with DaggerFragment_MembersInjector, where activity injectors use
      // DaggerAppCompatActivity_MembersInjector. Both pass the target along with a new
      // DispatchingAndroidInjector over the component's injectorFactories() and an empty map, and
      // injectorFactories() is called anew on every injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(cMSFragment, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(cMSFragment, appComponent.viewModelFactoryProvider.get());
      // The CMS fragment is the only target that receives httpClient directly; the
      // check-and-confirm screen gets it only inside its interactor.
      CMSFragmentInjector.injectCommunicator(cMSFragment, appComponent.serviceModuleBinding4Provider.get());
    }
  }

    /**
     * Accepts only a non-null ContactUsFragment; any other object makes the cast throw before an
     * injector is built.
     */
    static final class ContactUsFragmentInjectorFactory implements ContactUsFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        ContactUsFragmentInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object activity) {
            Objects.requireNonNull((ContactUsFragment) activity);
            return new ContactUsFragmentInjector(appComponent);
        }

        private ContactUsFragmentInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * After the android injector and the base model factory, this fragment injector adds one screen field,
     * the analytics tracker.
     */
    static final class ContactUsFragmentInjector implements ContactUsFragmentSubcomponent {

        private final ContactUsFragmentInjector self = this;
        private final AppComponent appComponent;

        ContactUsFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object activity) {
            ContactUsFragment fragment = (ContactUsFragment) activity;
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DispatchingAndroidInjector_Factory
                    .newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
            // Comes after the model factory, so by the time this runs the fragment already holds
            // every base-class value.
            app.ui.ContactUsFragmentInjector.injectAnalyticsTracker(fragment, appComponent.binding11Provider.get());
        }

        private ContactUsFragmentInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for BankPostActivity, with the same byte-forwarding constructors as the other
     * factories.
     */
    static final class BankPostActivityFactory implements BankPostActivitySubcomponentFactory {
        private final AppComponent appComponent;

        BankPostActivityFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        /**
         * Returns a new BankPostActivityBinding only after the type and null checks pass.
         */
        @Override
        public final AndroidInjector create(Object injectee) {
            Objects.requireNonNull((BankPostActivity) injectee);
            return new BankPostActivityBinding(appComponent);
        }

        private BankPostActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * This is the first activity binding that stops after the base members: no model factory is
     * set on a BankPostActivity.
     */
    static final class BankPostActivityBinding implements BankPostActivitySubcomponent {
        private final BankPostActivityBinding self = this;
        private final AppComponent appComponent;

        BankPostActivityBinding(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object injectee) {
            BankPostActivity activity = (BankPostActivity) injectee;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            // Last step here, so the view model factory is never read for this screen.
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
        }

        private BankPostActivityBinding(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for AppTourIntroActivity. It has the same checks and no stored state beyond the graph.
     */
    static final class AppTourIntroActivitySubcomponentFactoryImpl implements AppTourIntroActivitySubcomponentFactory {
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
    static final class AppTourIntroActivitySubcomponentImpl implements AppTourIntroActivitySubcomponent {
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
     * Factory for the tour activity. It is stateless apart from the graph, so one factory can
     * serve any number of tour activities.
     */
    static final class AppTourActivitySubcomponentFactoryImpl implements AppTourActivitySubcomponentFactory {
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
    static final class AppTourFragmentSubcomponentFactoryImpl implements AppTourFragmentSubcomponentFactory {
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
     * Factory for the app settings activity. Like every factory in this graph, it keeps nothing
     * from the activity it checks.
     */
    static final class AppSettingsActivitySubcomponentFactoryImpl implements AppSettingsActivitySubcomponentFactory {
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
    static final class AppSettingsFragmentSubcomponentFactoryImpl implements AppSettingsFragmentSubcomponentFactory {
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

    static final class HelpAndSupportActivitySubcomponentFactoryImpl implements HelpAndSupportActivitySubcomponentFactory {
        private final AppComponent appComponent;

        HelpAndSupportActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((HelpAndSupportActivity) instance);
            return new HelpAndSupportActivitySubcomponentImpl(appComponent);
        }

        private HelpAndSupportActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class HelpAndSupportActivitySubcomponentImpl implements HelpAndSupportActivitySubcomponent {
        private final HelpAndSupportActivitySubcomponentImpl helpAndSupportActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        HelpAndSupportActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            HelpAndSupportActivity activity = (HelpAndSupportActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
            HelpAndSupportActivityMembersInjector.injectOmnitureService(activity, appComponent.binding11Provider.get());
        }

        private HelpAndSupportActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

  static final class PopularSearchesFragmentInjectorFactory implements PopularSearchesFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    PopularSearchesFragmentInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((PopularSearchesFragment) instance);
      return new PopularSearchesFragmentInjector(appComponent);
    }
  }

  /**
   * Fragment injectors call DaggerFragment_MembersInjector instead of the activity one and set no
   * BaseActivity members.
   */
  static final class PopularSearchesFragmentInjector implements PopularSearchesFragmentSubcomponent {
    private final PopularSearchesFragmentInjector popularSearchesFragmentInjector = this;

    private final AppComponent appComponent;

    PopularSearchesFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      PopularSearchesFragment fragment = (PopularSearchesFragment) instance;
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
      PopularSearchesFragmentMembersInjector.injectOmnitureService(fragment, appComponent.binding11Provider.get());
    }
  }

    /**
     * Serves HelpSearchFragment, rejecting null and every other type before building its injector.
     */
    static final class HelpSearchFragmentFactory implements HelpSearchFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        HelpSearchFragmentFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((HelpSearchFragment) delegate);
            return new HelpSearchFragmentInjector(appComponent);
        }

        private HelpSearchFragmentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a HelpSearchFragment using the fragment pattern: the shared first step, then the
     * view-model factory.
     */
    static final class HelpSearchFragmentInjector implements HelpSearchFragmentSubcomponent {
        private final HelpSearchFragmentInjector injector = this;
        private final AppComponent appComponent;

        HelpSearchFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        @Override
        public final void inject(Object target) {
            HelpSearchFragment frag = (HelpSearchFragment)target;
            DaggerFragment_MembersInjector.injectAndroidInjector(frag, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(frag, appComponent.viewModelFactoryProvider.get());
        }

        private HelpSearchFragmentInjector(AppComponent appComponent, byte b) {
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
   * Returns a StatementsFragmentInjector after checking the instance's type.
   */
  static final class PushNotificationsActivityInjectorFactory implements NovemberEntryMarker {
    private final AppComponent appComponent;

    PushNotificationsActivityInjectorFactory(AppComponent appComponent, byte unused) {
      this(appComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((PushNotificationsActivity) instance);
      return new PushNotificationsActivityInjector(appComponent);
    }

    private PushNotificationsActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  static final class PushNotificationsActivityInjector implements AndroidInjector {
    private final PushNotificationsActivityInjector pushNotificationsActivityInjector = this;
    private final AppComponent appComponent;

    PushNotificationsActivityInjector(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    @Override
    public final void inject(Object instance) {
      PushNotificationsActivity activity = (PushNotificationsActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
    }

    private PushNotificationsActivityInjector(AppComponent appComponent, byte unused) {
      this.appComponent = appComponent;
    }
  }

    static final class NotificationSettingsFactory implements NotificationSettingsActivitySubcomponentFactory {
        private final AppComponent AppComponent;

        private NotificationSettingsFactory(AppComponent appComponent) {
            AppComponent = appComponent;
        }

        /**
         * Same null and type checks, applied to NotificationSettingsActivity.
         */
        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((NotificationSettingsActivity) instance);
            return new NotificationSettingsInjector(AppComponent);
        }
    }

    static final class NotificationSettingsInjector implements NotificationSettingsActivitySubcomponent {
        private final AppComponent appComponent;

        private final NotificationSettingsInjector injector = this;

        NotificationSettingsInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Sets the base fields plus the model factory. No notification-specific collaborator is
         * built here.
         */
        @Override public final void inject(Object instance) {
            NotificationSettingsActivity target = (NotificationSettingsActivity) instance;

            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

            BaseActivityInjector.injectMDB(target, appComponent.dataModuleBinding1Provider.get());

            BaseActivityInjector.injectNavigator(target, appComponent.binding3Provider.get());

            BaseActivityInjector.injectPermissionHelper(target, appComponent.binding2Provider.get());

            BaseActivityInjector.injectTokenManagementHelper(target, appComponent.binding10Provider.get());

            BaseActivityInjector.injectSecurityTimer(target, appComponent.binding12Provider.get());

            ViewModelFactoryInjector.injectViewModelFactory(target, appComponent.viewModelFactoryProvider.get());
        }
    }

    /**
     * Implements NotificationSettingsActivityBuilder and keeps only the component.
     */
    static final class NotificationSettingsActivity2InjectorFactory implements NotificationSettingsActivity2SubcomponentFactory {
        private final AppComponent appComponent;

        NotificationSettingsActivity2InjectorFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        private NotificationSettingsActivity2InjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object object) {
            // A bad argument is rejected here, before the injector exists.
            Objects.requireNonNull((NotificationSettingsActivity2) object);
            return new NotificationSettingsActivity2Injector(appComponent);
        }
    }

    /**
     * Injector for NotificationSettingsActivity2: a dispatcher, five shared fields and the
     * view-model factory.
     */
    static final class NotificationSettingsActivity2Injector implements NotificationSettingsActivity2Subcomponent {
        private final NotificationSettingsActivity2Injector self = this;
        private final AppComponent appComponent;

        NotificationSettingsActivity2Injector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        private NotificationSettingsActivity2Injector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }

        @Override
        public final void inject(Object object) {
            NotificationSettingsActivity2 notificationSettingsActivity = (NotificationSettingsActivity2) object;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(notificationSettingsActivity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(notificationSettingsActivity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(notificationSettingsActivity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(notificationSettingsActivity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(notificationSettingsActivity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(notificationSettingsActivity, appComponent.binding12Provider.get());
            // Through ViewModelFactoryInjector this activity gets the view-model factory, and it
            // is the last field set.
            ViewModelFactoryInjector.injectViewModelFactory(notificationSettingsActivity, appComponent.viewModelFactoryProvider.get());
        }
    }

    /**
     * Factory for the profile sub menu activity. Its create returns an injector that fills the
     * base fields and the view model factory.
     */
    static final class ProfileSubMenuActivityFactory implements ProfileSubMenuActivitySubcomponentFactory {
        private final AppComponent appComponent;

        ProfileSubMenuActivityFactory(AppComponent component, byte ignored) {
            this(component);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((ProfileSubMenuActivity) instance);
            return new ProfileSubMenuActivityInjector(appComponent);
        }

        private ProfileSubMenuActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Same body as the offset accounts injector: the base activity fields, then the view model
     * factory.
     */
    static final class ProfileSubMenuActivityInjector implements ProfileSubMenuActivitySubcomponent {
        private final ProfileSubMenuActivityInjector injector = this;
        private final AppComponent appComponent;

        ProfileSubMenuActivityInjector(AppComponent component) {
            this(component, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            ProfileSubMenuActivity activity = (ProfileSubMenuActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
        }

        private ProfileSubMenuActivityInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates ContactDetailsInjector instances after checking that the argument is a non-null
     * ContactDetailsActivity.
     */
    static final class ContactDetailsInjectorFactory implements ContactDetailsActivitySubcomponentFactory {
        private final AppComponent appComponent;

        ContactDetailsInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object activity) {
            Objects.requireNonNull((ContactDetailsActivity) activity);
            return new ContactDetailsInjector(appComponent);
        }

        private ContactDetailsInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets exactly the five base activity fields and the model factory; this matches the
     * offset-link injector line for line.
     */
    static final class ContactDetailsInjector implements ContactDetailsActivitySubcomponent {

        private final ContactDetailsInjector self = this;
        private final AppComponent appComponent;

        ContactDetailsInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object activity) {
            ContactDetailsActivity instance = (ContactDetailsActivity) activity;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory
                    .newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
        }

        private ContactDetailsInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Accepts only a non-null ViewContactDetailsFragment; the factory works the same way for
   * fragments as for activities.
   */
  static final class ViewContactDetailsInjectorFactory implements ViewContactDetailsFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    private ViewContactDetailsInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Objects.requireNonNull((ViewContactDetailsFragment) instance);
      return new ViewContactDetailsInjector(appComponent);
    }
  }

  static final class ViewContactDetailsInjector implements ViewContactDetailsFragmentSubcomponent {
    private final ViewContactDetailsInjector self = this;

    private final AppComponent appComponent;

    private ViewContactDetailsInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      injectViewContactDetailsFragment((ViewContactDetailsFragment) instance);
    }

    /**
     * A fragment gets the fragment variants of the dispatching and view-model injection. It
     * receives none of the base-activity fields such as the navigator or the security timer.
     */
    private ViewContactDetailsFragment injectViewContactDetailsFragment(
        ViewContactDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseFragmentInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

      // The feature toggle is the only screen-specific field, set after the view-model factory.
      ViewContactDetailsFragmentInjector.injectFeaturesToggle(instance, appComponent.serviceModuleBinding1Provider.get());

      return instance;
    }
  }

    /**
     * Factory for the edit contact details fragment. Its create checks for a fragment type, not an
     * activity.
     */
    static final class EditContactDetailsFactory implements EditContactDetailsFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        EditContactDetailsFactory(AppComponent component, byte ignored) {
            this(component);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((EditContactDetailsFragment) instance);
            return new EditContactDetailsInjector(appComponent);
        }

        private EditContactDetailsFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * A fragment injector with no screen-specific fields: it binds, then sets the view model
     * factory.
     */
    static final class EditContactDetailsInjector implements EditContactDetailsFragmentSubcomponent {
        private final EditContactDetailsInjector injector = this;
        private final AppComponent appComponent;

        EditContactDetailsInjector(AppComponent component) {
            this(component, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            EditContactDetailsFragment fragment = (EditContactDetailsFragment) instance;
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
            EditContactDetailsFragmentInjector.injectOmnitureService(fragment, appComponent.binding11Provider.get());
        }

        private EditContactDetailsInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * This factory serves AddressSearchFragment: its cast accepts only that type
     * and rejects ScamWarningActivity.
     */
    static final class AddressSearchFragmentFactory implements AddressSearchFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        AddressSearchFragmentFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        /**
         * As in the activity factories, a wrong type fails at the cast, null fails at
         * requireNonNull, and each call yields a new injector.
         */
        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((AddressSearchFragment) delegate);
            return new AddressSearchFragmentInjector(appComponent);
        }

        private AddressSearchFragmentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills an AddressSearchFragment. It is the first of four fragment injectors here that differ
     * only in the type they cast to.
     */
    static final class AddressSearchFragmentInjector implements AddressSearchFragmentSubcomponent {
        private final AddressSearchFragmentInjector injector = this;
        private final AppComponent appComponent;

        AddressSearchFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        /**
         * Fragment injectors use DaggerFragment_MembersInjector for the first step instead of
         * DaggerAppCompatActivity_MembersInjector. They then set only the view-model factory through
         * BaseFragmentInjector, so none of the five activity services reach a fragment by this
         * route.
         */
        @Override
        public final void inject(Object target) {
            AddressSearchFragment frag = (AddressSearchFragment)target;
            DaggerFragment_MembersInjector.injectAndroidInjector(frag, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(frag, appComponent.viewModelFactoryProvider.get());
        }

        private AddressSearchFragmentInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

    static final class AddressFormFragmentFactory implements DeltaEntryMarker {
        private final AppComponent appComponent;

        AddressFormFragmentFactory(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AddressFormFragment) instance);
            return new AddressFormFragmentInjector(appComponent);
        }

        private AddressFormFragmentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class AddressFormFragmentInjector implements AndroidInjector {
        private final AddressFormFragmentInjector addressFormFragmentInjector = this;
        private final AppComponent appComponent;

        AddressFormFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AddressFormFragment fragment = (AddressFormFragment) instance;
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
        }

        private AddressFormFragmentInjector(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for PayIdEligibleAccountActivity.
     */
    static final class PayIdEligibleAccountActivityFactory implements PayIdEligibleAccountActivitySubcomponentFactory {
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
    static final class PayIdEligibleAccountActivityBinding implements PayIdEligibleAccountActivitySubcomponent {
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
     * Factory for PayIdRegistrationActivity.
     */
    static final class PayIdRegistrationActivityFactory implements PayIdRegistrationActivitySubcomponentFactory {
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
    static final class PayIdRegistrationActivityBinding implements PayIdRegistrationActivitySubcomponent {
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
     * Factory for PayIdTncFragment.
     */
    static final class PayIdTncFragmentFactory implements PayIdTncFragmentSubcomponentFactory {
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
    static final class PayIdTncFragmentBinding implements PayIdTncFragmentSubcomponent {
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

    /**
     * Factory for PayIdRegistrationFragment, the first of three fragment factories.
     */
    static final class PayIdRegistrationFragmentFactory implements PayIdRegistrationFragmentSubcomponentFactory {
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
    static final class PayIdRegistrationFragmentBinding implements PayIdRegistrationFragmentSubcomponent {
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
    static final class PayIdRegistrationPayIdTypeFragmentFactory implements PayIdRegistrationPayIdTypeFragmentSubcomponentFactory {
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
    static final class PayIdRegistrationPayIdTypeFragmentBinding implements PayIdRegistrationPayIdTypeFragmentSubcomponent {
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

  static final class CardListMarkerFactory implements CardListActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private CardListMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((CardListActivity) object);
      return new CardListMarker(appComponent);
    }
  }

  static final class CardListMarker implements CardListActivitySubcomponent {
    private final AppComponent appComponent;

    private final CardListMarker self = this;

    private CardListMarker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      CardListActivity cardListActivity = (CardListActivity) object;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(cardListActivity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(cardListActivity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(cardListActivity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(cardListActivity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(cardListActivity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(cardListActivity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(cardListActivity, appComponent.viewModelFactoryProvider.get());
    }
  }

  static final class ManageCardInjectorFactory implements ScopedWrapper {
    private final AppComponent appComponent;

    private ManageCardInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Accepts the card management screen, which receives the full activity member set and its
     * wallet client.
     */
    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((ManageCardActivity) object);
      return new ManageCardInjector(appComponent);
    }
  }

  static final class ManageCardInjector implements ScopedFilter {
    private final AppComponent appComponent;

    private final ManageCardInjector self = this;

    private ManageCardInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      ManageCardActivity manageCardViewModelOwner = (ManageCardActivity) object;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(manageCardViewModelOwner, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(manageCardViewModelOwner, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(manageCardViewModelOwner, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(manageCardViewModelOwner, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(manageCardViewModelOwner, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(manageCardViewModelOwner, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(manageCardViewModelOwner, appComponent.viewModelFactoryProvider.get());
      ManageCardActivityInjector.injectWalletClient(manageCardViewModelOwner, appComponent.walletModuleBindingProvider.get());
    }
  }

  static final class ManageCardViewModelOwnerInjectorFactory implements ScopedWrapper {
    private final AppComponent appComponent;

    private ManageCardViewModelOwnerInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /** Accepts the security code screen the card management screen opens for the card details. */
    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((ManageCardViewModelOwner) object);
      return new ManageCardViewModelOwnerInjector(appComponent);
    }
  }

  static final class ManageCardViewModelOwnerInjector implements ScopedFilter {
    private final AppComponent appComponent;

    private ManageCardViewModelOwnerInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      ManageCardViewModelOwner activity = (ManageCardViewModelOwner) object;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
    }
  }

    static final class ActivateCardFactory implements ActivateCardActivitySubcomponentFactory {
        private final AppComponent AppComponent;

        private ActivateCardFactory(AppComponent appComponent) {
            AppComponent = appComponent;
        }

        /**
         * Same null and type checks, applied to ActivateCardActivity.
         */
        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((ActivateCardActivity) instance);
            return new ActivateCardInjector(AppComponent);
        }
    }

    static final class ActivateCardInjector implements ActivateCardActivitySubcomponent {
        private final AppComponent appComponent;

        private final ActivateCardInjector injector = this;

        ActivateCardInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Builds the presenter from two collaborators that each take the account API and the HTTP
         * client, but in opposite argument order: CardRepository takes the API first,
         * CardRequestPair takes the client first.
         */
        @Override public final void inject(Object instance) {
            ActivateCardActivity target = (ActivateCardActivity) instance;

            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

            BaseActivityInjector.injectMDB(target, appComponent.dataModuleBinding1Provider.get());

            BaseActivityInjector.injectNavigator(target, appComponent.binding3Provider.get());

            BaseActivityInjector.injectPermissionHelper(target, appComponent.binding2Provider.get());

            BaseActivityInjector.injectTokenManagementHelper(target, appComponent.binding10Provider.get());

            BaseActivityInjector.injectSecurityTimer(target, appComponent.binding12Provider.get());

            // Captures the provider rather than its value. get() runs inline when the repository
            // is constructed, so the repository and the request pair each trigger their own get()
            // calls.
            Provider<AccountApi> api = appComponent.dataModuleBinding1Provider;
            CardRepository repository = new CardRepository(api.get(), appComponent.serviceModuleBinding4Provider.get());

            CardRequestPair cardRequestPair = new CardRequestPair(appComponent.serviceModuleBinding4Provider.get(), appComponent.dataModuleBinding1Provider.get());

            ActivateCardPresenter activateCardPresenter = new ActivateCardPresenter(repository, cardRequestPair);

            // The presenter goes through ActivityPresenterInjector rather than a members helper
            // named after this activity.
            ActivityPresenterInjector.injectPresenter(target, activateCardPresenter);
        }
    }

    static final class CardActivationActivityFactory implements CardActivationActivitySubcomponentFactory {
        private final AppComponent appComponent;

        CardActivationActivityFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((CardActivationActivity) delegate);
            return new CardActivationActivityInjector(appComponent);
        }

        private CardActivationActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a CardActivationActivity with the shared first step and the five common services only.
     */
    static final class CardActivationActivityInjector implements CardActivationActivitySubcomponent {
        private final CardActivationActivityInjector injector = this;
        private final AppComponent appComponent;

        CardActivationActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        @Override
        public final void inject(Object target) {
            CardActivationActivity act = (CardActivationActivity)target;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(act, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(act, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(act, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(act, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(act, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(act, appComponent.binding12Provider.get());
        }

        private CardActivationActivityInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

  static final class ChangeCardPinMarkerFactory implements ChangeCardPinActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private ChangeCardPinMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((ChangeCardPinActivity) object);
      return new ChangeCardPinMarker(appComponent);
    }
  }

  /**
   * The change-PIN activity injector differs from the other activity injectors. It skips the view
   * model factory and instead receives a directly built view model, an analytics tracker and a
   * certificate key store.
   */
  static final class ChangeCardPinMarker implements ChangeCardPinActivitySubcomponent {
    private final AppComponent appComponent;

    private final ChangeCardPinMarker self = this;

    private ChangeCardPinMarker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      ChangeCardPinActivity changeCardPinActivity = (ChangeCardPinActivity) object;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(changeCardPinActivity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(changeCardPinActivity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(changeCardPinActivity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(changeCardPinActivity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(changeCardPinActivity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(changeCardPinActivity, appComponent.binding12Provider.get());
      // CardPinViewModel is created here from the repository and the feature toggle, so adding a
      // constructor parameter to it means updating this call.
      ChangeCardPinMembersInjector.injectViewModel(changeCardPinActivity, new CardPinViewModel(appComponent.binding37Provider.get(), appComponent.serviceModuleBinding1Provider.get()));
      ChangeCardPinMembersInjector.injectOmnitureService(changeCardPinActivity, appComponent.binding11Provider.get());
      ChangeCardPinMembersInjector.injectKeyStoreHelper(changeCardPinActivity, appComponent.serviceModuleBinding6Provider.get());
    }
  }

  static final class CardPinChangeFragmentMarkerFactory implements CardPinChangeFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    private CardPinChangeFragmentMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((CardPinChangeFragment) object);
      return new CardPinChangeFragmentInjector(appComponent);
    }
  }

  static final class CardPinChangeFragmentInjector implements CardPinChangeFragmentSubcomponent {
    private final AppComponent appComponent;

    private final CardPinChangeFragmentInjector self = this;

    private CardPinChangeFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The target is still cast, so a caller passing another type gets ClassCastException even
     * though no member is set.
     */
    @Override
    public void inject(Object object) {
      CardPinChangeFragment cardPinChangeFragment = (CardPinChangeFragment) object;
      DaggerFragment_MembersInjector.injectAndroidInjector(cardPinChangeFragment, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(cardPinChangeFragment, appComponent.viewModelFactoryProvider.get());
    }
  }

  /**
   * Returns a ReplaceCardActivityInjector after checking the instance's type.
   */
  static final class ReplaceCardActivityInjectorFactory implements ReplaceCardActivitySubcomponentFactory {
    private final AppComponent appComponent;

    ReplaceCardActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((ReplaceCardActivity) instance);
      return new ReplaceCardActivityInjector(appComponent);
    }
  }

  /**
   * Same shape as the reissue injector but with the replace card presenter and model.
   */
  static final class ReplaceCardActivityInjector implements ReplaceCardActivitySubcomponent {
    private final ReplaceCardActivityInjector replaceCardActivityInjector = this;

    private final AppComponent appComponent;

    ReplaceCardActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      ReplaceCardActivity activity = (ReplaceCardActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
      // Unlike ReissueCardModel, ReplaceCardModel also takes the http client value.
      ActivityPresenterInjector.injectPresenter(activity, new ReplaceCardPresenter(new ReplaceCardModel(appComponent.dataModuleBinding1Provider.get(), appComponent.serviceModuleBinding4Provider.get())));
    }
  }

  /**
   * Accepts only a non-null ReportLostCardActivity and returns a new injector holding the
   * component.
   */
  static final class ReportLostCardInjectorFactory implements ReportLostCardActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private ReportLostCardInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Objects.requireNonNull((ReportLostCardActivity) instance);
      return new ReportLostCardInjector(appComponent);
    }
  }

  static final class ReportLostCardInjector implements ReportLostCardActivitySubcomponent {
    private final ReportLostCardInjector self = this;

    private final AppComponent appComponent;

    private ReportLostCardInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      injectReportLostCardActivity((ReportLostCardActivity) instance);
    }

    private ReportLostCardActivity injectReportLostCardActivity(ReportLostCardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());

      // ReportLostPresenter takes no arguments, so this presenter depends on nothing from the
      // component. A new one is still created on every inject call.
      ActivityPresenterInjector.injectPresenter(instance, new ReportLostPresenter());

      return instance;
    }
  }

  /**
   * Accepts only a non-null ConfirmPostalAddressActivity and returns a new injector holding the
   * component.
   */
  static final class ConfirmPostalAddressInjectorFactory implements ConfirmPostalAddressActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private ConfirmPostalAddressInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Objects.requireNonNull((ConfirmPostalAddressActivity) instance);
      return new ConfirmPostalAddressInjector(appComponent);
    }
  }

  static final class ConfirmPostalAddressInjector implements ConfirmPostalAddressActivitySubcomponent {
    private final ConfirmPostalAddressInjector self = this;

    private final AppComponent appComponent;

    private ConfirmPostalAddressInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      injectConfirmPostalAddressActivity((ConfirmPostalAddressActivity) instance);
    }

    /**
     * Presenter-based like the reissue screen, so the view-model factory step is absent.
     */
    private ConfirmPostalAddressActivity injectConfirmPostalAddressActivity(
        ConfirmPostalAddressActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());

      // Builds a fresh CardSummaryPresenter around a new UnmaskedClientDetailsTask each time. Only
      // the HTTP client is passed in; the account API reaches this screen solely through the
      // base setter above.
      ActivityPresenterInjector.injectPresenter(instance, new CardSummaryPresenter(new UnmaskedClientDetailsTask(appComponent.serviceModuleBinding4Provider.get())));

      return instance;
    }
  }

    /**
     * Serves SetCardPinActivity. Null and other types fail before an injector is made.
     */
    static final class CardPinInjectorFactory implements SetCardPinActivitySubcomponentFactory {
        private final AppComponent appComponent;

        CardPinInjectorFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((SetCardPinActivity) delegate);
            return new CardPinInjector(appComponent);
        }

        private CardPinInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a SetCardPinActivity. It is the only injector here that builds new objects itself
     * rather than only passing on values read from the component.
     */
    static final class CardPinInjector implements SetCardPinActivitySubcomponent {
        private final CardPinInjector injector = this;
        private final AppComponent appComponent;

        CardPinInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        /**
         * After the common block, this method builds an interactor, a request handler and a
         * presenter. It injects only the presenter into the activity. This activity gets no
         * view-model factory.
         */
        @Override
        public final void inject(Object target) {
            SetCardPinActivity act = (SetCardPinActivity)target;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(act, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(act, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(act, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(act, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(act, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(act, appComponent.binding12Provider.get());
            // A new interactor is made on each injection by
            // SetCardPinInteractorFactory.create. Its arguments are the HTTP client, the
            // account API and the certificate key store, in that order.
            SetCardPinInteractor setCardPinInteractor = SetCardPinInteractorFactory.create(appComponent.serviceModuleBinding4Provider.get(), appComponent.dataModuleBinding1Provider.get(), appComponent.serviceModuleBinding6Provider.get());
            MerchantDataUseCase merchantDataUseCase = appComponent.cardTrackerDataModuleBinding2Provider.get();
            // The interactor receives a new AccountRequestHandler wrapping the merchant data use
            // case before the presenter is built. If this step were moved after the presenter
            // injection, the activity would hold a presenter whose interactor had not yet had this
            // member set.
            SetCardPinInteractorMembersInjector.injectCardTrackerGetMerchantDataUseCase(setCardPinInteractor, new AccountRequestHandler(merchantDataUseCase));
            // Each activity gets its own presenter, interactor and handler. None of them is stored
            // in the component, so every injection, including one for a recreated activity, builds
            // a fresh chain.
            ActivityPresenterInjector.injectPresenter(act, new SetCardPinPresenter(setCardPinInteractor));
        }

        private CardPinInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Returns a ReissueCardActivityInjector after checking the instance's type.
   */
  static final class ReissueCardActivityInjectorFactory implements ReissueCardActivitySubcomponentFactory {
    private final AppComponent appComponent;

    ReissueCardActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((ReissueCardActivity) instance);
      return new ReissueCardActivityInjector(appComponent);
    }
  }

  /**
   * Skips the ViewModelActivity step and ends by setting a CardActivity presenter.
   */
  static final class ReissueCardActivityInjector implements ReissueCardActivitySubcomponent {
    private final ReissueCardActivityInjector reissueCardActivityInjector = this;

    private final AppComponent appComponent;

    ReissueCardActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      ReissueCardActivity activity = (ReissueCardActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
      // The reissue model needs only the account api value; a new presenter and model are made per
      // injection.
      ActivityPresenterInjector.injectPresenter(activity, new ReissueCardPresenter(new ReissueCardModel(appComponent.dataModuleBinding1Provider.get())));
    }
  }

  static final class CardTrackerInjectorFactory implements CardTrackerActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private CardTrackerInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((CardTrackerActivity) object);
      return new CardTrackerInjector(appComponent);
    }
  }

  /**
   * Card tracker injector with the common activity set and no extras. The learn-more and card list
   * injectors below have the same shape.
   */
  static final class CardTrackerInjector implements CardTrackerActivitySubcomponent {
    private final AppComponent appComponent;

    private final CardTrackerInjector self = this;

    private CardTrackerInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      CardTrackerActivity cardTrackerActivity = (CardTrackerActivity) object;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(cardTrackerActivity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(cardTrackerActivity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(cardTrackerActivity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(cardTrackerActivity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(cardTrackerActivity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(cardTrackerActivity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(cardTrackerActivity, appComponent.viewModelFactoryProvider.get());
    }
  }

  static final class LearnMoreInjectorFactory implements LearnMoreActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private LearnMoreInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((LearnMoreActivity) object);
      return new LearnMoreInjector(appComponent);
    }
  }

  static final class LearnMoreInjector implements LearnMoreActivitySubcomponent {
    private final AppComponent appComponent;

    private final LearnMoreInjector self = this;

    private LearnMoreInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      LearnMoreActivity learnMoreActivity = (LearnMoreActivity) object;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(learnMoreActivity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(learnMoreActivity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(learnMoreActivity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(learnMoreActivity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(learnMoreActivity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(learnMoreActivity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(learnMoreActivity, appComponent.viewModelFactoryProvider.get());
    }
  }

  /**
   * Factory for the overseas-notification activity.
   */
  static final class OverseasNotificationActivityFactory implements OverseasNotificationActivitySubcomponentFactory {
    private final AppComponent appComponent;

    OverseasNotificationActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private OverseasNotificationActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OverseasNotificationActivity) instance);
      return new OverseasNotificationActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the overseas-notification activity: the base values, the view model factory,
   * then the account status checker and feature toggle.
   */
  static final class OverseasNotificationActivityMembers implements OverseasNotificationActivitySubcomponent {
    private final OverseasNotificationActivityMembers self = this;

    private final AppComponent appComponent;

    OverseasNotificationActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private OverseasNotificationActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Eight outer provider fields are read here; the account status checker provider is read by
     * this class only.
     */
    @Override
    public final void inject(Object instance) {
      final OverseasNotificationActivity activity_ = (OverseasNotificationActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(activity_, appComponent.viewModelFactoryProvider.get());
      // The screen-specific values come after the view-model value, matching the order used for
      // the offer activity.
      OverseasNotificationActivityInjector.injectOverseasNotificationHelper(activity_, appComponent.binding20Provider.get());
      OverseasNotificationActivityInjector.injectFeaturesToggle(activity_, appComponent.serviceModuleBinding1Provider.get());
    }
  }

    /**
     * Serves SelectCountryActivity, rejecting null and other types before any injector is made.
     */
    static final class SelectCountryInjectorFactory implements SelectCountryActivitySubcomponentFactory {
        private final AppComponent appComponent;

        SelectCountryInjectorFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((SelectCountryActivity) delegate);
            return new SelectCountryInjector(appComponent);
        }

        private SelectCountryInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a SelectCountryActivity. It sets more members than any other injector here.
     */
    static final class SelectCountryInjector implements SelectCountryActivitySubcomponent {
        private final SelectCountryInjector injector = this;
        private final AppComponent appComponent;

        SelectCountryInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        /**
         * The order is: the shared first step, the five common services, the view-model factory,
         * then three members through SelectCountryActivityMembersInjector. The base members are
         * therefore set before the screen-specific ones.
         */
        @Override
        public final void inject(Object target) {
            SelectCountryActivity act = (SelectCountryActivity)target;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(act, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(act, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(act, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(act, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(act, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(act, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(act, appComponent.viewModelFactoryProvider.get());
            app.ui.SelectCountryInjector.injectCommunicator(act, appComponent.serviceModuleBinding4Provider.get());
            // The account API is injected a second time, through the screen-specific injector,
            // with a separate get() call. Whether both calls yield the same object depends on what
            // the field's get() returns.
            app.ui.SelectCountryInjector.injectDb(act, appComponent.dataModuleBinding1Provider.get());
            app.ui.SelectCountryInjector.injectFeaturesToggle(act, appComponent.serviceModuleBinding1Provider.get());
        }

        private SelectCountryInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Implements AddCardholdersActivitySubcomponentFactory. Like the other factories, it performs a
     * null and type check and returns a new injector.
     */
    static final class AddCardholdersFactory implements AddCardholdersActivitySubcomponentFactory {
        private final AppComponent AppComponent;

        private AddCardholdersFactory(AppComponent appComponent) {
            AppComponent = appComponent;
        }

        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AddCardholdersActivity) instance);
            return new AddCardholdersInjector(AppComponent);
        }
    }

    /**
     */
    static final class AddCardholdersInjector implements AddCardholdersActivitySubcomponent {
        private final AppComponent appComponent;

        private final AddCardholdersInjector injector = this;

        AddCardholdersInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override public final void inject(Object instance) {
            AddCardholdersActivity target = (AddCardholdersActivity) instance;

            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

            BaseActivityInjector.injectMDB(target, appComponent.dataModuleBinding1Provider.get());

            BaseActivityInjector.injectNavigator(target, appComponent.binding3Provider.get());

            BaseActivityInjector.injectPermissionHelper(target, appComponent.binding2Provider.get());

            BaseActivityInjector.injectTokenManagementHelper(target, appComponent.binding10Provider.get());

            BaseActivityInjector.injectSecurityTimer(target, appComponent.binding12Provider.get());

            // The only screen-specific value: the portfolio repository goes in through
            // injectAccountHelper. That setter's name does not match the provider it is fed from.
            AddCardholdersActivity_MembersInjector.injectAccountHelper((target), (appComponent.serviceModuleBinding7Provider.get()));
        }
    }

    /**
     * Implements AddCardholderDetailsActivitySubcomponentFactory, the module interface named after
     * its screen, and works like the other factories: a null and type check, then a new
     * AddCardholderDetailsInjector.
     */
    static final class AddCardholderDetailsFactory implements AddCardholderDetailsActivitySubcomponentFactory {
        private final AppComponent appComponent;

        private AddCardholderDetailsFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AddCardholderDetailsActivity) instance);
            return new AddCardholderDetailsInjector(appComponent);
        }
    }

    static final class AddCardholderDetailsInjector implements AddCardholderDetailsActivitySubcomponent {
        private final AppComponent appComponent;

        private final AddCardholderDetailsInjector injector = this;

        AddCardholderDetailsInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Sets only the injector map and the base fields. Nothing specific to the cardholder
         * details screen is set.
         */
        @Override public final void inject(Object instance) {
            AddCardholderDetailsActivity target = (AddCardholderDetailsActivity) instance;

            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

            BaseActivityInjector.injectMDB(target, appComponent.dataModuleBinding1Provider.get());

            BaseActivityInjector.injectNavigator(target, appComponent.binding3Provider.get());

            BaseActivityInjector.injectPermissionHelper(target, appComponent.binding2Provider.get());

            BaseActivityInjector.injectTokenManagementHelper(target, appComponent.binding10Provider.get());

            BaseActivityInjector.injectSecurityTimer(target, appComponent.binding12Provider.get());
        }
    }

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
            // in this graph, this one receives no dispatcher and no view-model factory.
            AddCardholdersFragment fragment = (AddCardholdersFragment) instance;
        }

        private AddCardholdersFragmentSubcomponentImpl(AppComponent appComponent, byte marker) {
            this.appComponent = appComponent;
        }
    }

    static final class AddCardholderDetailsFragmentFactory implements AddCardholderDetailsFragmentSubcomponentFactory {
        private final AppComponent AppComponent;

        private AddCardholderDetailsFragmentFactory(AppComponent appComponent) {
            AppComponent = appComponent;
        }

        /**
         * Same null and type checks, applied to AddCardholderDetailsFragment.
         */
        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AddCardholderDetailsFragment) instance);
            return new AddCardholderDetailsFragmentInjector(AppComponent);
        }
    }

    static final class AddCardholderDetailsFragmentInjector implements AddCardholderDetailsFragmentSubcomponent {
        private final AppComponent appComponent;

        private final AddCardholderDetailsFragmentInjector injector = this;

        AddCardholderDetailsFragmentInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Only the cast runs. An instance of another type throws ClassCastException, while a null
         * instance passes the cast. No field of the fragment is set.
         */
        @Override public final void inject(Object instance) {
            AddCardholderDetailsFragment target = (AddCardholderDetailsFragment) instance;
        }
    }

  /**
   * The reissue's postal-address step (ReissueNavigator), injected as ConfirmPostalAddressActivity
   * is, with a CardDetailPresenter around a new CardReissueTask.
   */
  static final class ReissueNavigatorInjectorFactory implements AndroidInjector.Factory {
    private final AppComponent appComponent;

    private ReissueNavigatorInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Objects.requireNonNull((ReissueNavigator) instance);
      return new ReissueNavigatorInjector(appComponent);
    }
  }

  static final class ReissueNavigatorInjector implements AndroidInjector {
    private final AppComponent appComponent;

    private ReissueNavigatorInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ReissueNavigator activity = (ReissueNavigator) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          activity,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
      ActivityPresenterInjector.injectPresenter(activity, new CardDetailPresenter(new CardReissueTask(
          appComponent.serviceModuleBinding4Provider.get(), appComponent.dataModuleBinding1Provider.get())));
    }
  }

    /**
     * Factory for message list injectors. It keeps only the component and builds a new injector
     * per create call, so one factory can serve any number of screens.
     */
    static final class MessageListFactory implements MessageListActivitySubcomponentFactory {
        private final AppComponent appComponent;

        /**
         * The byte argument is never read; it only selects this overload, which forwards to the
         * private constructor.
         */
        MessageListFactory(AppComponent component, byte ignored) {
            this(component);
        }

        /**
         * Returns a new injector on every call, so no two screen instances share an injector
         * object.
         */
        @Override
        public final AndroidInjector create(Object instance) {
            // The cast runs before the null check, so a non-null object of another type fails with
            // ClassCastException and null fails with NullPointerException. The instance itself is
            // not kept; the returned injector holds only the component.
            Objects.requireNonNull((MessageListActivity) instance);
            return new MessageListInjector(appComponent);
        }

        /**
         * Stores the component whose providers every injector from this factory will read.
         */
        private MessageListFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a message list activity. Unlike most activity injectors here, it sets no view model
     * factory and adds an HTML helper instead.
     */
    static final class MessageListInjector implements MessageListActivitySubcomponent {
        private final MessageListInjector injector = this;
        private final AppComponent appComponent;

        /**
         * Forwards to the private constructor; the (byte) 0 only picks that overload.
         */
        MessageListInjector(AppComponent component) {
            this(component, (byte) 0);
        }

        /**
         * Casts the incoming object first, so any other type throws ClassCastException before a
         * single field is set.
         */
        @Override
        public final void inject(Object instance) {
            MessageListActivity activity = (MessageListActivity) instance;
            // Binding comes first in every injector in this class. The dispatcher is built from
            // the component's injector factories plus an empty map from Collections.emptyMap,
            // which cannot be modified.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The five BaseActivityInjector calls from here on repeat in every activity injector
            // in this class. Changing the shared base set means editing each of them.
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            // The screen-specific field is set after the base ones.
            app.ui.MessageListInjector.injectMessageHelper(activity, appComponent.binding50Provider.get());
        }

        /**
         * The byte parameter is not read; it only tells this constructor apart from the
         * package-level one.
         */
        private MessageListInjector(AppComponent appComponent, byte ignored) {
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
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((MessageDetailActivity) instance);
            return new MessageDetailActivitySubcomponentImpl(appComponent);
        }

        private MessageDetailActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Like message compose but without the tracker: the five base members and then the message
     * helper.
     */
    static final class MessageDetailActivitySubcomponentImpl implements MessageDetailActivitySubcomponent {
        private final MessageDetailActivitySubcomponentImpl messageDetailActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        MessageDetailActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            MessageDetailActivity activity = (MessageDetailActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            MessageDetailActivityInjector.injectMessageHelper(activity, appComponent.binding50Provider.get());
        }

        private MessageDetailActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    static final class MessageComposeActivitySubcomponentFactoryImpl implements MessageComposeActivitySubcomponentFactory {
        private final AppComponent appComponent;

        MessageComposeActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((MessageComposeActivity) instance);
            return new MessageComposeActivitySubcomponentImpl(appComponent);
        }

        private MessageComposeActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * A plain activity; after the base members it gets the message helper and the tracker.
     */
    static final class MessageComposeActivitySubcomponentImpl implements MessageComposeActivitySubcomponent {
        private final MessageComposeActivitySubcomponentImpl messageComposeActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        MessageComposeActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            MessageComposeActivity activity = (MessageComposeActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            MessageComposeActivityInjector.injectMessageHelper(activity, appComponent.binding50Provider.get());
            MessageComposeActivityInjector.injectOmnitureService(activity, appComponent.binding11Provider.get());
        }

        private MessageComposeActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Implements StatementsActivityBuilder; like the other factories it stores nothing but the
     * component.
     */
    static final class StatementsActivityInjectorFactory implements StatementsActivitySubcomponentFactory {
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
    static final class StatementsActivityInjector implements StatementsActivitySubcomponent {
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
     * Implements StatementOptionsUpdateFragmentBuilder. It holds only the component, so one
     * factory can turn out injectors for any number of fragment instances.
     */
    static final class StatementOptionsUpdateFragmentInjectorFactory implements StatementOptionsUpdateFragmentSubcomponentFactory {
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
    static final class StatementOptionsUpdateFragmentInjector implements StatementOptionsUpdateFragmentSubcomponent {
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
     * Factory for OfActivationActivity.
     */
    static final class OfActivationFactory implements OfActivationActivitySubcomponentFactory {
        private final AppComponent appComponent;

        OfActivationFactory(AppComponent component, byte ignored) {
            this(component);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((OfActivationActivity) instance);
            return new OfActivationInjector(appComponent);
        }

        private OfActivationFactory(AppComponent component) {
            appComponent = component;
        }
    }

    /**
     * Sets only the five base activity fields. Unlike most activity injectors here, it sets no
     * view model factory.
     */
    static final class OfActivationInjector implements OfActivationActivitySubcomponent {
        private final OfActivationInjector injector = this;
        private final AppComponent appComponent;

        OfActivationInjector(AppComponent component) {
            this(component, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            OfActivationActivity activity = (OfActivationActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
        }

        private OfActivationInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Factory for the address-book activity in the transfer flow.
   */
  static final class TransferAddressBookActivityFactory implements OfTransferAddressBookActivitySubcomponentFactory {
    private final AppComponent appComponent;

    TransferAddressBookActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private TransferAddressBookActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfTransferAddressBookActivity) instance);
      return new TransferAddressBookActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the address-book activity: the base values plus the portfolio repository, as
   * in the add-amount activity.
   */
  static final class TransferAddressBookActivityMembers implements OfTransferAddressBookActivitySubcomponent {
    private final TransferAddressBookActivityMembers self = this;

    private final AppComponent appComponent;

    TransferAddressBookActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private TransferAddressBookActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Six reads of outer fields: the five base providers, then the portfolio repository provider.
     */
    @Override
    public final void inject(Object instance) {
      final OfTransferAddressBookActivity activity_ = (OfTransferAddressBookActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
      // Again the account-helper slot receives the portfolio repository, written after the base
      // values.
      OfTransferAddressBookActivity_MembersInjector.injectAccountHelper(activity_,
          appComponent.serviceModuleBinding7Provider.get());
    }
  }

  /**
   * Factory for the fund-transfer activity.
   */
  static final class TransferFundActivityFactory implements OfTransferFundActivitySubcomponentFactory {
    private final AppComponent appComponent;

    TransferFundActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private TransferFundActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfTransferFundActivity) instance);
      return new TransferFundActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the fund-transfer activity: the base values plus two extras, the feature
   * toggle and then the transaction service.
   */
  static final class TransferFundActivityMembers implements OfTransferFundActivitySubcomponent {
    private final TransferFundActivityMembers self = this;

    private final AppComponent appComponent;

    TransferFundActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private TransferFundActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Injection order: android injector call, five base values, feature toggle, transaction service, which makes
     * seven outer-field reads in total.
     */
    @Override
    public final void inject(Object instance) {
      final OfTransferFundActivity activity_ = (OfTransferFundActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
      OfTransferFundActivity_MembersInjector.injectFeatureToggle(activity_,
          appComponent.serviceModuleBinding1Provider.get());
      // The slot named move money helper receives the transaction service provider's value.
      OfTransferFundActivity_MembersInjector.injectMoveMoneyHelper(activity_,
          appComponent.binding44Provider.get());
    }
  }

  /**
   * The injector this factory returns builds its own view model on each injection, in addition to
   * setting the shared view model factory.
   */
  static final class CardValidationFragmentMarkerFactory implements CardValidationFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    private CardValidationFragmentMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((CardValidationFragment) object);
      return new CardValidationFragmentInjector(appComponent);
    }
  }

  static final class CardValidationFragmentInjector implements CardValidationFragmentSubcomponent {
    private final AppComponent appComponent;

    private final CardValidationFragmentInjector self = this;

    private CardValidationFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      CardValidationFragment cardValidationFragment = (CardValidationFragment) object;
      DaggerFragment_MembersInjector.injectAndroidInjector(cardValidationFragment, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(cardValidationFragment, appComponent.viewModelFactoryProvider.get());
      // A new CardValidationViewModel is constructed on every injection, so each injected fragment
      // gets its own view model, built around the repository get() returns at that moment.
      CardValidationFragment_MembersInjector.injectMViewModel(cardValidationFragment, new CardValidationViewModel(appComponent.binding37Provider.get()));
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
     * Factory for OfInstalmentAddAmountActivity. Like the others, it keeps nothing but the
     * component and returns a new injector on each create.
     */
    static final class OfInstalmentAddAmountFactory implements OfInstalmentAddAmountActivitySubcomponentFactory {
        private final AppComponent appComponent;

        OfInstalmentAddAmountFactory(AppComponent component, byte ignored) {
            this(component);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // A null instance throws NullPointerException and an object of another type throws
            // ClassCastException, both before any injector is made.
            Objects.requireNonNull((OfInstalmentAddAmountActivity) instance);
            return new AddAmountActivityMembers(appComponent);
        }

        /**
         * Stores the component shared by every injector this factory creates.
         */
        private OfInstalmentAddAmountFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Members class for the add-amount activity: the base activity values plus the portfolio
   * repository.
   */
  static final class AddAmountActivityMembers implements OfInstalmentAddAmountActivitySubcomponent {
    private final AddAmountActivityMembers self = this;

    private final AppComponent appComponent;

    /**
     * The package-private constructor passes a byte 0 to the private one; the marker is never
     * read, so both paths store only the outer component.
     */
    AddAmountActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private AddAmountActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * The incoming Object is cast first, so an object of another type fails with
     * ClassCastException before anything is written; this method itself does not check for null.
     */
    @Override
    public final void inject(Object instance) {
      final OfInstalmentAddAmountActivity activity_ = (OfInstalmentAddAmountActivity) instance;
      // Runs before any field injection, so whatever it sets on the activity is in place before
      // the base values arrive; the map passed is built by DispatchingAndroidInjector_Factory.newInstance from the outer
      // injectorFactories() and an empty map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      // Base activity values always follow the same order in every activity members class: account
      // API, navigator, permission helper, token helper, security timer.
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
      // The slot named account helper receives the portfolio repository provider's value, not a
      // separate helper; it comes after the base values, so the screen's own field is written
      // last.
      OfInstalmentAddAmountActivity_MembersInjector.injectAccountHelper(activity_,
          appComponent.serviceModuleBinding7Provider.get());
    }
  }

  /**
   * Factory for the add-amount fragment; each call returns a fresh members object and never reuses
   * one.
   */
  static final class AddAmountFragmentFactory implements OfInstalmentAddAmountFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    /**
     * Here the byte marker sits on the package-private constructor and is ignored; it forwards to
     * the private one-argument constructor.
     */
    AddAmountFragmentFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private AddAmountFragmentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfInstalmentAddAmountFragment) instance);
      // The result is returned as AndroidInjector, so this members class must be assignable to it
      // through the marker interface it implements.
      return new AddAmountFragmentMembers(appComponent);
    }
  }

  /**
   * Members class for the add-amount fragment; its injection writes nothing.
   */
  static final class AddAmountFragmentMembers implements OfInstalmentAddAmountFragmentSubcomponent {
    private final AddAmountFragmentMembers self = this;

    private final AppComponent appComponent;

    AddAmountFragmentMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private AddAmountFragmentMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Only the cast runs, so the one effect is a ClassCastException for an object of another type;
     * no android injector call and no values, unlike the pay-plan and offer fragments.
     */
    @Override
    public final void inject(Object instance) {
      final OfInstalmentAddAmountFragment fragment_ = (OfInstalmentAddAmountFragment) instance;
    }
  }

  /**
   * Factory for the select-term activity.
   */
  static final class SelectTermActivityFactory implements OfSelectTermActivitySubcomponentFactory {
    private final AppComponent appComponent;

    SelectTermActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private SelectTermActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfSelectTermActivity) instance);
      return new SelectTermActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the select-term activity; its injection is the same sequence as the pay-plan
   * and select-name activities.
   */
  static final class SelectTermActivityMembers implements OfSelectTermActivitySubcomponent {
    private final SelectTermActivityMembers self = this;

    private final AppComponent appComponent;

    SelectTermActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private SelectTermActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * No screen-specific values follow the base ones; a field added to this screen needs its own
     * injector call after the security timer line.
     */
    @Override
    public final void inject(Object instance) {
      final OfSelectTermActivity activity_ = (OfSelectTermActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
    }
  }

  /**
   * Factory for the select-term fragment; same checks, a new members object each call.
   */
  static final class SelectTermFragmentFactory implements OfInstalmentSelectTermFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    SelectTermFragmentFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private SelectTermFragmentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfInstalmentSelectTermFragment) instance);
      return new SelectTermFragmentMembers(appComponent);
    }
  }

  /**
   * Members class for the select-term fragment; injection writes no values.
   */
  static final class SelectTermFragmentMembers implements OfInstalmentSelectTermFragmentSubcomponent {
    private final SelectTermFragmentMembers self = this;

    private final AppComponent appComponent;

    SelectTermFragmentMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private SelectTermFragmentMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Cast only: nothing reads the outer component here, so it works even if no provider field is
     * set yet.
     */
    @Override
    public final void inject(Object instance) {
      final OfInstalmentSelectTermFragment fragment_ = (OfInstalmentSelectTermFragment) instance;
    }
  }

  /**
   * Factory for the select-name activity, separate from the select-name fragment's factory and
   * checking the activity type.
   */
  static final class SelectNameActivityFactory implements OfSelectNameActivitySubcomponentFactory {
    private final AppComponent appComponent;

    SelectNameActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private SelectNameActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfSelectNameActivity) instance);
      return new SelectNameActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the select-name activity: the android injector call and the five base values only.
   */
  static final class SelectNameActivityMembers implements OfSelectNameActivitySubcomponent {
    private final SelectNameActivityMembers self = this;

    private final AppComponent appComponent;

    SelectNameActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private SelectNameActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Reads five outer provider fields, so all five must be assigned before this runs.
     */
    @Override
    public final void inject(Object instance) {
      final OfSelectNameActivity activity_ = (OfSelectNameActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
    }
  }

  /**
   * Factory for the select-name fragment; a null or wrongly typed object fails here, before any
   * members object exists.
   */
  static final class SelectNameFragmentFactory implements OfInstalmentSelectNameFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    SelectNameFragmentFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private SelectNameFragmentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfInstalmentSelectNameFragment) instance);
      return new SelectNameFragmentMembers(appComponent);
    }
  }

  /**
   * Members class for the select-name fragment; like the add-amount fragment, it writes no values.
   */
  static final class SelectNameFragmentMembers implements OfInstalmentSelectNameFragmentSubcomponent {
    private final SelectNameFragmentMembers self = this;

    private final AppComponent appComponent;

    SelectNameFragmentMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private SelectNameFragmentMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Only casts, so the only possible effect is a ClassCastException for an object of another
     * type.
     */
    @Override
    public final void inject(Object instance) {
      final OfInstalmentSelectNameFragment fragment_ = (OfInstalmentSelectNameFragment) instance;
    }
  }

  /**
   * Factory for the pay-plan activity; same non-null and type check, then a new members object.
   */
  static final class PayPlanActivityFactory implements OfInstalmentPayPlanActivitySubcomponentFactory {
    private final AppComponent appComponent;

    PayPlanActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private PayPlanActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfInstalmentPayPlanActivity) instance);
      return new PayPlanActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the pay-plan activity: only the base activity values, with nothing
   * screen-specific after them.
   */
  static final class PayPlanActivityMembers implements OfInstalmentPayPlanActivitySubcomponent {
    private final PayPlanActivityMembers self = this;

    private final AppComponent appComponent;

    PayPlanActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private PayPlanActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Same order as the other activities: the android injector first, then the five base values; this
     * screen adds no extra field.
     */
    @Override
    public final void inject(Object instance) {
      final OfInstalmentPayPlanActivity activity_ = (OfInstalmentPayPlanActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
    }
  }

  /**
   * Factory for the pay-plan fragment, shaped like the activity factories but checking against the
   * fragment type.
   */
  static final class PayPlanFragmentFactory implements OfInstalmentPayPlanFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    PayPlanFragmentFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private PayPlanFragmentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfInstalmentPayPlanFragment) instance);
      return new PayPlanFragmentMembers(appComponent);
    }
  }

  /**
   * Members class for the pay-plan fragment: two values after the android injector call, the view model factory
   * and then the account API.
   */
  static final class PayPlanFragmentMembers implements OfInstalmentPayPlanFragmentSubcomponent {
    private final PayPlanFragmentMembers self = this;

    private final AppComponent appComponent;

    PayPlanFragmentMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private PayPlanFragmentMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      final OfInstalmentPayPlanFragment fragment_ = (OfInstalmentPayPlanFragment) instance;
      // Fragments use DaggerFragment_MembersInjector rather than the activity one, with the same map
      // from injectorFactories() and an empty map.
      DaggerFragment_MembersInjector.injectAndroidInjector(
              fragment_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      // The base fragment value comes first, before the screen's own field; here the base value is
      // just the view model factory.
      BaseFragmentInjector.injectViewModelFactory(fragment_, appComponent.viewModelFactoryProvider.get());
      // The slot named db client receives the same provider the activities use for their data
      // store.
      OfInstalmentPayPlanFragment_MembersInjector.injectDbClient(fragment_,
          appComponent.dataModuleBinding1Provider.get());
    }
  }

    /**
     * Creates AddAmountActivityInjector instances, and the checked activity is dropped once the check
     * passes.
     */
    static final class AddAmountInjectorFactory implements AddAmountActivitySubcomponentFactory {
        private final AppComponent appComponent;

        AddAmountInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object activity) {
            Objects.requireNonNull((AddAmountActivity) activity);
            return new AddAmountActivityInjector(appComponent);
        }

        private AddAmountInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the five base activity fields and nothing more: there is no model factory and no
     * screen-specific field for AddAmountActivity.
     */
    static final class AddAmountActivityInjector implements AddAmountActivitySubcomponent {

        private final AddAmountActivityInjector self = this;
        private final AppComponent appComponent;

        AddAmountActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object activity) {
            AddAmountActivity instance = (AddAmountActivity) activity;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory
                    .newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
        }

        private AddAmountActivityInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    static final class AddAmountFactory implements AddAmountFragmentSubcomponentFactory {
        private final AppComponent AppComponent;

        private AddAmountFactory(AppComponent appComponent) {
            AppComponent = appComponent;
        }

        /**
         * The target here is a fragment, AddAmountFragment, not an activity. The null and type
         * checks are otherwise the same.
         */
        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AddAmountFragment) instance);
            return new AddAmountInjector(AppComponent);
        }
    }

    static final class AddAmountInjector implements AddAmountFragmentSubcomponent {
        private final AppComponent appComponent;

        private final AddAmountInjector injector = this;

        AddAmountInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Fragment path: the injector map is installed through DaggerFragment_MembersInjector and the model
         * factory through BaseFragmentInjector. None of the five activity base fields is set.
         */
        @Override public final void inject(Object instance) {
            AddAmountFragment target = (AddAmountFragment) instance;

            DaggerFragment_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

            BaseFragmentInjector.injectViewModelFactory(target, appComponent.viewModelFactoryProvider.get());

            // instalmentRepository.get() runs twice, once for EligibilityProvider and once for
            // AccountInstalmentsHolder. ChannelPresenter and both wrappers are new on every
            // inject, and the scheduler is the presenter's last argument.
            AddAmountFragmentMembersInjector.injectPresenter(target, new ChannelPresenter(new EligibilityProvider(appComponent.binding49Provider.get()), new AccountInstalmentsHolder(appComponent.binding49Provider.get()), appComponent.networkModuleBinding2Provider.get()));
        }
    }

    static final class AccountClosureFactory implements AccountClosureActivitySubcomponentFactory {
        private final AppComponent AppComponent;

        private AccountClosureFactory(AppComponent appComponent) {
            AppComponent = appComponent;
        }

        /**
         * Same null and type checks as AccountActivityFactory, applied to AccountClosureActivity.
         * Returns a new AccountClosureInjector on each call.
         */
        @Override public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AccountClosureActivity) instance);
            return new AccountClosureInjector(AppComponent);
        }
    }

    static final class AccountClosureInjector implements AccountClosureActivitySubcomponent {
        private final AppComponent appComponent;

        private final AccountClosureInjector appComponentInjector = this;

        AccountClosureInjector(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * AccountClosureActivity receives only the injector map and the five base fields. No field
         * of its own is set here.
         */
        @Override public final void inject(Object instance) {
            AccountClosureActivity target = (AccountClosureActivity) instance;

            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

            BaseActivityInjector.injectMDB(target, appComponent.dataModuleBinding1Provider.get());

            BaseActivityInjector.injectNavigator(target, appComponent.binding3Provider.get());

            BaseActivityInjector.injectPermissionHelper(target, appComponent.binding2Provider.get());

            BaseActivityInjector.injectTokenManagementHelper(target, appComponent.binding10Provider.get());

            BaseActivityInjector.injectSecurityTimer(target, appComponent.binding12Provider.get());
        }
    }

  /**
   * Returns a ReasonFragmentInjector after checking the instance's type.
   */
  static final class ReasonFragmentInjectorFactory implements ReasonFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    ReasonFragmentInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((ReasonFragment) instance);
      return new ReasonFragmentInjector(appComponent);
    }
  }

  /**
   * Builds a fresh presenter chain for each ReasonFragment after the base fragment step.
   */
  static final class ReasonFragmentInjector implements ReasonFragmentSubcomponent {
    private final ReasonFragmentInjector reasonFragmentInjector = this;

    private final AppComponent appComponent;

    ReasonFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      ReasonFragment fragment = (ReasonFragment) instance;
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
      // The account API provider is read twice, once for ReasonInteractor and once for
      // ReasonPresenter; the presenter also takes the string resources, analytics tracker and
      // converter in that order.
      ReasonFragment_MembersInjector.injectPresenter(fragment, new ReasonPresenter(new ReasonInteractor(appComponent.serviceModuleBinding4Provider.get(), appComponent.dataModuleBinding1Provider.get()), appComponent.binding15Provider.get(), (DBClient) appComponent.dataModuleBinding1Provider.get(), appComponent.binding11Provider.get(), appComponent.converterFromAccountToDetailsProvider.get()));
    }
  }

  static final class CheckAndConfirmFragmentMarkerFactory implements CheckAndConfirmFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    private CheckAndConfirmFragmentMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((CheckAndConfirmFragment) object);
      return new CheckAndConfirmFragmentInjector(appComponent);
    }
  }

  /**
   * Check-and-confirm fragment injector. Besides the base fragment member, it receives a presenter
   * assembled from five component fields.
   */
  static final class CheckAndConfirmFragmentInjector implements CheckAndConfirmFragmentSubcomponent {
    private final AppComponent appComponent;

    private final CheckAndConfirmFragmentInjector self = this;

    private CheckAndConfirmFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      CheckAndConfirmFragment checkAndConfirmFragment = (CheckAndConfirmFragment) object;
      DaggerFragment_MembersInjector.injectAndroidInjector(checkAndConfirmFragment, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(checkAndConfirmFragment, appComponent.viewModelFactoryProvider.get());
      // Builds from the inside out. First a CheckAndConfirmInteractor is made from httpClient and
      // accountApi, then a CheckAndConfirmPresenter from that interactor, the analytics tracker,
      // string resources and feature toggle. Both objects are new for each injection, while their
      // five dependencies come from the shared fields.
      CheckAndConfirmFragment_MembersInjector.injectPresenter(checkAndConfirmFragment, new CheckAndConfirmPresenter(new CheckAndConfirmInteractor(appComponent.serviceModuleBinding4Provider.get(), appComponent.dataModuleBinding1Provider.get()), appComponent.binding11Provider.get(), appComponent.binding15Provider.get(), appComponent.serviceModuleBinding1Provider.get()));
    }
  }

    /**
     * Holds nothing but the component and keeps no state of its own, so one factory can serve any
     * number of fragment instances.
     */
    static final class CheckAndConfirmListInjectorFactory implements CheckAndConfirmListFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        /**
         * The package-visible entry point; the byte argument is not used, and the call goes
         * straight to the private constructor.
         */
        CheckAndConfirmListInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object activity) {
            // The cast throws ClassCastException for an object of another type, and requireNonNull
            // throws NullPointerException for null, so a wrong argument fails here before any
            // injector exists. The object is not used or kept after this check.
            Objects.requireNonNull((CheckAndConfirmListFragment) activity);
            // The injector keeps no reference to the fragment, so the fragment has to be passed
            // again to the injector's inject for any field to be set.
            return new CheckAndConfirmListInjector(appComponent);
        }

        private CheckAndConfirmListInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injects the base fragment model factory and then a presenter graph built fresh on each call,
     * so two fragments never share a presenter or interactor.
     */
    static final class CheckAndConfirmListInjector implements CheckAndConfirmListFragmentSubcomponent {

        private final CheckAndConfirmListInjector self = this;
        private final AppComponent appComponent;

        /**
         * Delegates with a zero byte to the private constructor, which only stores the component.
         */
        CheckAndConfirmListInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object activity) {
            CheckAndConfirmListFragment fragment = (CheckAndConfirmListFragment) activity;
            // Runs before any field is set. Fragments go through DaggerFragment_MembersInjector while
            // activities use DaggerAppCompatActivity_MembersInjector, and the second map given to newInstance is
            // always empty in this class.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DispatchingAndroidInjector_Factory
                    .newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
            // Builds a new CheckAndConfirmInteractor from the HTTP client and the account API.
            // That interactor, with string resources first and the analytics tracker last, goes
            // into a new CheckAndConfirmListPresenter, which is injected into the fragment.
            CheckAndConfirmListFragment_MembersInjector
                    .injectPresenter(fragment, new CheckAndConfirmListPresenter(appComponent.binding15Provider.get(),
                            new CheckAndConfirmInteractor(appComponent.serviceModuleBinding4Provider.get(),
                                    appComponent.dataModuleBinding1Provider.get()),
                            appComponent.binding11Provider.get()));
        }

        /**
         * Stores the component only; the byte argument exists to tell this constructor apart from
         * the public one.
         */
        private CheckAndConfirmListInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Factory for the account-closure activity; the activity type is checked by the cast before
   * requireNonNull runs.
   */
  static final class PLAccountClosureActivityFactory implements PLAccountClosureActivitySubcomponentFactory {
    private final AppComponent appComponent;

    PLAccountClosureActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private PLAccountClosureActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((PLAccountClosureActivity) instance);
      return new PLAccountClosureActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the account-closure activity: the base values plus the view model factory,
   * with no screen-specific injector.
   */
  static final class PLAccountClosureActivityMembers implements PLAccountClosureActivitySubcomponent {
    private final PLAccountClosureActivityMembers self = this;

    private final AppComponent appComponent;

    PLAccountClosureActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private PLAccountClosureActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Sequence: cast, android injector call, five base values, then the view model factory last; six outer
     * provider fields must be set before this runs.
     */
    @Override
    public final void inject(Object instance) {
      final PLAccountClosureActivity activity_ = (PLAccountClosureActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(activity_, appComponent.viewModelFactoryProvider.get());
    }
  }

    /**
     * First half of the two-step injection for PlAccountCloseActivity: it keeps only the component
     * and hands out a new binding for each object it is asked about.
     */
    static final class PlAccountCloseActivityFactory implements PlAccountCloseActivitySubcomponentFactory {
        private final AppComponent appComponent;

        /**
         * The extra byte is never read; this overload only forwards to the private one-argument
         * constructor, and it is the one reachable from outside this class.
         */
        PlAccountCloseActivityFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        /**
         * The cast runs before the null check. A non-null object of another type fails with
         * ClassCastException, while null passes the cast and fails in Objects.requireNonNull.
         * Either way no binding is made, and the injectee itself is not kept.
         */
        @Override
        public final AndroidInjector create(Object injectee) {
            Objects.requireNonNull((PlAccountCloseActivity) injectee);
            // Bindings hold nothing but the component, so a fresh one per call behaves the same as
            // any other for this component.
            return new PlAccountCloseActivityBinding(appComponent);
        }

        private PlAccountCloseActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Second half for PlAccountCloseActivity: it sets the members on a concrete activity using the
     * component's shared fields.
     */
    static final class PlAccountCloseActivityBinding implements PlAccountCloseActivitySubcomponent {
        private final PlAccountCloseActivityBinding self = this;
        private final AppComponent appComponent;

        /**
         * The overloads run the opposite way from the factory: this reachable constructor passes a
         * zero byte to the private one, which ignores it.
         */
        PlAccountCloseActivityBinding(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        /**
         * Order is fixed. The android injector step runs first, then the five BaseActivityInjector
         * members (account API, session, passcode, token helper, force-update checker), and the
         * model factory last.
         */
        @Override
        public final void inject(Object injectee) {
            // This cast is repeated here because the binding receives the injectee again and does
            // not reuse the object the factory checked.
            PlAccountCloseActivity activity = (PlAccountCloseActivity) injectee;
            // The android injector handed over is a new DispatchingAndroidInjector over
            // injectorFactories() and an empty map. It is rebuilt on every injection and is not cached in the binding.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
        }

        private PlAccountCloseActivityBinding(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Same factory shape as the PlAccountClose one, but it accepts only a NearlyThereActivity.
     */
    static final class NearlyThereActivityFactory implements NearlyThereActivitySubcomponentFactory {
        private final AppComponent appComponent;

        NearlyThereActivityFactory(AppComponent appComponent, byte ignored) {
            this(appComponent);
        }

        /**
         * A wrong type fails at the cast and null fails at requireNonNull, before any binding
         * exists.
         */
        @Override
        public final AndroidInjector create(Object injectee) {
            Objects.requireNonNull((NearlyThereActivity) injectee);
            return new NearlyThereActivityBinding(appComponent);
        }

        private NearlyThereActivityFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the same six members in the same order as the PlAccountClose binding; only the target
     * type differs.
     */
    static final class NearlyThereActivityBinding implements NearlyThereActivitySubcomponent {
        private final NearlyThereActivityBinding self = this;
        private final AppComponent appComponent;

        NearlyThereActivityBinding(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object injectee) {
            NearlyThereActivity activity = (NearlyThereActivity) injectee;
            // Rebuilds the provider map for this activity before any base member is set.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            // The model factory comes last, after every base member is in place.
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
        }

        private NearlyThereActivityBinding(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Serves Dialogs. The cast in inject accepts only that type.
     */
    static final class DialogsFactory implements DialogsSubcomponentFactory {
        private final AppComponent appComponent;

        DialogsFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((Dialogs) delegate);
            return new DialogsInjector(appComponent);
        }

        private DialogsFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a Dialogs object with only the shared first step and the five common services.
     */
    static final class DialogsInjector implements DialogsSubcomponent {
        private final DialogsInjector injector = this;
        private final AppComponent appComponent;

        DialogsInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        /**
         * No screen-specific member follows the common block, so this injector's behaviour is
         * exactly the part every activity injector has in common.
         */
        @Override
        public final void inject(Object target) {
            Dialogs act = (Dialogs)target;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(act, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(act, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(act, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(act, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(act, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(act, appComponent.binding12Provider.get());
        }

        private DialogsInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }
  /**
   * Factory for the offer activity.
   */
  static final class OfferActivityFactory implements OfferActivitySubcomponentFactory {
    private final AppComponent appComponent;

    OfferActivityFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private OfferActivityFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfferActivity) instance);
      return new OfferActivityMembers(appComponent);
    }
  }

  /**
   * Members class for the offer activity: the base values, then the view model factory, offer
   * helper and HTTP client, eight values in all after the android injector call.
   */
  static final class OfferActivityMembers implements OfferActivitySubcomponent {
    private final OfferActivityMembers self = this;

    private final AppComponent appComponent;

    OfferActivityMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private OfferActivityMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Unlike the plainer activities, this one also goes through ViewModelActivityInjector, after
     * the base values and before the offer-specific ones.
     */
    @Override
    public final void inject(Object instance) {
      final OfferActivity activity_ = (OfferActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              activity_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity_, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity_, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity_, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity_, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity_, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(activity_, appComponent.viewModelFactoryProvider.get());
      // Offer helper and HTTP client are written last, once the base and view-model values are
      // in place.
      OfferActivityInjector.injectOfferHelper(activity_, appComponent.binding45Provider.get());
      OfferActivityInjector.injectCommunicator(activity_, appComponent.serviceModuleBinding4Provider.get());
    }
  }

  /**
   * Factory for the offer fragment.
   */
  static final class OfferFragmentFactory implements OfferFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    OfferFragmentFactory(AppComponent appComponent, byte marker) {
      this(appComponent);
    }

    private OfferFragmentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OfferFragment) instance);
      return new OfferFragmentMembers(appComponent);
    }
  }

  /**
   * Members class for the offer fragment, which receives the most values here: seven after the android injector
   * call.
   */
  static final class OfferFragmentMembers implements OfferFragmentSubcomponent {
    private final OfferFragmentMembers self = this;

    private final AppComponent appComponent;

    OfferFragmentMembers(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    private OfferFragmentMembers(AppComponent appComponent, byte marker) {
      this.appComponent = appComponent;
    }

    /**
     * Order: android injector call, view model factory, then four values through WebViewInjector, then
     * two through OfferFragmentInjector.
     */
    @Override
    public final void inject(Object instance) {
      final OfferFragment fragment_ = (OfferFragment) instance;
      DaggerFragment_MembersInjector.injectAndroidInjector(
              fragment_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(fragment_, appComponent.viewModelFactoryProvider.get());
      // Portfolio repository, HTTP client, account API and round-up accounts all go through the
      // web view base injector, before the offer-specific values.
      WebViewInjector.injectAccountHelper(fragment_, appComponent.serviceModuleBinding7Provider.get());
      WebViewInjector.injectCommunicator(fragment_, appComponent.serviceModuleBinding4Provider.get());
      WebViewInjector.injectDbClient(fragment_, appComponent.dataModuleBinding1Provider.get());
      WebViewInjector.injectRoundUpAccounts(fragment_, appComponent.binding43Provider.get());
      // The offer helper and feature toggle are the only values set through the offer fragment's
      // own injector.
      OfferFragmentInjector.injectOfferHelper(fragment_, appComponent.binding45Provider.get());
      OfferFragmentInjector.injectFeaturesToggle(fragment_, appComponent.serviceModuleBinding1Provider.get());
    }
  }

  /**
   * Returns a ProductListActivityInjector after checking the instance's type.
   */
  static final class ProductListActivityInjectorFactory implements ProductListActivitySubcomponentFactory {
    private final AppComponent appComponent;

    ProductListActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((ProductListActivity) instance);
      return new ProductListActivityInjector(appComponent);
    }
  }

  /**
   * Sets the BaseActivity members and the view model factory, with no screen-specific field.
   */
  static final class ProductListActivityInjector implements ProductListActivitySubcomponent {
    private final ProductListActivityInjector productListActivityInjector = this;

    private final AppComponent appComponent;

    ProductListActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      ProductListActivity activity = (ProductListActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
    }
  }

  /**
   * Accepts only a non-null WebContentActivity and returns a new injector holding the component.
   */
  static final class WebContentInjectorFactory implements WebContentActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private WebContentInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Objects.requireNonNull((WebContentActivity) instance);
      return new WebContentInjector(appComponent);
    }
  }

  static final class WebContentInjector implements WebContentActivitySubcomponent {
    private final WebContentInjector self = this;

    private final AppComponent appComponent;

    private WebContentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      injectWebContentActivity((WebContentActivity) instance);
    }

    /**
     * Only the dispatching injector, the shared activity fields and the view-model factory are
     * set; nothing is specific to this screen.
     */
    private WebContentActivity injectWebContentActivity(WebContentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());

      return instance;
    }
  }

    static final class KycActivitySubcomponentFactoryImpl implements JulietEntryMarker {
        private final AppComponent appComponent;

        KycActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((KycActivity) instance);
            return new KycActivitySubcomponentImpl(appComponent);
        }

        private KycActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class KycActivitySubcomponentImpl implements AndroidInjector {
        private final KycActivitySubcomponentImpl kycActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        KycActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            KycActivity activity = (KycActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
        }

        private KycActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    static final class IntroFragmentSubcomponentFactoryImpl implements IntroFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        IntroFragmentSubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((IntroFragment) instance);
            return new IntroFragmentSubcomponentImpl(appComponent);
        }

        private IntroFragmentSubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class IntroFragmentSubcomponentImpl implements IntroFragmentSubcomponent {
        private final IntroFragmentSubcomponentImpl introFragmentSubcomponentImpl = this;
        private final AppComponent appComponent;

        IntroFragmentSubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            IntroFragment fragment = (IntroFragment) instance;
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
            IntroFragmentInjector.injectOmnitureService(fragment, appComponent.binding11Provider.get());
        }

        private IntroFragmentSubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the nationality fragment. It works like the activity factories, but the injector
     * it returns targets a fragment.
     */
    static final class NationalityFragmentFactory implements NationalityFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        NationalityFragmentFactory(AppComponent component, byte ignored) {
            this(component);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            // Casts to the fragment type before the null check, so null and wrong-type inputs fail
            // in the same two ways as in the message list factory.
            Objects.requireNonNull((NationalityFragment) instance);
            return new NationalityFragmentInjector(appComponent);
        }

        private NationalityFragmentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a fragment rather than an activity. Binding goes through DaggerFragment_MembersInjector, and the base
     * step sets only the view model factory, with none of the five base activity fields.
     */
    static final class NationalityFragmentInjector implements NationalityFragmentSubcomponent {
        private final NationalityFragmentInjector injector = this;
        private final AppComponent appComponent;

        NationalityFragmentInjector(AppComponent component) {
            this(component, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            NationalityFragment fragment = (NationalityFragment) instance;
            // Fragments bind through DaggerFragment_MembersInjector instead of the activity one, using the same
            // dispatcher built from the component's injector factories.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
            // A new presenter and a new KycUpdateRepository over the provided customer details API are
            // built on every inject call, so each fragment instance gets its own presenter. The
            // analytics tracker, mapper and string resources are whatever their providers return.
            app.ui.NationalityFragmentInjector.injectPresenter(fragment,
                    new NationalityPresenter(new KycUpdateRepository(appComponent.binding57Provider.get()),
                    appComponent.binding11Provider.get(), appComponent.kycUiMapperProvider.get(),
                    appComponent.binding15Provider.get()));
        }

        private NationalityFragmentInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Implements KycCloseFragmentBuilder; it has no state other than the component.
     */
    static final class KycCloseFragmentInjectorFactory implements KycCloseFragmentSubcomponentFactory {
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
    static final class KycCloseFragmentInjector implements KycCloseFragmentSubcomponent {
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
     * Accepts only a non-null DocPreviewActivity and returns a new DocPreviewInjector
     * bound to this component; the activity is used only for that check.
     */
    static final class DocPreviewActivityInjectorFactory implements DocPreviewActivitySubcomponentFactory {
        private final AppComponent appComponent;

        DocPreviewActivityInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object activity) {
            Objects.requireNonNull((DocPreviewActivity) activity);
            return new DocPreviewInjector(appComponent);
        }

        private DocPreviewActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Injector for DocPreviewActivity, whose factory closes the previous part: the five base members,
     * then a new presenter on each injection.
     */
    static final class DocPreviewInjector implements DocPreviewActivitySubcomponent {
        private final DocPreviewInjector docPreviewInjector = this;
        private final AppComponent appComponent;

        DocPreviewInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            DocPreviewActivity activity = (DocPreviewActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            DocPreviewActivityInjector.injectPresenter(activity, new DocPreviewPresenter());
        }

        private DocPreviewInjector(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Creates DisclaimerActivityInjector instances after the type and null check on the activity.
     */
    static final class DisclaimerActivityInjectorFactory implements DisclaimerActivitySubcomponentFactory {
        private final AppComponent appComponent;

        DisclaimerActivityInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object activity) {
            Objects.requireNonNull((DisclaimerActivity) activity);
            return new DisclaimerActivityInjector(appComponent);
        }

        private DisclaimerActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the five base activity fields and then the analytics tracker; like AddAmount, it skips
     * the view-model factory.
     */
    static final class DisclaimerActivityInjector implements DisclaimerActivitySubcomponent {

        private final DisclaimerActivityInjector self = this;
        private final AppComponent appComponent;

        DisclaimerActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object activity) {
            DisclaimerActivity instance = (DisclaimerActivity) activity;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory
                    .newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
            // The only screen-specific field here, set through DisclaimerActivityInjector
            // once the base fields are done.
            app.ui.DisclaimerActivityInjector.injectOmnitureService(instance, appComponent.binding11Provider.get());
        }

        private DisclaimerActivityInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    static final class FinancialSupportActivitySubcomponentFactoryImpl implements HotelEntryMarker {
        private final AppComponent appComponent;

        FinancialSupportActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((FinancialSupportActivity) instance);
            return new FinancialSupportActivitySubcomponentImpl(appComponent);
        }

        private FinancialSupportActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class FinancialSupportActivitySubcomponentImpl implements AndroidInjector {
        private final FinancialSupportActivitySubcomponentImpl financialSupportActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        FinancialSupportActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            FinancialSupportActivity activity = (FinancialSupportActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
        }

        private FinancialSupportActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Accepts only a non-null YourSituationActivity and returns a new injector holding the
   * component.
   */
  static final class YourSituationInjectorFactory implements YourSituationActivitySubcomponentFactory {
    private final AppComponent appComponent;

    private YourSituationInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
      Objects.requireNonNull((YourSituationActivity) instance);
      return new YourSituationInjector(appComponent);
    }
  }

  static final class YourSituationInjector implements AndroidInjector {
    private final YourSituationInjector self = this;

    private final AppComponent appComponent;

    private YourSituationInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      injectYourSituationActivity((YourSituationActivity) instance);
    }

    /**
     * Sets the shared base fields without a view-model factory, then one field of its own.
     */
    private YourSituationActivity injectYourSituationActivity(YourSituationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));

      BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());

      // The analytics tracker is the only screen-specific dependency and is fetched last, after every
      // shared field has been set.
      YourSituationActivityInjector.injectOmnitureService(instance, appComponent.binding11Provider.get());

      return instance;
    }
  }

  /**
   * Fragment factory; a non-PopularSearchesFragment or null instance fails before an injector is
   * made.
   */
  static final class PickerActivityInjectorFactory implements MikeEntryMarker {
    private final AppComponent appComponent;

    PickerActivityInjectorFactory(AppComponent appComponent, byte unused) {
      this(appComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((PickerActivity) instance);
      return new PickerActivityInjector(appComponent);
    }

    private PickerActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  static final class PickerActivityInjector implements AndroidInjector {
    private final PickerActivityInjector pickerActivityInjector = this;
    private final AppComponent appComponent;

    PickerActivityInjector(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    @Override
    public final void inject(Object instance) {
      PickerActivity activity = (PickerActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
    }

    private PickerActivityInjector(AppComponent appComponent, byte unused) {
      this.appComponent = appComponent;
    }
  }

    /**
     * Implements SupportOptionsActivityBuilder and stores only the component.
     */
    static final class SupportOptionsActivityInjectorFactory implements SupportOptionsActivitySubcomponentFactory {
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
    static final class SupportOptionsActivityInjector implements SupportOptionsActivitySubcomponent {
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
    static final class SupportOptionsFragmentInjectorFactory implements SupportOptionsFragmentSubcomponentFactory {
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
    static final class SupportOptionsFragmentInjector implements SupportOptionsFragmentSubcomponent {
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
     * Creates ConfirmRequestActivityInjector instances; the activity argument is only type- and
     * null-checked here.
     */
    static final class ConfirmRequestActivityInjectorFactory implements ConfirmRequestActivitySubcomponentFactory {
        private final AppComponent appComponent;

        ConfirmRequestActivityInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object activity) {
            Objects.requireNonNull((ConfirmRequestActivity) activity);
            return new ConfirmRequestActivityInjector(appComponent);
        }

        private ConfirmRequestActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * The same set of fields as the offset-link injector, plus the analytics tracker set through
     * ConfirmRequestActivityInjector as the final step.
     */
    static final class ConfirmRequestActivityInjector implements ConfirmRequestActivitySubcomponent {

        private final ConfirmRequestActivityInjector self = this;
        private final AppComponent appComponent;

        ConfirmRequestActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object activity) {
            ConfirmRequestActivity instance = (ConfirmRequestActivity) activity;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory
                    .newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            // The only screen-specific field for this activity; nothing is constructed for it, and
            // the tracker is taken from its provider as it stands.
            app.ui.ConfirmRequestActivityInjector.injectOmnitureService(instance, appComponent.binding11Provider.get());
        }

        private ConfirmRequestActivityInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Returns a RequestSubmittedActivityInjector after checking the instance's type.
   */
  static final class RequestSubmittedActivityInjectorFactory implements RequestSubmittedActivitySubcomponentFactory {
    private final AppComponent appComponent;

    RequestSubmittedActivityInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((RequestSubmittedActivity) instance);
      return new RequestSubmittedActivityInjector(appComponent);
    }
  }

  static final class RequestSubmittedActivityInjector implements RequestSubmittedActivitySubcomponent {
    private final RequestSubmittedActivityInjector requestSubmittedActivityInjector = this;

    private final AppComponent appComponent;

    RequestSubmittedActivityInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      RequestSubmittedActivity activity = (RequestSubmittedActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
      RequestSubmittedInjector.injectMembers(activity, appComponent.binding11Provider.get());
    }
  }

    static final class EverydayRoundupActivitySubcomponentFactoryImpl implements EverydayRoundupActivitySubcomponentFactory {
        private final AppComponent appComponent;

        EverydayRoundupActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((EverydayRoundupActivity) instance);
            return new EverydayRoundupActivitySubcomponentImpl(appComponent);
        }

        private EverydayRoundupActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class EverydayRoundupActivitySubcomponentImpl implements EverydayRoundupActivitySubcomponent {
        private final EverydayRoundupActivitySubcomponentImpl everydayRoundupActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        EverydayRoundupActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            EverydayRoundupActivity activity = (EverydayRoundupActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            EverydayRoundupActivityInjector.injectEverydayRoundUpHelper(activity, appComponent.binding43Provider.get());
            EverydayRoundupActivityInjector.injectCommunicator(activity, appComponent.serviceModuleBinding4Provider.get());
            EverydayRoundupActivityInjector.injectCardHelper(activity, appComponent.binding37Provider.get());
            EverydayRoundupActivityInjector.injectFeatureToggle(activity, appComponent.serviceModuleBinding1Provider.get());
        }

        private EverydayRoundupActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

  static final class CharityInfoMarkerFactory implements EchoEntryMarker {
    private final AppComponent appComponent;

    CharityInfoMarkerFactory(AppComponent appComponent, byte unused) {
      this(appComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((CharityInfoActivity) instance);
      return new CharityInfoActivityInjector(appComponent);
    }

    private CharityInfoMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  static final class CharityInfoActivityInjector implements AndroidInjector {
    private final CharityInfoActivityInjector charityInfoActivityInjector = this;
    private final AppComponent appComponent;

    CharityInfoActivityInjector(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    @Override
    public final void inject(Object instance) {
      CharityInfoActivity activity = (CharityInfoActivity) instance;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
      BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
      BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
      BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
      BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
      ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
    }

    private CharityInfoActivityInjector(AppComponent appComponent, byte unused) {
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
     * Implements TotalRoundupToCharityFragmentBuilder; it has no state beyond the component.
     */
    static final class TotalRoundupToCharityFragmentInjectorFactory implements TotalRoundupToCharityFragmentSubcomponentFactory {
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
    static final class TotalRoundupToCharityFragmentInjector implements TotalRoundupToCharityFragmentSubcomponent {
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

    /**
     * Checks that the argument is a non-null CharityFragment and returns a new
     * CharityFragmentInjector bound to this component.
     */
    static final class CharityFragmentInjectorFactory implements CharityFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        CharityFragmentInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object activity) {
            Objects.requireNonNull((CharityFragment) activity);
            return new CharityFragmentInjector(appComponent);
        }

        private CharityFragmentInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the android injector and the model factory; the fragment has no field of its own.
     */
    static final class CharityFragmentInjector implements CharityFragmentSubcomponent {

        private final CharityFragmentInjector self = this;
        private final AppComponent appComponent;

        CharityFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object activity) {
            CharityFragment fragment = (CharityFragment) activity;
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DispatchingAndroidInjector_Factory
                    .newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
        }

        private CharityFragmentInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Serves CharityListFragment. Any other object passed in fails at the cast with
     * ClassCastException.
     */
    static final class CharityListFragmentFactory implements CharityListFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        CharityListFragmentFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((CharityListFragment) delegate);
            return new CharityListFragmentInjector(appComponent);
        }

        private CharityListFragmentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a CharityListFragment with the same two steps as the AddressSearchFragment injector.
     */
    static final class CharityListFragmentInjector implements CharityListFragmentSubcomponent {
        private final CharityListFragmentInjector injector = this;
        private final AppComponent appComponent;

        CharityListFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        /**
         * Steps and order match the other fragment injectors; only the cast target differs.
         */
        @Override
        public final void inject(Object target) {
            CharityListFragment frag = (CharityListFragment)target;
            DaggerFragment_MembersInjector.injectAndroidInjector(frag, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(frag, appComponent.viewModelFactoryProvider.get());
        }

        private CharityListFragmentInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

  static final class CharityDetailFragmentMarkerFactory implements CharityDetailFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    private CharityDetailFragmentMarkerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
      Objects.requireNonNull((CharityDetailFragment) object);
      return new CharityDetailFragmentInjector(appComponent);
    }
  }

  /**
   * Charity detail fragment injector that sets only the base fragment member.
   */
  static final class CharityDetailFragmentInjector implements CharityDetailFragmentSubcomponent {
    private final AppComponent appComponent;

    private final CharityDetailFragmentInjector self = this;

    private CharityDetailFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object object) {
      CharityDetailFragment charityDetailFragment = (CharityDetailFragment) object;
      DaggerFragment_MembersInjector.injectAndroidInjector(charityDetailFragment, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(charityDetailFragment, appComponent.viewModelFactoryProvider.get());
    }
  }

    /**
     * Factory for the offset accounts screen.
     */
    static final class OffsetAccountsFactory implements OffsetAccountsActivitySubcomponentFactory {
        private final AppComponent appComponent;

        OffsetAccountsFactory(AppComponent component, byte ignored) {
            this(component);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((OffsetAccountsActivity) instance);
            return new OffsetAccountsInjector(appComponent);
        }

        private OffsetAccountsFactory(AppComponent component) {
            appComponent = component;
        }
    }

    /**
     * Sets only the base activity fields plus the view model factory. The same body appears in the
     * profile sub menu, rewards tooltip and change credit card injectors.
     */
    static final class OffsetAccountsInjector implements OffsetAccountsActivitySubcomponent {
        private final OffsetAccountsInjector injector = this;
        private final AppComponent appComponent;

        OffsetAccountsInjector(AppComponent component) {
            this(component, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            OffsetAccountsActivity activity = (OffsetAccountsActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
        }

        private OffsetAccountsInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Follows the same factory pattern, keyed on OffsetLinkConfirmActivity; a null or differently
     * typed argument fails before an injector is made.
     */
    static final class OffsetLinkConfirmInjectorFactory implements OffsetLinkConfirmActivitySubcomponentFactory {
        private final AppComponent appComponent;

        OffsetLinkConfirmInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object activity) {
            Objects.requireNonNull((OffsetLinkConfirmActivity) activity);
            return new OffsetLinkConfirmInjector(appComponent);
        }

        private OffsetLinkConfirmInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets only the shared base activity fields and the view-model factory;
     * OffsetLinkConfirmActivity receives no screen-specific fields from this injector.
     */
    static final class OffsetLinkConfirmInjector implements OffsetLinkConfirmActivitySubcomponent {

        private final OffsetLinkConfirmInjector self = this;
        private final AppComponent appComponent;

        OffsetLinkConfirmInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object activity) {
            OffsetLinkConfirmActivity instance = (OffsetLinkConfirmActivity) activity;
            // Must stay first so that it runs before the BaseActivityInjector calls, which is the
            // order every activity injector here keeps.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory
                    .newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // Each of these five base fields is a direct provider read with nothing constructed. A
            // new shared activity dependency would need a matching line in every activity injector
            // in this class.
            BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
            // Set after the base fields; the AddAmount and Disclaimer injectors leave this step
            // out.
            ViewModelFactoryInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
        }

        private OffsetLinkConfirmInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Factory for the web page fragment of WebContentActivity.
   */
  static final class WebViewFragmentFactory implements AndroidInjector.Factory {
    private final AppComponent appComponent;

    WebViewFragmentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((WebViewFragment) instance);
      return new WebViewFragmentMembers(appComponent);
    }
  }

  /**
   * Members class for the web page fragment: the android injector, the view model factory, then
   * the four web view base values, as the offer fragment gets them.
   */
  static final class WebViewFragmentMembers implements AndroidInjector {
    private final AppComponent appComponent;

    WebViewFragmentMembers(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      final WebViewFragment fragment_ = (WebViewFragment) instance;
      DaggerFragment_MembersInjector.injectAndroidInjector(
              fragment_, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(fragment_, appComponent.viewModelFactoryProvider.get());
      WebViewInjector.injectAccountHelper(fragment_, appComponent.serviceModuleBinding7Provider.get());
      WebViewInjector.injectCommunicator(fragment_, appComponent.serviceModuleBinding4Provider.get());
      WebViewInjector.injectDbClient(fragment_, appComponent.dataModuleBinding1Provider.get());
      WebViewInjector.injectRoundUpAccounts(fragment_, appComponent.binding43Provider.get());
    }
  }


  static final class StatementsFragmentInjectorFactory implements StatementsFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    StatementsFragmentInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((StatementsFragment) instance);
      return new StatementsFragmentInjector(appComponent);
    }
  }

  /**
   * Sets only the android injector and the BaseFragment view model factory; StatementsFragment gets
   * nothing of its own here.
   */
  static final class StatementsFragmentInjector implements StatementsFragmentSubcomponent {
    private final StatementsFragmentInjector statementsFragmentInjector = this;

    private final AppComponent appComponent;

    StatementsFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      StatementsFragment fragment = (StatementsFragment) instance;
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
    }
  }

    static final class ManageDirectDebitActivitySubcomponentFactoryImpl implements ManageDirectDebitActivitySubcomponentFactory {
        private final AppComponent appComponent;

        ManageDirectDebitActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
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

        @Override
        public final void inject(Object instance) {
            ManageDirectDebitActivity activity = (ManageDirectDebitActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
            // A new view model per injection, taking the account API, the API service, the network
            // precondition, then the ui and io schedulers.
            ManageDirectDebitInjector.injectViewModel(activity, new AccountDetailsPresenter(appComponent.dataModuleBinding1Provider.get(),
                    appComponent.networkModuleBinding1Provider.get(), appComponent.binding18Provider.get(),
                    appComponent.networkModuleBinding2Provider.get(), appComponent.networkModuleBinding3Provider.get()));
            ManageDirectDebitInjector.injectOmnitureService(activity, appComponent.binding11Provider.get());
        }

        private ManageDirectDebitActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    static final class EditDirectDebitActivitySubcomponentFactoryImpl implements EditDirectDebitActivitySubcomponentFactory {
        private final AppComponent appComponent;

        EditDirectDebitActivitySubcomponentFactoryImpl(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((EditDirectDebitActivity) instance);
            return new EditDirectDebitActivitySubcomponentImpl(appComponent);
        }

        private EditDirectDebitActivitySubcomponentFactoryImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class EditDirectDebitActivitySubcomponentImpl implements EditDirectDebitActivitySubcomponent {
        private final EditDirectDebitActivitySubcomponentImpl editDirectDebitActivitySubcomponentImpl = this;
        private final AppComponent appComponent;

        EditDirectDebitActivitySubcomponentImpl(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            EditDirectDebitActivity activity = (EditDirectDebitActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            EditDirectDebitInjector.injectOmnitureService(activity, appComponent.binding11Provider.get());
        }

        private EditDirectDebitActivitySubcomponentImpl(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Checks for a non-null DirectDebitConfirmationActivity, then returns a new
     * DirectDebitActivityInjector.
     */
    static final class DirectDebitActivityInjectorFactory implements DirectDebitConfirmationActivitySubcomponentFactory {
        private final AppComponent appComponent;

        DirectDebitActivityInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object activity) {
            Objects.requireNonNull((DirectDebitConfirmationActivity) activity);
            return new DirectDebitActivityInjector(appComponent);
        }

        private DirectDebitActivityInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Beyond the base fields and the model factory, it builds a direct-debit view model and sets
     * the analytics tracker.
     */
    static final class DirectDebitActivityInjector implements DirectDebitConfirmationActivitySubcomponent {

        private final DirectDebitActivityInjector self = this;
        private final AppComponent appComponent;

        DirectDebitActivityInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object activity) {
            DirectDebitConfirmationActivity instance = (DirectDebitConfirmationActivity) activity;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DispatchingAndroidInjector_Factory
                    .newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(instance, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(instance, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(instance, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(instance, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(instance, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            // The view model takes a new DirectDebitDependencies, whose only argument comes from
            // NetworkPaymentServiceFactory.provide(networkModule, serviceLocator()), then the network
            // precondition, then the observing and subscribing schedulers in that order.
            // serviceLocator() is called again on every injection.
            DirectDebitConfirmationInjector.injectDirectDebitViewModel(instance,
                    new DirectDebitViewModel(new DirectDebitDependencies(
                            NetworkPaymentServiceFactory.provide(appComponent.networkModule, appComponent.serviceLocator())),
                            appComponent.binding18Provider.get(),
                            appComponent.networkModuleBinding2Provider.get(),
                            appComponent.networkModuleBinding3Provider.get()));
            // Set after the view model, so both screen fields are in place once this method
            // returns.
            DirectDebitConfirmationInjector.injectOmnitureService(instance, appComponent.binding11Provider.get());
        }

        private DirectDebitActivityInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

    static final class AboutBreakCostsFactory implements AlfaEntryMarker {
        private final AppComponent appComponent;

        AboutBreakCostsFactory(AppComponent appComponent, byte unused) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((AboutBreakCostsActivity) instance);
            return new AboutBreakCostsInjector(appComponent);
        }

        private AboutBreakCostsFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    static final class AboutBreakCostsInjector implements AndroidInjector {
        private final AboutBreakCostsInjector aboutBreakCostsInjector = this;
        private final AppComponent appComponent;

        AboutBreakCostsInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            AboutBreakCostsActivity activity = (AboutBreakCostsActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
        }

        private AboutBreakCostsInjector(AppComponent appComponent, byte unused) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the change credit card activity.
     */
    static final class ChangeCreditCardFactory implements ChangeCreditCardActivitySubcomponentFactory {
        private final AppComponent appComponent;

        ChangeCreditCardFactory(AppComponent component, byte ignored) {
            this(component);
        }

        @Override
        public final AndroidInjector create(Object instance) {
            Objects.requireNonNull((ChangeCreditCardActivity) instance);
            return new ChangeCreditCardInjector(appComponent);
        }

        private ChangeCreditCardFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Sets the base activity fields and the view model factory, and nothing screen-specific.
     */
    static final class ChangeCreditCardInjector implements ChangeCreditCardActivitySubcomponent {
        private final ChangeCreditCardInjector injector = this;
        private final AppComponent appComponent;

        ChangeCreditCardInjector(AppComponent component) {
            this(component, (byte) 0);
        }

        @Override
        public final void inject(Object instance) {
            ChangeCreditCardActivity activity = (ChangeCreditCardActivity) instance;
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseActivityInjector.injectMDB(activity, appComponent.dataModuleBinding1Provider.get());
            BaseActivityInjector.injectNavigator(activity, appComponent.binding3Provider.get());
            BaseActivityInjector.injectPermissionHelper(activity, appComponent.binding2Provider.get());
            BaseActivityInjector.injectTokenManagementHelper(activity, appComponent.binding10Provider.get());
            BaseActivityInjector.injectSecurityTimer(activity, appComponent.binding12Provider.get());
            ViewModelFactoryInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
        }

        private ChangeCreditCardInjector(AppComponent appComponent, byte ignored) {
            this.appComponent = appComponent;
        }
    }

    /**
     * This factory serves CardSelectionFragment. Any other type fails at the
     * cast.
     */
    static final class CardSelectionFragmentFactory implements CardSelectionFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        CardSelectionFragmentFactory(AppComponent appComponent, byte b) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object delegate) {
            Objects.requireNonNull((CardSelectionFragment) delegate);
            return new CardSelectionFragmentInjector(appComponent);
        }

        private CardSelectionFragmentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Fills a CardSelectionFragment the same way as the other fragment injectors: the shared first
     * step, then only the view-model factory.
     */
    static final class CardSelectionFragmentInjector implements CardSelectionFragmentSubcomponent {
        private final CardSelectionFragmentInjector injector = this;
        private final AppComponent appComponent;

        CardSelectionFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte)0);
        }

        @Override
        public final void inject(Object target) {
            CardSelectionFragment frag = (CardSelectionFragment)target;
            DaggerFragment_MembersInjector.injectAndroidInjector(frag, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            BaseFragmentInjector.injectViewModelFactory(frag, appComponent.viewModelFactoryProvider.get());
        }

        private CardSelectionFragmentInjector(AppComponent appComponent, byte b) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Checks that the argument is a non-null OOSwitchFragment and returns a new
     * OOSwitchFragmentInjector bound to this component.
     */
    static final class OOSwitchFragmentInjectorFactory implements OOSwitchSelectCardFragmentSubcomponentFactory {
        private final AppComponent appComponent;

        OOSwitchFragmentInjectorFactory(AppComponent appComponent, byte callCounter) {
            this(appComponent);
        }

        @Override
        public final AndroidInjector create(Object activity) {
            Objects.requireNonNull((OOSwitchSelectCardFragment) activity);
            return new OOSwitchFragmentInjector(appComponent);
        }

        private OOSwitchFragmentInjectorFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * The smallest injector in this class: after the android injector it sets only the base fragment model
     * factory.
     */
    static final class OOSwitchFragmentInjector implements OOSwitchSelectCardFragmentSubcomponent {

        private final OOSwitchFragmentInjector self = this;
        private final AppComponent appComponent;

        OOSwitchFragmentInjector(AppComponent appComponent) {
            this(appComponent, (byte) 0);
        }

        @Override
        public final void inject(Object activity) {
            OOSwitchSelectCardFragment fragment = (OOSwitchSelectCardFragment) activity;
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DispatchingAndroidInjector_Factory
                    .newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
            // The model factory is the single field this fragment receives, so every other
            // fragment field is left for code outside this injector to set.
            BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
        }

        private OOSwitchFragmentInjector(AppComponent appComponent, byte callCounter) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Returns an OoSwitchFragmentInjector after checking the instance's type.
   */
  static final class OoSwitchFragmentInjectorFactory implements OoSwitchFragmentSubcomponentFactory {
    private final AppComponent appComponent;

    OoSwitchFragmentInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OoSwitchFragment) instance);
      return new OoSwitchFragmentInjector(appComponent);
    }
  }

  /**
   * Like StatementsFragmentInjector, sets only the android injector and the BaseFragment view model
   * factory.
   */
  static final class OoSwitchFragmentInjector implements OoSwitchFragmentSubcomponent {
    private final OoSwitchFragmentInjector ooSwitchFragmentInjector = this;

    private final AppComponent appComponent;

    OoSwitchFragmentInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
      OoSwitchFragment fragment = (OoSwitchFragment) instance;
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
    }
  }

  static final class OoSwitchReasonFragmentInjectorFactory implements OscarEntryMarker {
    private final AppComponent appComponent;

    OoSwitchReasonFragmentInjectorFactory(AppComponent appComponent, byte unused) {
      this(appComponent);
    }

    @Override
    public final AndroidInjector create(Object instance) {
      Objects.requireNonNull((OoSwitchReasonFragment) instance);
      return new OoSwitchReasonFragmentInjector(appComponent);
    }

    private OoSwitchReasonFragmentInjectorFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  static final class OoSwitchReasonFragmentInjector implements AndroidInjector {
    private final OoSwitchReasonFragmentInjector ooSwitchReasonFragmentInjector = this;
    private final AppComponent appComponent;

    OoSwitchReasonFragmentInjector(AppComponent appComponent) {
      this(appComponent, (byte) 0);
    }

    @Override
    public final void inject(Object instance) {
      OoSwitchReasonFragment fragment = (OoSwitchReasonFragment) instance;
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
          DispatchingAndroidInjector_Factory.newInstance(appComponent.injectorFactories(), Collections.emptyMap()));
      BaseFragmentInjector.injectViewModelFactory(fragment, appComponent.viewModelFactoryProvider.get());
    }

    private OoSwitchReasonFragmentInjector(AppComponent appComponent, byte unused) {
      this.appComponent = appComponent;
    }
  }
}
