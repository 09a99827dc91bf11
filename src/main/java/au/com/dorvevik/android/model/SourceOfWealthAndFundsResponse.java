/*
 * Response that pairs the customer's current selection with the two lists of options for funds and
 * wealth. Each field stays null when its key is missing from the JSON.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SourceOfWealthAndFundsResponse {

	@SerializedName("Current")
	private SourceOfWealthAndFunds current = null;

	/**
	 * Null rather than empty when absent, so callers must check before iterating.
	 */
	@SerializedName("SourceOfFunds")
	private List<SourceOfWealthAndFundsItem> sourceOfFunds = null;

	@SerializedName("SourceOfWealth")
	private List<SourceOfWealthAndFundsItem> sourceOfWealth = null;

	public SourceOfWealthAndFunds getCurrent() {
		return current;
	}

	public List<SourceOfWealthAndFundsItem> getSourceOfFunds() {
		return sourceOfFunds;
	}

	public List<SourceOfWealthAndFundsItem> getSourceOfWealth() {
		return sourceOfWealth;
	}
}
