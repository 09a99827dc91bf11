/*
 * Gson-mapped fields for a PIN request: length, hint texts, a confirm flag and callback names. The
 * class has no logic of its own.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

public class WebViewPinRequest {

	@SerializedName("pinLength")
	public int pinLength;

	@SerializedName("hintText")
	public String hintText;

	@SerializedName("confirmHintText")
	public String confirmHintText;

	@SerializedName("callbackFunction")
	public String callbackFunction;

	@SerializedName("callbackResponse")
	public String callbackResponse;

	@SerializedName("confirmPin")
	public boolean confirmPin;
}
