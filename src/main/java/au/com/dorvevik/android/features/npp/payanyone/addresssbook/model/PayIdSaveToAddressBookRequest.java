/*
 * Carries a resolution id and a PayID as a request body. Gson writes them under the keys
 * AddressResolutionId and PayId. The Parcelable support lets the object be passed between Android
 * components and rebuilt through CREATOR.
 */
package au.com.dorvevik.android.features.npp.payanyone.addresssbook.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class PayIdSaveToAddressBookRequest implements Parcelable, IBaseRequestInterface {
    @SerializedName("AddressResolutionId")
    private String addressResolutionId;
    @SerializedName("PayId")
    private String payId;

    /**
     * Starts both fields as empty strings rather than null. Gson leaves null fields out by
     * default, so both keys are written even before being set.
     */
    public PayIdSaveToAddressBookRequest() {
        addressResolutionId ="";
        payId = "";
    }

    public String getAddressResolutionId() {
        return addressResolutionId;
    }

    public void setAddressResolutionId(String addressResolutionId) {
        this.addressResolutionId = addressResolutionId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    /**
     * Reads in the same order that writeToParcel writes. Changing one order without the other
     * would swap the two values.
     */
    public PayIdSaveToAddressBookRequest(Parcel in) {
        addressResolutionId = in.readString();
        payId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressResolutionId);
        dest.writeString(payId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<PayIdSaveToAddressBookRequest> CREATOR = new Parcelable.Creator<PayIdSaveToAddressBookRequest>() {
        @Override
        public PayIdSaveToAddressBookRequest createFromParcel(Parcel in) {
            return new PayIdSaveToAddressBookRequest(in);
        }

        @Override
        public PayIdSaveToAddressBookRequest[] newArray(int size) {
            return new PayIdSaveToAddressBookRequest[size];
        }
    };
}
