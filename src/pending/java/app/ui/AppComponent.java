/*
 * Gathers the objects an Android application needs, each held in a Yr-typed field, and hands a few
 * of them to the application instance. The fields run from string resources, secure preferences
 * and networking, through session, account, payment, card, wallet, card tracker and digital card
 * types, to the view models of each screen. onMessageChannelReady is the only working method. It
 * casts its argument to INGApplication and passes it to Wh.ICustomTabsCallback with a value built
 * by Wk.extraCallback. It then injects five dependencies, each read from a field by get(). The
 * fields are the state shared between construction and that method, so they must be assigned
 * before it is called.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.di.module.AppModule;
import au.com.dorvevik.android.di.module.DataModule;
import au.com.dorvevik.android.di.module.NetworkModule;
import au.com.dorvevik.android.di.module.ServiceModule;
import au.com.dorvevik.android.di.module.WalletModule;
import au.com.dorvevik.android.features.account.accountclosure.reason.ConverterFromAccountToDetails;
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
import au.com.dorvevik.android.features.payment.biller.BillerViewModel;
import au.com.dorvevik.android.features.payment.bpay.BPayViewModel;
import au.com.dorvevik.android.features.payment.payanyone.PayAnyoneViewModel;
import au.com.dorvevik.android.features.payment.payee.PayeeViewModel;
import au.com.dorvevik.android.features.payment.scheduledpaymet.ScheduledPaymentViewModel;
import au.com.dorvevik.android.features.payment.transfer.TransferViewModel;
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

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.ui.Wh;
import app.ui.Wk;
import app.ui.Yr;
import app.ui.afc;
import app.ui.iB;

/**
 * Declared final, so no subclass can add or override members, and onMessageChannelReady overrides
 * a method declared by AppComponent2. Fields without the private modifier are package-private and
 * can be read by other classes in app.ui, so renaming or narrowing them can break code outside
 * this file. Private fields are reached only from inside this class.
 */
public final class AppComponent implements AppComponent2 {
    /**
     * Always refers to this same object: it is final and initialised at its declaration, so it is
     * set as part of construction and never changes afterwards.
     */
    private final AppComponent appComponent = this;

    /**
     * Final with no initialiser, so Java requires it to be assigned exactly once while the object
     * is constructed and forbids any later reassignment.
     */
    final AppModule appModule;

    /**
     * Of the eight module arguments the constructor takes, only AppModule and NetworkModule have
     * fields in this class; DataModule, ServiceModule, WalletModule and the three data modules
     * have none here.
     */
    final NetworkModule networkModule;

    /**
     * Like every Yr field here without an initialiser, this starts as null and holds nothing until
     * it is assigned; calling get() on it before then throws NullPointerException.
     */
    private Yr<StringResources> stringResourcesProvider;

    private Yr<SecurePreferences> securePreferencesProvider;

    private Yr<ApiService> apiServiceProvider;

    private Yr<ApiHolder> apiHolderProvider;

    private Yr<IntentProvider> intentProvider;

    private Yr<MessageHtmlHelper> messageHtmlHelperProvider;

