/*
 * Holds one year's interest figures, mapped from JSON by Gson, and lets them travel between
 * Android components as a Parcel. The Parcel constructor and writeToParcel handle the same four
 * fields in the same order: year, interest, bonusInterest, then lastDayOfFinancialYear. A field
 * added to one must be added at the same position in the other, or every later value is read into
 * the wrong field.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InterestHistoryResponse implements Parcelable{

	private static final long serialVersionUID = -329981346768069604L;

	@SerializedName("Year")
	private int year = 0;
    @SerializedName("Interest")
	private float interest = 0;
    @SerializedName("BonusInterest")
	private float bonusInterest = 0;
    @SerializedName("LastDayOfFinancialYear")
	private String lastDayOfFinancialYear = null;

    protected InterestHistoryResponse(Parcel in) {
        year = in.readInt();
        interest = in.readFloat();
        bonusInterest = in.readFloat();
        lastDayOfFinancialYear = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(year);
        parcel.writeFloat(interest);
        parcel.writeFloat(bonusInterest);
        parcel.writeString(lastDayOfFinancialYear);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances through the Parcel constructor, and to allocate typed
     * arrays when a list of them is unparcelled.
     */
    public static final Creator<InterestHistoryResponse> CREATOR = new Creator<InterestHistoryResponse>() {
        @Override
        public InterestHistoryResponse createFromParcel(Parcel in) {
            return new InterestHistoryResponse(in);
        }

        @Override
        public InterestHistoryResponse[] newArray(int size) {
            return new InterestHistoryResponse[size];
        }
    };

    /**
     * @return the year
     */
	public int getYear() {
		return year;
	}

	/**
	 * @return the interest
	 */
	public float getInterest() {
		return interest;
	}

	/**
	 * @param interest the interest to set
	 */
	public void setInterest(float interest) {
		this.interest = interest;
	}

	/**
	 * @return the bonusInterest
	 */
	public float getBonusInterest() {
		return bonusInterest;
	}

	/**
	 * @return the lastDayOfFinancialYear
	 */
	public String getLastDayOfFinancialYear() {
		return lastDayOfFinancialYear;
	}
}
