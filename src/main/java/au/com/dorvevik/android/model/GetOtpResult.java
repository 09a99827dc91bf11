/*
 * Holds the two counters Gson reads from an OTP result, the remaining attempts and the seconds
 * until expiry, and derives two boolean checks from them.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * Get Otp Result Model
 */
public class GetOtpResult {

    @SerializedName("NumberOfAttemptsRemaining")
    private int numberOfAttemptsRemaining;

    @SerializedName("SecondsTilExpired")
    private int secondsTilExpired;

    /**
     * True at zero or at any negative count, so a server value of 0 and a value of -1 both mean no
     * attempts are left.
     */
    public boolean maxAttemptsExceed() {
        return numberOfAttemptsRemaining <= 0;
    }

    /**
     * Likewise true once the countdown reaches 0 or goes negative. The no-argument constructor
     * leaves both ints at 0, so an instance no one has filled reports both limits as reached.
     */
    public boolean sessionExpired() {
        return secondsTilExpired <= 0;
    }

    public GetOtpResult() {
    }

    public GetOtpResult(int numberOfAttemptsRemaining, int secondsTilExpired) {
        this.numberOfAttemptsRemaining = numberOfAttemptsRemaining;
        this.secondsTilExpired = secondsTilExpired;
    }

    /**
     * @return the numberOfAttemptsRemaining
     */
    public int getNumberOfAttemptsRemaining() {
        return numberOfAttemptsRemaining;
    }

    /**
     * @param numberOfAttemptsRemaining set the attempts
     */
    public void setNumberOfAttemptsRemaining(int numberOfAttemptsRemaining) {
        this.numberOfAttemptsRemaining = numberOfAttemptsRemaining;
    }

    /**
     * @return the secondsTilExpired
     */
    public int getSecondsTilExpired() {
        return secondsTilExpired;
    }

    /**
     * @param secondsTilExpired set the seconds til expired property
     */
    public void setSecondsTilExpired(int secondsTilExpired) {
        this.secondsTilExpired = secondsTilExpired;
    }

}
