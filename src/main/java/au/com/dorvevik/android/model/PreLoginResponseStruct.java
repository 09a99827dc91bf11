/*
 * Gson target holding the account list returned before login; the list stays null unless the
 * Account key is present or setAccount is called.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PreLoginResponseStruct {
	
	@SerializedName("Account")
    private ArrayList<AccountDetailModel> account = null;
	
	
	public ArrayList<AccountDetailModel> getAccount() {
        return account;
    }

    public void setAccount(ArrayList<AccountDetailModel> account) {
        this.account = account;
    }
}
