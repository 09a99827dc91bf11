/*
 * Response that carries a list of cardholders. Each cardholder has a CIF, a masked party name and
 * a list of status codes, each with a numeric code and a description. Every class implements
 * Serializable so the whole response can be serialized. The two nested classes are inner
 * (non-static) classes, so each instance keeps a reference to an enclosing response.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AddCardholdersResponse implements Serializable {
    /**
     * This field has no SerializedName, so Gson matches it on the field name itself.
     */
    public ArrayList<Cardholder> arrayOfCardHolders;

    public ArrayList<Cardholder> getArrayOfCardHolders() {
        return arrayOfCardHolders;
    }

    public void setArrayOfCardHolders(ArrayList<Cardholder> arrayOfCardHolders) {
        this.arrayOfCardHolders = arrayOfCardHolders;
    }

    public class Cardholder implements Serializable {
        @SerializedName("CIF")
        private String cif;
        @SerializedName("MaskedPartyName")
        private String maskedPartyName;
        @SerializedName("StatusCodes")
        private ArrayList<StatusCodes> statusCodes;

        public String getCif() {
            return cif;
        }

        public void setCif(String cif) {
            this.cif = cif;
        }

        public String getMaskedPartyName() {
            return maskedPartyName;
        }

        public void setMaskedPartyName(String maskedPartyName) {
            this.maskedPartyName = maskedPartyName;
        }

        public ArrayList<StatusCodes> getStatusCodes() {
            return statusCodes;
        }

        public void setStatusCodes(ArrayList<StatusCodes> statusCodes) {
            this.statusCodes = statusCodes;
        }
    }

    /**
     * Without SerializedName annotations, Gson maps these fields on the names "code" and
     * "description".
     */
    public class StatusCodes implements Serializable {
        private int code;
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
}
