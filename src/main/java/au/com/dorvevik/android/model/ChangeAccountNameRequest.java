/*
 * Gson request body with an account number and the name to give it. The public fields are set
 * directly and stay null until assigned.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class ChangeAccountNameRequest implements IBaseRequestInterface {

    @SerializedName(value = "AccountName")
    public String accountName;

    @SerializedName(value = "AccountNumber")
    public String accountNumber;

    public ChangeAccountNameRequest() {

    }
}
