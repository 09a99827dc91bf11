/*
 * Has the same shape as the edit request, but carries a plan amount in place of an instalment id,
 * because the plan does not exist yet. Fields are written only through setters, and Gson
 * serialises them under the annotated keys.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that creates an instalment plan from the chosen amount, name and term. The term is
 * a number of months.
 */
public class OfSaveInstalmentPlanRequest implements IBaseRequestInterface {

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("Name")
    private String name;

    /**
     * A primitive double, so a value built by adding doubles can carry binary rounding. For
     * example, 0.1 + 0.2 gives 0.30000000000000004, and Gson writes the value as it is.
     */
    @SerializedName("PlanAmount")
    private double planAmount;

    /**
     * Stays 0 if setTerm is never called, and that 0 is still sent because a primitive is never
     * null.
     */
    @SerializedName("Term")
    private int term;

    @SerializedName("InterestRate")
    private float interestRate;

    @SerializedName("CreateDate")
    private String createDate;

    /**
     * The dates go out as the given text; nothing here parses or checks them.
     */
    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("RepaymentDate")
    private String repaymentDate;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanAmount(double planAmount) {
        this.planAmount = planAmount;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setInterestRate(float interestRate) {
        this.interestRate = interestRate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setRepaymentDate(String repaymentDate) {
        this.repaymentDate = repaymentDate;
    }
}
