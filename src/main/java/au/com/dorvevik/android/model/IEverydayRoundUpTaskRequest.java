package au.com.dorvevik.android.model;

/**
 * The task type selects the round-up operation. The service request carries the API request body.
 */
public interface IEverydayRoundUpTaskRequest {

    /**
     * @return task type of api request initiated
     */
    TaskTypeEnum getTaskType();

    /**
     * @param taskType set above task type of api request initiated
     */
    void setTaskType(TaskTypeEnum taskType);

    /**
     * @return service request struct wraps api request body
     */
    EverydayRoundUpTaskRequest.EverydayRoundUpServiceRequest getServiceRequest();

    /**
     * @param serviceRequest set service request struct wraps api request body
     */
    void setServiceRequest(EverydayRoundUpTaskRequest.EverydayRoundUpServiceRequest serviceRequest);

    /**
     * Declaration order fixes each constant's ordinal(). Renaming a constant changes its name().
     */
    enum TaskTypeEnum {
        TurnOn, TurnOff, GetDetails, GetTally
    }

    enum RoundUpTypeEnum {
        ROUND_UP, TOP_UP, CHARITY
    }

}
