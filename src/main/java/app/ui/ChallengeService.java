package app.ui;

import au.com.dorvevik.android.data.auth.challenge.model.CompleteParkedOperationRequest;
import au.com.dorvevik.android.data.auth.challenge.model.CompleteParkedOperationResponse;
import au.com.dorvevik.android.data.auth.challenge.model.MeanValue;
import io.reactivex.Observable;

/**
 * The challenge calls: completing a parked operation sends its id, the mean (type and encrypted
 * value) and the key's thumbprint, and gives the server's answer as a Value; a failed call fails
 * the stream.
 */
public final class ChallengeService {

    private final ApiService apiService;

    public ChallengeService(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<Outcome<String, CompleteParkedOperationResponse>> completeOperation(CompleteParkedOperation operation) {
        CompleteParkedOperationRequest request = new CompleteParkedOperationRequest(operation.parkedId,
                new MeanValue(operation.meanType, operation.meanValue), operation.encryptionThumbprint);
        return apiService.completeParkedOperation(request).toObservable()
                .map(response -> (Outcome<String, CompleteParkedOperationResponse>) new Outcome.Value<>(response));
    }
}
