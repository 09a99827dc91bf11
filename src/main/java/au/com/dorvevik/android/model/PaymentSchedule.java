/*
 * Describes a repeating payment by start date, frequency code, end date and occurrence count. Gson
 * reads it from JSON, and it moves between components as a Parcelable. Dates are held as strings
 * and frequency as an int, with no parsing or range checks here.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentSchedule implements Parcelable{

	@SerializedName("StartDate")
	private String startDate;

	@SerializedName("Frequency")
	private int frequency;

	@SerializedName("EndDate")
	private String endDate;

	@SerializedName("Occurrences")
	private int occurrences;

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public int getOccurrences() {
		return occurrences;
	}

	public void setOccurrences(int occurrences) {
		this.occurrences = occurrences;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order string, int, string, int must mirror the Parcel constructor; swapping
		// two fields of the same type would silently exchange their values rather than fail.
		dest.writeString(this.startDate);
		dest.writeInt(this.frequency);
		dest.writeString(this.endDate);
		dest.writeInt(this.occurrences);

	}

	@Override
	public int describeContents() {
		return 0;
	}

	public PaymentSchedule() {
	}

	/**
	 * Reads back in the same order as writeToParcel; a null date written by writeString returns as
	 * null.
	 */
	protected PaymentSchedule(Parcel in) {
		this.startDate = in.readString();
		this.frequency = in.readInt();
		this.endDate = in.readString();
		this.occurrences = in.readInt();

	}

	/**
	 * The platform uses this entry point to rebuild a schedule from a Parcel, and it delegates to
	 * the protected constructor.
	 */
	public static final Creator<PaymentSchedule> CREATOR =
			new Creator<PaymentSchedule>() {
		@Override
		public PaymentSchedule createFromParcel(Parcel source) {
			return new PaymentSchedule(source);
		}

		@Override
		public PaymentSchedule[] newArray(int size) {
			return new PaymentSchedule[size];
		}
	};
}
