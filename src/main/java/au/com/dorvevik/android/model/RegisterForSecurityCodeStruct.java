package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model contains the parameters of the register for security code API call: the customer's date
 * of birth (as MMdd) and the mobile number the security code goes to.
 */
public class RegisterForSecurityCodeStruct {

    @SerializedName("Dob")
    private String dob = "";

    @SerializedName("MobileNumber")
    private String mobileNumber = "";

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
