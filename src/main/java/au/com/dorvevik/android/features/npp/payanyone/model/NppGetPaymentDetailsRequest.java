/*
 * Carries an account number and a payment id for a payment-details request. Gson serializes them
 * as AccountNumber and PaymentId, and Parcelable support lets the request pass between Android
 * components. Built with the no-argument constructor, it starts as an empty account and payment id
 * 0 until the setters run.
 */
package au.com.dorvevik.android.features.npp.payanyone.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class NppGetPaymentDetailsRequest implements Parcelable, IBaseRequestInterface {

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("PaymentId")
    private int paymentId;

    /**
     * Starting from "" and 0 means an unset request still serializes a non-null account number.
     */
    public NppGetPaymentDetailsRequest() {
        accountNumber = "";
        paymentId = 0;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    // Parcelable implementation
    public NppGetPaymentDetailsRequest(Parcel in) {
        // The reads must follow writeToParcel's order, the string and then the int, or the fields
        // are misread.
        accountNumber = in.readString();
        paymentId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeInt(paymentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild single requests and arrays when unparcelling.
     */
    public static final Parcelable.Creator<NppGetPaymentDetailsRequest> CREATOR
            = new Parcelable.Creator<NppGetPaymentDetailsRequest>() {

        @Override
        public NppGetPaymentDetailsRequest createFromParcel(Parcel parcel) {
            return new NppGetPaymentDetailsRequest(parcel);
        }

        @Override
        public NppGetPaymentDetailsRequest[] newArray(int i) {
            return new NppGetPaymentDetailsRequest[i];
        }
    };

}
