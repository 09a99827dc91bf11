/*
 * Gson target whose reward period list comes from the "Periods" key. The list is null when that
 * key is absent.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountRewardResponse
{
    @SerializedName("Periods")
    private ArrayList<TimePeriodReward> periods;

    public ArrayList<TimePeriodReward> getPeriods() {
        return periods;
    }
}
