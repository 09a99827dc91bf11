/*
 * Carries an account's display name, nickname and description, filled by Gson from the JSON keys
 * in the annotations and passed between Android components as a Parcelable. The class is also
 * Serializable.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountDetails implements Parcelable,Serializable
{
    private static final long serialVersionUID = 8169278327075712949L;
    /**
     * When Gson builds the object through the no-arg constructor, a missing key leaves that field
     * at its empty-string default.
     */
    @SerializedName("AccountNameDisplay")
    private String accountNameDisplay = "";
    @SerializedName("Nickname")
    private String nickname = "";
    @SerializedName("Description")
    private String description = "";

    public AccountDetails(){}

    public String getAccountNameDisplay() {
        return accountNameDisplay;
    }

    public void setAccountNameDisplay(String accountNameDisplay) {
        this.accountNameDisplay = accountNameDisplay;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AccountDetails> CREATOR = new Parcelable.Creator<AccountDetails>() {
        public AccountDetails createFromParcel(Parcel in) {
            return new AccountDetails(in);
        }
 
        public AccountDetails[] newArray(int size) {
            return new AccountDetails[size];
        }
    };
    
    /**
     * The three strings are written in a fixed order, and the Parcel constructor below must read
     * them back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNameDisplay);
        dest.writeString(nickname);
        dest.writeString(description);
    }

    /**
     * The fields are read in write order. A string written as null comes back as null, not as the
     * empty-string default.
     */
    public AccountDetails(Parcel in){
        accountNameDisplay = in.readString();
        nickname = in.readString();
        description = in.readString();
    }
}
