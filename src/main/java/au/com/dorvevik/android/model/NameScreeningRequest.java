/*
 * Request body for name screening that Gson serialises under the keys AccountNumber and
 * AccountType; both values are set only by the constructor and have no accessors.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class NameScreeningRequest implements IBaseRequestInterface {

	@SerializedName("AccountNumber")
	String accountNumber;
	@SerializedName("AccountType")
	String accountType;

	public NameScreeningRequest(String accountNumber, String accountType) {
		this.accountNumber = accountNumber;
		this.accountType = accountType;
	}
}
