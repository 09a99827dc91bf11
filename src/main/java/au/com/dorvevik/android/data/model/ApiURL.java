/*
 * Catalogues the backend endpoints the app calls. Each enum constant pairs an INGHostType, naming
 * the host category its path belongs to, with a path that begins with a slash. The constructor
 * stores both values in final fields, and the two getters return them unchanged, so every constant
 * is fixed for the life of the process. The paths carry no scheme or host name, so a caller must
 * join a path to a base address chosen from the host type before it can make a request. Nothing
 * here validates, deduplicates or builds a full address.
 */
package au.com.dorvevik.android.data.model;

public enum ApiURL {
  /**
   * CMS paths name static files rather than json service operations. This one is an XML document,
   * and FALLBACk_URL_WHEN_NO_OFFERS points at an HTML page. These two are the only constants that
   * use CMS.
   */
  PDF_LINKS(INGHostType.CMS, "/mobileaccountopening/links.xml"),

  /**
   * BSL paths take the form /<Service>/<version>/<Service>.svc/json/ followed by one or two
   * operation segments. For START_REGISTRATION that gives RegistrationService, V1, then
   * Registration/Registration. The version is written V1 here but v1 for MoveMoneyService and for
   * the Interest call, and every string is used exactly as written.
   */
  START_REGISTRATION(INGHostType.BSL,
      "/RegistrationService/V1/RegistrationService.svc/json/Registration/Registration"),
  REGISTER_FOR_SECURITY_CODE(INGHostType.BSL,
      "/RegistrationService/V1/RegistrationService.svc/json/Registration/SecurityCode"),
  /**
   * Has the same host type and the same path as START_REGISTRATION, so the two constants differ
   * only by name. Anything that maps a path back to a constant cannot tell them apart, while
   * equals on the constants still treats them as different.
   */
  FINISH_REGISTRATION(INGHostType.BSL,
      "/RegistrationService/V1/RegistrationService.svc/json/Registration/Registration"),

  /**
   * APIGW paths are plain /api/... routes with no .svc or json segments. The four token entries
   * sit under /api/token/mobile/, and the access-code reset sits under
   * /api/password-means/mobile/.
   */
  REQUEST_PING_NORMAL_TOKEN(INGHostType.APIGW, "/api/token/mobile/issue"),
  REQUEST_PING_PRELOGIN_TOKEN(INGHostType.APIGW, "/api/token/mobile/prelogin"),
  REQUEST_PING_RENEW_NORMAL_TOKEN(INGHostType.APIGW, "/api/token/mobile/refresh"),
  REQUEST_PING_REQUEST_LOGOUT(INGHostType.APIGW, "/api/token/mobile/revoke"),
  /**
   * DG_RESET_ACCESS_CODE holds a separate reset path on DGW, and nothing in this enum chooses
   * between the two.
   */
  REQUEST_PING_RESET_ACCESS_CODE(INGHostType.APIGW, "/api/password-means/mobile/reset/accesscode"),

  /**
   * Each transfer kind has a Validate path and a submit path; the submit path is the same string
   * without the trailing /Validate, e.g. .../json/BankTransfer/Validate and .../json/BankTransfer.
   */
  REQUEST_BANK_TRANSFER_VALIDATE(INGHostType.BSL, "/MoveMoneyService/v1/MoveMoneyService.svc/json/BankTransfer/Validate"),
  REQUEST_BANK_TRANSFER(INGHostType.BSL, "/MoveMoneyService/v1/MoveMoneyService.svc/json/BankTransfer"),
  REQUEST_PAYEE_TRANSFER_VALIDATE(INGHostType.BSL, "/MoveMoneyService/v1/MoveMoneyService.svc/json/PayeeTransfer/Validate"),
  REQUEST_PAYEE_TRANSFER(INGHostType.BSL, "/MoveMoneyService/v1/MoveMoneyService.svc/json/PayeeTransfer"),
  REQUEST_REPEAT_PAYMENT(INGHostType.BSL, "/MoveMoneyService/v1/MoveMoneyService.svc/json/GenerateRepeatTransaction"),
  /**
   * Most DGW paths follow /api/<Op>/Service/<Op>Service.svc/json/<Op>/<Method>; here Op is
   * DeleteScheduledPayment and Method repeats it. Every constant with the DG_ prefix uses DGW, but
   * many DGW constants lack the prefix, so read the hostType field rather than the name.
   */
  DG_REQUEST_SCHEDULED_PAYMENT_CANCEL(INGHostType.DGW, "/api/DeleteScheduledPayment/Service/DeleteScheduledPaymentService.svc/json/DeleteScheduledPayment/DeleteScheduledPayment"),