    /**
     * From here most feature types come in a repository and service pair, each with its own Yr
     * field, for example LoginRepository with LoginService, or PayeeRepository with PayeeService.
     */
    private Yr<AnrWatchdog> anrWatchdogProvider;
    private Yr<SessionManager> sessionManagerProvider;
    private Yr<SessionStore> sessionStoreProvider;
    private Yr<DeviceInfo> deviceInfoProvider;
    private Yr<DeviceIdStore> deviceIdStoreProvider;
    private Yr<ErrorHandler> errorHandlerProvider;
    private Yr<ErrorReporter> errorReporterProvider;
    private Yr<LoginRepository> loginRepositoryProvider;
    private Yr<LoginService> loginServiceProvider;
    private Yr<LogoutHandler> logoutHandlerProvider;
    private Yr<LogoutService> logoutServiceProvider;
    private Yr<AccountRepository> accountRepositoryProvider;
    private Yr<AccountService> accountServiceProvider;
    private Yr<AccountCache> accountCacheProvider;
    private Yr<AccountListRepository> accountListRepositoryProvider;
    private Yr<AccountDetailsRepository> accountDetailsRepositoryProvider;
    private Yr<AccountDetailsService> accountDetailsServiceProvider;
    private Yr<TransactionRepository> transactionRepositoryProvider;
    private Yr<TransactionService> transactionServiceProvider;
    private Yr<TransactionCache> transactionCacheProvider;
    private Yr<PendingTransactionRepository> pendingTransactionRepositoryProvider;
    private Yr<StatementRepository> statementRepositoryProvider;
    private Yr<StatementService> statementServiceProvider;
    private Yr<DocumentRepository> documentRepositoryProvider;
    private Yr<DocumentService> documentServiceProvider;
    private Yr<NotificationRepository> notificationRepositoryProvider;
    private Yr<NotificationService> notificationServiceProvider;
    private Yr<PushTokenRepository> pushTokenRepositoryProvider;
    private Yr<PushTokenService> pushTokenServiceProvider;
    private Yr<MessageRepository> messageRepositoryProvider;
    private Yr<MessageService> messageServiceProvider;
    private Yr<ProfileRepository> profileRepositoryProvider;
    private Yr<ProfileService> profileServiceProvider;
    private Yr<ContactDetailsRepository> contactDetailsRepositoryProvider;
    private Yr<ContactDetailsService> contactDetailsServiceProvider;
    private Yr<AddressRepository> addressRepositoryProvider;
    private Yr<AddressService> addressServiceProvider;
    private Yr<PayeeRepository> payeeRepositoryProvider;
    private Yr<PayeeService> payeeServiceProvider;
    private Yr<BillerRepository> billerRepositoryProvider;
    private Yr<BillerService> billerServiceProvider;
    private Yr<PaymentRepository> paymentRepositoryProvider;
    private Yr<PaymentService> paymentServiceProvider;
    private Yr<TransferRepository> transferRepositoryProvider;
    private Yr<TransferService> transferServiceProvider;
    private Yr<ScheduledPaymentRepository> scheduledPaymentRepositoryProvider;
    private Yr<ScheduledPaymentService> scheduledPaymentServiceProvider;
    private Yr<BPayRepository> bPayRepositoryProvider;
    private Yr<BPayService> bPayServiceProvider;
    private Yr<PayAnyoneRepository> payAnyoneRepositoryProvider;
    private Yr<PayAnyoneService> payAnyoneServiceProvider;
    private Yr<CardRepository> cardRepositoryProvider;
    private Yr<CardService> cardServiceProvider;
    private Yr<CardActivationRepository> cardActivationRepositoryProvider;
    private Yr<CardActivationService> cardActivationServiceProvider;
    private Yr<PinRepository> pinRepositoryProvider;
    private Yr<PinService> pinServiceProvider;
    private Yr<LimitRepository> limitRepositoryProvider;
    private Yr<LimitService> limitServiceProvider;
    private Yr<OfferRepository> offerRepositoryProvider;
    private Yr<OfferService> offerServiceProvider;
    private Yr<GoalRepository> goalRepositoryProvider;
    private Yr<GoalService> goalServiceProvider;
    private Yr<SavingsRepository> savingsRepositoryProvider;
    private Yr<SavingsService> savingsServiceProvider;
    private Yr<InterestRepository> interestRepositoryProvider;
    private Yr<InterestService> interestServiceProvider;
    private Yr<MortgageRepository> mortgageRepositoryProvider;
    private Yr<MortgageService> mortgageServiceProvider;
    private Yr<LoanRepository> loanRepositoryProvider;
    private Yr<LoanService> loanServiceProvider;
    private Yr<SuperannuationRepository> superannuationRepositoryProvider;
    private Yr<SuperannuationService> superannuationServiceProvider;
    private Yr<InsuranceRepository> insuranceRepositoryProvider;
    private Yr<InsuranceService> insuranceServiceProvider;
    private Yr<TermDepositRepository> termDepositRepositoryProvider;
    private Yr<TermDepositService> termDepositServiceProvider;
    private Yr<SharesRepository> sharesRepositoryProvider;
    private Yr<SharesService> sharesServiceProvider;
    private Yr<TaxRepository> taxRepositoryProvider;
    private Yr<TaxService> taxServiceProvider;
    private Yr<KycRepository> kycRepositoryProvider;
    private Yr<KycService> kycServiceProvider;
    private Yr<CountryRepository> countryRepositoryProvider;
    private Yr<CountryService> countryServiceProvider;
    private Yr<ConsentRepository> consentRepositoryProvider;
    private Yr<ConsentService> consentServiceProvider;
    private Yr<PreferencesRepository> preferencesRepositoryProvider;
    private Yr<PreferencesService> preferencesServiceProvider;
    private Yr<AlertRepository> alertRepositoryProvider;
    private Yr<AlertService> alertServiceProvider;
    private Yr<FeedbackRepository> feedbackRepositoryProvider;
    private Yr<FeedbackService> feedbackServiceProvider;
    private Yr<DisputeRepository> disputeRepositoryProvider;
    private Yr<DisputeService> disputeServiceProvider;
    private Yr<TravelNoticeRepository> travelNoticeRepositoryProvider;
    private Yr<TravelNoticeService> travelNoticeServiceProvider;
    private Yr<ReceiptRepository> receiptRepositoryProvider;
    private Yr<ReceiptService> receiptServiceProvider;
    private Yr<RewardRepository> rewardRepositoryProvider;
    private Yr<RewardService> rewardServiceProvider;
    private Yr<CashbackRepository> cashbackRepositoryProvider;
    private Yr<CashbackService> cashbackServiceProvider;
    private Yr<RoundupRepository> roundupRepositoryProvider;
    private Yr<RoundupService> roundupServiceProvider;
    private Yr<DirectDebitRepository> directDebitRepositoryProvider;
    private Yr<DirectDebitService> directDebitServiceProvider;
    private Yr<RecurringPaymentRepository> recurringPaymentRepositoryProvider;
    private Yr<RecurringPaymentService> recurringPaymentServiceProvider;
    private Yr<ExchangeRateRepository> exchangeRateRepositoryProvider;
    private Yr<ExchangeRateService> exchangeRateServiceProvider;
    private Yr<ChatRepository> chatRepositoryProvider;
    private Yr<ChatService> chatServiceProvider;
    private Yr<BranchLocatorRepository> branchLocatorRepositoryProvider;
    private Yr<BranchLocatorService> branchLocatorServiceProvider;
    private Yr<AtmLocatorRepository> atmLocatorRepositoryProvider;
    private Yr<AtmLocatorService> atmLocatorServiceProvider;
    private Yr<ContentRepository> contentRepositoryProvider;
    private Yr<ContentService> contentServiceProvider;
    private Yr<BannerRepository> bannerRepositoryProvider;
    private Yr<BannerService> bannerServiceProvider;
    private Yr<InboxRepository> inboxRepositoryProvider;
    private Yr<InboxService> inboxServiceProvider;
    private Yr<SecurityQuestionRepository> securityQuestionRepositoryProvider;
    private Yr<SecurityQuestionService> securityQuestionServiceProvider;
    private Yr<PasswordRepository> passwordRepositoryProvider;
    private Yr<PasswordService> passwordServiceProvider;
    private Yr<BiometricRepository> biometricRepositoryProvider;
    private Yr<BiometricService> biometricServiceProvider;
    private Yr<DeviceRegistrationRepository> deviceRegistrationRepositoryProvider;
    private Yr<DeviceRegistrationService> deviceRegistrationServiceProvider;
    private Yr<OtpRepository> otpRepositoryProvider;
    private Yr<OtpService> otpServiceProvider;
    private Yr<AccessCodeRepository> accessCodeRepositoryProvider;
    private Yr<AccessCodeService> accessCodeServiceProvider;
    private Yr<AccountOpeningRepository> accountOpeningRepositoryProvider;
    private Yr<AccountOpeningService> accountOpeningServiceProvider;
    private Yr<AccountClosureRepository> accountClosureRepositoryProvider;
    private Yr<AccountClosureService> accountClosureServiceProvider;
    private Yr<NicknameRepository> nicknameRepositoryProvider;
    private Yr<NicknameService> nicknameServiceProvider;
    private Yr<StatementPreferenceRepository> statementPreferenceRepositoryProvider;
    private Yr<StatementPreferenceService> statementPreferenceServiceProvider;
    private Yr<EStatementRepository> eStatementRepositoryProvider;
    private Yr<EStatementService> eStatementServiceProvider;
    private Yr<SpendingRepository> spendingRepositoryProvider;
    private Yr<SpendingService> spendingServiceProvider;
    private Yr<BudgetRepository> budgetRepositoryProvider;
    private Yr<BudgetService> budgetServiceProvider;
    private Yr<CategoryRepository> categoryRepositoryProvider;
    private Yr<CategoryService> categoryServiceProvider;
    private Yr<MerchantRepository> merchantRepositoryProvider;
    private Yr<MerchantService> merchantServiceProvider;
    private Yr<WalletRepository> walletRepositoryProvider;
    private Yr<WalletService> walletServiceProvider;
    private Yr<TokenRepository> tokenRepositoryProvider;
    private Yr<TokenService> tokenServiceProvider;
    private Yr<ProvisioningRepository> provisioningRepositoryProvider;
    private Yr<ProvisioningService> provisioningServiceProvider;
    private Yr<INGApplication> applicationProvider;
    private Yr<Context> contextProvider;
    /**
     * Read by onMessageChannelReady, which hands the AccountApi from get() to the application;
     * being package-private, it is also reachable from other app.ui classes.
     */
    Yr<AccountApi> accountApi;
    /**
     * Read first among the five fields that onMessageChannelReady injects into the application, so
     * a failure here stops all five injections.
     */
    Yr<FeaturesToggle> featuresToggle;
    /**
     * Private, yet still read by onMessageChannelReady because that method is in the same class;
     * its FileStorage is the one given to the application.
     */
    private Yr<FileStorage> fileStorage;
    /**
     * Holds the SslConfig that onMessageChannelReady passes to
     * INGApplicationInjector.injectSslConfig, fourth in the order of injections.
     */
    Yr<SslConfig> defaultSslConfig;
    /**
     * Last of the five fields read by onMessageChannelReady; its SignOnHelper is injected only
     * after all the others have succeeded.
     */
    Yr<SignOnHelper> signOnHelper;
    Yr<AnalyticsTracker> analyticsTrackerProvider;
    Yr<RemoteConfig> remoteConfigProvider;
    Yr<CrashReporter> crashReporterProvider;
    Yr<AuthInterceptor> authInterceptorProvider;
    Yr<HeaderInterceptor> headerInterceptorProvider;
    private Yr<AppLifecycleObserver> appLifecycleObserverProvider;
    private Yr<CookieStore> cookieStoreProvider;
    private Yr<AccountStatusChecker> accountStatusCheckerProvider;
    private Yr<BackgroundExecutor> backgroundExecutorProvider;
    private Yr<AppSession> appSessionProvider;
    Yr<AutoLogoutManager> autoLogoutManagerProvider;
    private Yr<PrefsHolder> prefsHolderProvider;
    private Yr<Migrator> migratorProvider;
    Yr<TokenManagementHelper> tokenManagementHelperProvider;
    Yr<EventStore> eventStoreProvider;
    Yr<PortfolioRepository> portfolioRepositoryProvider;
    Yr<NetworkClient> networkClientProvider;
    private Yr<PinningConfig> pinningConfigProvider;
    private Yr<CountriesUseCase> countriesUseCaseProvider;
    Yr<AddressSearchService> addressSearchServiceProvider;
    private Yr<EligibleAccountManager> eligibleAccountManagerProvider;
    private Yr<CountDownTimerFactory> countDownTimerFactoryProvider;
    private Yr<InducementSession> inducementSessionProvider;
    Yr<MerchantViewState> merchantViewStateProvider;
    /**
     * Shares its type with secondaryApiGatewayProvider, so the compiler cannot catch the two being
     * swapped; code that needs a particular gateway must pick the field by name.
     */
    Yr<ApiGateway> primaryApiGatewayProvider;
    Yr<ApiGateway> secondaryApiGatewayProvider;
    private Yr<LocationTracker> locationTrackerProvider;
    private Yr<AccountSummaryMapper> accountSummaryMapperProvider;
    private Yr<AccountDetailsMapper> accountDetailsMapperProvider;
    Yr<PortfolioCache> portfolioCacheProvider;
    private Yr<TransactionMapper> transactionMapperProvider;
    private Yr<TransactionFilter> transactionFilterProvider;
    private Yr<PendingTransactionMapper> pendingTransactionMapperProvider;
    private Yr<DateFormatter> dateFormatterProvider;
    private Yr<BillerViewModel> billerViewModelProvider;
    private Yr<BPayViewModel> bPayViewModelProvider;
    private Yr<AccountsViewModel> accountsViewModelProvider;
    private Yr<AccountDetailsViewModel> accountDetailsViewModelProvider;
    private Yr<AccountClosureViewModel> accountClosureViewModelProvider;
    private Yr<AccountOpeningViewModel> accountOpeningViewModelProvider;
    private Yr<CardsViewModel> cardsViewModelProvider;
    private Yr<CardOptionsViewModel> cardOptionsViewModelProvider;
    private Yr<CardActivationViewModel> cardActivationViewModelProvider;
    private Yr<StatementsViewModel> statementsViewModelProvider;
    private Yr<InboxViewModel> inboxViewModelProvider;
    private Yr<MessageViewModel> messageViewModelProvider;
    private Yr<DocumentsViewModel> documentsViewModelProvider;
    private Yr<ProfileViewModel> profileViewModelProvider;
    private Yr<PayAnyoneViewModel> payAnyoneViewModelProvider;
    private Yr<PayeeViewModel> payeeViewModelProvider;
    private Yr<PaymentReceiptViewModel> paymentReceiptViewModelProvider;
    private Yr<PaymentConfirmationViewModel> paymentConfirmationViewModelProvider;
    private Yr<ScheduledPaymentViewModel> scheduledPaymentViewModelProvider;
    private Yr<PaymentLimitsViewModel> paymentLimitsViewModelProvider;
    private Yr<SettingsViewModel> settingsViewModelProvider;
    private Yr<SecuritySettingsViewModel> securitySettingsViewModelProvider;
    private Yr<TransactionsViewModel> transactionsViewModelProvider;
    private Yr<TransactionDetailsViewModel> transactionDetailsViewModelProvider;
    private Yr<TransferViewModel> transferViewModelProvider;
    private Yr<LoginViewModel> loginViewModelProvider;
    private Yr<AutoLogoutViewModel> autoLogoutViewModelProvider;
    private Yr<RegistrationViewModel> registrationViewModelProvider;
    private Yr<OfferViewModel> offerViewModelProvider;
    private Yr<OfferApplicationsViewModel> offerApplicationsViewModelProvider;
    private Yr<FeatureToggleViewModel> featureToggleViewModelProvider;
    private Yr<RoundupViewModel> roundupViewModelProvider;
    private Yr<PortfolioViewModel> portfolioViewModelProvider;
    private Yr<MorePresentationViewModel> morePresentationViewModelProvider;
    private Yr<AddressSearchViewModel> addressSearchViewModelProvider;
    private Yr<NameBoostCardViewModel> nameBoostCardViewModelProvider;
    private Yr<SavingsGoalViewModel> savingsGoalViewModelProvider;
    private Yr<SpendingViewModel> spendingViewModelProvider;
    private Yr<BudgetViewModel> budgetViewModelProvider;
    /**
     * Package-private, unlike the view model fields just above it, which are all private, so other
     * app.ui classes can read this one.
     */
    Yr<ViewModelFactory> viewModelFactoryProvider;
    /**
     * The type arguments take an afc wrapping an APIResponse of APIGetUCIModel to a DataResult of
     * UCIModel; the wallet mappers on the next three lines follow the same afc and APIResponse
     * input shape.
     */
    private Yr<ResponseMapper<afc<APIResponse<APIGetUCIModel>>, DataResult<UCIModel>>> uciModelMapperProvider;
    private Yr<ResponseMapper<afc<APIResponse<APIResendOtpModel>>, DataResult<OtpDetails>>> otpDetailsMapperProvider;
    /**
     * Unlike the two mappers above, its result type carries a plain String rather than a domain
     * model type.
     */
    private Yr<ResponseMapper<afc<APIResponse<APIOpc>>, DataResult<String>>> opcMapperProvider;
    /**
     * Both sides use EmptyResponse, wrapped in afc and APIResponse on the input side and in
     * DataResult on the output side.
     */
    private Yr<ResponseMapper<afc<APIResponse<EmptyResponse>>, DataResult<EmptyResponse>>> emptyResponseMapperProvider;
    private Yr<WalletApi> walletApiProvider;
    private Yr<WalletDataSource> walletDataSourceProvider;
    private Yr<WalletTokenStore> walletTokenStoreProvider;
    private Yr<WalletProvisioner> walletProvisionerProvider;
    private Yr<WalletEligibilityChecker> walletEligibilityCheckerProvider;
    /**
     * Unlike the wallet fields around it, this one is package-private, so other app.ui classes can
     * read the WalletManager, while WalletApi, WalletDataSource and the rest stay private.
     */
    Yr<WalletManager> walletManagerProvider;
    private Yr<WalletCardMapper> walletCardMapperProvider;
    private Yr<WalletAnalytics> walletAnalyticsProvider;
    private Yr<CardTrackerApi> cardTrackerApiProvider;
    private Yr<CardTrackerRepository> cardTrackerRepositoryProvider;
    /**
     * Its type maps one wrapped GetMerchantDataResponse to a DataResult holding a List of
     * MerchantDetail, so a single response stands for many merchant entries, or an empty list.
     */
    private Yr<ResponseMapper<afc<APIResponse<GetMerchantDataResponse>>, DataResult<List<MerchantDetail>>>> merchantDetailsMapperProvider;
    /**
     * Package-private, while the card tracker API, repository and mapper fields next to it are
     * private, so only this use case field is visible to other app.ui classes.
     */
    Yr<CardTrackerUseCase> cardTrackerUseCaseProvider;
    private Yr<CardTrackerViewModel> cardTrackerViewModelProvider;
    private Yr<MerchantDetailViewModel> merchantDetailViewModelProvider;
    private Yr<CardDetailsApi> cardDetailsApiProvider;
    private Yr<CardDetailsRepository> cardDetailsRepositoryProvider;
    Yr<SecureKeyStore> secureKeyStoreProvider;
    /**
     * The digital card mappers take afc around the response type directly, with no APIResponse
     * layer, unlike the wallet and card tracker mappers above, so the two groups' types are not
     * interchangeable.
     */
    private Yr<ResponseMapper<afc<SendOtpResponse>, DataResult<String>>> sendOtpMapperProvider;
    private Yr<ResponseMapper<afc<AuthenticateOtpResponse>, DataResult<String>>> authenticateOtpMapperProvider;
    /**
     * Shares its input type, afc of GetCardDetailsResponse, with the next field, so one card
     * details response can be mapped to CardDetails here or to MultifactorAuthentication there.
     */
    private Yr<ResponseMapper<afc<GetCardDetailsResponse>, DataResult<CardDetails>>> cardDetailsMapperProvider;
    private Yr<ResponseMapper<afc<GetCardDetailsResponse>, DataResult<MultifactorAuthentication>>> multifactorAuthenticationMapperProvider;
    private Yr<CardDetailsUseCase> cardDetailsUseCaseProvider;
    private Yr<SendOtpUseCase> sendOtpUseCaseProvider;
    private Yr<AuthenticateOtpUseCase> authenticateOtpUseCaseProvider;
    private Yr<DigitalCardViewModel> digitalCardViewModelProvider;
    private Yr<OtpEntryViewModel> otpEntryViewModelProvider;
    private Yr<CardRevealViewModel> cardRevealViewModelProvider;
    private Yr<CardNumberFormatter> cardNumberFormatterProvider;
    private Yr<CardImageLoader> cardImageLoaderProvider;
    /**
     * Keys are Class objects for subtypes of iB, and each value is a Yr of iB. A Map holds at most
     * one value per key, so a second entry for the same class replaces the first.
     */
    private Yr<Map<Class<? extends iB>, Yr<iB>>> viewModelMapProvider;
    Yr<NavigationRouter> navigationRouterProvider;
    Yr<ConnectivityMonitor> connectivityMonitorProvider;
    Yr<TimeSource> timeSourceProvider;
    Yr<ImageLoader> imageLoaderProvider;
    Yr<OfferHelper> offerHelperProvider;
    private Yr<OfferApi> offerApiProvider;
    private Yr<OfferEligibilityChecker> offerEligibilityCheckerProvider;
    private Yr<KycStepResolver> kycStepResolverProvider;
    Yr<KycNavigator> kycNavigatorProvider;
    Yr<KycUiMapper> kycUiMapperProvider;
    Yr<MainThreadExecutor> mainThreadExecutorProvider;
    private Yr<SignOnRepository> signOnRepositoryProvider;
    Yr<SignOnService> signOnServiceProvider;
    private Yr<SessionTokenStore> sessionTokenStoreProvider;
    Yr<SessionTimeoutManager> sessionTimeoutManagerProvider;
    Yr<PortfolioService> portfolioServiceProvider;
    Yr<LinkHandler> linkHandlerProvider;
    Yr<AccountFormatter> accountFormatterProvider;
    Yr<CardFormatter> cardFormatterProvider;
    /**
     * Last field declared; package-private, with its type ConverterFromAccountToDetails imported
     * from the account closure reason package.
     */
    Yr<ConverterFromAccountToDetails> converterFromAccountToDetailsProvider;

