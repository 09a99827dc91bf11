/*
 * Response holding the EligibleAccount list from the JSON "Entries" key plus whatever
 * BaseResponseContract carries; entries is null, not empty, when the key is missing.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseResponseContract;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EligibleAccountResponseStruct extends BaseResponseContract {

	@SerializedName("Entries")
	private ArrayList<EligibleAccount> entries;

	public EligibleAccountResponseStruct() {
		super();
	}

	public ArrayList<EligibleAccount> getEntries() {
		return entries;
	}

	public void setEntries(ArrayList<EligibleAccount> entries) {
		this.entries = entries;
	}
}
