/*
 * Built field by field through setters, then serialised by Gson under the annotated keys. A setter
 * that is never called leaves its field at the Java default. Null strings are left out by Gson's
 * default settings, while a term or rate of 0 is always sent.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that changes the name or the term of an existing instalment plan. The id goes out
 * as a string, the term as a number of months.
 */
public class OfEditInstalmentPlanRequest implements IBaseRequestInterface {

    @SerializedName("AccountNumber")
    private String accountNumber;

    /**
     * A string, not a number, so an id is sent exactly as given; for example, "00123" keeps its
     * leading zeros.
     */
    @SerializedName("InstalmentId")
    private String instalmentId;

    @SerializedName("Name")
    private String name;

    /**
     * A number of months held as a primitive int, for example 12 for a one-year plan. It is 0 if
     * setTerm is never called.
     */
    @SerializedName("Term")
    private int term;

    @SerializedName("InterestRate")
    private float interestRate;

    /**
     * All three dates are plain strings. This class neither formats nor checks them, so the caller
     * supplies the text the server expects.
     */
    @SerializedName("CreateDate")
    private String createDate;

    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("RepaymentDate")
    private String repaymentDate;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setInstalmentId(String instalmentId) {
        this.instalmentId = instalmentId;
    }

    public void setName(String name) {
        this.name = name;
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