  REQUEST_GET_ACCOUNT_INTEREST(INGHostType.BSL, "/AccountService/v1/AccountService.svc/json/Interest"),
  /**
   * Uses the same AccountService as REQUEST_GET_ACCOUNT_INTEREST but writes the version as V1
   * instead of v1, so the two prefixes are different strings.
   */
  REQUEST_ACCOUNT_REWARDS(INGHostType.BSL, "/AccountService/V1/AccountService.svc/json/GetAccountRewards"),
  REQUEST_REWARDS(INGHostType.DGW, "/api/GetRewards/Service/GetRewardsService.svc/json/GetRewards/GetRewardsRequest"),

  /**
   * Here the final segment differs from the operation name: Op is GetRoundUpEligibleAccounts and
   * Method is ListEligibleAccountsForRoundUp, so the method cannot be derived from the Op.
   */
  DG_ERU_GET_DETAILS(INGHostType.DGW, "/api/GetRoundUpEligibleAccounts/Service/GetRoundUpEligibleAccountsService.svc/json/GetRoundUpEligibleAccounts/ListEligibleAccountsForRoundUp"),
  DG_ERU_SAVE_DETAILS(INGHostType.DGW, "/api/SaveRoundUpSettings/Service/SaveRoundUpSettingsService.svc/json/SaveRoundUpSettings/SaveRoundUpSettings"),
  DG_ERU_GET_TALLY(INGHostType.DGW, "/api/GetRoundUpTally/Service/GetRoundUpTallyService.svc/json/GetRoundUpTally/GetRoundUpTally"),

  DG_UPDATE_CRS_STATUS(INGHostType.DGW, "/api/ValidateSelfCertStatus/Service/ValidateSelfCertStatusService.svc/json/ValidateSelfCertStatus/ValidateSelfCertStatus"),
  DG_UNREAD_MESSAGE_COUNT(INGHostType.DGW, "/api/GetUnreadThreadsCount/Service/GetUnreadThreadsCountService.svc/json/GetUnreadThreadsCount/GetUnreadThreadsCount"),
  DG_MESSAGE_LIST(INGHostType.DGW, "/api/ListMessages/Service/ListMessagesService.svc/json/ListMessages/GetMessageThreads"),
  DG_MESSAGE_VIEW(INGHostType.DGW, "/api/ViewMessageThread/Service/ViewMessageThreadService.svc/json/ViewMessageThread/GetMessageThread"),
  DG_MESSAGE_SAVE(INGHostType.DGW, "/api/SendMessage/Service/SendMessageService.svc/json/SendMessage/SendMessage"),
  /**
   * DG_MESSAGE_SAVE above and this constant share host and path exactly, so the address alone does
   * not tell a save from a send.
   */
  DG_MESSAGE_SEND(INGHostType.DGW, "/api/SendMessage/Service/SendMessageService.svc/json/SendMessage/SendMessage"),
  DG_MESSAGE_DELETE(INGHostType.DGW, "/api/DeleteMessageThread/Service/DeleteMessageThreadService.svc/json/DeleteMessageThread/DeleteMessageThread"),
  DG_MESSAGE_REFERENCE_DATA(INGHostType.DGW, "/api/MessageCompositionDetails/Service/MessageCompositionDetailsService.svc/json/MessageCompositionDetails/MessageCompositionDetails"),

  DG_REQUEST_INBOUND_OFFERS(INGHostType.DGW, "/api/InboundOffers/Service/InboundOffersService.svc/json/InboundOffers/InboundOffers"),

