/*
 * Fetches and caches, in one process-wide instance, the accounts the current user may transfer
 * from, each with the accounts it may transfer to. fetchEligibleAccounts and
 * loadEligibleToAccounts share the cached response: a successful one is reused, and otherwise they
 * check connectivity and login, call the eligible accounts endpoint with a high-risk token, parse
 * the JSON and sort it. Sorting first writes the NPP flag into cached account details, then copies
 * balance and receipt data from that cache onto the accounts, then orders them. Failures are
 * recorded as Result false with an error code.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.EligibleAccount;
import au.com.dorvevik.android.model.EligibleAccountResponseStruct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class EligibleAccountManager {
	private static EligibleAccountManager instance = null;
	EligibleAccountResponseStruct response;
	ApiClient apiClient = null;
	public DBClient dbClient = null;
	Context context = null;

	@Deprecated
    public static EligibleAccountManager getInstance(Context appContext) {
        // The instance keeps the application context rather than the caller's, so it never retains
        // an Activity.
        if (instance == null) {
            instance = new EligibleAccountManager(appContext.getApplicationContext());
        }
        return instance;
    }
	
	private EligibleAccountManager (Context context){
		this.context = context;
		apiClient = ApiClient.getInstance(context);
		dbClient = DBClient.getInstance(this.context);
		cacheKeyProvider = dbClient;
		// Starts as an empty struct, which the first fetch replaces unless its Result is already
		// true.
		response = new EligibleAccountResponseStruct();
	}
	
	public final EligibleAccountResponseStruct fetchEligibleAccounts() {
		// Only a successful response is cached, so any failure is retried on the next call.
		// Callers receive the same shared object each time.
		if(response != null && response.Result == true) return response;
		response = new EligibleAccountResponseStruct();
		
		// No connection sets E90 and a missing current user sets E17, both without a network call.
		if (!NetworkChecker.isConnected(context)) {
			response.Result = false;
			response.errorCode = "E90";
			return response;
		}
		
		if(dbClient.getCurrentUser() == null) {
    		response.Result = false;
    		response.errorCode = "E17";
    		return response;
    	}
		
		HttpResponseStruct httpResponse = null;
		try
		{
			// The request is sent with an empty header map and a null body. An exception is
			// reported and leaves httpResponse null, which becomes E80 below.
			httpResponse = apiClient.executeWithToken(apiClient.buildUrl(ApiURL.REQUEST_ELIGIBLE_ACCOUNTS), new HashMap<String,String>(), null, HttpConfig.HTTPTimeOut.TIME_OUT_VAR, HttpConfig.TokenTypeEnum.HighRisk);
		}
		catch (final Exception e) {
			ErrorReporter.reportError();
		}
		
		if(httpResponse == null) {
			response.Result = false;
			response.errorCode = "E80";
			return response;
		}
		// Sorting runs before the null check, but sortEligibleAccounts returns early on a null
		// response, so the order is harmless. Retryable statuses give E110 and all other non-OK
		// statuses give E80.
		if(httpResponse.resCode == HttpConfig.HTTPStatus.OK) {
			response = Formatting.fromJson(httpResponse.resStr, EligibleAccountResponseStruct.class);
			sortEligibleAccounts();
			if(response == null) {
				response = new EligibleAccountResponseStruct();
				response.Result = false;
				response.errorCode = "E80";
			}
		}
		else if(RetryableStatuses.isRetryable(httpResponse.resCode)) {
			response.Result = false;
			response.errorCode = "E110";
		}
		else {
			response.Result = false;
			response.errorCode = "E80";
		}
		return response;
	}
	
	/**
	 * For each to-account, looks up its cached detail by the user key of its account number. When
	 * a detail is found, it copies the balance and the receipt flag, plus the product abbreviation
	 * when that is non-empty. Callers only invoke this when the to-account list is non-null.
	 */
	private void applyAccountDetails(final EligibleAccount ac)
	{
		for (EligibleAccount toAcc : ac.getEligibleToAccounts()) {
			String keyStr = dbClient.getUserKey(toAcc.getCustomerAccount().getAccountNumber());
			AccountDetailModel detailModel = (AccountDetailModel) DBClient.memoryCache.get(keyStr);
			if(detailModel != null) {
				toAcc.getCustomerAccount().setAvailableBalance(detailModel.AvailableBalance);
				toAcc.setCanSendReciept(detailModel.CanSendReciept);
				if (detailModel.Product != null && detailModel.Product.getProductAbbreviation()!=null 
						&& !TextUtils.isEmpty(detailModel.Product.getProductAbbreviation()))
				{
					toAcc.getCustomerAccount().getProduct().setProductAbbreviation(detailModel.Product.getProductAbbreviation());
				}
			}
		}
	}
	
	final void sortEligibleAccounts(){
		if (response == null || response.getEntries() == null) {
			// nothing to sort
			return;
		}
		
		try {
			// Copy the NPP sendable flag into the cached account details
			for(EligibleAccount ac : response.getEntries()){
				String keyStr = dbClient.getUserKey(ac.getCustomerAccount().getAccountNumber());
				AccountDetailModel detailModel = (AccountDetailModel) DBClient.memoryCache.get(keyStr);
				if (detailModel != null) {
					detailModel.IsNppSendable = ac.isNppSendable();
					dbClient.saveAccountDetail(ac.getCustomerAccount().getAccountNumber(), detailModel, false);
				}
			}
		
			for(EligibleAccount ac : response.getEntries()){
				String keyStr = dbClient.getUserKey(ac.getCustomerAccount().getAccountNumber());
				AccountDetailModel detailModel = (AccountDetailModel) DBClient.memoryCache.get(keyStr);
				// A from-account without cached detail is left as is, but its to-accounts are
				// still filled in.
				if(detailModel == null) {
					if(ac.getEligibleToAccounts() != null) {
						applyAccountDetails(ac);
					}
					continue;
				}
				ac.getCustomerAccount().setAvailableBalance(detailModel.AvailableBalance);
				ac.setCanSendReciept(detailModel.CanSendReciept);
				if (ac.getEligibleToAccounts() == null) {
                    continue;
                }
				applyAccountDetails(ac);
			}
			
			// The same comparator orders the top-level entries and each to-account list. Because
			// everything sits in one try block, a failure partway leaves accounts partly filled or
			// unsorted, and the error is reported.
			ArrayList<AccountStatusModel> statusList = dbClient.getAccounts();
			EligibleAccountComparator comparator = new EligibleAccountComparator(this, statusList);
			Collections.sort(response.getEntries(), comparator);
			for(int i=0; i<response.getEntries().size(); i++){
				if (response.getEntries().get(i).getEligibleToAccounts() != null)
					Collections.sort(response.getEntries().get(i).getEligibleToAccounts(), comparator);
			}
		}
		catch (final Exception e) {
			ErrorReporter.reportError();
		}
	}
	
	/**
	 * Uses only the cached response and never fetches. The from-account is located by
	 * findEligibleAccount's partial number match. The to-account must then equal one listed
	 * to-account in both number and BSB, ignoring case. Null arguments, an unknown from-account or
	 * a null to-list give false.
	 */
	public final boolean isEligibleTransfer(final AccountTransferModel fromAccount, final AccountTransferModel toAccount)
	{
		boolean isEligible = false;
		if ((fromAccount == null) || (toAccount == null))
		{
			return isEligible;
		}
		EligibleAccount fromEligibleAccount = findEligibleAccount(fromAccount.getAccountNumber(), fromAccount.getBsb());
		if (fromEligibleAccount == null || fromEligibleAccount.getEligibleToAccounts() == null)
		{
			return isEligible;
		}
		for (EligibleAccount eachToEligibleAccount : fromEligibleAccount.getEligibleToAccounts())
		{
			if (eachToEligibleAccount == null || eachToEligibleAccount.getCustomerAccount() == null) {
                continue;
            }
			String eachAcctNo = eachToEligibleAccount.getCustomerAccount().getAccountNumber();
			String eachBsb = eachToEligibleAccount.getCustomerAccount().getBsb();
			if ((eachAcctNo == null) || (eachBsb == null)) {
                continue;
            }
			if (toAccount.getAccountNumber().equalsIgnoreCase(eachAcctNo) && toAccount.getBsb().equalsIgnoreCase(eachBsb))
			{
				isEligible = true;
				break;
			}
		}
		return isEligible;
	}
	
	/**
	 * Returns the to-accounts for the given from-account, or null on any failure, leaving the
	 * error code in the response. A cached successful response that lacks the from-account is
	 * discarded and fetched again.
	 */
	public final ArrayList<EligibleAccount> loadEligibleToAccounts(final String fromAccountNum, final String bsb){
		if(response != null && response.Result == true) {
			EligibleAccount fromAc = findEligibleAccount(fromAccountNum, bsb);
			if(fromAc != null)
				return fromAc.getEligibleToAccounts();
		}
		// Replacing the cache here means that after a failed fetch, findEligibleAccount and
		// isEligibleTransfer see no entries until a fetch succeeds.
		response = new EligibleAccountResponseStruct();
		
		if (!NetworkChecker.isConnected(context)) {
			response.Result = false;
			response.errorCode = "E90";
			return null;
		}
		
		if(dbClient.getCurrentUser() == null) {
    		response.Result = false;
    		response.errorCode = "E17";
    		return null;
    	}
		
		HttpResponseStruct httpResponse = null;
		try
		{
			httpResponse = apiClient.executeWithToken(apiClient.buildUrl(ApiURL.REQUEST_ELIGIBLE_ACCOUNTS), new HashMap<String,String>(), null, HttpConfig.HTTPTimeOut.TIME_OUT_VAR, HttpConfig.TokenTypeEnum.HighRisk);
		}
		catch (final Exception e) {
			ErrorReporter.reportError();
		}
		
		if(httpResponse == null) {
			response.Result = false;
			response.errorCode = "E80";
			return null;
		}
		if(httpResponse.resCode == HttpConfig.HTTPStatus.OK) {
			response = Formatting.fromJson(httpResponse.resStr, EligibleAccountResponseStruct.class);
			sortEligibleAccounts();
			if(response == null) {
				response = new EligibleAccountResponseStruct();
				response.Result = false;
				response.errorCode = "E80";
			}
			else if(response.Result == true){
				EligibleAccount fromAc = findEligibleAccount(fromAccountNum, bsb);
				if(fromAc != null)
					return fromAc.getEligibleToAccounts();
			}
		}
		else if(RetryableStatuses.isRetryable(httpResponse.resCode)) {
			response.Result = false;
			response.errorCode = "E110";
		}
		else {
			response.Result = false;
			response.errorCode = "E80";
		}
		return null;
	}
	
	/**
	 * A match requires the stored number to contain accountNum as a substring and the BSBs to be
	 * equal ignoring case; the first match wins. For example, a stored "12345678" matches "5678".
	 * Both accountNum and bsb must be non-null.
	 */
	public final EligibleAccount findEligibleAccount(final String accountNum, final String bsb){
		EligibleAccount fromAc = null;
		if(response.getEntries() == null)
			return null;
		for(EligibleAccount fromTmpAc : response.getEntries()){
			if(fromTmpAc == null || fromTmpAc.getCustomerAccount() == null) {
                continue;
            }
			String fromAcNum = fromTmpAc.getCustomerAccount().getAccountNumber();
			String fromBsb = fromTmpAc.getCustomerAccount().getBsb();
			if(fromAcNum !=null && fromBsb != null && fromAcNum.contains(accountNum) && bsb.equalsIgnoreCase(fromBsb)){
				fromAc = fromTmpAc;
				break;
			}
		}
		return fromAc;
	}

	// The names the payment screens call these by; cacheKeyProvider is the client whose account
	// keys index DBClient's cache.

	public DBClient cacheKeyProvider;
}
