/*
 * Starts an account closure request for one account without blocking the caller.
 * closeAccount$app_prodRelease wraps the account number, reason and optional note in an
 * AccountClosureRequest. It hands that request, the injected HttpClient and the caller's listener
 * to a BaseGenericTask and launches the task on the AsyncTask thread pool. closeAccount is a
 * second entry point that forwards its arguments unchanged.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.account.accountclosure.model.AccountClosureRequest;
import au.com.dorvevik.android.features.account.accountclosure.model.AccountClosureResponse;
import au.com.dorvevik.android.service.BaseGenericTask;
import au.com.dorvevik.android.service.listener.GenericTaskListener;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

import com.google.gson.reflect.TypeToken;

import app.ui.AccountApi;
import app.ui.HttpClient;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class CheckAndConfirmInteractor {
    private final AccountApi db;
    private final HttpClient communicator;

    @Inject
    public CheckAndConfirmInteractor(HttpClient communicator, AccountApi db) {
        Intrinsics.checkNotNull(communicator, "");
        this.communicator = communicator;
        this.db = db;
    }
    /**
     * accountNumber, reason and the listener must be non-null, while note may be null, as the
     * presenter passes it. The method returns as soon as the task is queued on the executor, so
     * the caller learns the outcome only through the listener.
     */
    public final void closeAccount$app_prodRelease(String accountNumber, String reason, String note, SimpleTaskListener<AccountClosureResponse> simpleTaskListener) {
        Intrinsics.checkNotNull(accountNumber, "");
        Intrinsics.checkNotNull(reason, "");
        Intrinsics.checkNotNull(simpleTaskListener, "");
        AccountClosureRequest accountClosureRequest = new AccountClosureRequest(accountNumber, reason, note);
        // The anonymous TypeToken keeps the full type GenericRes<AccountClosureResponse>, which
        // erasure would drop from a plain class literal, so the reply can be parsed into that
        // generic wrapper.
        new BaseGenericTask<>(this.communicator, (GenericTaskListener) simpleTaskListener).setUrl(ApiURL.URL_ACCOUNT_CLOSURE).setRequest((IBaseRequestInterface)accountClosureRequest).setTypeToken(new TypeToken<GenericRes<AccountClosureResponse>>() {}.getType()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** The name the check-and-confirm presenter calls closeAccount$app_prodRelease by. */
    public final void closeAccount(String accountNumber, String reason, String note, SimpleTaskListener<AccountClosureResponse> simpleTaskListener) {
        closeAccount$app_prodRelease(accountNumber, reason, note, simpleTaskListener);
    }
}
