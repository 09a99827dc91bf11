/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds the implementation,
 * turns each annotation into a request and adapts the reply into the declared return type. Single
 * returns need an RxJava 2 call adapter, and the suspend forms run on Kotlin coroutines.
 * DownloadCall.Builder needs its own call adapter factory, and bodies are serialised and parsed by
 * the converter the Retrofit instance is given. Types that are not imported come from the app.ui
 * package. Paths with a leading slash resolve from the host root of the base URL; those without
 * one resolve against the base URL's own path.
 */
package app.ui;

import au.com.dorvevik.android.data.account.reward.model.ApiRewardResponse;
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetContextualFaqs;
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetContextualFaqsRequest;
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetFaqDetails;
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetFaqDetailsRequest;
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetFaqSearch;
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetFaqSearchRequest;
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetFaqSuggestions;
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetFaqSuggestionsRequest;
import au.com.dorvevik.android.data.model.AccountNumberRequest;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.account.accountclosure.model.AccountDetailResponse;
import au.com.dorvevik.android.features.account.accountclosure.model.AccountDetailsRequest;
import au.com.dorvevik.android.features.account.accountclosure.model.AdditionalAccountDetailsRequest;
import au.com.dorvevik.android.features.account.accountclosure.model.ApiAdditionalAccountDetailsResponse;
import au.com.dorvevik.android.features.contact.model.ApiGetContactDetails;
import au.com.dorvevik.android.features.contact.model.SaveContactDetailsRequest;
import au.com.dorvevik.android.features.everydayimpact.model.ListOfCharitiesAndMissionsResponse;
import au.com.dorvevik.android.features.multipleoffsets.model.ApiMultipleOffsetEligibleAccounts;
import au.com.dorvevik.android.features.multipleoffsets.model.ApplyValidateEligibilityRequest;
import au.com.dorvevik.android.features.multipleoffsets.model.ApplyValidateEligibilityResponse;
import au.com.dorvevik.android.features.multipleoffsets.model.GetLoanOffsetAccounts;
import au.com.dorvevik.android.features.multipleoffsets.model.LinkAndDeLinkRequest;
import au.com.dorvevik.android.features.multipleoffsets.model.LoanOffsetAccountsRequest;
import au.com.dorvevik.android.features.multipleoffsets.model.MultipleOffsetEligibleAccountsRequest;
import au.com.dorvevik.android.features.notifications.model.ApiEligibleNotificationAccountsRequest;
import au.com.dorvevik.android.features.notifications.model.ApiGetNotificationAccountsResponse;
import au.com.dorvevik.android.features.notifications.model.ApiRegisterTokenRequest;
import au.com.dorvevik.android.features.notifications.model.EligibleNotificationAccountsData;
import au.com.dorvevik.android.features.ooswitch.model.OOSwitchEligibilityRequest;
import au.com.dorvevik.android.features.ooswitch.model.OOSwitchEligibilityResponse;
import au.com.dorvevik.android.features.ooswitch.model.OOSwitchPerformSwitchRequest;
import au.com.dorvevik.android.features.ooswitch.model.OOSwitchPerformSwitchResponse;
import au.com.dorvevik.android.features.pendingapplication.model.PendingApplicationAuthCodeResponse;
import au.com.dorvevik.android.features.pendingapplication.model.PendingApplicationsRequest;
import au.com.dorvevik.android.features.placcountclosure.model.PLAccountClosureEligibilityRequest;
import au.com.dorvevik.android.features.placcountclosure.model.PLAccountClosureEligibilityResponse;
import au.com.dorvevik.android.features.placcountclosure.model.PLAccountClosureProcessEarlyClosureRequest;
import au.com.dorvevik.android.features.placcountclosure.model.PLAccountClosureProcessEarlyClosureResponse;
import au.com.dorvevik.android.features.riskshield.model.UnblockCardRequest;
import au.com.dorvevik.android.features.riskshield.model.UnblockCardResponse;
import au.com.dorvevik.android.features.riskshield.model.UpdateCardRequest;
import au.com.dorvevik.android.features.riskshield.model.UpdateCardResponse;
import au.com.dorvevik.android.features.scamwarning.model.ScamAmountCheckRequest;
import au.com.dorvevik.android.features.scamwarning.model.ScamAmountCheckResponse;
import au.com.dorvevik.android.features.statements.model.AccountOpenDateDateRequest;
import au.com.dorvevik.android.features.statements.model.AccountOpenDateResponse;
import au.com.dorvevik.android.features.statements.model.EStatementAccountsResponse;
import au.com.dorvevik.android.features.statements.model.GetStatementsRequest;
import au.com.dorvevik.android.features.statements.model.GetStatementsResponse;
import au.com.dorvevik.android.features.statements.model.RetrieveDocumentRequest;
import au.com.dorvevik.android.model.GetCountriesResponseFEC;
import au.com.dorvevik.android.data.auth.challenge.model.CompleteParkedOperationRequest;
import au.com.dorvevik.android.data.auth.challenge.model.CompleteParkedOperationResponse;

