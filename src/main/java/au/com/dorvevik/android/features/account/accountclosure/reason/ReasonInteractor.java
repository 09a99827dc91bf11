/*
 * Sends the account-closure requests to the server and builds, from the locally stored accounts,
 * the details of the account being closed together with one other eligible account. Each request
 * method wraps the account number in its own request model. It then points a BaseGenericTask at a
 * fixed ApiURL, gives it a TypeToken for the matching GenericRes wrapper and starts it on
 * AsyncTask's shared thread pool, so results reach the caller only through the listener it passed
 * in. The request methods keep no state between calls and may run side by side.
 * getAccountDetailForOEClosure is the one synchronous method: it reads the account list through
 * the injected AccountApi and filters it.
 */
package au.com.dorvevik.android.features.account.accountclosure.reason;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;
import au.com.dorvevik.android.data.model.AccountNumberRequest;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.account.accountclosure.model.AccountClosingBalanceRequest;
import au.com.dorvevik.android.features.account.accountclosure.model.AccountClosingBalanceResponse;
import au.com.dorvevik.android.features.account.accountclosure.model.AccountClosureEligibilityResponse;
import au.com.dorvevik.android.features.account.accountclosure.model.AccountDetailsRequest;
import au.com.dorvevik.android.features.account.accountclosure.model.AccountDetailsResponse;
import au.com.dorvevik.android.features.account.accountclosure.model.AccountEligibilityRequest;
import au.com.dorvevik.android.features.account.accountclosure.model.AccountFromPortfolio;
import au.com.dorvevik.android.features.account.accountclosure.model.ActiveRepaymentAccountResponse;
import au.com.dorvevik.android.features.account.accountclosure.model.AdditionalAccountDetailsRequest;
import au.com.dorvevik.android.features.account.accountclosure.model.AdditionalAccountDetailsResponse;
import au.com.dorvevik.android.features.account.accountclosure.model.GetListOfAccountClosingReasonsRequest;
import au.com.dorvevik.android.features.account.accountclosure.model.GetListOfAccountClosingReasonsResponse;
import au.com.dorvevik.android.features.account.accountclosure.model.OoAccountClosureConfirmationRequest;
import au.com.dorvevik.android.features.account.accountclosure.model.OoAccountClosureConfirmationResponse;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.service.BaseGenericTask;
import au.com.dorvevik.android.service.listener.GenericTaskListener;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.ui.AccountApi;
import app.ui.HttpClient;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class ReasonInteractor {
    /**
     * Transport handed to every BaseGenericTask this class starts, so one instance is shared by
     * all tasks that may be running at the same time.
     */
    private final HttpClient communicator;
    /**
     * Read only by getEligibleAccounts to get the locally held account list; nothing here writes
     * through it.
     */
    private final AccountApi dbClient;

    /**
     * Both dependencies must be non-null: the Kotlin checks throw during construction, so a bad
     * injection fails here instead of at the first request.
     */
    @Inject
    public ReasonInteractor(HttpClient communicator,
                            AccountApi dbClient) {
        Intrinsics.checkNotNull(communicator, "");
        Intrinsics.checkNotNull(dbClient, "");

        this.communicator = communicator;
        this.dbClient = dbClient;
    }

    public final void performEligibilityCheckForAccountClosure(String accountNumber,
                                                                               SimpleTaskListener<AccountClosureEligibilityResponse> listener) {
        Intrinsics.checkNotNull(accountNumber, "");
        Intrinsics.checkNotNull(listener, "");

        // The anonymous TypeToken subclass keeps the full generic type
        // GenericRes<AccountClosureEligibilityResponse> at runtime, which a plain class literal
        // would erase. THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks
        // instead of queuing behind them as plain execute() would. The same pattern repeats in
        // every request method below.
        new BaseGenericTask<AccountClosureEligibilityResponse>(
                communicator,
                listener)
                .setUrl(ApiURL.ELIGIBILITY_CHECK_ACCOUNT_CLOSURE)
                .setRequest(new AccountEligibilityRequest(accountNumber))
                .setTypeToken(new TypeToken<GenericRes<AccountClosureEligibilityResponse>>() {
                }.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Unlike the other request methods, this one does not throw on a bad account number. A null or
     * empty number calls onError(null) at once on the calling thread and sends nothing, so the
     * listener must cope with a null argument.
     */
    public final void fetchListOfAccountClosingReasons(String accountNumber,
                                                                       SimpleTaskListener<GetListOfAccountClosingReasonsResponse> listener) {
        Intrinsics.checkNotNull(listener, "");

        if ((accountNumber != null) && !(accountNumber.length() == 0)) {
            new BaseGenericTask<GetListOfAccountClosingReasonsResponse>(
                    communicator,
                    listener)
                    .setUrl(ApiURL.GET_LIST_OF_ACCOUNT_CLOSING_REASONS)
                    .setRequest(new GetListOfAccountClosingReasonsRequest(accountNumber))
                    .setTypeToken(new TypeToken<GenericRes<GetListOfAccountClosingReasonsResponse>>() {
                    }.getType())
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            listener.onError(null);
        }
    }

    /**
     * Only null is rejected, so an empty account number is still sent to the server.
     */
    public final void getAccountClosureBalance(String accountNumber,
                                                               SimpleTaskListener<AccountClosingBalanceResponse> listener) {
        Intrinsics.checkNotNull(accountNumber, "");
        Intrinsics.checkNotNull(listener, "");

        new BaseGenericTask<AccountClosingBalanceResponse>(
                communicator,
                listener)
                .setUrl(ApiURL.GET_ACCOUNT_CLOSING_BALANCE)
                .setRequest(new AccountClosingBalanceRequest(accountNumber))
                .setTypeToken(new TypeToken<GenericRes<AccountClosingBalanceResponse>>() {
                }.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Keeps accounts whose product reports isOE() and whose detail is active, pending or dormant;
     * any other status is dropped. The result is a new list holding the same model objects that
     * the AccountApi returned.
     */
    private final List<AccountStatusModel> getEligibleAccounts() {
        List<AccountStatusModel> accountStatusModelArrayList = dbClient.getAccounts();
        Intrinsics.checkNotNullExpressionValue(accountStatusModelArrayList, "");
        ArrayList isOE = new ArrayList();
        for (Object element : accountStatusModelArrayList) {
            AccountStatusModel model = (AccountStatusModel) element;
            if (model.mDetailInstance.Product.isOE() &&
                    (model.mDetailInstance.isActive() ||
                            (model.mDetailInstance.isPending() ||
                                    (model.mDetailInstance.isDormant())))) {
                isOE.add(element);
            }
        }
        return (isOE);
    }

    /**
     * Returns every account whose number differs from accountNumber. Intrinsics.areEqual treats
     * two nulls as equal, so an account with a null number is dropped only when accountNumber is
     * also null.
     */
    private final List<AccountStatusModel> toAccounts(List<? extends AccountStatusModel> accountStatusModelArrayList, String accountNumber) {
        ArrayList accountsForAmountCallback = new ArrayList();
        for (Object element : accountStatusModelArrayList) {
            AccountStatusModel model = (AccountStatusModel) element;
            if (!Intrinsics.areEqual(model.mDetailInstance.getAccountNumber(), accountNumber)) {
                accountsForAmountCallback.add(element);
            }
        }
        return (accountsForAmountCallback);
    }

    /**
     * Mirror of toAccounts: keeps only the accounts whose number equals accountNumber, duplicates
     * included, in list order.
     */
    private final List<AccountStatusModel> fromAccounts(List<? extends AccountStatusModel> accountStatusModelArrayList, String accountNumber) {
        ArrayList accountsForAmountCallback = new ArrayList();
        for (Object accountStatusModelVariable : accountStatusModelArrayList) {
            AccountStatusModel model = (AccountStatusModel) accountStatusModelVariable;
            if (Intrinsics.areEqual(model.mDetailInstance.getAccountNumber(), accountNumber)) {
                accountsForAmountCallback.add(accountStatusModelVariable);
            }
        }
        return (accountsForAmountCallback);
    }

    /**
     * Builds the target account with a list holding at most one other eligible account, taken in
     * list order. Example with eligible accounts [A, B, C] and target B: the others are [A, C], so
     * the result is B with the list [A]. With only [B] the result is B with an empty list. With
     * [B, B] there are no others, so the result is null. The result is also null when the target
     * is not among the eligible accounts.
     */
    public final AccountFromPortfolio getAccountDetailForOEClosure(String targetAccNumber) {
        Intrinsics.checkNotNull(targetAccNumber, "");
        List<AccountFromPortfolio> to = new ArrayList<>();
        List<AccountStatusModel> from = getEligibleAccounts();
        // With zero or one eligible account this block is skipped and the list stays empty.
        if (from.size() > 1) {
            List<AccountStatusModel> otherAccounts = toAccounts(from, targetAccNumber);
            // Reached when every eligible account carries the target number, for example
            // duplicates of it; the whole lookup then returns null rather than a target with an
            // empty list.
            if(otherAccounts.isEmpty()) {
                return null;
            }
            AccountStatusModel item = otherAccounts.get(0);
            String bsb = item.mDetailInstance.BSB;
            String accountNumber = item.mDetailInstance.getAccountNumber();
            String accountName = item.mDetailInstance.AccountName;
            // A null name, BSB or number on the chosen account throws here instead of producing a
            // partial AccountFromPortfolio.
            Intrinsics.checkNotNullExpressionValue(accountName, "");
            Intrinsics.checkNotNullExpressionValue(bsb, "");
            Intrinsics.checkNotNullExpressionValue(accountNumber, "");
            to.add(new AccountFromPortfolio(accountName,
                    bsb,
                    accountNumber,
                    null,
                    null));
        }
        // The first match wins if the target number appears more than once.
        List<AccountStatusModel> targetAccounts = fromAccounts(from, targetAccNumber);
        if (!targetAccounts.isEmpty()) {
            AccountStatusModel item = targetAccounts.get(0);
            String accountName = item.mDetailInstance.AccountName;
            Intrinsics.checkNotNullExpressionValue(accountName, "");
            String bsb = item.mDetailInstance.BSB;
            Intrinsics.checkNotNullExpressionValue(bsb, "");
            // The caller's targetAccNumber is passed instead of reading it back from the model;
            // fromAccounts has already shown that the two are equal.
            return new AccountFromPortfolio(accountName,
                    bsb,
                    targetAccNumber,
                    null,
                    to);
        }
        return null;
    }

    /**
     * Apart from the account number, every call sends the same fixed extra values to
     * AccountDetailsRequest, so callers cannot change them through this method.
     */
    public final void getAccountDetails(String accountNumber,
                                                        SimpleTaskListener<AccountDetailsResponse> listener) {
        Intrinsics.checkNotNull(accountNumber, "");
        Intrinsics.checkNotNull(listener, "");

        new BaseGenericTask<AccountDetailsResponse>(
                communicator,
                listener)
                .setUrl(ApiURL.GET_ACCOUNT_DETAILS)
                .setRequest(new AccountDetailsRequest(accountNumber, 0, 0, 6, null))
                .setTypeToken(new TypeToken<GenericRes<AccountDetailsResponse>>() {
                }.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Same fire-and-forget pattern as the other request methods: a null argument throws, and the
     * response arrives only through the listener.
     */
    public final void getAdditionalAccountDetails(String accountNumber,
                                                                  SimpleTaskListener<AdditionalAccountDetailsResponse> listener) {
        Intrinsics.checkNotNull(accountNumber, "");
        Intrinsics.checkNotNull(listener, "");

        new BaseGenericTask<AdditionalAccountDetailsResponse>(
                communicator,
                listener)
                .setUrl(ApiURL.GET_ADDITIONAL_ACCOUNT_DETAILS)
                .setRequest(new AdditionalAccountDetailsRequest(accountNumber))
                .setTypeToken(new TypeToken<GenericRes<AdditionalAccountDetailsResponse>>() {
                }.getType())
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Both the account number and the closure reason must be non-null. The raw BaseGenericTask and
     * the casts skip generic checking of the listener, so only the TypeToken ties the parsed
     * response to OoAccountClosureConfirmationResponse.
     */
    public final void getOrangeOneAccountClosureDetails(String accountNumber, String closureReason, SimpleTaskListener<OoAccountClosureConfirmationResponse> simpleTaskListener) {
        Intrinsics.checkNotNull(accountNumber, "");
        Intrinsics.checkNotNull(closureReason, "");
        Intrinsics.checkNotNull(simpleTaskListener, "");
        new BaseGenericTask(communicator, (GenericTaskListener) simpleTaskListener).setUrl(ApiURL.OO_ACCOUNT_CLOSURE_CONFIRMATION).setRequest((IBaseRequestInterface) new OoAccountClosureConfirmationRequest(accountNumber, closureReason)).setTypeToken(new TypeToken<GenericRes<OoAccountClosureConfirmationResponse>>() {
        }.getType()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Same raw-type pattern as the method above. The explicit empty Void array is what the varargs
     * call would pass anyway, so behaviour matches the typed methods.
     */
    public final void getOrangeOneAutopayAccount(String accountNumber, SimpleTaskListener<ActiveRepaymentAccountResponse> simpleTaskListener) {
        Intrinsics.checkNotNull(accountNumber, "");
        Intrinsics.checkNotNull(simpleTaskListener, "");
        new BaseGenericTask(communicator, (GenericTaskListener) simpleTaskListener).setUrl(ApiURL.REQUEST_ACTIVE_REPAYMENT_ACCOUNTS).setRequest((IBaseRequestInterface) new AccountNumberRequest(accountNumber)).setTypeToken(new TypeToken<GenericRes<ActiveRepaymentAccountResponse>>() {
        }.getType()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
