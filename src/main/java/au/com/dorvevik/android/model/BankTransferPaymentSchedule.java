package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * When a transfer or direct debit runs: a start date alone for a one-off future payment, or a
 * frequency with an end date or a number of instances for a recurring one. Dates are
 * yyyy-MM-dd'T'HH:mm:ssZ strings.
 */
public class BankTransferPaymentSchedule {
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("EndDate")
    private String endDate;
    @SerializedName("Frequency")
    private BankTransferPaymentFrequency frequency;
    @SerializedName("Instances")
    private Integer instances;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public BankTransferPaymentFrequency getFrequency() {
        return frequency;
    }

    public void setFrequency(BankTransferPaymentFrequency frequency) {
        this.frequency = frequency;
    }

    public Integer getInstances() {
        return instances;
    }

    public void setInstances(Integer instances) {
        this.instances = instances;
    }
}
