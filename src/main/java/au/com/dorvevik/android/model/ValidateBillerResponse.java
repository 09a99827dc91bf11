/*
 * Holds the fields of a biller lookup reply, which Gson fills from the matching JSON keys; plain
 * getters and setters expose them.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

public class ValidateBillerResponse {
    @SerializedName("BillerCode")
    private String billerCode = "";
    @SerializedName("BillerName")
    private String billerName = "";
    @SerializedName("IntelligentCRN")
    private boolean intelligentCRN = false;
    @SerializedName("UpperLimit")
    private double upperLimit = 0;
    @SerializedName("VariableCRN")
    private boolean variableCRN = false;

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public boolean isIntelligentCRN() {
        return intelligentCRN;
    }

    public void setIntelligentCRN(boolean intelligentCRN) {
        this.intelligentCRN = intelligentCRN;
    }

    public double getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(double upperLimit) {
        this.upperLimit = upperLimit;
    }

    public boolean isVariableCRN() {
        return variableCRN;
    }

    public void setVariableCRN(boolean variableCRN) {
        this.variableCRN = variableCRN;
    }
}
