/*
 * Collects the request paths the app uses for its server calls as named string constants, so
 * callers refer to a name instead of repeating a path. Nearly all values are relative paths that
 * begin with a slash and carry no scheme or host, so whatever sends a request has to put a base
 * address in front of them. A few values are complete addresses, static web pages or files
 * instead. Most service paths share one shape: /api, a service name, /Service, that name plus
 * Service.svc, /json, the name again, and a final operation segment. Others use a
 * /SomethingService/v1/ prefix or a short REST-style path. The interface holds no methods and no
 * state.
 */
package au.com.dorvevik.android.data.model;

/**
 * Every field of an interface is implicitly public, static and final, and each initializer here is
 * a string literal or a concatenation of literals, so every value is a compile-time constant. Java
 * copies such constants into each class that reads them when that class is compiled. After
 * changing a value here, every class that uses it must be recompiled, or it keeps the old string.
 */
public interface IHTTPRequestURL {

    /**
     * Short path with no .svc or /json segment. The inbound offers path further down,
     * CONST_URL_DG_REQUEST_INBOUND_OFFERS, is a separate constant in the .svc/json form, and
     * nothing here chooses between the two.
     */
    String CONST_URL_REQUEST_OFFERS_MICROSERVICE = "/api/customer-offers/inbound";

    String CONST_URL_REQUEST_POST_COUNTRIES_FEC = "/api/GetCountries/Service/GetCountriesService.svc/json/GetCountries/getCountries";

    /**
     * Portfolio summary path in the short form. CONST_URL_REQUEST_UPDATED_PORTFOLIO holds the
     * .svc/json form, and editing one does not touch the other.
     */
    String CONST_URL_REQUEST_UPDATED_PORTFOLIO_MICROSERVICES = "/api/portfoliosummary/portfolioSummaryService";

    /**
     * Ends with a slash, so text appended to it becomes the next path segment, while the bare
     * value ends in an empty segment. For example, appending 123 gives
     * /api/prelogin-balance/prelogin/account/123.
     */
    String CONST_URL_REQUEST_UPDATED_PRELOGIN_BALANCE_MICROSERVICES = "/api/prelogin-balance/prelogin/account/";

    String CONST_URL_REQUEST_UPDATED_PORTFOLIO = "/api/GetPortfolioSummary/Service/GetPortfolioSummaryService.svc/json/GetPortfolioSummary/GetPortfolioSummary";

    /**
     * The .svc/json counterpart of the short prelogin balance path above; the two strings share no
     * common prefix beyond /api/.
     */
    String CONST_URL_REQUEST_UPDATED_PRELOGIN_BALANCE = "/api/GetPreLoginAccountListing/Service/GetPreLoginAccountListingService.svc/json/GetPreLoginAccountListing/GetPreLoginAccountListing";

    String CONST_URL_REQUEST_UPDATED_TRANSACTION_HISTORY = "/api/TransactionHistory/Service/TransactionHistoryService.svc/json/TransactionHistory/TransactionHistory";

    /**
     * The MoveMoneyService paths sit under /MoveMoneyService/v1/ instead of /api/. Each operation
     * is a single segment after /json/, with no repeated service name.
     */
    String CONST_URL_REQUEST_PAYEE_TRANSFER = "/MoveMoneyService/v1/MoveMoneyService.svc/json/PayeeTransfer";
    String CONST_URL_REQUEST_BANK_TRANSFER = "/MoveMoneyService/v1/MoveMoneyService.svc/json/BankTransfer";
    String CONST_URL_REQUEST_REPEAT_PAYMENT = "/MoveMoneyService/v1/MoveMoneyService.svc/json/GenerateRepeatTransaction";

    String CONST_URL_REQUEST_UPDATED_VALIDATE_INTERNAL_BANK_TRANSFER = "/api/ValidateInternalTransfer/Service/ValidateInternalTransferService.svc/json/ValidateInternalTransfer/ValidateInternalTransfer";

    /**
     * Reaches a BankTransfer operation under /api/.../BankTransferService.svc, not the
     * /MoveMoneyService/v1/ path held in CONST_URL_REQUEST_BANK_TRANSFER. Despite the shared
     * operation name, these are two different addresses.
     */
    String CONST_URL_REQUEST_UPDATED_INTERNAL_BANK_TRANSFER = "/api/BankTransfer/Service/BankTransferService.svc/json/BankTransfer/BankTransfer";

    /**
     * Equal to CONST_URL_REQUEST_PAYEE_TRANSFER with /Validate appended, so ...json/PayeeTransfer
     * becomes ...json/PayeeTransfer/Validate. The value is written out in full rather than built
     * from that constant, so a change to the transfer path has to be made in both.
     */
    String CONST_URL_REQUEST_PAYEE_TRANSFER_VALIDATE = "/MoveMoneyService/v1/MoveMoneyService.svc/json/PayeeTransfer/Validate";

    /**
     * Stands in the same relation to CONST_URL_REQUEST_BANK_TRANSFER as the payee pair above: the
     * transfer path plus /Validate, kept as a separate literal.
     */
    String CONST_URL_REQUEST_BANK_TRANSFER_VALIDATE = "/MoveMoneyService/v1/MoveMoneyService.svc/json/BankTransfer/Validate";

    String CONST_URL_UPDATE_NOTIFICATIONS_STATUS = "/api/UpdatePushNotificationStatus/Service/UpdatePushNotificationStatusService.svc/json/UpdatePushNotificationStatus/UpdatePushNotificationStatus";

