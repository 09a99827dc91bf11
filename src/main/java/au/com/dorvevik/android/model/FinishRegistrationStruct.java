/*
 * Carries the values for the finish-registration call: three encrypted strings, the client's
 * public key and a DeviceInfo. Gson maps each field to the JSON key in its SerializedName
 * annotation. Every accessor reads or replaces one field with no checks, so the setters also
 * accept null.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import app.ui.DeviceInfo;

/**
 * Model contains the parameters needed to for the finish registration API call
 */
public class FinishRegistrationStruct {

    /**
     * The string fields start as empty strings, so an instance built without any setter calls
     * holds "" rather than null for each of them.
     */
    @SerializedName("EncryptedSecretCodeHash")
    private String encryptedSecretCodeHash = "";

    @SerializedName("EncryptedSessionId")
    private String encryptedSessionId = "";

    @SerializedName("EncryptedTransactionId")
    private String encryptedTransactionId = "";

    @SerializedName("ClientPublicKey")
    private String clientPublicKey = "";

    /**
     * deviceInfo alone starts as null, so readers must handle null until setDeviceInfo is called.
     */
    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo = null;

    public String getEncryptedSecretCodeHash() {
        return encryptedSecretCodeHash;
    }

    public void setEncryptedSecretCodeHash(String encryptedSecretCodeHash) {
        this.encryptedSecretCodeHash = encryptedSecretCodeHash;
    }

    public String getEncryptedSessionId() {
        return encryptedSessionId;
    }

    public void setEncryptedSessionId(String encryptedSessionId) {
        this.encryptedSessionId = encryptedSessionId;
    }

    public String getEncryptedTransactionId() {
        return encryptedTransactionId;
    }

    public void setEncryptedTransactionId(String encryptedTransactionId) {
        this.encryptedTransactionId = encryptedTransactionId;
    }

    public String getClientPublicKey() {
        return clientPublicKey;
    }

    public void setClientPublicKey(String clientPublicKey) {
        this.clientPublicKey = clientPublicKey;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

}
