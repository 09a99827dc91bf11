/*
 * Carries an account's current rates, interest to date, a disclaimer and a yearly history list, as
 * mapped from JSON by Gson. The derived getters all start from getInterestHistory, which takes the
 * first history entry as the latest year. They return an empty string or 0 when that entry or its
 * date is missing, so their callers need no null checks.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import app.ui.Formatting;

import java.io.Serializable;
import java.util.ArrayList;

public class InterestResponse implements Serializable  {	
	
	private static final long serialVersionUID = -329981561628069604L;

    @SerializedName("Rate")
	private float rate = 0;
	@SerializedName("InterestRate")
	private float interestRate = 0;
	@SerializedName("TotalRate")
	private float totalRate = 0;
	@SerializedName("YearToDateInterest")
	private float yearToDateInterest = 0;
	@SerializedName("TermToDateInterest")
	private float termToDateInterest = 0;
	@SerializedName("Disclaimer")
	private String disclaimer = "";
	@SerializedName("History")
	private ArrayList<InterestHistoryResponse> history;

    /**
     * @return the rate
     */
    public float getRate() {
        return rate;
    }

    /**
	 * @return the interestRate
	 */
	public float getInterestRate() {
		return interestRate;
	}

	/**
	 * @param interestRate the interestRate to set
	 */
	public void setInterestRate(float interestRate) {
		this.interestRate = interestRate;
	}

	/**
	 * @return the totalRate
	 */
	public float getTotalRate() {
		return totalRate;
	}

	/**
	 * @return the yearToDateInterest
	 */
	public float getYearToDateInterest() {
		return yearToDateInterest;
	}

	/**
	 * @return the termToDateInterest
	 */
	public float getTermToDateInterest() {
		return termToDateInterest;
	}

	/**
	 * @return the disclaimer
	 */
	public String getDisclaimer() {
		return disclaimer;
	}
	
	/**
	 * @return the history
	 */
	public ArrayList<InterestHistoryResponse> getHistory() {
		return history;
	}
	
	/**
	 * @return the financialYearEnd
	 */
	public String getFinancialYearEnd() {
		// A date of six characters or fewer is treated as absent and gives ""; otherwise the raw
		// string is parsed as a .NET date and formatted with the dd_MMM_yyyy pattern.
		if(getInterestHistory() == null || getInterestHistory().getLastDayOfFinancialYear() == null
                || getInterestHistory().getLastDayOfFinancialYear().length() <= 6 ) {
			return "";
		} else {
			return Formatting.formatDate(
					Formatting.parseDotNetDate(
							getInterestHistory().getLastDayOfFinancialYear()), 
							Formatting.DateFormatPattern.dd_MMM_yyyy);
		}
	}
	
	/**
	 * @return the lastFinancialYearInterest
	 */
	public float getLastFinancialYearInterest() {
		// Unlike getFinancialYearEnd, this only checks the date for null, so an entry with a short
		// date string still returns its interest.
		if(getInterestHistory() == null || getInterestHistory().getLastDayOfFinancialYear() == null ) {
			return 0;
		} else {
			return getInterestHistory().getInterest();
		}
	}
	
	/**
	 * @return the latest InterestHistory
	 */
	public InterestHistoryResponse getInterestHistory() {
		// Relies on list order: index 0 is taken as the latest year, and an empty or null list
		// gives null.
		if(history != null && history.size() > 0) {
			return history.get(0);
		} else {
			return null;
		}
	}
}
