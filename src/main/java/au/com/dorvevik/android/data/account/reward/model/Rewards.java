/*
 * Holds one account's rewards and interest summary, filled by Gson from the JSON keys named in
 * each @SerializedName, and lets it be passed between Android components as a Parcel.
 * writeToParcel writes every field in one fixed sequence, and CREATOR.createFromParcel reads them
 * back in exactly that sequence, then hands them positionally to the all-arguments constructor. A
 * Parcel carries no field names, so the write order, the read order and the constructor's
 * parameter order must all agree. Each nullable wrapper or enum field is preceded by an int
 * presence flag, 0 for null and 1 for a value that follows.
 */
package au.com.dorvevik.android.data.account.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * All fields are final and no method changes them after construction, so each instance is a fixed
 * snapshot of one response.
 */
public final class Rewards implements Parcelable {

    @SerializedName("BonusInterestEarnedThisFinancialYear")
    private final float bonusInterestEarnedThisFinancialYear;
    @SerializedName("BonusRate")
    private final float bonusRate;
    @SerializedName("CurrentRate")
    private final float currentRate;
    @SerializedName("EligibleForRewardsNextMonth")
    private final boolean isEligibleForRewardsNextMonth;
    @SerializedName("EligibleForRewardsThisMonth")
    private final boolean isEligibleForRewardsThisMonth;
    @SerializedName("GlobalATMRebates")
    private final float globalATMRebates;
    @SerializedName("InterestAccruedThisMonth")
    private final float interestAccruedThisMonth;
    @SerializedName("InterestCap")
    private final float interestCap;
    @SerializedName("InternationalTransactionFees")
    private final float internationalTransactionFees;
    @SerializedName("ODIExtractDate")
    private final String odiExtractDate;
    @SerializedName("PendingCardTransactions")
    private final int pendingCardTransactions;
    @SerializedName("PendingDeposits")
    private final float pendingDeposits;
    @SerializedName("PreviousFinancialYearEndDate")
    private final String previousFinancialYearEndDate;
    @SerializedName("PrimaryBankBonus")
    private final boolean isPrimaryBankBonus;
    @SerializedName("ReasonCodeForCurrMonth")
    private final ReasonCode reasonCodeForCurrMonth; // NULLABLE
    @SerializedName("ReasonCodeForNextMonth")
    private final ReasonCode reasonCodeForNextMonth; // NULLABLE
    @SerializedName("StandardRate")
    private final float standardRate;
    @SerializedName("Tiered")
    private final boolean isTiered;
    @SerializedName("TotalInterestThisFinancialYear")
    private final float totalInterestThisFinancialYear;
    @SerializedName("TotalInterestPreviousFinancialYear")
    private final float totalInterestPreviousFinancialYear;
    @SerializedName("TotalRewardThisFinancialYear")
    private final float totalRewardThisFinancialYear;
    @SerializedName("TotalRewardPreviousFinancialYear")
    private final float totalRewardPreviousFinancialYear;
    @SerializedName("CurrentMonthSmBalanceGrowth")
    private final String currentMonthSmBalanceGrowth;
    /**
     * The JSON key and the field name differ here, so searching the response for the field name
     * will not find it.
     */
    @SerializedName("PreviousEndOfMonthBalanceWithInterestAmt")
    private final double previousMonthEndBalance;
    /**
     * Mapped from the PreviousMonthPendingCardTransactions key, although the field is named for
     * transactions in general.
     */
    @SerializedName("PreviousMonthPendingCardTransactions")
    private final int previousMonthTransactions;
    @SerializedName("PreviousMonthPendingDeposits")
    private final double previousMonthDeposits;
    @SerializedName("PreviousMonthSmBalanceGrowth")
    private final String previousMonthSmBalanceGrowth;
    @SerializedName("GracePeriodAppliesNextMonth")
    private final Boolean _isGracePeriodNextMonth;
    @SerializedName("GracePeriodAppliesThisMonth")
    private final Boolean _isGracePeriodThisMonth;
    @SerializedName("LastDateOfCurrentMonth")
    private final String lastDateOfCurrentMonth;
    @SerializedName("NextMonth")
    private final String nextMonth;
    @SerializedName("PreviousMonth")
    private final String previousMonth;
    @SerializedName("CurrentMonth")
    private final String currentMonth;
    /**
     * Parcelled with no presence flag, unlike the wrapper fields around it, because a primitive
     * boolean always has a value.
     */
    @SerializedName("IsEligibilityDelayStatus")
    private final boolean isEligibilityDelayStatus;