import kotlin.coroutines.Continuation;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Most paths follow /api/<Service>/Service/<Service>Service.svc/json/<Service>/<Operation>. Every
 * call is a POST except downloadFile. Methods come in three shapes: those returning Single, those with
 * a trailing Continuation (the Java view of a Kotlin suspend function, returning Object), and the
 * streaming ones returning DownloadCall.Builder or Call.
 */
public interface ApiService {

    @POST(value = "/api/GetUnmaskedClientDetails/Service/GetUnmaskedClientDetailsService.svc/json/GetUnmaskedClientDetails/GetUnmaskedClientDetails")
    Single<ApiGetContactDetails> getUnmaskedClientDetails();

    /**
     * This is the eligibility call of the offset group, next to getEligibleOffsets,
     * getLoanOffsets, linkAsOffsetToHomeLoan and delinkOffset.
     */
    @POST(value = "/api/ApplyValidateEligibility/Service/ApplyValidateEligibilityService.svc/json/ApplyValidateEligibility/ApplyValidateEligibility")
    Single<ApplyValidateEligibilityResponse> applyValidateEligibility(@Body ApplyValidateEligibilityRequest request);

    /**
     * It shares LinkAndDeLinkRequest with delinkOffset, so only the path decides whether the
     * request links or unlinks. The payload is Object, so only the GenericRes wrapper is typed.
     */
    @POST(value = "/api/LinkAsOffsetToHomeLoan/Service/LinkAsOffsetToHomeLoanService.svc/json/LinkAsOffsetToHomeLoan/LinkAsOffsetToHomeLoan")
    Single<GenericRes<Object>> linkAsOffsetToHomeLoan(@Body LinkAndDeLinkRequest request);

    /**
     * The path has no leading slash, so it is appended to the base URL's path rather than
     * replacing it. Keep the two in step if the base URL changes.
     */
    @POST(value = "api/ExecuteOOProductSwitch/Service/ExecuteOOProductSwitchService.svc/json/ExecuteOOProductSwitch/ExecuteOOProductSwitch")
    Single<OOSwitchPerformSwitchResponse> performSwitch(@Body OOSwitchPerformSwitchRequest request);

    /**
     * The request type is nested in PendingApplicationsRequest, as is the one
     * cancelIncompleteApplication takes.
     */
    @POST(value = "/api/CreateAuthCode/Service/CreateAuthCodeService.svc/json/CreateAuthCode/CreateAuthCode")
    Single<PendingApplicationAuthCodeResponse> createAuthCode(@Body PendingApplicationsRequest.AuthCodeRequest request);

    /**
     * This is the eligibility half of PL early closure; processAccountEarlyClosure carries out the
     * closure.
     */
    @POST(value = "/api/GetPLEarlyClosureEligibility/Service/GetPLEarlyClosureEligibilityService.svc/json/GetPLEarlyClosureEligibility/GetPLEarlyClosureEligibility")
    Single<PLAccountClosureEligibilityResponse> getPLEarlyClosureEligibility(@Body PLAccountClosureEligibilityRequest request);

    /**
     * The operation segment is ProcessAccountEarlyClosure, not a repeat of the service name as in
     * most paths here.
     */
    @POST(value = "/api/AccountEarlyClosure/Service/AccountEarlyClosureService.svc/json/AccountEarlyClosure/ProcessAccountEarlyClosure")
    Single<PLAccountClosureProcessEarlyClosureResponse> processAccountEarlyClosure(@Body PLAccountClosureProcessEarlyClosureRequest request);

