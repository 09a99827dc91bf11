/*
 * Turns presenter requests about a PayID into background network calls and routes the results
 * back. Resolution and save-to-address-book each build their own AsyncTask with a small listener
 * that forwards the result to the presenter given at construction. Edit and delete go through
 * BaseGenericTask instead and report to the SimpleTaskListener the caller supplies, so those
 * results reach the caller directly and never pass through this class. Every call runs on the
 * shared thread-pool executor.
 */
package au.com.dorvevik.android.features.npp.payanyone.payid;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayIdSaveToAddressBookRequest;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayIdSaveToAddressBookResponse;
import au.com.dorvevik.android.features.npp.payanyone.model.DeletePayIdRequest;
import au.com.dorvevik.android.features.npp.payanyone.model.EditPayIdRequest;
import au.com.dorvevik.android.features.npp.payanyone.payid.model.PayIdResolutionRequest;
import au.com.dorvevik.android.features.npp.payanyone.payid.model.PayIdResolutionResponse;
import au.com.dorvevik.android.service.BaseGenericTask;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

import com.google.gson.reflect.TypeToken;

import app.ui.HttpClient;

public class PayIdDetailInteractor implements IPayIdDetailInteractor {

    /**
     * Receives the resolution and save results. It is set once in the constructor, so the
     * interactor must be built with the presenter that should get those callbacks.
     */
    private IPayIdDetailPresenter mPresenter;
    private HttpClient mCommunicator;

    public PayIdDetailInteractor(IPayIdDetailPresenter presenter, HttpClient communicator) {
        mCommunicator = communicator;
        mPresenter = presenter;
    }

    @Override
    public void requestPayIdResolution(PayIdResolutionRequest request) {
        // The listener runs from onPostExecute, so the presenter is called back on the UI thread.
        // The response is passed through unchanged, including the default-built one the task
        // returns when the call fails.
        PayIdResolutionAsyncTask.IPayIdResolutionAsyncTaskListener payIdResolutionListener = new PayIdResolutionAsyncTask.IPayIdResolutionAsyncTaskListener() {
            @Override
            public void onResponse(PayIdResolutionResponse res) {
                mPresenter.onPayIdResolutionResponseReceived(res);
            }
        };
        PayIdResolutionAsyncTask payIdResolutionAsyncTask = new PayIdResolutionAsyncTask(mCommunicator, request, payIdResolutionListener);
        // THREAD_POOL_EXECUTOR lets this call run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        payIdResolutionAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void requestSavePayIdToAddressBook(PayIdSaveToAddressBookRequest request) {
        PayIdSaveToAddressBookAsyncTask.IPayIdSaveToAddressBookAsyncTaskListener saveToAddressBookListener = new PayIdSaveToAddressBookAsyncTask.IPayIdSaveToAddressBookAsyncTaskListener() {
            @Override
            public void onResponse(PayIdSaveToAddressBookResponse res) {
                // A null result is forwarded as an explicit null, so the presenter's null branch
                // handles a missing response.
                if(res != null && res instanceof PayIdSaveToAddressBookResponse) {
                    mPresenter.onPayIdSaveToAddressBookResponseReceived(res);
                } else {
                    mPresenter.onPayIdSaveToAddressBookResponseReceived(null);
                }
            }
        };
        PayIdSaveToAddressBookAsyncTask saveToAddressBookAsyncTask = new PayIdSaveToAddressBookAsyncTask(mCommunicator, request, saveToAddressBookListener);
        saveToAddressBookAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void requestEditPayId(String resolutionId, String newPayId, String currentPayId, SimpleTaskListener iAsyncTaskListener) {
        // The request carries the resolution ID together with both the new and the current PayID
        // values.
        EditPayIdRequest editPayIdRequest = new EditPayIdRequest(resolutionId,newPayId, currentPayId);
        // The anonymous TypeToken subclass keeps GenericRes as the type the task deserialises
        // into. Success or error goes straight to the caller's listener.
        new BaseGenericTask<GenericRes>(mCommunicator,iAsyncTaskListener).setUrl(ApiURL.EDIT_PAYID)
                .setRequest(editPayIdRequest)
                .setTypeToken(new TypeToken<GenericRes>() {
                }.getType()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void requestDeletePayId(String payId, String payIdType, SimpleTaskListener iAsyncTaskListener) {
        // Follows the same pattern as edit, with the delete request and the delete endpoint.
        DeletePayIdRequest deletePayIdRequest = new DeletePayIdRequest(payId,payIdType);
        new BaseGenericTask<GenericRes>(mCommunicator,iAsyncTaskListener).setUrl(ApiURL.DELETE_PAYID)
                .setRequest(deletePayIdRequest)
                .setTypeToken(new TypeToken<GenericRes>() {
                }.getType()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
