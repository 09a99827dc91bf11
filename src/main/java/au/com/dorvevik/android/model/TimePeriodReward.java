/*
 * Read-only reward summary for one period, filled only by Gson: a period number, a year-end date
 * kept as a raw string, the individual Reward lines and a total.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TimePeriodReward implements Serializable {

	private static final long serialVersionUID = -6295399136585432284L;

	@SerializedName("FinancialYearEndDate")
	private String financialYearEndDate;

	@SerializedName("Period")
	private int period;

	/**
	 * Null when the JSON has no Rewards key. Nothing here checks that totalReward equals the sum
	 * of these lines.
	 */
	@SerializedName("Rewards")
	private ArrayList<Reward> rewards;

	@SerializedName("TotalReward")
	private float totalReward;

	public String getFinancialYearEndDate() {
		return financialYearEndDate;
	}

	public int getPeriod() {
		return period;
	}

	public ArrayList<Reward> getRewards() {
		return rewards;
	}

	public float getTotalReward() {
		return totalReward;
	}
}