    String CONST_URL_VALIDATE_NOTIFICATIONS_REGISTRATION = "/api/ValidateMobileToken/Service/ValidateMobileTokenService.svc/json/ValidateMobileToken/ValidateMobileToken";

    /**
     * The token paths share the prefix /api/token/mobile/ and differ only in their last segment.
     * Each one repeats the prefix in full, so a change to it must be made in every line. None of
     * them has a .svc or /json segment.
     */
    String CONST_URL_PING_PRELOGIN_TOKEN = "/api/token/mobile/prelogin";
    String CONST_URL_PING_NORMAL_TOKEN = "/api/token/mobile/issue";
    String CONST_URL_PING_RENEW_NORMAL_TOKEN = "/api/token/mobile/refresh";
    String CONST_URL_PING_REQUEST_LOGOUT = "/api/token/mobile/revoke";
    /**
     * Uses the /api/password-means/mobile/ prefix rather than the token prefix above. It is
     * distinct from CONST_URL_DG_REQUEST_RESET_ACCESS_CODE, which points at a .svc/json service.
     */
    String CONST_URL_PING_RESET_ACCESS_CODE = "/api/password-means/mobile/reset/accesscode";

    String CONST_URL_REQUEST_DG_BPAY_TRANSFER = "/api/BPayTransfer/Service/BPayTransferService.svc/json/BPayTransfer/BPayTransfer";

    /**
     * Unlike the MoveMoneyService pairs, this validation path names its own service, BPayValidate,
     * instead of adding /Validate to the transfer path. It therefore cannot be derived from
     * CONST_URL_REQUEST_DG_BPAY_TRANSFER.
     */
    String CONST_URL_REQUEST_DG_BPAY_TRANSFER_VALIDATE = "/api/BPayValidate/Service/BPayValidateService.svc/json/BPayValidate/BPayValidate";

    String CONST_URL_DG_REQUEST_CHANGE_PAY_ANYONE_LIMIT = "/api/ChangeAccountLimit/Service/ChangeAccountLimitService.svc/json/ChangeAccountLimit/ChangeAccountLimit";

    String CONST_URL_DG_REQUEST_CHANGE_ACCOUNT_NAME = "/api/UpdateAccountName/Service/UpdateAccountNameService.svc/json/UpdateAccountName/UpdateAccountName";

    String CONST_URL_DG_REQUEST_RESET_ACCESS_CODE = "/api/MobileResetAccessCode/Service/MobileResetAccessCodeService.svc/json/MobileResetAccessCode/MobileResetAccessCode";

    String CONST_URL_DG_REQUEST_PAYEE_TRANSFER = "/api/PayAnyone/Service/PayAnyoneService.svc/json/PayAnyone/PayAnyone";

    String CONST_URL_DG_REQUEST_BPAY_ADDRESS_BOOK = "/api/ListBPay/Service/ListBPayService.svc/json/ListBPay/ListBPay";

    /**
     * Both address paths use the short /api/address/ form, and only their final segment tells them
     * apart.
     */
    String CONST_URL_GET_ADDRESS_DETAILS = "/api/address/getAddressDetail";
    String CONST_URL_GET_SEARCH_ADDRESS = "/api/address/searchAddress";

    String CONST_URL_DG_REQUEST_SAVE_PAYEE_ADDRESS_BOOK = "/api/SavePayee/Service/SavePayeeService.svc/json/SavePayee/SavePayee";

    String CONST_URL_DG_REQUEST_INBOUND_OFFERS = "/api/InboundOffers/Service/InboundOffersService.svc/json/InboundOffers/InboundOffers";

    /**
     * In these three paths the last segment (VerifyCRN, BankDetails, BillerDetails) differs from
     * the service name in the segment before it. That is why each path is written out whole and is
     * not generated from one name.
     */
    String CONST_URL_DG_REQUEST_VALIDATE_CRN = "/api/ValidateCRN/Service/ValidateCRNService.svc/json/ValidateCRN/VerifyCRN";
    String CONST_URL_DG_REQUEST_VALIDATE_BSB = "/api/GetBankDetails/Service/GetBankDetailsService.svc/json/GetBankDetails/BankDetails";
    String CONST_URL_DG_REQUEST_VALIDATE_BILLER = "/api/GetBiller/Service/GetBillerService.svc/json/GetBiller/BillerDetails";
    String CONST_URL_DG_REQUEST_RECORD_CUSTOMER_ACTION = "/api/AcknowledgeInboundOffer/Service/AcknowledgeInboundOfferService.svc/json/AcknowledgeInboundOffer/AcknowledgeInboundOffer";

    String CONST_URL_DG_REQUEST_ANDROID_PAY_ACTIVATE = "/api/RegisterPaymentToken/Service/RegisterPaymentTokenService.svc/json/RegisterPaymentToken/RegisterPaymentToken";
    String CONST_URL_REGISTER_FOR_SECURITY_CODE = "/RegistrationService/V1/RegistrationService.svc/json/Registration/SecurityCode";
    String CONST_URL_START_REGISTRATION = "/RegistrationService/V1/RegistrationService.svc/json/Registration/Registration";
    /**
     * Holds exactly the same path as CONST_URL_START_REGISTRATION, so both names resolve to one
     * address. Anything that tells the two steps apart has to travel outside the path.
     */
    String CONST_URL_FINISH_REGISTRATION = "/RegistrationService/V1/RegistrationService.svc/json/Registration/Registration";

