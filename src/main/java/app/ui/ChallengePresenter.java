/*
 * Submits the numeric code entered on a challenge screen and publishes the outcome as
 * ChallengeState values. submit encrypts currentState.text with the key store's public key and
 * pairs it with params.mean. It then posts LoadingState, sends the request through
 * challengeApi.service and maps the reply to an Outcome. The subscriber clears the code and posts
 * ErrorState or SuccessState. params must be set before submit runs, and trackAccountDetail sends
 * an analytics event whose name is built from its arguments.
 */
package app.ui;

import au.com.dorvevik.android.data.auth.challenge.model.CompleteParkedOperationResponse;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import javax.inject.Named;

public final class ChallengePresenter extends BasePresenter {

    private final ChallengeApiHolder challengeApi;
    private final Scheduler scheduler;
    private final CertificateKeyStore keyStore;
    private final RsaEncryptor encryptor;
    private final AnalyticsTracker analyticsTracker;
    public final MutableLiveData<ChallengeState> state;
    /** The screen's name for state. */
    public final MutableLiveData<ChallengeState> stateLiveData;
    /**
     * The code typed so far. submit does nothing while its text is empty, and each result replaces
     * it with an empty state.
     */
    public ChallengeState.UpdateEditTextState currentState;
    /**
     * Must be assigned before submit runs with a non-empty code, or submit throws an uninitialized
     * property exception.
     */
    public NumericCodeChallengeParam params;

    @Inject
    public ChallengePresenter(ChallengeApiHolder challengeApi,
                       @Named(value="ui")
                       Scheduler scheduler,
                       CertificateKeyStore keyStore,
                       RsaEncryptor encryptor,
                       AnalyticsTracker analyticsTracker
    ) {
        // A null dependency throws here, so a constructed presenter always has all five.
        Intrinsics.checkNotNull(challengeApi, "");
        Intrinsics.checkNotNull(scheduler, "");
        Intrinsics.checkNotNull(keyStore, "");
        Intrinsics.checkNotNull(encryptor, "");
        Intrinsics.checkNotNull(analyticsTracker, "");

        this.challengeApi = challengeApi;
        this.scheduler = scheduler;
        this.keyStore = keyStore;
        this.encryptor = encryptor;
        this.analyticsTracker = analyticsTracker;

        state = new MutableLiveData<>();
        // Same object as state, so observers of either name receive the same values.
        stateLiveData = state;
        currentState = new ChallengeState.UpdateEditTextState("");
    }

    public void submit() {
        // An empty code sends nothing: there is no encryption, no loading state and no request.
        if (currentState.text.length() <= 0) {
            return;
        }
        String encryptedData = encryptor.encrypt(keyStore.getPublicKey(), currentState.text);
        NumericCodeChallengeParam param = this.params;
        if (param == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        } else {
            CompleteParkedOperationUiModel uiModel = CompleteParkedOperationUiModel.withMeanValue(
                    param.mean, encryptedData);
            // LiveData.setValue must run on the main thread, so submit has to be called there.
            state.setValue(new ChallengeState.LoadingState());
            switch (uiModel.meanType) {
                case AccessCode:
                    break;
            }
            Observable<Outcome<String, CompleteParkedOperationResponse>> disposedObservable =
                    challengeApi.service.completeOperation(uiModel.toCompleteParkedOperation())
                            .observeOn(scheduler)
                            .onErrorReturn((t) -> {
                                Intrinsics.checkNotNull(t, "");
                                return (Outcome<String, CompleteParkedOperationResponse>) new Outcome.Error<>("E80");
                            })
                            .<Outcome<String, CompleteParkedOperationResponse>>map((result) -> {
                                Intrinsics.checkNotNull(result, "");
                                if (result instanceof Outcome.Error) {
                                    return result;
                                } else if (result instanceof Outcome.Value) {
                                    return ((CompleteParkedOperationResponse)
                                            (((Outcome.Value<?>) result).value)).toEither();
                                } else {
                                    throw new MissingLabelException();
                                }
                            });
            // The code is cleared before the outcome is published, so after a failed attempt the
            // code must be typed again.
            Consumer<Outcome<String, CompleteParkedOperationResponse>> onNext = r -> {
                Intrinsics.checkNotNullExpressionValue(r, "");
                currentState = new ChallengeState.UpdateEditTextState("");
                if (r instanceof Outcome.Error) {
                    state.setValue(new ChallengeState.ErrorState(
                            (String) ((Outcome.Error<?>) r).error));
                } else if (r instanceof Outcome.Value){
                    state.setValue(new ChallengeState.SuccessState(
                            (CompleteParkedOperationResponse) ((Outcome.Value<?>) r).value));
                } else {
                    throw new MissingLabelException();
                }
            };
            Disposable disposable =  disposedObservable.subscribe(onNext, Functions.ON_ERROR_MISSING);
            Intrinsics.checkNotNullExpressionValue(disposable, "");
            Intrinsics.checkNotNull(disposable, "");
            holder.getDisposables().add(disposable);
        }
    }

    public void trackAccountDetail(String str, boolean trustedDevice) {
        Intrinsics.checkNotNull(str, "");
        // For example, str "12345" with trustedDevice true gives
        // native_app:banking:account_detail:12345:trusted_device:access_code:confirm. An empty str
        // sends no event.
        String str2 = ":trusted_device:access_code" + (trustedDevice ? ":confirm" : "");
        if (str.length() > 0) {
            String fullEventName = "native_app:banking:account_detail:" + str + str2;
            analyticsTracker.trackEvent(fullEventName, null);
        }
    }

    public static void openAccountDetail(ChallengePresenter presenter, String accountNumber) {
        // Always tracks with trustedDevice false, so the event name ends in :access_code.
        presenter.trackAccountDetail(accountNumber, false);
    }
}