    @POST(value = "/api/GetAccountOpenDate/Service/GetAccountOpenDateService.svc/json/GetAccountOpenDate/GetAccountOpenDate")
    Single<AccountOpenDateResponse> getAccountOpenDate(@Body AccountOpenDateDateRequest request);

    /**
     * It posts with no body and parses the reply as SubmitResultResponse. It belongs with
     * getFinancialSupportGetActiveAccounts and financialSupportSubmitAccount.
     */
    @POST(value = "/api/FinancialSupportData/Service/FinancialSupportDataService.svc/json/FinancialSupportData/FinancialSupportData")
    Single<SubmitResultResponse> getFinancialSupportData();

    /**
     * Like performSwitch and updateOption, this path has no leading slash, so the base URL's path
     * stays in front of it.
     */
    @POST(value = "api/GetStatementPreferences/Service/GetStatementPreferencesService.svc/json/GetStatementPreferences/GetStatementPreferences")
    Single<StatementPrefsResponse> getStatementPreferences();

    /**
     * This is a suspend form wrapped in Response, so a non-2xx reply comes back as a value rather
     * than throwing. Callers must check isSuccessful() before reading body().
     */
    @POST(value = "/api/RemoveCardHold/Service/RemoveCardHoldService.svc/json/RemoveCardHold/RemoveCardHold")
    Object removeCardHold(@Body UnblockCardRequest body, Continuation<? super Response<UnblockCardResponse>> continuation);

    /**
     * It has the same Response-wrapped suspend shape as removeCardHold, so the caller sees the
     * HTTP status rather than an HttpException.
     */
    @POST(value = "/api/UpdateFraudTransaction/Service/UpdateFraudTransactionService.svc/json/UpdateFraudTransaction/UpdateFraudTransaction")
    Object updateFraudTransaction(@Body UpdateCardRequest body, Continuation<? super Response<UpdateCardResponse>> continuation);

    /**
     * body() is null whenever the status is not 2xx, so read it only after checking the status.
     */
    @POST(value = "/api/CheckScam/Service/CheckScamService.svc/json/CheckScam/CheckScam")
    Object checkScam(@Body ScamAmountCheckRequest body, Continuation<? super Response<ScamAmountCheckResponse>> continuation);

    /**
     * The operation segment is lowercase getCountries. The path is sent exactly as written, so
     * keep its case.
     */
    @POST(value = "/api/GetCountries/Service/GetCountriesService.svc/json/GetCountries/getCountries")
    Single<GenericRes<GetCountriesResponseFEC>> getCountries();

    /**
     * This is one of four help calls, with getFaqSuggestions, getFaqDetails and getContextualFaqs,
     * and each has its own request and response pair.
     */
    @POST(value = "/api/GetFaqSearch/Service/GetFaqSearchService.svc/json/GetFaqSearch/GetFaqSearch")
    Single<ApiGetFaqSearch> getFaqSearch(@Body ApiGetFaqSearchRequest request);

    /** Completes an operation parked for a second factor (ChallengeService). */
    @POST(value = "/api/CompleteParkedOperation/Service/CompleteParkedOperationService.svc/json/CompleteParkedOperation/CompleteParkedOperation")
    Single<CompleteParkedOperationResponse> completeParkedOperation(@Body CompleteParkedOperationRequest request);

    @POST(value = "/api/GetFaqSuggestions/Service/GetFaqSuggestionsService.svc/json/GetFaqSuggestions/GetFaqSuggestions")
    Single<ApiGetFaqSuggestions> getFaqSuggestions(@Body ApiGetFaqSuggestionsRequest request);

    /**
     * It takes the same LinkAndDeLinkRequest as linkAsOffsetToHomeLoan; only the path selects the
     * unlink operation.
     */
    @POST(value = "/api/DelinkOffset/Service/DelinkOffsetService.svc/json/DelinkOffset/DelinkOffset")
    Single<GenericRes<Object>> delinkOffset(@Body LinkAndDeLinkRequest request);

    /**
     * It lists notification accounts, and updatePushNotificationStatus sends
     * EligibleNotificationAccountsData back to change their status.
     */
    @POST(value = "/api/GetPushNotificationAccounts/Service/GetPushNotificationAccountsService.svc/json/GetPushNotificationAccounts/GetPushNotificationAccounts")
    Single<ApiGetNotificationAccountsResponse> getPushNotificationAccounts(@Body ApiEligibleNotificationAccountsRequest request);