    String CONST_URL_REQUEST_VERIFY_OTP = "/api/CompleteHighRiskOperation/Service/CompleteHighRiskOperationService.svc/json/CompleteHighRiskOperation/CompleteHighRiskOperation";

    String CONST_URL_DG_REQUEST_SCHEDULED_PAYMENT_CANCEL = "/api/DeleteScheduledPayment/Service/DeleteScheduledPaymentService.svc/json/DeleteScheduledPayment/DeleteScheduledPayment";

    String CONST_URL_REQUEST_ACCOUNT_REWARDS = "/AccountService/V1/AccountService.svc/json/GetAccountRewards";
    String CONST_URL_REQUEST_REWARDS = "/api/GetRewards/Service/GetRewardsService.svc/json/GetRewards/GetRewardsRequest";

    String CONST_URL_REQUEST_PL_INTEREST_RATE = "/api/GetInterestRate/Service/GetInterestRateService.svc/json/GetInterestRate/GetInterestRate";

    /**
     * Same path as CONST_URL_REQUEST_UPDATED_UNHOLD_CARD. The two constants are independent
     * literals, so editing one leaves the other at the old path.
     */
    String CONST_URL_UNBLOCK_CARD = "/api/RemoveCardHold/Service/RemoveCardHoldService.svc/json/RemoveCardHold/RemoveCardHold";

    String CONST_URL_DG_REQUEST_SET_CARD_PIN = "/api/SetCardPin/Service/SetCardPinService.svc/json/SetCardPin/SetCardPin";

    String CONST_URL_RESEND_SMS_OTP = "/api/ResendSmsOtp/Service/ResendSmsOtpService.svc/json/ResendSmsOtp/ResendSmsOtp";

    String CONST_URL_REQUEST_OF_GET_CARDS = "/api/GetCards/Service/GetCardsService.svc/json/GetCards/GetCards";
    String CONST_URL_REQUEST_OF_ACTIVATE_CARD = "/api/ActivateCard/Service/ActivateCardService.svc/json/ActivateCard/ActivateCard";
    String CONST_URL_REQUEST_OF_REWARDS_INFO = "/api/GetRewardsAndInfo/Service/GetRewardsAndInfoService.svc/json/GetRewardsAndInfo/GetRewardsAndInfo";
    String CONST_URL_REQUEST_ACTIVATE_ACCOUNT = "/api/ActivateAccount/Service/ActivateAccountService.svc/json/ActivateAccount/ActivateAccount";

    /**
     * The message paths follow the .svc/json shape but end in operation names such as
     * GetMessageThreads or GetMessageThread. These differ from their service names, ListMessages
     * and ViewMessageThread.
     */
    String CONST_URL_REQUEST_MESSAGE_LIST = "/api/ListMessages/Service/ListMessagesService.svc/json/ListMessages/GetMessageThreads";
    String CONST_URL_REQUEST_MESSAGE_VIEW = "/api/ViewMessageThread/Service/ViewMessageThreadService.svc/json/ViewMessageThread/GetMessageThread";
    String CONST_URL_REQUEST_MESSAGE_SAVE = "/api/SendMessage/Service/SendMessageService.svc/json/SendMessage/SendMessage";
    String CONST_URL_REQUEST_MESSAGE_REFERENCE = "/api/MessageCompositionDetails/Service/MessageCompositionDetailsService.svc/json/MessageCompositionDetails/MessageCompositionDetails";
    /**
     * Same string as CONST_URL_REQUEST_MESSAGE_SAVE, so the save and send names point at one path.
     */
    String CONST_URL_REQUEST_MESSAGE_SEND = "/api/SendMessage/Service/SendMessageService.svc/json/SendMessage/SendMessage";
    String CONST_URL_REQUEST_MESSAGE_UNREAD_COUNT = "/api/GetUnreadThreadsCount/Service/GetUnreadThreadsCountService.svc/json/GetUnreadThreadsCount/GetUnreadThreadsCount";

    String CONST_URL_REQUEST_MESSAGE_DELETE = "/api/DeleteMessageThread/Service/DeleteMessageThreadService.svc/json/DeleteMessageThread/DeleteMessageThread";

    //ERU service endpoints
    String CONST_URL_REQUEST_ERU_GET_DETAILS = "/api/GetRoundUpEligibleAccounts/Service/GetRoundUpEligibleAccountsService.svc/json/GetRoundUpEligibleAccounts/ListEligibleAccountsForRoundUp";
    /**
     * Like CONST_URL_REQUEST_ERU_GET_DETAILS, these two follow the .svc/json shape. The details
     * path ends in ListEligibleAccountsForRoundUp instead of repeating its service name, while
     * these two repeat theirs.
     */
    String CONST_URL_REQUEST_ERU_GET_TALLY = "/api/GetRoundUpTally/Service/GetRoundUpTallyService.svc/json/GetRoundUpTally/GetRoundUpTally";
    String CONST_URL_REQUEST_ERU_SAVE_DETAILS = "/api/SaveRoundUpSettings/Service/SaveRoundUpSettingsService.svc/json/SaveRoundUpSettings/SaveRoundUpSettings";

    String CONST_URL_REQUEST_OVERSEAS_NOTIFICATION = "/api/OverseasNotification/Service/OverseasNotificationService.svc/json/OverseasNotification/OverseasNotification";
    String CONST_URL_REQUEST_FEATURE_TOGGLES = "/api/GetToggleFeatures/Service/GetToggleFeaturesService.svc/json/GetToggleFeatures/GetToggleFeatures";