  DG_REQUEST_RECORD_CUSTOMER_ACTION(INGHostType.DGW, "/api/AcknowledgeInboundOffer/Service/AcknowledgeInboundOfferService.svc/json/AcknowledgeInboundOffer/AcknowledgeInboundOffer"),

  DG_SET_CARD_PIN(INGHostType.DGW, "/api/SetCardPin/Service/SetCardPinService.svc/json/SetCardPin/SetCardPin"),

  REQUEST_PRELOGIN_BALANCE(INGHostType.DGW, "/api/GetPreLoginAccountListing/Service/GetPreLoginAccountListingService.svc/json/GetPreLoginAccountListing/GetPreLoginAccountListing"),
  /**
   * Shares a name stem with REQUEST_PRELOGIN_BALANCE on DGW but uses APIGW and a REST-style path,
   * as all three _MCS constants do. This is the only path in the enum that ends with a slash, so
   * joining it to a piece that starts with a slash yields a double slash.
   */
  REQUEST_PRELOGIN_BALANCE_MCS(INGHostType.APIGW, "/api/prelogin-balance/prelogin/account/"),

  DG_CHANGE_PAY_LIMITS(INGHostType.DGW, "/api/ChangeAccountLimit/Service/ChangeAccountLimitService.svc/json/ChangeAccountLimit/ChangeAccountLimit"),
  DG_ANDROID_PAY_ACTIVATE(INGHostType.DGW, "/api/RegisterPaymentToken/Service/RegisterPaymentTokenService.svc/json/RegisterPaymentToken/RegisterPaymentToken"),
  DG_RESET_ACCESS_CODE(INGHostType.DGW, "/api/MobileResetAccessCode/Service/MobileResetAccessCodeService.svc/json/MobileResetAccessCode/MobileResetAccessCode"),

  DG_CHANGE_ACCOUNT_NAME(INGHostType.DGW, "/api/UpdateAccountName/Service/UpdateAccountNameService.svc/json/UpdateAccountName/UpdateAccountName"),

  DG_REGISTER_PUSH_NOTIFICATIONS(INGHostType.DGW, "/api/PushNotificationRegistration/Service/PushNotificationRegistrationService.svc/json/PushNotificationRegistration/PushNotificationRegistration"),
  DG_VALIDATE_NOTIFICATIONS_REGISTRATION(INGHostType.DGW, "/api/ValidateMobileToken/Service/ValidateMobileTokenService.svc/json/ValidateMobileToken/ValidateMobileToken"),

  REQUEST_PORTFOLIO(INGHostType.DGW, "/api/GetPortfolioSummary/Service/GetPortfolioSummaryService.svc/json/GetPortfolioSummary/GetPortfolioSummary"),
  /**
   * Like the prelogin balance pair, REQUEST_PORTFOLIO and this constant share a name stem but use
   * different hosts and path styles.
   */
  REQUEST_PORTFOLIO_MCS(INGHostType.APIGW, "/api/portfoliosummary/portfolioSummaryService"),
  REQUEST_ELIGIBLE_REPAYMENT_ACCOUNTS(INGHostType.DGW, "/api/GetEligibleRepaymentAccounts/Service/GetEligibleRepaymentAccountsService.svc/json/GetEligibleRepaymentAccounts/GetEligibleRepaymentAccounts"),
  REQUEST_ACTIVE_REPAYMENT_ACCOUNTS(INGHostType.DGW, "/api/GetActiveRepaymentAccount/Service/GetActiveRepaymentAccountService.svc/json/GetActiveRepaymentAccount/GetActiveRepaymentAccount"),

  REQUEST_UPDATE_CASH_ADVANCE_OPTIONS(INGHostType.DGW, "/api/UpdateCashAdvanceOptions/Service/UpdateCashAdvanceOptionsService.svc/json/UpdateCashAdvanceOptions/UpdateCashAdvanceOptions"),
  REQUEST_GET_POSITIVE_FUND_AVAILABLE(INGHostType.DGW, "/api/GetPositiveFundAvailable/Service/GetPositiveFundAvailableService.svc/json/GetPositiveFundAvailable/GetPositiveFundAvailable"),

