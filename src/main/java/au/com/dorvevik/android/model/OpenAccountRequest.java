/*
 * Request body for opening an account, holding a nickname, an application id and a pin that Gson
 * writes under the SerializedName keys.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class OpenAccountRequest implements IBaseRequestInterface{

    @SerializedName("AccountNickName")
    private String accountNickName;

    /**
     * This is a boxed Long, so the id stays null until set rather than defaulting to zero.
     */
    @SerializedName("ApplicationId")
    private Long applicationId;

    @SerializedName("Pin")
    private String pin;

    public String getAccountNickName() {
        return accountNickName;
    }

    public void setAccountNickName(String accountNickName) {
        this.accountNickName = accountNickName;
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