    String CONST_URL_UPDATE_FRAUD_TRANSACTION = "/api/UpdateFraudTransaction/Service/UpdateFraudTransactionService.svc/json/UpdateFraudTransaction/UpdateFraudTransaction";
    String CONST_URL_GET_FRAUD_TRANSACTION = "/api/GetFraudTransactions/Service/GetFraudTransactionsService.svc/json/GetFraudTransactions/GetFraudTransactions";

    String CONST_URL_REQUEST_UPDATED_HOLD_CARD = "/api/PlaceCardHold/Service/PlaceCardHoldService.svc/json/PlaceCardHold/PlaceCardHold";
    /**
     * Identical to CONST_URL_UNBLOCK_CARD. The hold path just above targets the PlaceCardHold
     * service instead.
     */
    String CONST_URL_REQUEST_UPDATED_UNHOLD_CARD = "/api/RemoveCardHold/Service/RemoveCardHoldService.svc/json/RemoveCardHold/RemoveCardHold";

    String CONST_URL_REQUEST_SAVE_PAYID_TO_ADDRESS_BOOK = "/api/SavePayIdToAddressBook/Service/SavePayIdToAddressBookService.svc/json/SavePayIdToAddressBook/NppSavePayIdToAddressBook";
    String CONST_URL_REQUEST_PAYEE_WITH_PAYID_ADDRESS_BOOK = "/api/GetSavedPayee/Service/GetSavedPayeeService.svc/json/GetSavedPayee/GetSavedPayee";
    String CONST_URL_DELETE_PAYID = "/api/DeletePayIdFromAddressBook/Service/DeletePayIdFromAddressBookService.svc/json/DeletePayIdFromAddressBook/NppDeletePayIdFromAddressBook";
    String CONST_URL_EDIT_PAYID = "/api/UpdatePayIdInAddressBook/Service/UpdatePayIdInAddressBookService.svc/json/UpdatePayIdInAddressBook/UpdatePayIdInAddressBook";
    String CONST_URL_REQUEST_NPP_PAYMENT = "/api/NppPayment/Service/NppPaymentService.svc/json/NppPayment/NppPayment";

    String CONST_URL_DELETE_BILLER = "/api/DeleteBPay/Service/DeleteBPayService.svc/json/DeleteBPay/DeleteBPay";
    String CONST_URL_DELETE_PAYEE = "/api/DeletePayee/Service/DeletePayeeService.svc/json/DeletePayee/DeletePayee";

    /**
     * The value is split across two literals only for line length; the + is evaluated at compile
     * time into one path. The slash that opens the second piece supplies the separator. Without
     * it, Service and EStatementRetrieveDocumentService.svc would fuse into one segment.
     */
    String CONST_URL_ESTATEMENT_RETRIEVE_DOCUMENT_JSON = "/api/EStatementRetrieveDocument/Service"
            + "/EStatementRetrieveDocumentService.svc/json/EStatementRetrieveDocument/EStatementRetrieveDocumentJson";

    String CONST_URL_REQUEST_PAYID_CREATION = "/api/PayIdCreate/Service/PayIdCreateService.svc/json/PayIdCreate/CreatePayId";

    /**
     * Split at a slash like the path above, giving
     * ...GetPayIdRegistrationEligibility/Service/GetPayIdRegistrationEligibilityService.svc/json/...
     * once joined.
     */
    String CONST_URL_REQUEST_GET_PAYID_REGISTRATION_ELIGIBILITY = "/api/GetPayIdRegistrationEligibility/Service" +
            "/GetPayIdRegistrationEligibilityService.svc/json/GetPayIdRegistrationEligibility/GetPayIdRegistrationEligibility";

    /**
     * Points to an .aspx page under /Secure/ rather than to a .svc/json service operation.
     */
    String CONST_URL_SERVICES = "/Secure/AustPost/AustPostServiceProxy.aspx";

    String CONST_URL_REQUEST_GET_ORANGEONE_ACCOUNTS_SUMMARY = "/api/GetOrangeOneAccountsSummary/Service" +
            "/GetOrangeOneAccountsSummaryService.svc/json/GetOrangeOneAccountsSummary/GetOrangeOneAccountsSummary";

    String CONST_URL_GET_SELF_SERVICE_DETAILS_V2 = "/api/getSelfServiceDetailsV2/Service" +
            "/getSelfServiceDetailsV2Service.svc/json/getSelfServiceDetailsV2/getSelfServiceDetailsV2";