    @SerializedName("AtmRebatesRemaining")
    private final Integer atmRebatesRemaining;
    @SerializedName("CashbackLastFinYear")
    private final Float cashbackLastFinYear;
    @SerializedName("CashbackThisFinYear")
    private final Double cashbackThisFinYear;
    @SerializedName("CurrentMonthShortName")
    private final String currentMonthShortName;
    @SerializedName("CurrentTime")
    private final String currentTime;
    @SerializedName("CurrentYear")
    private final String currentYear;
    @SerializedName("GlobalATMRebatesLastFinYear")
    private final Float globalATMRebatesLastFinYear;
    @SerializedName("InternationalTransactionFeesLastFinYear")
    private final Double internationalTransactionFeesLastFinYear;
    @SerializedName("PreviousFinancialYearEndYear")
    private final String previousFinancialYearEndYear;

    /**
     * Rebuilds a Rewards by reading values in the same order writeToParcel wrote them; a single
     * read out of step shifts every later value onto the wrong field.
     */
    public final static Creator<Rewards> CREATOR = new Creator<Rewards>() {
        @Override
        public Rewards createFromParcel(Parcel in) {
            // Must be the first read because bonusInterestEarnedThisFinancialYear is the first
            // value written.
            float _bonusInterestEarnedThisFinancialYear = in.readFloat();

            float _bonusRate = in.readFloat();
            float _currentRate = in.readFloat();
            // Booleans travel as ints, and any non-zero int reads back as true, although the
            // writer only ever writes 1 or 0.
            boolean _isEligibleForRewardsNextMonth = in.readInt() != 0;
            boolean _isEligibleForRewardsThisMonth = in.readInt() != 0;
            float _globalATMRebates = in.readFloat();
            float _interestAccruedThisMonth = in.readFloat();
            float _interestCap = in.readFloat();
            float _internationalTransactionFees = in.readFloat();
            // readString returns null when a null string was written, so nullable string fields
            // need no separate presence flag.
            String _odiExtractDate = in.readString();
            int _pendingCardTransactions = in.readInt();
            float _pendingDeposits = in.readFloat();
            String _previousFinancialYearEndDate = in.readString();
            boolean _isPrimaryBankBonus = in.readInt() != 0;

            // NULLABLE PROPERTIES
            ReasonCode _reasonCodeForCurrMonth = in.readInt() == 0 ? null : ReasonCode.valueOf(in.readString());
            // Reads the flag first and reads the enum name only when the flag is non-zero,
            // mirroring the writer, which skips the string for null; ReasonCode.valueOf throws
            // IllegalArgumentException if the name matches no constant.
            ReasonCode _reasonCodeForNextMonth = in.readInt() == 0 ? null : ReasonCode.valueOf(in.readString());

            float _standardRate = in.readFloat();
            boolean _isTiered = in.readInt() != 0;
            float _totalInterestThisFinancialYear = in.readFloat();
            float _totalInterestPreviousFinancialYear = in.readFloat();
            float _totalRewardThisFinancialYear = in.readFloat();
            float _totalRewardPreviousFinancialYear = in.readFloat();
            String _currentMonthSmBalanceGrowth = in.readString();
            double _previousMonthEndBalance = in.readDouble();
            int _previousMonthTransactions = in.readInt();
            double _previousMonthDeposits = in.readDouble();
            String _previousMonthSmBalanceGrowth = in.readString();

            // NULLABLE PROPERTIES
            Boolean _isGracePeriodNextMonth = in.readInt() == 0 ? null : in.readInt() != 0;
            // Consumes one int when the value was null and two ints otherwise, because the second
            // readInt runs only on the non-null branch; for example, a written [1, 0] gives
            // Boolean.FALSE, and a written [0] gives null.
            Boolean _isGracePeriodThisMonth = in.readInt() == 0 ? null : in.readInt() != 0;

            String _lastDateOfCurrentMonth = in.readString();
            String _nextMonth = in.readString();
            String _previousMonth = in.readString();
            String _currentMonth = in.readString();

            // NON-NULL PROPERTIES
            boolean _isEligibilityDelayStatus = in.readInt() != 0;

            // NULLABLE PROPERTIES
            Integer _atmRebatesRemaining = in.readInt() == 0 ? null : in.readInt();
            // The float is read only after a non-zero flag; readFloat here pairs with writeFloat
            // in writeToParcel, and a wrong width would misalign every value that follows.
            Float _cashbackLastFinYear = in.readInt() == 0 ? null : in.readFloat();
            // Read as a double because the writer uses writeDouble for this field.
            Double _cashbackThisFinYear = in.readInt() == 0 ? null : in.readDouble();

            String _currentMonthShortName = in.readString();
            String _currentTime = in.readString();
            String _currentYear = in.readString();

            // Same presence-flag layout as the cashback fields: an int flag, then a float only
            // when the flag is 1.
            Float _globalATMRebatesLastFinYear = in.readInt() == 0 ? null : in.readFloat();
            Double _internationalTransactionFeesLastFinYear = in.readInt() == 0 ? null : in.readDouble();

            // The final read, matching the final write in writeToParcel.
            String _previousFinancialYearEndYear = in.readString();

            // Arguments are passed by position, so two adjacent parameters of the same type, such
            // as two floats, could be swapped with no compiler error and the values would silently
            // land on the wrong fields.
            return new Rewards(_bonusInterestEarnedThisFinancialYear,
                    _bonusRate,
                    _currentRate,
                    _isEligibleForRewardsNextMonth,
                    _isEligibleForRewardsThisMonth,
                    _globalATMRebates,
                    _interestAccruedThisMonth,
                    _interestCap,
                    _internationalTransactionFees,
                    _odiExtractDate,
                    _pendingCardTransactions,
                    _pendingDeposits,
                    _previousFinancialYearEndDate,
                    _isPrimaryBankBonus,
                    _reasonCodeForCurrMonth,
                    _reasonCodeForNextMonth,
                    _standardRate,
                    _isTiered,
                    _totalInterestThisFinancialYear,
                    _totalInterestPreviousFinancialYear,
                    _totalRewardThisFinancialYear,
                    _totalRewardPreviousFinancialYear,
                    _currentMonthSmBalanceGrowth,
                    _previousMonthEndBalance,
                    _previousMonthTransactions,
                    _previousMonthDeposits,
                    _previousMonthSmBalanceGrowth,
                    _isGracePeriodNextMonth,
                    _isGracePeriodThisMonth,
                    _lastDateOfCurrentMonth,
                    _nextMonth,
                    _previousMonth,
                    _currentMonth,
                    _isEligibilityDelayStatus,
                    _atmRebatesRemaining,
                    _cashbackLastFinYear,
                    _cashbackThisFinYear,
                    _currentMonthShortName,
                    _currentTime,
                    _currentYear,
                    _globalATMRebatesLastFinYear,
                    _internationalTransactionFeesLastFinYear,
                    _previousFinancialYearEndYear);
        }

        @Override
        public Rewards[] newArray(int size) {
            // Lets the platform allocate arrays of Rewards when a Parcel holds a list of them.
            return new Rewards[size];
        }
    };

