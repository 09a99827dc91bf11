/*
 * Gson-mapped description of a service call: URL, type, data and headers as strings, plus callback
 * fields. The class has no logic of its own.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

public class WebViewServiceRequest {

	@SerializedName("requestUrl")
	public String requestUrl;

	@SerializedName("requestType")
	public String requestType;

	@SerializedName("requestData")
	public String requestData;

	@SerializedName("requestHeaders")
	public String requestHeaders;

	@SerializedName("callbackFunction")
	public String callbackFunction;

	@SerializedName("callbackResponse")
	public String callbackResponse;
}
