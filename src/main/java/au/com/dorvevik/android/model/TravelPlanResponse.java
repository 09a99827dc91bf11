/*
 * Gson wrapper for a TravelPlans list, null when the key is absent.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TravelPlanResponse {

	@SerializedName("TravelPlans")
	private ArrayList<TravelPlanModel> travelPlans;

	public ArrayList<TravelPlanModel> getTravelPlans() {
		return travelPlans;
	}

	public void setTravelPlans(ArrayList<TravelPlanModel> travelPlans) {
		this.travelPlans = travelPlans;
	}
}
