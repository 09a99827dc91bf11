/*
 * Builds the request for a round-up task. The caller sets a task type and an
 * EverydayRoundUpServiceRequest, whose @SerializedName fields give the JSON key names. A second
 * payload, RoundUpTallyRequest, carries an account type and number. It is reached through the
 * public tallyServiceRequest field rather than through the interface methods. TaskTypeEnum and
 * RoundUpTypeEnum come from the implemented IEverydayRoundUpTaskRequest.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class EverydayRoundUpTaskRequest implements IEverydayRoundUpTaskRequest {

    private TaskTypeEnum taskType;
    private EverydayRoundUpServiceRequest serviceRequest;
    /**
     * Public and not part of the interface, so only code holding this concrete class can set it.
     * RoundUpTallyRequest is an inner class, so it must be created through an outer instance, as
     * in request.new RoundUpTallyRequest().
     */
    public RoundUpTallyRequest tallyServiceRequest;

    @Override
    public void setTaskType(TaskTypeEnum taskType) {
        this.taskType = taskType;
    }

    @Override
    public TaskTypeEnum getTaskType() {
        return taskType;
    }

    @Override
    public void setServiceRequest(EverydayRoundUpServiceRequest serviceRequest) {
        this.serviceRequest = serviceRequest;
    }

    @Override
    public EverydayRoundUpServiceRequest getServiceRequest() {
        return serviceRequest;
    }

    public class RoundUpTallyRequest implements IBaseRequestInterface {
        @SerializedName("AccountType")
        private String accountType;

        @SerializedName("AccountNumber")
        private String accountNumber;

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }
    }

    /**
     * Static, unlike RoundUpTallyRequest, so it can be built on its own without an
     * EverydayRoundUpTaskRequest.
     */
    public static class EverydayRoundUpServiceRequest implements IBaseRequestInterface {
        @SerializedName("RoundUpType")
        private String roundUpType;

        @SerializedName("DestinationAccountNumber")
        private String destinationAccountNumber;

        @SerializedName("CharityId")
        private String charityId;

        @SerializedName("RoundUpEnabled")
        private boolean roundUpEnabled;

        @SerializedName("RoundUpValue")
        private double roundUpValue;

        @SerializedName("SourceAccountNumber")
        private String sourceAccountNumber;

        public void setRoundUpType(RoundUpTypeEnum type){
            // Stores the constant's name as text for the RoundUpType key. A null type throws
            // NullPointerException here.
            this.roundUpType = type.name();
        }

        public RoundUpTypeEnum getRoundUpType(){
            // Parses the text back case-insensitively: "TOP_UP" or "top_up" gives TOP_UP, and any
            // other text gives ROUND_UP. If no type was ever set, the field is null and this call
            // throws NullPointerException.
            return roundUpType.equalsIgnoreCase(RoundUpTypeEnum.TOP_UP.name()) ? RoundUpTypeEnum.TOP_UP : RoundUpTypeEnum.ROUND_UP;
        }

        public String getDestinationAccountNumber() {
            return destinationAccountNumber;
        }

        public void setDestinationAccountNumber(String destinationAccountNumber) {
            this.destinationAccountNumber = destinationAccountNumber;
        }

        public void setCharityId(String charityId) {
            this.charityId = charityId;
        }

        public boolean isRoundUpEnabled() {
            return roundUpEnabled;
        }

        public void setRoundUpEnabled(boolean roundUpEnabled) {
            this.roundUpEnabled = roundUpEnabled;
        }

        public double getRoundUpValue() {
            return roundUpValue;
        }

        public void setRoundUpValue(double roundUpValue) {
            this.roundUpValue = roundUpValue;
        }

        public String getSourceAccountNumber() {
            return sourceAccountNumber;
        }

        public void setSourceAccountNumber(String sourceAccountNumber) {
            this.sourceAccountNumber = sourceAccountNumber;
        }
    }
}