    /* SelfService stuff */
    String CONST_URL_GET_NOTIFICATION_ACCOUNTS = "/api/GetPushNotificationAccounts/Service/GetPushNotificationAccountsService.svc/json" +
            "/GetPushNotificationAccounts/GetPushNotificationAccounts";
    /**
     * Joins to the same string as CONST_URL_REQUEST_UNMASKED_CLIENT_DETAIL even though the two
     * break at different points. This one splits before the final /GetUnmaskedClientDetails, the
     * other before /GetUnmaskedClientDetails/GetUnmaskedClientDetails. Both read
     * ...svc/json/GetUnmaskedClientDetails/GetUnmaskedClientDetails.
     */
    String CONST_URL_GET_CONTACT_DETAILS = "/api/GetUnmaskedClientDetails/Service/GetUnmaskedClientDetailsService.svc/json/GetUnmaskedClientDetails" +
            "/GetUnmaskedClientDetails";
    String CONST_URL_REGISTER_TOKEN = "/api/PushNotificationRegistration/Service/PushNotificationRegistrationService.svc/json" +
            "/PushNotificationRegistration/PushNotificationRegistration";
    String CONST_URL_REQUEST_UNMASKED_CLIENT_DETAIL = "/api/GetUnmaskedClientDetails/Service/GetUnmaskedClientDetailsService.svc/json" +
            "/GetUnmaskedClientDetails/GetUnmaskedClientDetails";
    String CONST_URL_URL_COMPLETE_PARKED_OPERATION = "/api/CompleteParkedOperation/Service/CompleteParkedOperationService.svc/json" +
            "/CompleteParkedOperation/CompleteParkedOperation";
    String CONST_URL_MIGRATE_MOBILE_CERTIFICATE = "/api/MigrateMobileCertificates/Service/MigrateMobileCertificatesService.svc/json" +
            "/MigrateMobileCertificates/MigrateMobileCertificates";
    String CONST_URL_GET_STATEMENT_PREFS = "api/GetStatementPreferences/Service/GetStatementPreferencesService.svc/json" +
            "/GetStatementPreferences/GetStatementPreferences";
    String CONST_URL_SAVE_CONTACT_DETAILS = "/api/SaveClientDetails/Service/SaveClientDetailsService.svc/json/SaveClientDetails" +
            "/SaveClientDetails";
    String CONST_URL_SAVE_BIRTH_DETAILS = "/api/SaveBirthDetails/Service/SaveBirthDetailsService.svc/json/SaveBirthDetails" +
            "/SaveBirthDetails";
    String CONST_URL_UPDATE_STATEMENT_OPTIONS = "api/UpdateStatementOption/Service/UpdateStatementOptionService.svc/json" +
            "/UpdateStatementOption/UpdateStatementOption";

    String CONST_URL_REQUEST_SAVE_INSTALMENT_PLAN = "/api/CreateInstalmentPlan/Service/CreateInstalmentPlanService.svc/json/CreateInstalmentPlan/CreateInstalmentPlan";
    String CONST_URL_REQUEST_PAY_INSTALMENT_PLAN = "/api/RepaymentTransfer/Service/RepaymentTransferService.svc/json/RepaymentTransfer/RepaymentTransfer";
    String CONST_URL_REQUEST_VALIDATE_INSTALMENT_REPAYMENT = "/api/ValidateRepaymentTransfer/Service/ValidateRepaymentTransferService.svc/json/ValidateRepaymentTransfer/ValidateRepaymentTransfer";
    String CONST_URL_REQUEST_UPDATED_ELIGIBLE_ACCOUNTS = "/api/GetEligibleAccounts/Service/GetEligibleAccountsService.svc/json/GetEligibleAccounts/ListEligibleFromAndToAccounts";
    String CONST_URL_REQUEST_DIRECT_DEBIT = "/api/DirectDebit/Service/DirectDebitService.svc/json/DirectDebit/DirectDebit";
    String CONST_URL_REQUEST_GET_INSTALMENT_PLANS = "/api/GetInstalments/Service/GetInstalmentsService.svc/json/GetInstalments/GetInstalments";
    String CONST_URL_REQUEST_GET_INSTALMENT_ELIGIBILITY_DETAILS = "/api/GetEligibilityForInstalments/Service/GetEligibilityForInstalmentsService.svc/json/GetEligibilityForInstalments/GetEligibilityForInstalments";
    String CONST_URL_REQUEST_GET_INSTALMENT_TERMS_AND_DETAILS = "/api/GetInstalmentTermsAndDetails/Service/GetInstalmentTermsAndDetailsService.svc/json/GetInstalmentTermsAndDetails/GetInstalmentTermsAndDetails";
    String CONST_URL_REQUEST_GET_INSTALMENT_REPAYMENT_DETAILS = "/api/GetPlanRepaymentDetails/Service/GetPlanRepaymentDetailsService.svc/json/GetPlanRepaymentDetails/GetPlanRepaymentDetails";
    String CONST_URL_REQUEST_GET_INSTALMENT_EDIT_TERMS = "/api/GetInstalmentEditTerms/Service/GetInstalmentEditTermsService.svc/json/GetInstalmentEditTerms/GetInstalmentEditTerms";
    String CONST_URL_REQUEST_EDIT_INSTALMENT_PLAN = "/api/EditInstalmentPlan/Service/EditInstalmentPlanService.svc/json/EditInstalmentPlan/EditInstalmentPlan";
    String CONST_URL_REQUEST_CANCEL_INSTALMENT_PLAN = "/api/CancelAccountInstalment/Service/CancelAccountInstalmentService.svc/json/CancelAccountInstalment/CancelAccountInstalment";
    String CONST_URL_REQUEST_ELIGIBLE_REPAYMENT_ACCOUNTS = "/api/GetEligibleRepaymentAccounts/Service/GetEligibleRepaymentAccountsService.svc/json/GetEligibleRepaymentAccounts/GetEligibleRepaymentAccounts";
    String CONST_URL_REQUEST_ACTIVE_REPAYMENT_ACCOUNTS = "/api/GetActiveRepaymentAccount/Service/GetActiveRepaymentAccountService.svc/json/GetActiveRepaymentAccount/GetActiveRepaymentAccount";
    /**
     * Short AccountService path whose last segment, Interest, is the operation itself, with no
     * repeated service name.
     */
    String CONST_URL_REQUEST_GET_ACCOUNT_INTEREST = "/AccountService/v1/AccountService.svc/json/Interest";
    /**
     * The stream and plain statement paths share everything up to the final segment:
     * GetStatementStream versus GetStatements.
     */
    String CONST_URL_GET_STATEMENTS_STREAM = "/api/GetStatements/Service/GetStatementsService.svc/json" +
            "/GetStatements/GetStatementStream";
    String CONST_URL_GET_STATEMENTS = "/api/GetStatements/Service/GetStatementsService.svc/json/GetStatements/GetStatements";
    String CONST_URL_REQUEST_NPP_PAYID_OPTION = "/api/GetPayIdOptions/Service/GetPayIdOptionsService.svc/json/GetPayIdOptions/GetPayIdOptions";
    String CONST_URL_REQUEST_NPP_NOTIFICATION = "/api/PaymentNotificationDetails/Service/PaymentNotificationDetailsService.svc/json/PaymentNotificationDetails/GetNotificationMessageContent";
    String CONST_URL_REQUEST_NPP_GET_PAYMENT_DETAILS = "/api/NppGetPaymentDetails/Service/NppGetPaymentDetailsService.svc/json/NppGetPaymentDetails/NppGetPaymentDetails";
    /**
     * Points at a static HTML page under /mobilebanking/, not a JSON service. Like the relative
     * service paths, it still needs a base address in front.
     */
    String CONST_URL_WEB_VIEW_NEW_OE = "/mobilebanking/apply-oe/index.html";
    String CONST_URL_REQUEST_NPP_PAYID_RESOLUTION = "/api/PayIdResolution/Service/PayIdResolutionService.svc/json/PayIdResolution/NppPayIdResolution";
    String CONST_URL_REQUEST_NPP_PAYID_INFO = "/api/PayIdInformation/Service/PayIdInformationService.svc/json/PayIdInformation/GetPayIdInformation";
    String CONST_URL_REQUEST_NPP_ACCOUNT_RESOLUTION = "/api/AccountResolution/Service/AccountResolutionService.svc/json/AccountResolution/NppAccountResolution";

