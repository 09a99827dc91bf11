/*
 * Carries the result of finishing registration, adding to what BaseStatusDataContract holds the
 * signed client certificate text read from the SignedClientCertificate JSON key.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class FinishRegistrationResponseStruct extends BaseStatusDataContract {

    /**
     * Instance of Signed Client Certificate
     */
    @SerializedName("SignedClientCertificate")
    private String signedClientCertificate = "";

    /**
     * Return Signed Client Certificate
     */
    public String getSignedClientCertificate() {
        // The field starts initialised, so this stays non-null unless the JSON carries an explicit
        // null or the setter is given null.
        return signedClientCertificate;
    }

    /**
     * Set Signed Client Certificate
     */
    public void setSignedClientCertificate(String signedClientCertificate) {
        this.signedClientCertificate = signedClientCertificate;
    }
}
