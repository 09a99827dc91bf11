/*
 * Gson-mapped response holding one flag, read from the IsEligible JSON key, with a plain getter
 * and setter.
 */
package au.com.dorvevik.android.features.account.model;

import com.google.gson.annotations.SerializedName;

public class GetPayIdRegistrationEligibility {

    @SerializedName("IsEligible")
    private boolean isEligible;

    public boolean isEligible() {
        return isEligible;
    }

    public void setEligible(boolean eligible) {
        isEligible = eligible;
    }
}
