/*
 * Status-bearing response whose Response payload is a TravelPlanResponse. It is null when the key
 * is missing.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class TravelPlansResponseStruct extends BaseStatusDataContract {

	@SerializedName("Response")
	private TravelPlanResponse response;

	public TravelPlanResponse getResponse() {
		return response;
	}

	public void setResponse(TravelPlanResponse response) {
		this.response = response;
	}
}
