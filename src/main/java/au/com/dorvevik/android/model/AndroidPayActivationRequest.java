package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Model class encapsulates the request that registers a Google Pay token for a card: the token's
 * reference and requestor ids and the last four digits of the card number.
 */
public class AndroidPayActivationRequest implements IBaseRequestInterface {

    @SerializedName("TokenReferenceId")
    private String tokenReferenceId;

    @SerializedName("TokenRequestorId")
    private String tokenRequestorId;

    @SerializedName("PanLast4")
    private String panLast4;

    public String getTokenReferenceId() {
        return tokenReferenceId;
    }

    public void setTokenReferenceId(String tokenReferenceId) {
        this.tokenReferenceId = tokenReferenceId;
    }

    public String getTokenRequestorId() {
        return tokenRequestorId;
    }

    public void setTokenRequestorId(String tokenRequestorId) {
        this.tokenRequestorId = tokenRequestorId;
    }

    public String getPanLast4() {
        return panLast4;
    }

    public void setPanLast4(String panLast4) {
        this.panLast4 = panLast4;
    }
}