    String CONST_URL_ESTATEMENT_ACCOUNTS = "/api/EStatementAccounts/Service/EStatementAccountsService.svc/json/EStatementAccounts/EStatementAccounts";
    /**
     * A complete address with its own scheme and host, unlike the relative paths. Putting a base
     * address in front of it would produce a malformed address.
     */
    String CONST_URL_ADOBE_READER = "http://get.adobe.com/reader/";

    /**
     * Already carries a query string, so any further parameter must be joined with & rather than
     * ?. For example, adding x=1 gives ...compare-credit-cards.html?appType=mobileapp&x=1.
     */
    String CONST_STATIC_COMPARE_CREDIT_CARD_URL = "/credit-cards/compare-credit-cards.html?appType=mobileapp";

    /**
     * A static HTML page path rather than a service operation.
     */
    String CONST_NO_OFFERS_FALLBACK_URL = "/Offers/default/index.html";

    String CONST_URL_REQUEST_SEND_OTP = "/api/SendOtp/Service/SendOtpService.svc/json/SendOtp/SendOtp";

    String CONST_URL_GET_SELF_SERVICE_DETAILS = "/api/GetSelfServiceDetails/Service/GetSelfServiceDetailsService.svc/json" +
            "/GetSelfServiceDetails/GetSelfServiceDetails";
    String CONST_URL_REQUEST_VALIDATE_CARD = "/api/ValidateCreditCard/Service/ValidateCreditCardService.svc/json/ValidateCreditCard/ValidateCreditCard";
    String CONST_URL_GET_LIST_OF_ACCOUNT_CLOSING_REASONS = "/api/ListAccountClosureReasons/Service/ListAccountClosureReasonsService.svc" +
            "/json/ListAccountClosureReasons/GetListAccountClosureReasons";
    String CONST_URL_SNOOZE_SELF_SERVICE = "/api/SnoozeSelf/Service/SnoozeSelfService.svc/json/SnoozeSelf/SnoozeSelf";

    String CONST_URL_REQUEST_UPDATE_CRS_STATUS = "/api/ValidateSelfCertStatus/Service/ValidateSelfCertStatusService.svc/json/ValidateSelfCertStatus" +
            "/ValidateSelfCertStatus";

    /**
     * Like CONST_URL_ADOBE_READER, a full address with scheme and host, so it must not be prefixed
     * with a base address.
     */
    String CONST_URL_WEB_VIEW_CONTACT_US = "https://www.bank.example/contact-us.html";
    /**
     * The split falls between .svc and /json, so joining gives
     * ...NotificationDeRegistrationService.svc/json/... with nothing added or lost. The break
     * point has no meaning of its own.
     */
    String CONST_URL_NOTIFICATION_DEREGISTRATION = "/api/NotificationDeRegistration/Service/NotificationDeRegistrationService.svc" +
            "/json/NotificationDeRegistration/NotificationDeRegistration";

    String CONST_URL_GET_ACCOUNT_CLOSING_BALANCE = "/api/GetAccountClosingBalance/Service/GetAccountClosingBalanceService.svc/json" +
            "/GetAccountClosingBalance/GetAccountClosingBalance";
    String CONST_URL_ACCOUNT_CLOSURE = "/api/AccountClosure/Service/AccountClosureService.svc/json/AccountClosure/CloseAccount";
    String CONST_URL_GET_ACCOUNT_OPEN_DATE = "/api/GetAccountOpenDate/Service/GetAccountOpenDateService.svc/json/GetAccountOpenDate" +
            "/GetAccountOpenDate";

