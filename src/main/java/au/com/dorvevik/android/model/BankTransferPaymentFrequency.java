package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * How often a scheduled transfer repeats: a PaymentFrequencyEnum value and its display text.
 */
public class BankTransferPaymentFrequency {
    @SerializedName("Code")
    private int code;
    @SerializedName("Description")
    private String description;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
