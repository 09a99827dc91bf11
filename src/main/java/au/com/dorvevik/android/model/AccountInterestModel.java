/*
 * Holds an account's interest figures, its first-listed interest history entries and its rewards.
 * It derives a financial-year end date and last-year interest from the first history entry,
 * falling back to the Rewards object when that entry gives no usable date. Parcelling writes every
 * field in the order of the main constructor's parameters, so the Parcel constructor can rebuild
 * the object by passing each read value straight into that constructor.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.data.account.reward.model.Rewards;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.ui.Formatting;

public final class AccountInterestModel implements Parcelable {
    /**
     * Android looks up a static field named CREATOR. Here that field holds an instance of a nested
     * class that has the same name.
     */
    public static final CREATOR CREATOR = new CREATOR();
    
    @SerializedName("InterestRate") private float interestRate;
    
    @SerializedName("Disclaimer") private String _disclaimer;
    
    /**
     * There is no setter for this list, so only the constructors assign it. It may be null, and
     * getInterestHistory handles that case.
     */
    @SerializedName("History") private final ArrayList<InterestHistoryResponse> history;
    @SerializedName("Rate") private float rate;
    @SerializedName("TermToDateInterest") private float termToDateInterest;
    @SerializedName("TotalRate") private float totalRate;
    @SerializedName("YearToDateInterest") private float yearToDateInterest;
    @SerializedName("Rewards") private Rewards _rewards;
    
    public AccountInterestModel(float interestRate,
                                String _disclaimer,
                                ArrayList<InterestHistoryResponse> history,
                                float rate,
                                float termToDateInterest,
                                float totalRate,
                                float yearToDateInterest,
                                Rewards _rewards) {
        this.interestRate = interestRate;
        this._disclaimer = _disclaimer;
        this.history = history;
        this.rate = rate;
        this.termToDateInterest = termToDateInterest;
        this.totalRate = totalRate;
        this.yearToDateInterest = yearToDateInterest;
        this._rewards = _rewards;
    }
    
    /**
     * Starts with an empty disclaimer, null history and rewards, and zero for every figure.
     */
    public AccountInterestModel() {
        this(0.0F, "", null, 0.0F, 0.0F, 0.0F, 0.0F, null);
    }
    
    public float getInterestRate() {
        return interestRate;
    }
    
    public void setInterestRate(float interestRate) {
        this.interestRate = interestRate;
    }
    
    /**
     * Returns the raw field, which can be null. getDisclaimer returns the empty string in that
     * case.
     */
    public String get_disclaimer() {
        return _disclaimer;
    }
    
    /**
     * Stores null as given, unlike setDisclaimer, which stores "" instead.
     */
    public void set_disclaimer(String disclaimer) {
        this._disclaimer = disclaimer;
    }
    
    public ArrayList<InterestHistoryResponse> getHistory() {
        return history;
    }
    
    public float getRate() {
        return rate;
    }
    
    public void setRate(float rate) {
        this.rate = rate;
    }
    
    public float getTermToDateInterest() {
        return termToDateInterest;
    }
    
    public void setTermToDateInterest(float termToDateInterest) {
        this.termToDateInterest = termToDateInterest;
    }
    
    public float getTotalRate() {
        return totalRate;
    }
    
    public void setTotalRate(float totalRate) {
        this.totalRate = totalRate;
    }
    
    public float getYearToDateInterest() {
        return yearToDateInterest;
    }
    
    public void setYearToDateInterest(float yearToDateInterest) {
        this.yearToDateInterest = yearToDateInterest;
    }
    
    public Rewards get_rewards() {
        return _rewards;
    }
    
    public void set_rewards(Rewards _rewards) {
        this._rewards = _rewards;
    }
    
    public String getDisclaimer() {
        return _disclaimer == null ? "" : _disclaimer;
    }
    
    public void setDisclaimer(String disclaimer) {
        this._disclaimer = disclaimer == null ? "" : disclaimer;
    }
    
    public Rewards getRewards() {
        return _rewards;
    }
    
    /**
     * A non-null rewards also overwrites totalRate and yearToDateInterest, so a later setTotalRate
     * or setYearToDateInterest call wins. Null clears the rewards but leaves both figures
     * unchanged.
     */
    public void setRewards(Rewards rewards) {
        this._rewards = rewards;
        
        if (rewards != null) {
            setTotalRate(rewards.getCurrentRate());
            setYearToDateInterest(rewards.getTotalInterestThisFinancialYear());
        }
    }
    
    /**
     * The first history entry wins only if its last-day string is longer than 6 characters. That
     * string is parsed as a .NET date and formatted as dd_MMM_yyyy. A null or short string such as
     * "2020" falls through to the rewards date, which is converted from yyyy_MM_dd, and with
     * neither the result is "".
     */
    public String getFinancialYearEnd() {
        InterestHistoryResponse interestHistory = getInterestHistory();
        
        int length = 0;
        if ((interestHistory == null? null :interestHistory.getLastDayOfFinancialYear()) != null) {
            
            InterestHistoryResponse interestHistory1 = getInterestHistory();
            if (interestHistory1 != null) {
                String lastDayOfFinancialYear_interestHistory1 = interestHistory1.getLastDayOfFinancialYear();
                if (lastDayOfFinancialYear_interestHistory1 != null) {
                    length = lastDayOfFinancialYear_interestHistory1.length();
                }
            }
            
            if (length > 6 ? true : false) {
                InterestHistoryResponse interestHistory2 = getInterestHistory();
                return Formatting.formatDate(Formatting.parseDotNetDate(interestHistory2 == null? null :interestHistory2.getLastDayOfFinancialYear()), Formatting.DateFormatPattern.dd_MMM_yyyy);
            }
        }
        
        Rewards rewards = getRewards();
        if (rewards != null) {
            String reformatDate = Formatting.convertDateFormat(rewards.getPreviousFinancialYearEndDate(), Formatting.DateFormatPattern.yyyy_MM_dd, Formatting.DateFormatPattern.dd_MMM_yyyy);
            // A null conversion result skips to the empty-string return below.
            if (reformatDate != null)
                return reformatDate;
        }
        
        return "";
    }
    
    /**
     * If the first history entry has any non-null last-day string, its interest is used, with no
     * length check, unlike getFinancialYearEnd. Otherwise the result is the rewards' previous-year
     * total, or 0 when there are no rewards.
     */
    public float getLastFinancialYearInterest() {
        
        float interest = 0F;
        
        InterestHistoryResponse interestHistory = getInterestHistory();
        String lastDayOfFinancialYear = interestHistory == null ? null : interestHistory.getLastDayOfFinancialYear();
        if (lastDayOfFinancialYear != null) {
            
            InterestHistoryResponse interestHistory1 = getInterestHistory();
            if (interestHistory1 != null)
                interest = interestHistory1.getInterest();
            
        } else {
            Rewards rewards = getRewards();
            if (rewards != null)
                interest = rewards.getTotalInterestPreviousFinancialYear();
        }
        
        return interest;
    }
    
    /**
     * Gives the first element of history, or null when the list is null or empty.
     */
    public InterestHistoryResponse getInterestHistory() {
        if (history == null)
            return null;
        else if (history.isEmpty())
            return null;
        else
            return history.get(0);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * The write order matches the constructor's parameter order: interestRate, disclaimer,
     * history, rate, termToDateInterest, totalRate, yearToDateInterest, rewards.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.interestRate);
        parcel.writeString(this._disclaimer);
        parcel.writeTypedList(this.history);
        parcel.writeFloat(this.rate);
        parcel.writeFloat(this.termToDateInterest);
        parcel.writeFloat(this.totalRate);
        parcel.writeFloat(this.yearToDateInterest);
        parcel.writeParcelable(this._rewards, i);
    }
    
    public static final class CREATOR implements Creator<AccountInterestModel> {
        /**
         * The constructor is private, so the static CREATOR field holds the only instance.
         */
        private CREATOR() {
        }
        
        @Override
        public AccountInterestModel createFromParcel(Parcel parcel) {
            return new AccountInterestModel(parcel);
        }
        
        @Override
        public AccountInterestModel[] newArray(int i) {
            return new AccountInterestModel[i];
        }
    }
    
    /**
     * Java evaluates arguments from left to right, so the reads happen in the order writeToParcel
     * wrote them.
     */
    public AccountInterestModel(Parcel in) {
        this(
                in.readFloat(),
                in.readString(),
                in.createTypedArrayList(
                        InterestHistoryResponse.CREATOR),
                in.readFloat(),
                in.readFloat(),
                in.readFloat(),
                in.readFloat(),
                (Rewards) in.readParcelable(Rewards.class.getClassLoader()));
    }
    
}
