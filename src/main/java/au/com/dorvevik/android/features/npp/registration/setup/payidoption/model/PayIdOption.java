/*
 * Represents one PayID choice, with its type code, raw value and display text, plus the accounts
 * it may be linked to. It is read from JSON and is Parcelable so it can travel in an intent, which
 * PayIdEligibleAccountActivity reads under "payid". The display helpers convert the type code
 * through PayIdType. Equality and hashing use only the type and value, so two options with
 * different display text or account lists still count as equal.
 */
package au.com.dorvevik.android.features.npp.registration.setup.payidoption.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.PayIdType;

public class PayIdOption implements Parcelable {

    /**
     * Stays null when the JSON has no EligibleAccounts key. The parcel round trip keeps that null,
     * because writeTypedList(null) writes -1 and createTypedArrayList returns null for -1.
     */
    @SerializedName("EligibleAccounts")
    private ArrayList<PayIdEligibleAccount> eligibleAccounts = null;

    @SerializedName("PayIdDisplay")
    private String payIdDisplay = "";

    @SerializedName("PayIdType")
    private String payIdType = "";

    @SerializedName("PayIdValue")
    private String payIdValue = "";

    public PayIdOption() {

    }

    protected PayIdOption(Parcel in) {
        // The account list is read first because writeToParcel writes it first. The three strings
        // follow in the same order.
        eligibleAccounts = in.createTypedArrayList(PayIdEligibleAccount.CREATOR);
        payIdDisplay = in.readString();
        payIdType = in.readString();
        payIdValue = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(eligibleAccounts);
        dest.writeString(payIdDisplay);
        dest.writeString(payIdType);
        dest.writeString(payIdValue);
    }

    public static final Creator<PayIdOption> CREATOR = new Creator<PayIdOption>() {
        @Override
        public PayIdOption createFromParcel(Parcel in) {
            return new PayIdOption(in);
        }

        @Override
        public PayIdOption[] newArray(int size) {
            return new PayIdOption[size];
        }
    };

    public ArrayList<PayIdEligibleAccount> getEligibleAccounts() {
        return eligibleAccounts;
    }

    public void setEligibleAccounts(ArrayList<PayIdEligibleAccount> eligibleAccounts) {
        this.eligibleAccounts = eligibleAccounts;
    }

    public String getPayIdDisplay() {
        return payIdDisplay;
    }

    public void setPayIdDisplay(String payIdDisplay) {
        this.payIdDisplay = payIdDisplay;
    }

    public String getPayIdType() {
        return payIdType;
    }

    public void setPayIdType(String payIdType) {
        this.payIdType = payIdType;
    }

    public String getPayIdValue() {
        return payIdValue;
    }

    public void setPayIdValue(String payIdValue) {
        this.payIdValue = payIdValue;
    }

    /**
     * Joins the readable label for the type code with the display text. For example, label "L" and
     * display "D" give "L: D".
     */
    public String getDisplayText() {
        String label = PayIdType.readableTypeOf(payIdType);
        return label + ": " + payIdDisplay;
    }

    /**
     * PayIdType.typeOf returns null for an unknown code, and this method then returns "" instead
     * of calling getParentType on null.
     */
    public String getParentType() {
        PayIdType type = PayIdType.typeOf(payIdType);
        return (type == null) ? "" : type.getParentType();
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also returns false for null, so no separate null check is needed.
        if (!(other instanceof PayIdOption)) {
            return false;
        }

        PayIdOption that = (PayIdOption) other;

        return Objects.equals(this.payIdType, that.getPayIdType())
                && Objects.equals(this.payIdValue, that.getPayIdValue());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal options get equal hashes, as
        // HashMap and HashSet require.
        return Objects.hash(payIdType, payIdValue);
    }
}
