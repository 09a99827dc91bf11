/*
 * Fetches PayID information off the main thread and hands it to a callback. doInBackground posts
 * the request through the supplied HttpClient with the move-money timeout and parses a successful
 * body from JSON. onPostExecute then runs on the main thread and passes the result on.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.features.npp.registration.setup.payidinfo.model.PayIdInformationRequest;
import au.com.dorvevik.android.features.npp.registration.setup.payidinfo.model.PayIdInformationResponse;

public final class PayIdInfoTask extends AsyncTask {
	
	private final HttpClient rewardsConfig;
	private final PayIdInformationRequest request;
	private final PayIdInfoCallback callback;
	
	public interface PayIdInfoCallback {
		public void onInfoReceived(PayIdInformationResponse response);
	}
	

	
	public PayIdInfoTask(HttpClient rewardsConfig, PayIdInformationRequest request, PayIdInfoCallback callback) {
		super();
		this.rewardsConfig = rewardsConfig;
		this.request = request;
		this.callback = callback;
	}



	@Override
	protected PayIdInformationResponse doInBackground(Object[] _params) {
		HttpResponseStruct struct = 
		rewardsConfig.postWithTimeout(ApiURL.REQUEST_NPP_PAYID_INFO, request, HttpConfig.HTTPTimeOut.MOVE_MONEY_TIME_OUT);
		// Any response that HttpResponseStruct.isOk rejects yields null, and no error detail is
		// kept.
		if (HttpResponseStruct.isOk(struct)) {
			String json = struct.resStr;
			PayIdInformationResponse res = 
					(PayIdInformationResponse) Formatting.fromJson(json, PayIdInformationResponse.class);
			return res;
		} else {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object _result) {
		PayIdInformationResponse res = (PayIdInformationResponse) _result;
		// A null from a failed call or a null parse becomes a default-constructed response. The
		// callback is therefore always given a non-null object and must check its fields to spot a
		// failure.
		if (res == null) {
			res = new PayIdInformationResponse();
		}
		callback.onInfoReceived(res);
	}
}
