/*
 * Fetches interest and round-up tally data for one account, using the padded account number from
 * the AccountDetailModel given at construction. getInterest and getRoundUpTally run on the calling
 * thread through the shared ApiClient with a high-risk token, while getRewards hands off to the
 * AccountSessionHolder singleton and reports to a listener. Several members are second names for
 * the same data or calls: accountModel and accountDetail hold one model, context holds the
 * ApiClient, and fetchInterest, fetchRoundUp and everydayRoundUp delegate. The static helpers turn
 * an InterestResponse into what the views keep.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountInterestModel;
import au.com.dorvevik.android.model.EverydayRoundUpResponse;
import au.com.dorvevik.android.model.EverydayRoundUpTaskRequest;
import au.com.dorvevik.android.model.GetInterestRequest;
import au.com.dorvevik.android.model.GetInterestResponseStruct;
import au.com.dorvevik.android.model.IEverydayRoundUpTaskRequest;
import au.com.dorvevik.android.model.InterestResponse;

import au.com.dorvevik.android.service.listener.SimpleTaskListener;

import java.util.HashMap;

public final class InterestRepository
{
    public AccountDetailModel accountDetail = null;
    public ApiClient apiClient = null;

    /**
     * Copies the response's fields into a new AccountInterestModel in constructor order, with the
     * last argument left null.
     */
    public static AccountInterestModel toAccountInterestModel(InterestResponse interestResponse)
    {
        return new AccountInterestModel(interestResponse.getInterestRate(), interestResponse.getDisclaimer(), interestResponse.getHistory(), interestResponse.getRate(), interestResponse.getTermToDateInterest(), interestResponse.getTotalRate(), interestResponse.getYearToDateInterest(), null);
    }

    public final GetInterestResponseStruct getInterest()
    {
        GetInterestRequest getinterestrequest = new GetInterestRequest();
        // accountDetail must be set, since its padded account number is read here with no null
        // check.
        getinterestrequest.setAccountNumber(accountDetail.getPaddedAccountNumber());
        GetInterestResponseStruct getinterestresponsestruct = new GetInterestResponseStruct();
        try
        {
            // Posts with an empty header map, the variable timeout and a high-risk token; the raw
            // response is kept on the struct so the failure branches below can read its status.
            getinterestresponsestruct.BaseHttpResponse = apiClient.executeWithToken(apiClient.getUrl(ApiURL.REQUEST_GET_ACCOUNT_INTEREST), new HashMap(), getinterestrequest, HttpConfig.HTTPTimeOut.TIME_OUT_VAR, HttpConfig.TokenTypeEnum.HighRisk);
            // With no response at all, the struct goes back with neither parsed data nor an error
            // code.
            if(getinterestresponsestruct.BaseHttpResponse != null)
            {
                // Status decides the outcome: OK parses the body, no connection sets E90, a
                // normal-token error sets E17, and any other status sets E80.
                if(getinterestresponsestruct.BaseHttpResponse.resCode == HttpConfig.HTTPStatus.OK)
                {
                        // The parsed struct replaces the one built above, so the BaseHttpResponse
                        // assigned earlier is discarded.
                        getinterestresponsestruct = (GetInterestResponseStruct)Formatting.fromJson(getinterestresponsestruct.BaseHttpResponse.resStr, GetInterestResponseStruct.class);
                } else
                if(getinterestresponsestruct.BaseHttpResponse.resCode == HttpConfig.HTTPStatus.NO_INTERNET_CONNECTION)
                    getinterestresponsestruct.setError("E90");
                else
                if(getinterestresponsestruct.BaseHttpResponse.resCode == HttpConfig.HTTPStatus.NORMAL_TOKEN_ERROR)
                    getinterestresponsestruct.setError("E17");
                else
                    getinterestresponsestruct.setError("E80");
                    
            }
        }
        catch(Exception exception)
        {
            // Any exception is reported and the struct is returned as far as it was filled, for
            // example holding a response but no error code if parsing threw.
            ErrorReporter.reportError();
        }
        return getinterestresponsestruct;
    }

    public final EverydayRoundUpResponse getRoundUpTally()
    {
        EverydayRoundUpTaskRequest everydayroundupreq = new EverydayRoundUpTaskRequest();
        everydayroundupreq.setTaskType(IEverydayRoundUpTaskRequest.TaskTypeEnum.GetTally);
        // RoundUpTallyRequest is an inner class and needs an enclosing instance, so a fresh
        // EverydayRoundUpTaskRequest is made for it rather than using everydayroundupreq.
        everydayroundupreq.tallyServiceRequest = new EverydayRoundUpTaskRequest().new RoundUpTallyRequest();
        everydayroundupreq.tallyServiceRequest.setAccountNumber(accountDetail.getPaddedAccountNumber());
        // Account type is set only when the account has a product; otherwise the request goes
        // without it.
        if(accountDetail.Product != null)
            everydayroundupreq.tallyServiceRequest.setAccountType(accountDetail.Product.getProductAbbreviation());
        EverydayRoundUpTaskRequest.RoundUpTallyRequest roundupreq = everydayroundupreq.tallyServiceRequest;
        String url = apiClient.getUrl(ApiURL.DG_ERU_GET_TALLY);
        HttpConfig.HTTPTimeOut localtimeout = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;
        HttpConfig.TokenTypeEnum localtokentype = HttpConfig.TokenTypeEnum.HighRisk;
        // Only the inner tally request is sent as the body, not the wrapper carrying the task
        // type.
        HttpResponseStruct httpResponse =  this.apiClient.executeWithToken(url, new HashMap(), roundupreq, localtimeout, localtokentype);
        // A null response or any non-OK status gives null, so callers must check before use.
        if (httpResponse != null && httpResponse.resCode == HttpConfig.HTTPStatus.OK) {
            return Formatting.fromJson(httpResponse.resStr, EverydayRoundUpResponse.class);
        }
        return null;
    }

    public InterestRepository(AccountDetailModel accountDetailModel, Context context)
    {
        this.accountDetail = accountDetailModel;
        this.apiClient = ApiClient.getInstance(context);
        this.appContext = context;
        // accountModel is the same object as accountDetail, and context holds the ApiClient
        // itself, seen as an HttpClient.
        this.accountModel = accountDetailModel;
        this.context = this.apiClient;
    }

    /**
     * Kept so getRewards can reach the AccountSessionHolder singleton, which is built from a
     * Context.
     */
    private final Context appContext;

    /* The account and the HTTP client under the names the personal loan interest view reads. */
    public final AccountDetailModel accountModel;
    public final HttpClient context;

    /* The same requests under the names the interest views call them by. */

    public final GetInterestResponseStruct fetchInterest()
    {
        return getInterest();
    }

    /**
     * Both round-up names run getRoundUpTally, so each call sends a new request rather than
     * reusing an earlier result.
     */
    public final EverydayRoundUpResponse fetchRoundUp()
    {
        return getRoundUpTally();
    }

    public final EverydayRoundUpResponse everydayRoundUp()
    {
        return getRoundUpTally();
    }

    public static AccountInterestModel toInterestModel(InterestResponse interestResponse)
    {
        return toAccountInterestModel(interestResponse);
    }

    /** The account's rewards (its bonus interest eligibility), reported to the listener. */
    public final void getRewards(SimpleTaskListener listener)
    {
        // Returns without waiting; the request runs in the background and its outcome reaches only
        // the listener.
        AccountSessionHolder.getInstance(appContext).getRewardDetails(accountDetail.getPaddedAccountNumber(), listener);
    }

    /** A personal loan's interest rate as the offer view keeps it: the response as it came. */
    public static InterestResponse mapInterest(InterestResponse interestResponse)
    {
        // No copy is made: callers get back the same object they passed.
        return interestResponse;
    }
}
