/*
 * Gson target for the account-instalments reply. The "Response" key maps to an InstalmentSummary,
 * which holds a plan count, an arrears flag and a list of Instalment records. Each Instalment
 * holds one plan's amounts, dates, counters and its edit, delete and pay flags. Values arrive only
 * through Gson or the setters, and nothing here checks them. A key missing from the JSON leaves
 * the Java default: null for objects, 0 for numbers and false for booleans. Fields shared with
 * BaseResponseContract are handled by that class.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseResponseContract;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Model class encapsulates the response from get account instalments API.
 */
public class OfAccountInstalmentsResponse extends BaseResponseContract{

    /**
     * Absent or null "Response" makes getResponse return null, so callers must check it before
     * reading the summary.
     */
    @SerializedName("Response")
    private InstalmentSummary response;

    public InstalmentSummary getResponse() {
        return response;
    }

    public void setResponse(InstalmentSummary response) {
        this.response = response;
    }

    /**
     * InstalmentSummary JSON object contains summary of user's instalment plans.
     */
    public class InstalmentSummary {
        /**
         * The count comes from its own key, and nothing here keeps it equal to the size of
         * instalmentPlans.
         */
        @SerializedName("InstalmentPlanCount")
        private int instalmentPlanCount;
        /**
         * There is no initialiser, so this is null rather than an empty list when the key is
         * missing.
         */
        @SerializedName("InstalmentPlans")
        private ArrayList<Instalment> instalmentPlans;
        /**
         * The key is "IsAccountInArrears", with a final s. The eligibility reply uses
         * "IsAccountInArrear", and each annotation must match its own API exactly or the flag
         * stays false.
         */
        @SerializedName("IsAccountInArrears")
        private boolean isAccountInArrears;

        public int getInstalmentPlanCount() { return instalmentPlanCount; }

        public void setInstalmentPlanCount(int instalmentPlanCount) {
            this.instalmentPlanCount = instalmentPlanCount;
        }

        public ArrayList<Instalment> getInstalmentPlans() {
            return instalmentPlans;
        }

        public void setInstalmentPlans(ArrayList<Instalment> instalmentPlans) {
            this.instalmentPlans = instalmentPlans;
        }

        public boolean isAccountInArrears() {
            return isAccountInArrears;
        }

        public void setAccountInArrears(boolean accountInArrears) {
            isAccountInArrears = accountInArrears;
        }
    }

    /**
     * Instalment JSON Object contains plan details of a instalment.
     */
    public class Instalment {
        /**
         * Dates are kept as the raw strings the server sends, and no parsing or format check
         * happens in this class.
         */
        @SerializedName("CreateDate") private String createDate;
        @SerializedName("Name") private String name;
        /**
         * Status is a plain int code with no meaning defined in this class.
         */
        @SerializedName("Status") private int status;
        /**
         * Amounts here are float, which holds about seven significant digits. For example,
         * 1234567.89 is stored as 1234567.875.
         */
        @SerializedName("CurrentBalance") private float currentBalance;
        @SerializedName("MonthlyInstalmentAmount") private float monthlyInstalmentAmount;
        /**
         * Identifier is an int. The cancel request carries "InstalmentId" as a String, so callers
         * must convert the id before cancelling.
         */
        @SerializedName("Identifier") private int identifier;
        @SerializedName("EndDate") private String endDate;
        @SerializedName("NextPaymentDueDate") private String nextPaymentDueDate;
        /**
         * The repayment count is stored as sent and is not derived from the dates or amounts.
         */
        @SerializedName("RemainingRepaymentCount") private int remainingRepaymentCount;
        @SerializedName("TotalInterestCharges") private float totalInterestCharges;
        @SerializedName("TotalAmountToBeRepaid") private float totalAmountToBeRepaid;
        /**
         * The term arrives as separate month and year values, and neither is computed from the
         * other.
         */
        @SerializedName("InstalmentTermMonthLength") private int instalmentTermMonthLength;
        @SerializedName("InstalmentTermYearLength") private int instalmentTermYearLength;
        /**
         * This edit counter is independent of isEditable; nothing here links the two.
         */
        @SerializedName("NumberOfEditsRemaining") private int numberOfEditsRemaining;
        /**
         * Each flag is read straight from the server. A missing key yields false, which leaves the
         * plan not editable, not deletable or not payable.
         */
        @SerializedName("IsEditable") private boolean isEditable;
        @SerializedName("IsDeletable") private boolean isDeletable;
        @SerializedName("IsPayable") private boolean isPayable;
        /**
         * Instalment type is an int code. OfInstalmentPlan has no field for it.
         */
        @SerializedName("InstalmentType") private int instalmentType;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public float getCurrentBalance() {
            return currentBalance;
        }

        public void setCurrentBalance(float currentBalance) {
            this.currentBalance = currentBalance;
        }

        public float getMonthlyInstalmentAmount() {
            return monthlyInstalmentAmount;
        }

        public void setMonthlyInstalmentAmount(float monthlyInstalmentAmount) {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount;
        }

        public int getIdentifier() {
            return identifier;
        }

        public void setIdentifier(int identifier) {
            this.identifier = identifier;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getNextPaymentDueDate() {
            return nextPaymentDueDate;
        }

        public void setNextPaymentDueDate(String nextPaymentDueDate) {
            this.nextPaymentDueDate = nextPaymentDueDate;
        }

        public int getRemainingRepaymentCount() {
            return remainingRepaymentCount;
        }

        public void setRemainingRepaymentCount(int remainingRepaymentCount) {
            this.remainingRepaymentCount = remainingRepaymentCount;
        }

        public float getTotalInterestCharges() {
            return totalInterestCharges;
        }

        public void setTotalInterestCharges(float totalInterestCharges) {
            this.totalInterestCharges = totalInterestCharges;
        }

        public float getTotalAmountToBeRepaid() {
            return totalAmountToBeRepaid;
        }

        public void setTotalAmountToBeRepaid(float totalAmountToBeRepaid) {
            this.totalAmountToBeRepaid = totalAmountToBeRepaid;
        }

        public int getInstalmentTermMonthLength() {
            return instalmentTermMonthLength;
        }

        public void setInstalmentTermMonthLength(int instalmentTermMonthLength) {
            this.instalmentTermMonthLength = instalmentTermMonthLength;
        }

        public int getInstalmentTermYearLength() {
            return instalmentTermYearLength;
        }

        public void setInstalmentTermYearLength(int instalmentTermYearLength) {
            this.instalmentTermYearLength = instalmentTermYearLength;
        }

        public int getNumberOfEditsRemaining() {
            return numberOfEditsRemaining;
        }

        public void setNumberOfEditsRemaining(int numberOfEditsRemaining) {
            this.numberOfEditsRemaining = numberOfEditsRemaining;
        }

        public boolean isEditable() {
            return isEditable;
        }

        public void setEditable(boolean editable) {
            isEditable = editable;
        }

        public boolean isDeletable() {
            return isDeletable;
        }

        public void setDeletable(boolean deletable) {
            isDeletable = deletable;
        }

        public boolean isPayable() {
            return isPayable;
        }

        public void setPayable(boolean payable) {
            isPayable = payable;
        }

        public int getInstalmentType() {
            return instalmentType;
        }

        public void setInstalmentType(int instalmentType) {
            this.instalmentType = instalmentType;
        }
    }
}
