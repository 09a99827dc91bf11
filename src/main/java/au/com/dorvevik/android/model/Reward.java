/*
 * Read-only reward line, filled only by Gson from AccountReward and AmountToDate, since the class
 * has no setters.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reward implements Serializable {

	private static final long serialVersionUID = -6295399136585832284L;

	@SerializedName("AccountReward")
	private String accountReward;

	/**
	 * A float, so large or fractional sums may lose precision.
	 */
	@SerializedName("AmountToDate")
	private float amountToDate;

	public String getAccountReward() {
		return accountReward;
	}

	public float getAmountToDate() {
		return amountToDate;
	}

}
