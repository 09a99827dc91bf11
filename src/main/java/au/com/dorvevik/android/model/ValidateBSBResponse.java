package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * The details of a validated BSB: the bank that owns it.
 */
public class ValidateBSBResponse {
    @SerializedName("BSB")
    private String bsb = "";
    @SerializedName("BankName")
    private String bankName = "";

    public String getBsb() {
        return bsb;
    }

    public String getBankName() {
        return bankName;
    }
}