    String CONST_URL_CARD_RE_ISSUE = "/api/InitiateCardReissue/Service/InitiateCardReissueService.svc/json/InitiateCardReissue" +
            "/InitiateCardReissue";
    String CONST_URL_CARD_REPLACEMENT = "/api/PlaceCardHold/Service/PlaceCardHoldService.svc/json/PlaceCardHold/placeCardHold";
    /**
     * Split in the middle of a segment: ...CancelIncompleteApplicationService plus .svc/json/...
     * joins into ...CancelIncompleteApplicationService.svc/json/.... Because the second piece
     * starts with a dot and not a slash, no separator appears at the join.
     */
    String CONST_URL_CANCEL_PENDING_APPLICATION = "/api/CancelIncompleteApplication/Service/CancelIncompleteApplicationService" +
            ".svc/json/CancelIncompleteApplication/CancelIncompleteApplication";
    String CONST_URL_AUTH_CODE_PENDING_APPLICATION = "/api/CreateAuthCode/Service/CreateAuthCodeService.svc/json/CreateAuthCode" +
            "/CreateAuthCode";

    String CONST_URL_WEB_VIEW_SM_APPLY = "/mobilebanking/apply-sm/index.html";
    /**
     * The part after # is a fragment, which is kept on the client and not sent to the server. The
     * server therefore sees /mobilebanking/apply-sm/, and #/main is left to the page once it has
     * loaded.
     */
    String CONST_URL_SM_APPLY = "/mobilebanking/apply-sm/#/main";

    /**
     * A directory path with no file name and no trailing slash, unlike the index.html web view
     * paths.
     */
    String CONST_URL_WEB_VIEW_KYC_TD_CDD = "/mobilebanking/time-driven-cdd";

    String CONST_URL_ELIGIBILITY_CHECK_ACCOUNT_CLOSURE = "/api/EligibilityAccountClosure/Service/EligibilityAccountClosureService.svc/json" +
            "/EligibilityAccountClosure/GetEligibilityAccountClosure";
    String CONST_URL_REQUEST_GET_POSITIVE_FUND_AVAILABLE = "/api/GetPositiveFundAvailable/Service/GetPositiveFundAvailableService.svc/json" +
            "/GetPositiveFundAvailable/GetPositiveFundAvailable";
    String CONST_URL_REQUEST_UPDATE_CASH_ADVANCE_OPTIONS = "/api/UpdateCashAdvanceOptions/Service/UpdateCashAdvanceOptionsService.svc/json" +
            "/UpdateCashAdvanceOptions/UpdateCashAdvanceOptions";

    String CONST_URL_UPDATE_KYC_CUSTOMER_DETAILS = "/api/UpdateKYCCustomerDetails/Service/UpdateKYCCustomerDetailsService.svc/json" +
            "/UpdateKYCCustomerDetails/UpdateKYCCustomerDetails";

    String CONST_URL_GET_FAQ_SUGGESTIONS = "/api/GetFaqSuggestions/Service/GetFaqSuggestionsService.svc/json/GetFaqSuggestions" +
            "/GetFaqSuggestions";
    String CONST_URL_GET_FAQ_SEARCH = "/api/GetFaqSearch/Service/GetFaqSearchService.svc/json/GetFaqSearch/GetFaqSearch";
    String CONST_URL_GET_FAQ_DETAILS = "/api/GetFaqDetails/Service/GetFaqDetailsService.svc/json/GetFaqDetails/GetFaqDetails";
    String CONST_URL_GET_CONTEXTUAL_FAQ = "/api/GetContextualFaqs/Service/GetContextualFaqsService.svc/json/GetContextualFaqs/GetContextualFaqs";

    String CONST_URL_DG_REQUEST_BPAY_ADDRESS_BOOK_UPDATE = "/api/SaveBPay/Service/SaveBPayService.svc/json/SaveBPay/SaveBPay";

    /**
     * The file upload and financial support data paths both follow the .svc/json shape. The second
     * is split at a slash for line length.
     */
    String CONST_URL_FILE_UPLOAD_SERVICE_URL = "/api/FileUploadUrl/Service/FileUploadUrlService.svc/json/FileUploadUrl/FileUploadUrl";
    String CONST_URL_FINANCIAL_SUPPORT_DATA = "/api/FinancialSupportData/Service/FinancialSupportDataService.svc/json/FinancialSupportData" +
            "/FinancialSupportData";

    /**
     * These three use short REST-style forms. The OTP send path carries a v2 segment that the
     * authenticate path beside it does not.
     */
    String CONST_URL_DCI_SEND_OTP = "/api/smsotp-means/mobile/v2/send-otp";
    String CONST_URL_DCI_AUTHENTICATE_OTP = "/api/smsotp-means/mobile/authenticate-onetime-otp";
    String CONST_URL_DCI_GET_CARD_DETAILS = "/api/payment/card/basicDetails";
    /**
     * The card provisioning paths return to the .svc/json shape. The completion path is split
     * between .svc and /json.
     */
    String CONST_URL_CARD_PROV_GET_UCI = "/api/GetVisaUci/Service/GetVisaUciService.svc/json/GetVisaUci/GetVisaUci";
    String CONST_URL_CARD_PROV_GET_OPC = "/api/GetVisaOpc/Service/GetVisaOpcService.svc/json/GetVisaOpc/GetVisaOpc";
    String CONST_URL_CARD_PROV_COMPLETION = "/api/SubmitGooglePayProvisionCompletion/Service/SubmitGooglePayProvisionCompletionService.svc" +
            "/json/SubmitGooglePayProvisionCompletion/SubmitGooglePayProvisionCompletion";