    /**
     * It registers through ApiRegisterTokenRequest; notificationDeRegistration is its counterpart
     * and sends no body.
     */
    @POST(value = "/api/PushNotificationRegistration/Service/PushNotificationRegistrationService.svc/json/PushNotificationRegistration/PushNotificationRegistration")
    Single<GenericRes<Object>> pushNotificationRegistration(@Body ApiRegisterTokenRequest request);

    /**
     * This returns the statement list as a parsed reply. Streamed content for the same request
     * type comes from downloadStatementCall.
     */
    @POST(value = "/api/GetStatements/Service/GetStatementsService.svc/json/GetStatements/GetStatements")
    Single<GetStatementsResponse> getStatements(@Body GetStatementsRequest getStatementsRequest);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * This suspend form returns the parsed body directly, so a non-2xx reply surfaces in the
     * caller as an HttpException instead of a Response. The operation segment is
     * GetRewardsRequest.
     */
    @POST(value = "/api/GetRewards/Service/GetRewardsService.svc/json/GetRewards/GetRewardsRequest")
    Object getRewards(@Body AccountNumberRequest request, Continuation<? super ApiRewardResponse> continuation);

    /**
     * Same URL and request type as getAdditionalAccountDetails. This is the suspend form; the
     * other returns Single.
     */
    @POST(value = "/api/AdditionalAccountDetails/Service/AdditionalAccountDetailsService.svc/json/AdditionalAccountDetails/AdditionalAccountDetails")
    Object getAdditionalAccountDetailsAsync(@Body AdditionalAccountDetailsRequest request, Continuation<? super ApiAdditionalAccountDetailsResponse> continuation);

    /**
     * No body is sent, and the reply payload is untyped.
     */
    @POST(value = "/api/NotificationDeRegistration/Service/NotificationDeRegistrationService.svc/json/NotificationDeRegistration/NotificationDeRegistration")
    Single<GenericRes<Object>> notificationDeRegistration();

    /**
     * The segment before the operation is lowercase accountdetails. The path is sent verbatim, so
     * keep it as written.
     */
    @POST(value = "/api/AccountDetails/Service/AccountDetailsService.svc/json/accountdetails/AccountDetails")
    Single<AccountDetailResponse> getAccountDetails(@Body AccountDetailsRequest accountDetailsRequest);

    /**
     * Same URL and request type as getAdditionalAccountDetailsAsync, returning Single instead of
     * suspending.
     */
    @POST(value = "/api/AdditionalAccountDetails/Service/AdditionalAccountDetailsService.svc/json/AdditionalAccountDetails/AdditionalAccountDetails")
    Single<ApiAdditionalAccountDetailsResponse> getAdditionalAccountDetails(@Body AdditionalAccountDetailsRequest request);

    /**
     * The payload is untyped Object, so callers can only read the GenericRes wrapper fields.
     */
    @POST(value = "/api/CancelIncompleteApplication/Service/CancelIncompleteApplicationService.svc/json/CancelIncompleteApplication/CancelIncompleteApplication")
    Single<GenericRes<Object>> cancelIncompleteApplication(@Body PendingApplicationsRequest.CancelPendingApplicationRequest request);

    /**
     * This is the submit step of the financial-support calls; ApiSubmitRequest and ObjectResponse
     * resolve from app.ui.
     */
    @POST(value = "/api/FinancialSupportSubmitAccount/Service/FinancialSupportSubmitAccountService.svc/json/FinancialSupportSubmitAccount/FinancialSupportSubmitAccount")
    Single<ObjectResponse> financialSupportSubmitAccount(@Body ApiSubmitRequest request);

    /**
     * It has the same URL as fetch but a different body and reply type, so the server must
     * distinguish the two by the body alone.
     */
    @POST(value = "/api/OverseasNotification/Service/OverseasNotificationService.svc/json/OverseasNotification/OverseasNotification")
    Single<GenericRes<Object>> buildRequest(@Body OverseasNotification overseasNotification);

    /**
     * Same service as getStatements but the GetStatementStream operation, and it returns
     * DownloadCall.Builder instead of Single.
     */
    @POST(value = "/api/GetStatements/Service/GetStatementsService.svc/json/GetStatements/GetStatementStream")
    @Streaming
    DownloadCall.Builder downloadStatementCall(@Body GetStatementsRequest getStatementsRequest);