    /**
     * Stores each argument unchanged, with no checks; every reference parameter, including the
     * wrappers and ReasonCode values, may be null.
     */
    public Rewards(float bonusInterestEarnedThisFinancialYear, float bonusRate, float currentRate, boolean isEligibleForRewardsNextMonth, boolean isEligibleForRewardsThisMonth, float globalATMRebates,
                   float interestAccruedThisMonth, float interestCap, float internationalTransactionFees, String odiExtractDate, int pendingCardTransactions, float pendingDeposits, String previousFinancialYearEndDate,
                   boolean isPrimaryBankBonus, ReasonCode reasonCodeForCurrMonth, ReasonCode reasonCodeForNextMonth, float standardRate, boolean isTiered, float totalInterestThisFinancialYear,
                   float totalInterestPreviousFinancialYear, float totalRewardThisFinancialYear, float totalRewardPreviousFinancialYear, String currentMonthSmBalanceGrowth, double previousMonthEndBalance,
                   int previousMonthTransactions, double previousMonthDeposits, String previousMonthSmBalanceGrowth, Boolean isGracePeriodNextMonth, Boolean isGracePeriodThisMonth, String lastDateOfCurrentMonth,
                   String nextMonth, String previousMonth, String currentMonth, boolean isEligibilityDelayStatus, Integer atmRebatesRemaining, Float cashbackLastFinYear, Double cashbackThisFinYear,
                   String currentMonthShortName, String currentTime, String currentYear, Float globalATMRebatesLastFinYear, Double internationalTransactionFeesLastFinYear, String previousFinancialYearEndYear) {
        this.bonusInterestEarnedThisFinancialYear = bonusInterestEarnedThisFinancialYear;
        this.bonusRate = bonusRate;
        this.currentRate = currentRate;
        this.isEligibleForRewardsNextMonth = isEligibleForRewardsNextMonth;
        this.isEligibleForRewardsThisMonth = isEligibleForRewardsThisMonth;
        this.globalATMRebates = globalATMRebates;
        this.interestAccruedThisMonth = interestAccruedThisMonth;
        this.interestCap = interestCap;
        this.internationalTransactionFees = internationalTransactionFees;
        this.odiExtractDate = odiExtractDate;
        this.pendingCardTransactions = pendingCardTransactions;
        this.pendingDeposits = pendingDeposits;
        this.previousFinancialYearEndDate = previousFinancialYearEndDate;
        this.isPrimaryBankBonus = isPrimaryBankBonus;
        this.reasonCodeForCurrMonth = reasonCodeForCurrMonth;
        this.reasonCodeForNextMonth = reasonCodeForNextMonth;
        this.standardRate = standardRate;
        this.isTiered = isTiered;
        this.totalInterestThisFinancialYear = totalInterestThisFinancialYear;
        this.totalInterestPreviousFinancialYear = totalInterestPreviousFinancialYear;
        this.totalRewardThisFinancialYear = totalRewardThisFinancialYear;
        this.totalRewardPreviousFinancialYear = totalRewardPreviousFinancialYear;
        this.currentMonthSmBalanceGrowth = currentMonthSmBalanceGrowth;
        this.previousMonthEndBalance = previousMonthEndBalance;
        this.previousMonthTransactions = previousMonthTransactions;
        this.previousMonthDeposits = previousMonthDeposits;
        this.previousMonthSmBalanceGrowth = previousMonthSmBalanceGrowth;
        this._isGracePeriodNextMonth = isGracePeriodNextMonth;
        this._isGracePeriodThisMonth = isGracePeriodThisMonth;
        this.lastDateOfCurrentMonth = lastDateOfCurrentMonth;
        this.nextMonth = nextMonth;
        this.previousMonth = previousMonth;
        this.currentMonth = currentMonth;
        this.isEligibilityDelayStatus = isEligibilityDelayStatus;
        this.atmRebatesRemaining = atmRebatesRemaining;
        this.cashbackLastFinYear = cashbackLastFinYear;
        this.cashbackThisFinYear = cashbackThisFinYear;
        this.currentMonthShortName = currentMonthShortName;
        this.currentTime = currentTime;
        this.currentYear = currentYear;
        this.globalATMRebatesLastFinYear = globalATMRebatesLastFinYear;
        this.internationalTransactionFeesLastFinYear = internationalTransactionFeesLastFinYear;
        this.previousFinancialYearEndYear = previousFinancialYearEndYear;
    }