  REQUEST_OF_GET_CARDS(INGHostType.DGW, "/api/GetCards/Service/GetCardsService.svc/json/GetCards/GetCards"),
  /**
   * REQUEST_HOLD_CARD and CARD_REPLACEMENT share this path except the last segment: PlaceCardHold
   * here and placeCardHold there. Java string comparison is case-sensitive, so the two values are
   * not equal.
   */
  REQUEST_HOLD_CARD(INGHostType.DGW, "/api/PlaceCardHold/Service/PlaceCardHoldService.svc/json/PlaceCardHold/PlaceCardHold"),
  REQUEST_FRAUD_TRANSACTION(INGHostType.DGW, "/api/GetFraudTransactions/Service/GetFraudTransactionsService.svc/json/GetFraudTransactions/GetFraudTransactions"),
  REQUEST_UNHOLD_CARD(INGHostType.DGW, "/api/RemoveCardHold/Service/RemoveCardHoldService.svc/json/RemoveCardHold/RemoveCardHold"),
  REQUEST_OF_ACTIVATE_CARD(INGHostType.DGW, "/api/ActivateCard/Service/ActivateCardService.svc/json/ActivateCard/ActivateCard"),
  REQUEST_VALIDATE_CARD(INGHostType.DGW, "/api/ValidateCreditCard/Service/ValidateCreditCardService.svc/json/ValidateCreditCard/ValidateCreditCard"),
  REQUEST_ACTIVATE_ACCOUNT(INGHostType.DGW, "/api/ActivateAccount/Service/ActivateAccountService.svc/json/ActivateAccount/ActivateAccount"),

