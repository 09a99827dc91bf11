/*
 * Maps a token reply through Gson into a token and a refresh token. Its setters stamp a fixed
 * Result code and return this, so a failure reply can be built and returned in one expression.
 */
package au.com.dorvevik.android.data.service.model;

import com.google.gson.annotations.SerializedName;

public class TokenResponseStruct extends BaseStatusDataContract {

    @SerializedName("Token")
    private String token = "";

    @SerializedName("refresh_token")
    private String refreshToken = "";

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public boolean isInvalidToken() {
        // Reads the inherited Result string; a null Result gives false.
        return "20140".equalsIgnoreCase(Result);
    }

    public TokenResponseStruct setUnknownError() {
        this.Result = "E80";
        return this;
    }

    public TokenResponseStruct setServiceUnAvailable() {
        this.Result = "E110";
        return this;
    }

    public TokenResponseStruct setConnectivityError() {
        // Sets the same code as setServiceUnAvailable, so isServiceUnavailable returns true
        // afterwards.
        this.Result = "E110";
        return this;
    }

    public TokenResponseStruct setTrustStoreCeritifcateError() {
        this.Result = "E104";
        return this;
    }
}