    public float getBonusInterestEarnedThisFinancialYear() {
        return bonusInterestEarnedThisFinancialYear;
    }

    public float getBonusRate() {
        return bonusRate;
    }

    public float getCurrentRate() {
        return currentRate;
    }

    public boolean isEligibleForRewardsNextMonth() {
        return isEligibleForRewardsNextMonth;
    }

    public boolean isEligibleForRewardsThisMonth() {
        return isEligibleForRewardsThisMonth;
    }

    public float getGlobalATMRebates() {
        return globalATMRebates;
    }

    public float getInterestAccruedThisMonth() {
        return interestAccruedThisMonth;
    }

    public float getInterestCap() {
        return interestCap;
    }

    public float getInternationalTransactionFees() {
        return internationalTransactionFees;
    }

    public String getOdiExtractDate() {
        return odiExtractDate;
    }

    public int getPendingCardTransactions() {
        return pendingCardTransactions;
    }

    public float getPendingDeposits() {
        return pendingDeposits;
    }

    public String getPreviousFinancialYearEndDate() {
        return previousFinancialYearEndDate;
    }

    public boolean isPrimaryBankBonus() {
        return isPrimaryBankBonus;
    }

    /**
     * May return null when the response carried no reason code for the current month.
     */
    public ReasonCode getReasonCodeForCurrMonth() {
        return reasonCodeForCurrMonth;
    }

