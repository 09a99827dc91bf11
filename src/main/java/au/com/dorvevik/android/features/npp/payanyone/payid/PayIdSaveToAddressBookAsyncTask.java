/*
 * Posts a save-to-address-book request in the background with the move-money timeout and passes
 * the outcome to a listener on the UI thread. The result is never null. A missing HTTP response,
 * or a body that parses to null, becomes a new response with Result false and ErrorCode "E80" when
 * none is set. A non-OK status code returns the initial response with Result false and whatever
 * ErrorCode its construction left.
 */
package au.com.dorvevik.android.features.npp.payanyone.payid;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayIdSaveToAddressBookRequest;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayIdSaveToAddressBookResponse;

import app.ui.Formatting;
import app.ui.HttpClient;

public class PayIdSaveToAddressBookAsyncTask extends AsyncTask<String, Integer, PayIdSaveToAddressBookResponse> {

	private final IPayIdSaveToAddressBookAsyncTaskListener mListener;
	private final PayIdSaveToAddressBookRequest mRequest;
	private final HttpClient mCommunicator;

	public interface IPayIdSaveToAddressBookAsyncTaskListener {
		void onResponse(PayIdSaveToAddressBookResponse res);
	}
	public PayIdSaveToAddressBookAsyncTask(HttpClient communicator, PayIdSaveToAddressBookRequest request, IPayIdSaveToAddressBookAsyncTaskListener iPayIdSaveToAddressBookAsyncTaskListener) {
		this.mCommunicator = communicator;
		this.mRequest = request;
		this.mListener = iPayIdSaveToAddressBookAsyncTaskListener;
	}

	@Override
	protected PayIdSaveToAddressBookResponse doInBackground(String... params) {
		// This default outcome is kept when the status is not OK, so non-OK responses reach the
		// listener as failures.
		PayIdSaveToAddressBookResponse res = new PayIdSaveToAddressBookResponse();
		res.Result = false;
		HttpResponseStruct httpRes = mCommunicator.postWithTimeout(
				ApiURL.REQUEST_SAVE_PAYID_TO_ADDRESS_BOOK,
				mRequest,
				HttpConfig.HTTPTimeOut.MOVE_MONEY_TIME_OUT);
		// With no HTTP response at all, a failure carrying the fallback code is reported.
		if (httpRes == null){
			res = new PayIdSaveToAddressBookResponse();
			res.Result = false;
			if(res.ErrorCode == null || res.ErrorCode.isEmpty()){
				res.ErrorCode = "E80";
			}
		} else {
			if(httpRes.resCode == HttpConfig.HTTPStatus.OK){
				// A null result from fromJson is caught just below and replaced with a fallback
				// failure.
				res = Formatting.fromJson(httpRes.resStr, PayIdSaveToAddressBookResponse.class);
			}
			if (res == null){
				res = new PayIdSaveToAddressBookResponse();
				res.Result = false;
				if(res.ErrorCode == null || res.ErrorCode.isEmpty()){
					res.ErrorCode = "E80";
				}
			}
		}
		return res;
	}

	@Override
	protected void onPostExecute(PayIdSaveToAddressBookResponse response) {
		// With no listener, the result is dropped.
		if (mListener != null) {
			mListener.onResponse(response);
		}
	}
}
