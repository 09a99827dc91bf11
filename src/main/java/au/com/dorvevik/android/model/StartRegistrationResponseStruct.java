/*
 * Status-bearing registration start response that carries two encrypted identifiers and a mobile
 * number. All three default to the empty string. When a key is missing, the getter returns ""
 * instead of null.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

public class StartRegistrationResponseStruct extends BaseStatusDataContract {

	/**
	 * Kept as received. Nothing here decrypts or checks the value.
	 */
	@SerializedName("EncryptedSessionId")
	private String encryptedSessionId = "";

	@SerializedName("EncryptedTransactionId")
	private String encryptedTransactionId = "";

	@SerializedName("MobileNumber")
	private String mobileNumber = "";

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

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}
}