    public ReasonCode getReasonCodeForNextMonth() {
        return reasonCodeForNextMonth;
    }

    public float getStandardRate() {
        return standardRate;
    }

    public boolean isTiered() {
        return isTiered;
    }

    public float getTotalInterestThisFinancialYear() {
        return totalInterestThisFinancialYear;
    }

    public float getTotalInterestPreviousFinancialYear() {
        return totalInterestPreviousFinancialYear;
    }

    public float getTotalRewardThisFinancialYear() {
        return totalRewardThisFinancialYear;
    }

    public float getTotalRewardPreviousFinancialYear() {
        return totalRewardPreviousFinancialYear;
    }

    public String getCurrentMonthSmBalanceGrowth() {
        return currentMonthSmBalanceGrowth;
    }

    public double getPreviousMonthEndBalance() {
        return previousMonthEndBalance;
    }

    public int getPreviousMonthTransactions() {
        return previousMonthTransactions;
    }

    public double getPreviousMonthDeposits() {
        return previousMonthDeposits;
    }

    public String getPreviousMonthSmBalanceGrowth() {
        return previousMonthSmBalanceGrowth;
    }

    /**
     * Returns the raw wrapper, which is null when the key was absent; use isGracePeriodNextMonth
     * when null should count as false.
     */
    public Boolean get_isGracePeriodNextMonth() {

        return _isGracePeriodNextMonth;
    }

    /**
     * Same as get_isGracePeriodNextMonth but for the current month, and null when the key was
     * absent.
     */
    public Boolean get_isGracePeriodThisMonth() {

        return _isGracePeriodThisMonth;
    }

    public String getLastDateOfCurrentMonth() {
        return lastDateOfCurrentMonth;
    }

    public String getNextMonth() {
        return nextMonth;
    }

    public String getPreviousMonth() {
        return previousMonth;
    }

    public String getCurrentMonth() {
        return currentMonth;
    }

    public boolean isGracePeriodNextMonth() {
        // Maps a null wrapper to false before unboxing, so a missing GracePeriodAppliesNextMonth
        // key gives false here rather than a NullPointerException.
        return _isGracePeriodNextMonth == null ? false : _isGracePeriodNextMonth;
    }

    public boolean isGracePeriodThisMonth() {
        // For example, a field holding Boolean.TRUE returns true, while a null field returns
        // false.
        return _isGracePeriodThisMonth == null ? false : _isGracePeriodThisMonth;
    }

    public boolean isEligibilityDelayStatus() {
        return isEligibilityDelayStatus;
    }

    /**
     * Returns null when the value was absent, so unboxing it straight into an int would throw.
     */
    public Integer getAtmRebatesRemaining() {
        return atmRebatesRemaining;
    }

    public Float getCashbackLastFinYear() {
        return cashbackLastFinYear;
    }

    public Double getCashbackThisFinYear() {
        return cashbackThisFinYear;
    }

