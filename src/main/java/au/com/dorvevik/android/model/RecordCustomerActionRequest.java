/*
 * Request body that collects interaction points for one call, serialized through the Gson names.
 * Callers fill it by adding to the list returned by getInteractionPoints, since there is no
 * setter.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecordCustomerActionRequest implements IBaseRequestInterface {

	/**
	 * Starts as an empty list, so callers can append to it at once without a null check.
	 */
	@SerializedName("InteractionPoints")
	private ArrayList<InteractionPoint> interactionPoints = new ArrayList<>();

	public ArrayList<InteractionPoint> getInteractionPoints() {
		return interactionPoints;
	}

	/**
	 * A non-static inner class, so Java needs an enclosing request to build one, as in request.new
	 * InteractionPoint().
	 */
	public class InteractionPoint {

		@SerializedName("Id")
		private String id;

		@SerializedName("EventType")
		private String eventType;

		@SerializedName("ResponseTypeCode")
		private String responseTypeCode;

		@SerializedName("Location")
		private String location;

		public String getId() {
			return id;
		}

		public void setId(String mId) {
			this.id = mId;
		}

		public String getEventType() {
			return eventType;
		}

		public void setEventType(String mEventType) {
			this.eventType = mEventType;
		}

		public String getResponseTypeCode() {
			return responseTypeCode;
		}

		public void setResponseTypeCode(String mResponseTypeCode) {
			this.responseTypeCode = mResponseTypeCode;
		}

		public String getLocation() {
			return location;
		}

		public void setLocation(String location) {
			this.location = location;
		}
	}
}