    /**
     * Runs in a fixed order: the Wh call first, then the five INGApplicationInjector calls. Each
     * get() runs at call time, so the values given to the application are whatever the fields
     * yield at that moment.
     */
    @Override
    public final void onMessageChannelReady(final Object obj) {
        // Throws ClassCastException if the argument has any other type; a null argument passes the
        // cast and reaches the next call as null.
        INGApplication iNGApplication = (INGApplication) obj;
        // The second argument to Wk.extraCallback is Collections.emptyMap(), an immutable empty
        // map. This call finishes before any dependency field below is read.
        Wh.ICustomTabsCallback(iNGApplication, Wk.extraCallback(injectorFactoriesByClass(), Collections.emptyMap()));
        // Each of these five lines calls get() on a field; if that field is still null,
        // NullPointerException is thrown before the matching injection runs.
        INGApplicationInjector.injectFeaturesToggle(iNGApplication, featuresToggle.get());
        INGApplicationInjector.injectAccountApi(iNGApplication, accountApi.get());
        INGApplicationInjector.injectFileStorage(iNGApplication, fileStorage.get());
        INGApplicationInjector.injectSslConfig(iNGApplication, defaultSslConfig.get());
        // If any earlier line throws, this injection never runs, leaving the application with only
        // the dependencies injected up to that point.
        INGApplicationInjector.injectSignOnHelper(iNGApplication, signOnHelper.get());
    }

    // Delegates to the full constructor; the byte parameter only gives this constructor its own signature.
    AppComponent(AppModule appModule, DataModule dataModule, NetworkModule networkModule, ServiceModule serviceModule, WalletModule walletModule, WalletDataModule walletDataModule, CardTrackerDataModule cardTrackerDataModule, CardDetailsDataModule cardDetailsDataModule, INGApplication application, byte accessMarker) {
        // The nine arguments keep their order. Because this(...) must be the first statement in a
        // Java constructor, no code here can run before the delegated constructor finishes.
        this(appModule, dataModule, networkModule, serviceModule, walletModule, walletDataModule, cardTrackerDataModule, cardDetailsDataModule, application);
    }
}