    public String getCurrentMonthShortName() {
        return currentMonthShortName;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getCurrentYear() {
        return currentYear;
    }

    public Float getGlobalATMRebatesLastFinYear() {
        return globalATMRebatesLastFinYear;
    }

    public Double getInternationalTransactionFeesLastFinYear() {
        return internationalTransactionFeesLastFinYear;
    }

    public String getPreviousFinancialYearEndYear() {
        return previousFinancialYearEndYear;
    }

    /**
     * Gives every field its default: 0 for numbers, false for booleans and null for strings,
     * wrappers and enums. When a class has a no-argument constructor, Gson calls it and then sets
     * fields by reflection, so any key missing from the JSON keeps these defaults.
     */
    public Rewards() {
        this(0.0F,
                0.0F,
                0.0F,
                false,
                false,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                null,
                0,
                0.0F,
                null,
                false,
                null,
                null,
                0.0F,
                false,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                null,
                0.0,
                0,
                0.0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(bonusInterestEarnedThisFinancialYear);
        dest.writeFloat(bonusRate);
        dest.writeFloat(currentRate);
        // Written as 1 or 0 because the reader turns any non-zero int back into true.
        dest.writeInt(isEligibleForRewardsNextMonth ? 1 : 0);
        dest.writeInt(isEligibleForRewardsThisMonth ? 1 : 0);
        dest.writeFloat(globalATMRebates);
        dest.writeFloat(interestAccruedThisMonth);
        dest.writeFloat(interestCap);
        dest.writeFloat(internationalTransactionFees);
        // writeString accepts null, and readString returns null for it, so nullable strings
        // round-trip with no flag.
        dest.writeString(odiExtractDate);
        dest.writeInt(pendingCardTransactions);
        dest.writeFloat(pendingDeposits);
        dest.writeString(previousFinancialYearEndDate);
        dest.writeInt(isPrimaryBankBonus ? 1 : 0);

        // NULLABLE PROPERTIES
        if(reasonCodeForCurrMonth == null) {
            // A single 0 marks null and nothing else follows; the reader then skips the name read
            // for this field.
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Stored by name(), so reordering ReasonCode constants keeps old parcels readable, but
            // renaming a constant makes valueOf throw on read.
            dest.writeString(reasonCodeForCurrMonth.name());
        }

        if(reasonCodeForNextMonth == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(reasonCodeForNextMonth.name());
        }

        dest.writeFloat(standardRate);
        dest.writeInt(isTiered ? 1 : 0);
        dest.writeFloat(totalInterestThisFinancialYear);
        dest.writeFloat(totalInterestPreviousFinancialYear);
        dest.writeFloat(totalRewardThisFinancialYear);
        dest.writeFloat(totalRewardPreviousFinancialYear);
        dest.writeString(currentMonthSmBalanceGrowth);
        dest.writeDouble(previousMonthEndBalance);
        dest.writeInt(previousMonthTransactions);
        dest.writeDouble(previousMonthDeposits);
        dest.writeString(previousMonthSmBalanceGrowth);

        // NULLABLE PROPERTIES
        if(_isGracePeriodNextMonth == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Writes the presence flag 1 and then the value as 1 or 0, two ints in all, which the
            // reader consumes as a pair.
            dest.writeInt(_isGracePeriodNextMonth ? 1 : 0);
        }

        if(_isGracePeriodThisMonth == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Same two-int layout as the next-month flag above, so a true value is written as [1,
            // 1].
            dest.writeInt(_isGracePeriodThisMonth ? 1 : 0);
        }

        dest.writeString(lastDateOfCurrentMonth);
        dest.writeString(nextMonth);
        dest.writeString(previousMonth);
        dest.writeString(currentMonth);

        // NON-NULL PROPERTIES
        dest.writeInt(isEligibilityDelayStatus ? 1 : 0);

        // NULLABLE PROPERTIES
        if(atmRebatesRemaining == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Unboxing of atmRebatesRemaining happens only on this branch, after the null check
            // has passed.
            dest.writeInt(atmRebatesRemaining);
        }

        if(cashbackLastFinYear == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // writeFloat must stay paired with the readFloat for cashbackLastFinYear in
            // createFromParcel.
            dest.writeFloat(cashbackLastFinYear);
        }

        if(cashbackThisFinYear == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Written as a double to match the Double field and the readDouble on the reading
            // side.
            dest.writeDouble(cashbackThisFinYear);
        }

        dest.writeString(currentMonthShortName);
        dest.writeString(currentTime);
        dest.writeString(currentYear);

        // NULLABLE PROPERTIES
        if(globalATMRebatesLastFinYear == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Same flag-then-float layout as cashbackLastFinYear.
            dest.writeFloat(globalATMRebatesLastFinYear);
        }

        if(internationalTransactionFeesLastFinYear == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Same flag-then-double layout as cashbackThisFinYear.
            dest.writeDouble(internationalTransactionFeesLastFinYear);
        }

        // The last value written, read last by createFromParcel; anything appended here must also
        // be appended there.
        dest.writeString(previousFinancialYearEndYear);
    }
}
