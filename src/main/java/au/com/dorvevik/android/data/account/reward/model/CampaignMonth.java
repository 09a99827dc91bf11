/*
 * Carries one month's campaign figures: bonus rate, eligibility threshold, transaction count and
 * total interest rate, each mapped to its JSON key. The masked constructor sets chosen arguments
 * to zero. The no-argument form zeroes all four, and Campaign uses it as the fallback for a
 * missing month.
 */
package au.com.dorvevik.android.data.account.reward.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CampaignMonth {
    @SerializedName("BonusRate")
    private final float bonusRate;

    @SerializedName("EligibilityThreshold")
    private final float eligibilityThreshold;

    @SerializedName("MonthlyTransactions")
    private final int monthlyTransactions;

    @SerializedName("TotalInterestRate")
    private final float totalInterestRate;

    public CampaignMonth(float bonusRate, float eligibilityThreshold, int monthlyTransactions, float totalInterestRate) {
        this.bonusRate = bonusRate;
        this.eligibilityThreshold = eligibilityThreshold;
        this.monthlyTransactions = monthlyTransactions;
        this.totalInterestRate = totalInterestRate;
    }

    /**
     * Each bit of i zeroes one argument, in order: 1 bonusRate, 2 eligibilityThreshold, 4
     * monthlyTransactions, 8 totalInterestRate. For example, i = 5 zeroes bonusRate and
     * monthlyTransactions and keeps the other two as passed.
     */
    public CampaignMonth(float bonusRate, float eligibilityThreshold, int monthlyTransactions, float totalInterestRate, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0.0f : bonusRate, (i & 2) != 0 ? 0.0f : eligibilityThreshold, (i & 4) != 0 ? 0 : monthlyTransactions, (i & 8) != 0 ? 0.0f : totalInterestRate);
    }

    public final float getBonusRate() {
        return this.bonusRate;
    }

    public final float getEligibilityThreshold() {
        return this.eligibilityThreshold;
    }

    public final int getMonthlyTransactions() {
        return this.monthlyTransactions;
    }

    public final float getTotalInterestRate() {
        return this.totalInterestRate;
    }

    public CampaignMonth() {
        // 15 sets all four mask bits, so every field starts at zero.
        this(0.0f, 0.0f, 0, 0.0f, 15, null);
    }
}
