/*
 * A Parcelable holder for two end-date and total-reward pairs plus a Rewards object. Fields start
 * null or zero and are set through the setters.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.data.account.reward.model.Rewards;

public class AccountRewardModel implements Parcelable {

    private String ytdEndDate;

    private float ytdTotalReward;

    private String fyeEndDate;

    private float fyeTotalReward;

    private Rewards rewards;

    public String getYtdEndDate() {
        return ytdEndDate;
    }

    public void setYtdEndDate(String ytdEndDate) {
        this.ytdEndDate = ytdEndDate;
    }

    public float getYtdTotalReward() {
        return ytdTotalReward;
    }

    public void setYtdTotalReward(float ytdTotalReward) {
        this.ytdTotalReward = ytdTotalReward;
    }

    public String getFyeEndDate() {
        return fyeEndDate;
    }

    public void setFyeEndDate(String fyeEndDate) {
        this.fyeEndDate = fyeEndDate;
    }

    public float getFyeTotalReward() {
        return fyeTotalReward;
    }

    public void setFyeTotalReward(float fyeTotalReward) {
        this.fyeTotalReward = fyeTotalReward;
    }

    public Rewards getRewards() {
        return rewards;
    }

    public void setRewards(Rewards rewards) {
        this.rewards = rewards;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is ytdEndDate, ytdTotalReward, fyeEndDate, fyeTotalReward, rewards. The
     * Parcel constructor reads them back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ytdEndDate);
        dest.writeFloat(this.ytdTotalReward);
        dest.writeString(this.fyeEndDate);
        dest.writeFloat(this.fyeTotalReward);
        // The rewards object is written with its class name, so the read side must pass a class
        // loader that can find Rewards.
        dest.writeParcelable(this.rewards, flags);
    }

    public AccountRewardModel() {
    }

    protected AccountRewardModel(Parcel in) {
        this.ytdEndDate = in.readString();
        this.ytdTotalReward = in.readFloat();
        this.fyeEndDate = in.readString();
        this.fyeTotalReward = in.readFloat();
        // Rewards' own class loader is passed so that unparcelling can resolve the Rewards type. A
        // null rewards written here is read back as null.
        this.rewards = in.readParcelable(Rewards.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild instances through the protected Parcel constructor and
     * to allocate typed arrays.
     */
    public static final Parcelable.Creator<AccountRewardModel> CREATOR = new Parcelable.Creator<AccountRewardModel>() {
        @Override
        public AccountRewardModel createFromParcel(Parcel source) {
            return new AccountRewardModel(source);
        }

        @Override
        public AccountRewardModel[] newArray(int size) {
            return new AccountRewardModel[size];
        }
    };
    
    private static final long serialVersionUID = -329981561628069604L;
    /**
     * Exposes the class's static version constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