    /**
     * Path to a static XML file rather than a service operation.
     */
    String CONST_URL_OE_PDF_XML = "/mobileaccountopening/links.xml";

    String CONST_URL_NAME_SCREENING = "/api/NameScreening/Service/NameScreeningService.svc/json/NameScreening/NameScreeningAccount";
    String CONST_URL_PL_ACC_CLOSURE_PROCESS_EARLY_CLOSURE = "/api/AccountEarlyClosure/Service/AccountEarlyClosureService.svc/json" +
            "/AccountEarlyClosure/ProcessAccountEarlyClosure";
    String CONST_URL_PL_ACC_CLOSURE_ELIGIBILITY = "/api/GetPLEarlyClosureEligibility/Service/GetPLEarlyClosureEligibilityService.svc/json" +
            "/GetPLEarlyClosureEligibility/GetPLEarlyClosureEligibility";

    String CONST_URL_SCAM_CHECK = "/api/CheckScam/Service/CheckScamService.svc/json/CheckScam/CheckScam";

    String CONST_URL_APPLY_VALIDATE_ELIGIBITY = "/api/ApplyValidateEligibility/Service/ApplyValidateEligibilityService.svc/json" +
            "/ApplyValidateEligibility/ApplyValidateEligibility";
    String CONST_URL_GET_MERCHANT_DATA = "/api/VisaCardOnFileData/Service/VisaCardOnFileDataService.svc/json/VisaCardOnFileData" +
            "/VisaCardOnFileData";

    String CONST_URL_ADDITIONAL_ACCOUNT_DETAILS = "/api/AdditionalAccountDetails/Service/AdditionalAccountDetailsService.svc/json" +
            "/AdditionalAccountDetails/AdditionalAccountDetails";
    String CONST_URL_ACCOUNT_DETAILS = "/api/AccountDetails/Service/AccountDetailsService.svc/json/accountdetails/AccountDetails";
    String CONST_URL_FINANCIAL_SUPPORT_SUBMIT_REQUEST = "/api/FinancialSupportSubmitAccount/Service/FinancialSupportSubmitAccountService.svc" +
            "/json/FinancialSupportSubmitAccount/FinancialSupportSubmitAccount";
    /**
     * Split just before .svc, like the pending application cancel path, so the two pieces join
     * into ...FinancialSupportGetActiveAccountsService.svc/json/....
     */
    String CONST_URL_FINANCIAL_SUPPORT_ACCOUNTS = "/api/FinancialSupportGetActiveAccounts/Service/FinancialSupportGetActiveAccountsService" +
            ".svc/json/FinancialSupportGetActiveAccounts/FinancialSupportGetActiveAccounts";

    //OOSwitch
    String CONST_URL_OOSWITCH_ELIGIBILITY = "/api/OOSwitchEligibility/Service/OOSwitchEligibilityService.svc/json/OOSwitchEligibility" +
            "/OOSwitchEligibility";

    String CONST_URL_OO_ACCOUNT_CLOSURE_CONFIRMATION = "/api/OOAccountClosureConfirmation/Service/OOAccountClosureConfirmationService.svc" +
            "/json/OOAccountClosureConfirmation/OOAccountClosureConfirmation";

    String CONST_URL_PERFORM_SWITCH = "api/ExecuteOOProductSwitch/Service/ExecuteOOProductSwitchService.svc/json/ExecuteOOProductSwitch" +
            "/ExecuteOOProductSwitch";

    //Additional Card Holder
    String CONST_URL_REQUEST_ADD_ACH = "/api/AddAdditionalCardHolder/Service/AddAdditionalCardHolderService.svc/json/AddAdditionalCardHolder" +
            "/AddAdditionalCardHolder";

    /**
     * The offset paths follow the .svc/json shape. The delink path fits on one line, while the
     * others are split at a slash.
     */
    String CONST_URL_MULTIPLE_OFFSET_LOAN_OFFSETS = "/api/GetLoanOffsets/Service/GetLoanOffsetsService.svc/json/GetLoanOffsets" +
            "/GetLoanOffsets";
    String CONST_URL_MUTLIPLE_OFFSET_ELIGIBLE_ACCOUNNTS = "/api/GetEligibleOffsets/Service/GetEligibleOffsetsService.svc/json" +
            "/GetEligibleOffsets/GetEligibleOffsets";
    String CONST_URL_MULTIPLE_OFFSET_LINK = "/api/LinkAsOffsetToHomeLoan/Service/LinkAsOffsetToHomeLoanService.svc/json" +
            "/LinkAsOffsetToHomeLoan/LinkAsOffsetToHomeLoan";
    String CONST_URL_MULTIPLE_OFFSET_DELINK = "/api/DelinkOffset/Service/DelinkOffsetService.svc/json/DelinkOffset/DelinkOffset";
    /**
     * Targets the InitiateCardReplacement service, which is separate from the PlaceCardHold path
     * held by CONST_URL_CARD_REPLACEMENT despite the similar names.
     */
    String CONST_URL_CARD_REPLACEMENT_SET_NEW_PIN = "/api/InitiateCardReplacement/Service/InitiateCardReplacementService.svc/json" +
            "/InitiateCardReplacement/InitiateCardReplacement";

    /**
     * A relative .svc/json path like the others. It ends in an operation name,
     * ListAllEligibleCharities, that differs from its service name, GetCharityList.
     */
    String CONST_LIST_ALL_CHARITIES = "/api/GetCharityList/Service/GetCharityListService.svc/json/GetCharityList/ListAllEligibleCharities";
}
