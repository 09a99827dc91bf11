/*
 * Gson-mapped pair of a page name and an account number.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

public class WebViewNativePageModel {

	@SerializedName("pageName")
	public String pageName;

	@SerializedName("accountNumber")
	public String accountNumber;
}
