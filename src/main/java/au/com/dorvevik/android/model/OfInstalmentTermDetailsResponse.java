/*
 * Holds instalment plan details: a term count, an available balance, a plan amount, a list of term
 * details and a list of plan names. Gson fills them from JSON through the SerializedName keys, and
 * the object moves between Android components as a Parcelable. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them: int, two doubles, typed list, string list.
 * Changing one side without the other misaligns every later read. The getters return the stored
 * lists themselves, so edits made through them change this object.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.of.InstalmentTermDetail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OfInstalmentTermDetailsResponse implements Parcelable{

	/**
	 * Android looks up this static field by name when unparcelling; createFromParcel delegates to
	 * the Parcel constructor and newArray only allocates an array of nulls.
	 */
	public static final Creator<OfInstalmentTermDetailsResponse> CREATOR = new Creator<OfInstalmentTermDetailsResponse>() {
        @Override
        public OfInstalmentTermDetailsResponse createFromParcel(Parcel in) {
            return new OfInstalmentTermDetailsResponse(in);
        }

        @Override
        public OfInstalmentTermDetailsResponse[] newArray(int size) {
            return new OfInstalmentTermDetailsResponse[size];
        }
    };

    @SerializedName("InstalmentTermCount")
    private int instalmentTermCount;

    @SerializedName("AvailableInstalmentBalance")
    private double availableInstalmentBalance;

    @SerializedName("InstalmentPlanAmount")
    private double instalmentPlanAmount;

    @SerializedName("InstalmentTerms")
    private ArrayList<InstalmentTermDetail> instalmentTerms = new ArrayList<>();

    @SerializedName("InstalmentPlanNames")
    private ArrayList<String> instalmentPlanNames = new ArrayList<>();

    public OfInstalmentTermDetailsResponse() { }

    public OfInstalmentTermDetailsResponse(Parcel in) {
        instalmentTermCount = in.readInt();
        availableInstalmentBalance = in.readDouble();
        instalmentPlanAmount = in.readDouble();
        // Field initializers run before this constructor body, so both lists are already non-null
        // and empty here; readTypedList needs InstalmentTermDetail.CREATOR to rebuild each
        // element.
        in.readTypedList(instalmentTerms, InstalmentTermDetail.CREATOR);
        in.readStringList(instalmentPlanNames);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(instalmentTermCount);
        dest.writeDouble(availableInstalmentBalance);
        dest.writeDouble(instalmentPlanAmount);
        dest.writeTypedList(instalmentTerms);
        dest.writeStringList(instalmentPlanNames);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * @return the instalmentTermCount
     */
    public int getInstalmentTermCount() {
        return instalmentTermCount;
    }

    /**
     * @param instalmentTermCount the instalmentTermCount to set
     */
    public void setInstalmentTermCount(int instalmentTermCount) {
        this.instalmentTermCount = instalmentTermCount;
    }

    /**
     * @return the availableInstalmentBalance
     */
    public double getAvailableInstalmentBalance() {
        return availableInstalmentBalance;
    }

    /**
     * @param availableInstalmentBalance the availableInstalmentBalance to set
     */
    public void setAvailableInstalmentBalance(double availableInstalmentBalance) {
        this.availableInstalmentBalance = availableInstalmentBalance;
    }

    /**
     * @return the instalmentPlanAmount
     */
    public double getInstalmentPlanAmount() {
        return instalmentPlanAmount;
    }

    /**
     * @param instalmentPlanAmount the instalmentPlanAmount to set
     */
    public void setInstalmentPlanAmount(double instalmentPlanAmount) {
        this.instalmentPlanAmount = instalmentPlanAmount;
    }

    /**
     * @return the instalmentTerms
     */
    public ArrayList<InstalmentTermDetail> getInstalmentTerms() {
        return instalmentTerms;
    }

    /**
     * @param instalmentTerms the instalmentTerms to set
     */
    public void setInstalmentTerms(ArrayList<InstalmentTermDetail> instalmentTerms) {
        this.instalmentTerms = instalmentTerms;
    }

    /**
     * @return the instalmentPlanNames
     */
    public ArrayList<String> getInstalmentPlanNames() {
        return instalmentPlanNames;
    }

    /**
     * @param instalmentPlanNames the instalmentPlanNames to set
     */
    public void setInstalmentPlanNames(ArrayList<String> instalmentPlanNames) {
        this.instalmentPlanNames = instalmentPlanNames;
    }

}
