/*
 * Request body of income and wealth source codes, each with a free-text companion. It is immutable
 * after construction. SourceOfWealthAndFundsResponse reuses it as the current selection.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class SourceOfWealthAndFunds implements IBaseRequestInterface {

	/**
	 * Integer codes go to the service as they are. The Other strings carry free text alongside
	 * them.
	 */
	@SerializedName("SourceOfIncome")
	private int sourceOfIncome;

	@SerializedName("SourceOfWealth")
	private int sourceOfWealth;

	@SerializedName("OtherSourceOfIncome")
	private String otherSourceOfIncome;

	@SerializedName("OtherSourceOfWealth")
	private String otherSourceOfWealth;

	/**
	 * Assigns the four values exactly as given, with no checks, so null text and any integer pass
	 * through.
	 */
	public SourceOfWealthAndFunds(int sourceOfIncome, int sourceOfWealth, String otherSourceOfIncome,
								  String otherSourceOfWealth) {

		this.sourceOfIncome = sourceOfIncome;
		this.sourceOfWealth = sourceOfWealth;
		this.otherSourceOfIncome = otherSourceOfIncome;
		this.otherSourceOfWealth = otherSourceOfWealth;
	}

	public int getSourceOfIncome() {
		return sourceOfIncome;
	}

	public int getSourceOfWealth() {
		return sourceOfWealth;
	}

	public String getOtherSourceOfIncome() {
		return otherSourceOfIncome;
	}

	public String getOtherSourceOfWealth() {
		return otherSourceOfWealth;
	}
}