    /**
     * It returns a Single that emits once and sends an empty body.
     */
    @POST("/api/EStatementAccounts/Service/EStatementAccountsService.svc/json/EStatementAccounts/EStatementAccounts")
    Single<EStatementAccountsResponse> fetchStatementsObservable();

    @POST("/api/GetFaqDetails/Service/GetFaqDetailsService.svc/json/GetFaqDetails/GetFaqDetails")
    Single<ApiGetFaqDetails> getFaqDetails(@Body ApiGetFaqDetailsRequest request);

    @POST("/api/GetLoanOffsets/Service/GetLoanOffsetsService.svc/json/GetLoanOffsets/GetLoanOffsets")
    Single<GetLoanOffsetAccounts> getLoanOffsets(@Body LoanOffsetAccountsRequest request);

    /**
     * The path, not the method name, gives the operation: the switch eligibility check that pairs
     * with performSwitch.
     */
    @POST("/api/OOSwitchEligibility/Service/OOSwitchEligibilityService.svc/json/OOSwitchEligibility/OOSwitchEligibility")
    Single<OOSwitchEligibilityResponse> send(@Body OOSwitchEligibilityRequest request);

    /**
     * It posts to the OverseasNotification path also used by buildRequest, with
     * OverseasNotificationViewRequest and a CreditCardResponse reply.
     */
    @POST("/api/OverseasNotification/Service/OverseasNotificationService.svc/json/OverseasNotification/OverseasNotification")
    Single<CreditCardResponse> fetch(@Body OverseasNotificationViewRequest request);

    /**
     * No body is sent; the reply is parsed as AccountListResponse.
     */
    @POST(value = "/api/FinancialSupportGetActiveAccounts/Service/FinancialSupportGetActiveAccountsService.svc/json/FinancialSupportGetActiveAccounts/FinancialSupportGetActiveAccounts")
    Single<AccountListResponse> getFinancialSupportGetActiveAccounts();

    @POST("/api/GetContextualFaqs/Service/GetContextualFaqsService.svc/json/GetContextualFaqs/GetContextualFaqs")
    Single<ApiGetContextualFaqs> getContextualFaqs(@Body ApiGetContextualFaqsRequest request);

    /**
     * The reply is the same ApiGetContactDetails that getUnmaskedClientDetails reads, so one model
     * serves both the read and the save.
     */
    @POST("/api/SaveClientDetails/Service/SaveClientDetailsService.svc/json/SaveClientDetails/SaveClientDetails")
    Single<ApiGetContactDetails> saveClientDetails(@Body SaveContactDetailsRequest request);

    @POST(value = "/api/GetEligibleOffsets/Service/GetEligibleOffsetsService.svc/json/GetEligibleOffsets/GetEligibleOffsets")
    Single<ApiMultipleOffsetEligibleAccounts> getEligibleOffsets(@Body MultipleOffsetEligibleAccountsRequest request);

    /**
     * The data model itself is the body rather than a dedicated request type.
     */
    @POST(value = "/api/UpdatePushNotificationStatus/Service/UpdatePushNotificationStatusService.svc/json/UpdatePushNotificationStatus/UpdatePushNotificationStatus")
    Single<GenericRes<Object>> updatePushNotificationStatus(@Body EligibleNotificationAccountsData eligibleAccountsData);

    /**
     * The path has no leading slash, like performSwitch, and the reply type is
     * EmptyGenericResponse.
     */
    @POST(value = "api/UpdateStatementOption/Service/UpdateStatementOptionService.svc/json/UpdateStatementOption/UpdateStatementOption")
    Single<EmptyGenericResponse> updateOption(@Body StatementOptionRequest statementOptionRequest);

    @POST(value = "/api/EStatementRetrieveDocument/Service/EStatementRetrieveDocumentService.svc/json/EStatementRetrieveDocument/EStatementRetrieveDocumentJson")
    @Streaming
    DownloadCall.Builder downloadDocumentCall(@Body RetrieveDocumentRequest retrieveDocumentRequest);

    /**
     * No body is sent, and the operation ListAllEligibleCharities differs from the GetCharityList
     * service name.
     */
    @POST(value = "/api/GetCharityList/Service/GetCharityListService.svc/json/GetCharityList/ListAllEligibleCharities")
    Single<ListOfCharitiesAndMissionsResponse> listAllEligibleCharities();

}
