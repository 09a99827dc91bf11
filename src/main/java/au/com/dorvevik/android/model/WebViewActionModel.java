/*
 * Describes an action that Gson reads from keys such as "action" and "callback". The object can be
 * passed between Android components as a Parcelable. Writing to a Parcel and the protected Parcel
 * constructor form a pair, and CREATOR ties them together for the platform.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class  WebViewActionModel implements Parcelable {
	@SerializedName("action")
	public String action;
	@SerializedName("value")
	public String value;
	@SerializedName("params")
	public String params;
	@SerializedName("requireLogin")
	public boolean requireLogin;
	@SerializedName("callback")
	public String callbackFunction;


	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order must match the Parcel constructor: action, value, login flag byte, params, callbackFunction.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.action);
		dest.writeString(this.value);
		// Parcel has no boolean writer here, so the flag goes as one byte, 1 or 0.
		dest.writeByte(this.requireLogin ? (byte) 1 : (byte) 0);
		dest.writeString(this.params);
		dest.writeString(this.callbackFunction);
	}

	public WebViewActionModel() {
	}

	/**
	 * Reads the fields in the write order; any non-zero login byte reads back as true.
	 */
	protected WebViewActionModel(Parcel in) {
		this.action = in.readString();
		this.value = in.readString();
		this.requireLogin = in.readByte() != 0;
		this.params = in.readString();
		this.callbackFunction = in.readString();
	}

	/**
	 * Android calls this creator to rebuild instances from a Parcel and to allocate typed arrays.
	 */
	public static final Parcelable.Creator<WebViewActionModel> CREATOR = new Parcelable.Creator<WebViewActionModel>() {
		@Override
		public WebViewActionModel createFromParcel(Parcel source) {
			return new WebViewActionModel(source);
		}

		@Override
		public WebViewActionModel[] newArray(int size) {
			return new WebViewActionModel[size];
		}
	};
}