  REQUEST_OF_ACCOUNT_REWARDS_INFO(INGHostType.DGW, "/api/GetRewardsAndInfo/Service/GetRewardsAndInfoService.svc/json/GetRewardsAndInfo/GetRewardsAndInfo"),
  REQUEST_TRANSACTION_HISTORY(INGHostType.DGW, "/api/TransactionHistory/Service/TransactionHistoryService.svc/json/TransactionHistory/TransactionHistory"),
  REQUEST_ELIGIBLE_ACCOUNTS(INGHostType.DGW, "/api/GetEligibleAccounts/Service/GetEligibleAccountsService.svc/json/GetEligibleAccounts/ListEligibleFromAndToAccounts"),
  REQUEST_OF_GET_INSTALMENT_ELIGIBILITY_DETAILS(INGHostType.DGW, "/api/GetEligibilityForInstalments/Service/GetEligibilityForInstalmentsService.svc/json/GetEligibilityForInstalments/GetEligibilityForInstalments"),
  REQUEST_OF_GET_INSTALMENT_TERMS_AND_DETAILS(INGHostType.DGW, "/api/GetInstalmentTermsAndDetails/Service/GetInstalmentTermsAndDetailsService.svc/json/GetInstalmentTermsAndDetails/GetInstalmentTermsAndDetails"),
  REQUEST_OF_CANCEL_INSTALMENT_PLAN(INGHostType.DGW, "/api/CancelAccountInstalment/Service/CancelAccountInstalmentService.svc/json/CancelAccountInstalment/CancelAccountInstalment"),
  REQUEST_OF_SAVE_INSTALMENT_PLAN(INGHostType.DGW, "/api/CreateInstalmentPlan/Service/CreateInstalmentPlanService.svc/json/CreateInstalmentPlan/CreateInstalmentPlan"),
  REQUEST_OF_GET_INSTALMENT_PLANS(INGHostType.DGW, "/api/GetInstalments/Service/GetInstalmentsService.svc/json/GetInstalments/GetInstalments"),
  REQUEST_OF_GET_INSTALMENT_EDIT_TERMS(INGHostType.DGW, "/api/GetInstalmentEditTerms/Service/GetInstalmentEditTermsService.svc/json/GetInstalmentEditTerms/GetInstalmentEditTerms"),
  REQUEST_OF_EDIT_INSTALMENT_PLAN(INGHostType.DGW, "/api/EditInstalmentPlan/Service/EditInstalmentPlanService.svc/json/EditInstalmentPlan/EditInstalmentPlan"),
  REQUEST_OF_GET_INSTALMENT_REPAYMENT_DETAILS(INGHostType.DGW, "/api/GetPlanRepaymentDetails/Service/GetPlanRepaymentDetailsService.svc/json/GetPlanRepaymentDetails/GetPlanRepaymentDetails"),
  REQUEST_OF_VALIDATE_INSTALMENT_REPAYMENT(INGHostType.DGW, "/api/ValidateRepaymentTransfer/Service/ValidateRepaymentTransferService.svc/json/ValidateRepaymentTransfer/ValidateRepaymentTransfer"),
  REQUEST_OF_PAY_INSTALMENT_PLAN(INGHostType.DGW, "/api/RepaymentTransfer/Service/RepaymentTransferService.svc/json/RepaymentTransfer/RepaymentTransfer"),
  /**
   * The path continues on the next line but is still a single string literal, so the line break
   * does not change its value.
   */
  REQUEST_OF_GET_ACCOUNTS_SUMMARY(INGHostType.DGW,
      "/api/GetOrangeOneAccountsSummary/Service/GetOrangeOneAccountsSummaryService.svc/json/GetOrangeOneAccountsSummary/GetOrangeOneAccountsSummary"),
  REQUEST_OF_ADD_ACH(INGHostType.DGW,
      "/api/AddAdditionalCardHolder/Service/AddAdditionalCardHolderService.svc/json/AddAdditionalCardHolder/AddAdditionalCardHolder"),
  REQUEST_GET_PAYID_REGISTRATION_ELIGIBILITY(INGHostType.DGW,
      "/api/GetPayIdRegistrationEligibility/Service/GetPayIdRegistrationEligibilityService.svc/json/GetPayIdRegistrationEligibility/GetPayIdRegistrationEligibility"),
  /**
   * For these NPP and PayID entries the method segment may add a prefix to the Op name, e.g.
   * NppAccountResolution for AccountResolution and NppPayIdResolution for PayIdResolution.
   */
  REQUEST_NPP_ACCOUNT_RESOLUTION(INGHostType.DGW, "/api/AccountResolution/Service/AccountResolutionService.svc/json/AccountResolution/NppAccountResolution"),
  REQUEST_NPP_PAYID_RESOLUTION(INGHostType.DGW, "/api/PayIdResolution/Service/PayIdResolutionService.svc/json/PayIdResolution/NppPayIdResolution"),
  REQUEST_UNMASKED_CLIENT_DETAIL(INGHostType.DGW, "/api/GetUnmaskedClientDetails/Service/GetUnmaskedClientDetailsService.svc/json/GetUnmaskedClientDetails/GetUnmaskedClientDetails"),
  REQUEST_NPP_PAYID_OPTION(INGHostType.DGW, "/api/GetPayIdOptions/Service/GetPayIdOptionsService.svc/json/GetPayIdOptions/GetPayIdOptions"),
  REQUEST_NPP_PAYID_INFO(INGHostType.DGW, "/api/PayIdInformation/Service/PayIdInformationService.svc/json/PayIdInformation/GetPayIdInformation"),
  REQUEST_PAYID_CREATION(INGHostType.DGW, "/api/PayIdCreate/Service/PayIdCreateService.svc/json/PayIdCreate/CreatePayId"),
  REQUEST_SEND_OTP(INGHostType.DGW, "/api/SendOtp/Service/SendOtpService.svc/json/SendOtp/SendOtp"),
  REQUEST_VERIFY_OTP(INGHostType.DGW, "/api/CompleteHighRiskOperation/Service/CompleteHighRiskOperationService.svc/json/CompleteHighRiskOperation/CompleteHighRiskOperation"),
  REQUEST_FEATURE_TOGGLES(INGHostType.DGW, "/api/GetToggleFeatures/Service/GetToggleFeaturesService.svc/json/GetToggleFeatures/GetToggleFeatures"),
  REQUEST_NPP_PAYMENT(INGHostType.DGW, "/api/NppPayment/Service/NppPaymentService.svc/json/NppPayment/NppPayment"),
  REQUEST_NPP_GET_PAYMENT_DETAILS(INGHostType.DGW, "/api/NppGetPaymentDetails/Service/NppGetPaymentDetailsService.svc/json/NppGetPaymentDetails/NppGetPaymentDetails"),
  REQUEST_NPP_NOTIFICATION(INGHostType.DGW, "/api/PaymentNotificationDetails/Service/PaymentNotificationDetailsService.svc/json/PaymentNotificationDetails/GetNotificationMessageContent"),
  REQUEST_SAVE_PAYID_TO_ADDRESS_BOOK(INGHostType.DGW, "/api/SavePayIdToAddressBook/Service/SavePayIdToAddressBookService.svc/json/SavePayIdToAddressBook/NppSavePayIdToAddressBook"),
  REQUEST_PL_INTEREST_RATE(INGHostType.DGW, "/api/GetInterestRate/Service/GetInterestRateService.svc/json/GetInterestRate/GetInterestRate"),
  REQUEST_NAME_SCREENING(INGHostType.DGW, "/api/NameScreening/Service/NameScreeningService.svc/json/NameScreening/NameScreeningAccount"),
  SAVE_BIRTH_DETAILS(INGHostType.DGW, "/api/SaveBirthDetails/Service/SaveBirthDetailsService.svc/json/SaveBirthDetails/SaveBirthDetails"),
  REQUEST_POST_COUNTRIES_FEC(INGHostType.DGW, "/api/GetCountries/Service/GetCountriesService.svc/json/GetCountries/getCountries"),

