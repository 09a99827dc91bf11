/*
 * Holds two flags from a CRN check reply. Gson fills them from their JSON keys, and each stays
 * false unless the reply sets it.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

public class ValidateCRNResponse {
    @SerializedName("IntelligentCRN")
    private boolean intelligentCRN = false;
    @SerializedName("VariableCRN")
    private boolean variableCRN = false;

    public boolean isIntelligentCRN() {
        return intelligentCRN;
    }

    public void setIntelligentCRN(boolean intelligentCRN) {
        this.intelligentCRN = intelligentCRN;
    }

    public boolean isVariableCRN() {
        return variableCRN;
    }

    public void setVariableCRN(boolean variableCRN) {
        this.variableCRN = variableCRN;
    }
}
