package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The body of the inbound offers call: the session and the offer locations asked for. The list
 * starts empty, so callers add to it straight away.
 */
public class InboundOfferRequest implements IBaseRequestInterface {

	@SerializedName("SessionGuid")
	private String sessionGuid;

	@SerializedName("Locations")
	private ArrayList<Location> locations = new ArrayList<>();

	public void setSessionGuid(String sessionGuid) {
		this.sessionGuid = sessionGuid;
	}

	public ArrayList<Location> getLocations() {
		return locations;
	}

	/** Created through a request, as request.new Location(). */
	public class Location {

		@SerializedName("Name")
		private String name;

		public void setName(String name) {
			this.name = name;
		}
	}
}