  CARD_RE_ISSUE(INGHostType.DGW, "/api/InitiateCardReissue/Service/InitiateCardReissueService.svc/json/InitiateCardReissue/InitiateCardReissue"),
  /**
   * Reuses the PlaceCardHold service of REQUEST_HOLD_CARD, with the lower-case last segment, while
   * the new-PIN step on the next line goes to a separate InitiateCardReplacement path.
   */
  CARD_REPLACEMENT(INGHostType.DGW, "/api/PlaceCardHold/Service/PlaceCardHoldService.svc/json/PlaceCardHold/placeCardHold"),
  CARD_REPLACEMENT_SET_NEW_PIN(INGHostType.DGW, "/api/InitiateCardReplacement/Service/InitiateCardReplacementService.svc/json/InitiateCardReplacement/InitiateCardReplacement"),

  EDIT_PAYID(INGHostType.DGW, "/api/UpdatePayIdInAddressBook/Service/UpdatePayIdInAddressBookService.svc/json/UpdatePayIdInAddressBook/UpdatePayIdInAddressBook"),
  DELETE_PAYID(INGHostType.DGW, "/api/DeletePayIdFromAddressBook/Service/DeletePayIdFromAddressBookService.svc/json/DeletePayIdFromAddressBook/NppDeletePayIdFromAddressBook"),
  REQUEST_GET_SELF_SERVICE_DETAILS(INGHostType.DGW, "/api/GetSelfServiceDetails/Service/GetSelfServiceDetailsService.svc/json/GetSelfServiceDetails/GetSelfServiceDetails"),
  /**
   * Writes getSelfServiceDetailsV2 in lower-case camel form in every segment, unlike the
   * GetSelfServiceDetails of the constant above, and the strings are used as written.
   */
  REQUEST_GET_SELF_SERVICE_DETAILS_V2(INGHostType.DGW, "/api/getSelfServiceDetailsV2/Service/getSelfServiceDetailsV2Service.svc/json/getSelfServiceDetailsV2/getSelfServiceDetailsV2"),
  REQUEST_SNOOZE_SELF_SERVICE(INGHostType.DGW, "/api/SnoozeSelf/Service/SnoozeSelfService.svc/json/SnoozeSelf/SnoozeSelf"),
  REQUEST_UPDATE_KYC_CUSTOMER_DETAILS(INGHostType.DGW, "/api/UpdateKYCCustomerDetails/Service/UpdateKYCCustomerDetailsService.svc/json/UpdateKYCCustomerDetails/UpdateKYCCustomerDetails"),
  REQUEST_CONST_URL_FILE_UPLOAD_SERVICE_URL(INGHostType.DGW, "/api/FileUploadUrl/Service/FileUploadUrlService.svc/json/FileUploadUrl/FileUploadUrl"),
  ELIGIBILITY_CHECK_ACCOUNT_CLOSURE(INGHostType.DGW, "/api/EligibilityAccountClosure/Service/EligibilityAccountClosureService.svc/json/EligibilityAccountClosure/GetEligibilityAccountClosure"),
  GET_LIST_OF_ACCOUNT_CLOSING_REASONS(INGHostType.DGW, "/api/ListAccountClosureReasons/Service/ListAccountClosureReasonsService.svc/json/ListAccountClosureReasons/GetListAccountClosureReasons"),
  GET_ACCOUNT_CLOSING_BALANCE(INGHostType.DGW, "/api/GetAccountClosingBalance/Service/GetAccountClosingBalanceService.svc/json/GetAccountClosingBalance/GetAccountClosingBalance"),
  /**
   * Its area segment is the lower-case accountdetails, while the other segments use
   * AccountDetails, an exception to the usual repeated-name pattern.
   */
  GET_ACCOUNT_DETAILS(INGHostType.DGW, "/api/AccountDetails/Service/AccountDetailsService.svc/json/accountdetails/AccountDetails"),
  GET_ADDITIONAL_ACCOUNT_DETAILS(INGHostType.DGW, "/api/AdditionalAccountDetails/Service/AdditionalAccountDetailsService.svc/json/AdditionalAccountDetails/AdditionalAccountDetails"),
  URL_ACCOUNT_CLOSURE(INGHostType.DGW, "/api/AccountClosure/Service/AccountClosureService.svc/json/AccountClosure/CloseAccount"),
  /**
   * Points at an HTML page on CMS rather than at a service operation, so it is a document address
   * like PDF_LINKS.
   */
  FALLBACk_URL_WHEN_NO_OFFERS(INGHostType.CMS, "/Offers/default/index.html"),
  OO_ACCOUNT_CLOSURE_CONFIRMATION(INGHostType.DGW, "/api/OOAccountClosureConfirmation/Service/OOAccountClosureConfirmationService.svc/json/OOAccountClosureConfirmation/OOAccountClosureConfirmation"),
  COMPLETE_PARKED_OPERATION(INGHostType.DGW, "/api/CompleteParkedOperation/Service/CompleteParkedOperationService.svc/json/CompleteParkedOperation/CompleteParkedOperation"),
  MIGRATE_MOBILE_CERTIFICATE(INGHostType.DGW, "/api/MigrateMobileCertificates/Service/MigrateMobileCertificatesService.svc/json/MigrateMobileCertificates/MigrateMobileCertificates"),

  /**
   * The semicolon ends the constant list, which Java requires before fields and constructors. A
   * new constant goes before it, and adding one anywhere but the end shifts the ordinal() of every
   * later constant and the order that values() returns.
   */
  REQUEST_OFFERS_MCS(INGHostType.APIGW, "/api/customer-offers/inbound");


  /**
   * Set once for each constant by the constructor and final, so it cannot change after class
   * initialisation.
   */
  private final INGHostType hostType;
  /**
   * Holds only the path part, starting with a slash; no host or scheme is stored.
   */
  private final String url;

  /**
   * Enum constructors are implicitly private, so these values come only from the constant list
   * above. Nulls are not checked, and every constant listed passes non-null arguments.
   */
  ApiURL(INGHostType hostType, String url) {
    this.hostType = hostType;
    this.url = url;
  }

  /**
   * Declared final, so a constant with its own body cannot override it; for the listed constants
   * it never returns null.
   */
  public final INGHostType getHostType() {
    return hostType;
  }

  /**
   * Returns the stored path, not a full address; for PDF_LINKS that is
   * /mobileaccountopening/links.xml.
   */
  public final String getUrl() {
    return url;
  }
}
