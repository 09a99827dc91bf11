/*
 * Shared state for a code-entry screen, where T is the type of the loaded input and RESULT_DATA is
 * the completion payload. Subclasses supply the code length, title and message, and they handle
 * submission, resend and the loaded input. The base publishes through event LiveData. The held
 * otpModel is the screen's current state: setModel stores it and emits it as Success, setLoading
 * and setError replace the emitted state, and refreshModel, onOtpSent and onSuccess emit the held
 * model again. Static helpers build the four error dialogs. Most of the later public fields alias
 * the earlier events, so a value set through one name reaches observers of the other.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import au.com.dorvevik.android.ui.model.UIViewState;
import au.com.dorvevik.android.wallet.ui.screens.otp.model.OTPCompletedModel;
import au.com.dorvevik.android.wallet.ui.screens.otp.model.OTPModel;
import au.com.dorvevik.android.wallet.ui.screens.otp.model.ResendDialogModel;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public abstract class OtpViewModelBase<T extends Serializable, RESULT_DATA extends Serializable> extends BaseViewModel {
    public final EventLiveData<UIViewState<OTPModel, ErrorDialogModel>> uiState = new EventLiveData<>();
    /**
     * Same object as uiState, typed as LiveData so holders of this reference get only the read
     * side.
     */
    final LiveData<UIViewState<OTPModel, ErrorDialogModel>> uiStateLiveData = uiState;

    final EventLiveData<ResendDialogModel> resendDialog = new EventLiveData<>();
    final LiveData<ResendDialogModel> resendDialogLiveData = resendDialog;

    final EventLiveData<Boolean> resendEnabled = new EventLiveData<>();
    final LiveData<Boolean> resendEnabledLiveData = resendEnabled;

    public final EventLiveData<OTPCompletedModel<RESULT_DATA>> completed = new EventLiveData<>();
    final LiveData<OTPCompletedModel<RESULT_DATA>> completedLiveData = completed;

    public final EventLiveData<TextResource> errorMessage = new EventLiveData<>();
    final LiveData<TextResource> errorMessageLiveData = errorMessage;

    /**
     * The last non-null model passed to setModel. It is null until the first one arrives, and the
     * base never clears it.
     */
    OTPModel otpModel;

    public abstract void onCodeSubmitted(String code);

    public abstract void onResendClicked();

    public abstract void onModelLoaded(T modelData);

    /**
     * The minimum number of characters isCodeLengthValid accepts.
     */
    protected abstract int getCodeLength();

    public abstract TextResource getTitle();

    public abstract TextResource getMessage();

    final boolean isCodeLengthValid(final String code) {
        // Longer input also passes. With a length of 6, "12345" fails while "123456" and "1234567"
        // pass. A string that StringUtils.isEmpty accepts fails before its length is read.
        return !StringUtils.isEmpty(code) && code.length() >= getCodeLength();
    }

    protected final void setModel(final OTPModel model) {
        // A null argument keeps the previous model, which is how refreshModel emits it again.
        if (model != null) {
            otpModel = model;
        }
        // If no model has been stored yet, nothing is emitted, so an early refresh does nothing.
        if (otpModel != null) {
            uiState.setValue(new UIViewState.Success<>(otpModel));
        }
    }

    /** Publishes the currently held model again, if there is one. */
    public static void refreshModel(final OtpViewModelBase viewModel) {
        viewModel.setModel(null);
    }

    /**
     * Builds the two-button locked dialog with four label resources and the SecurityCodeLocked
     * tag. A null callback fails at checkNotNull before anything is built.
     */
    public static ErrorDialogModel createLockedDialog(final int requestCode, final ErrorDialogFragment.DialogListener callback) {
        Intrinsics.checkNotNull(callback, "");
        return new ErrorDialogModel(new TextResource.ResourceLabel(2131887144),
                                    new TextResource.ResourceLabel(2131887143),
                                    new TextResource.ResourceLabel(2131887113),
                                    new TextResource.ResourceLabel(2131886451),
                                    callback,
                                    requestCode,
                                    DialogLayout.DOUBLE,
                                    "SecurityCodeLocked");
    }

    /**
     * Single-button variant with three labels. It shares its layout and trailing argument with
     * createInvalidDialog and differs only in its labels and tag.
     */
    public static ErrorDialogModel createExpiredDialog(final int requestCode, final ErrorDialogFragment.DialogListener callback) {
        Intrinsics.checkNotNull(callback, "");
        return new ErrorDialogModel(
                new TextResource.ResourceLabel(2131887528),
                new TextResource.ResourceLabel(2131887527),
                new TextResource.ResourceLabel(2131886451),
                callback,
                requestCode,
                DialogLayout.SINGLE_INDIGO,
                "SecurityCodeExpired",
                4);
    }

    public static ErrorDialogModel createInvalidDialog(final int requestCode, final ErrorDialogFragment.DialogListener callback) {
        Intrinsics.checkNotNull(callback, "");
        return new ErrorDialogModel(
                new TextResource.ResourceLabel(2131887530),
                new TextResource.ResourceLabel(2131887529),
                new TextResource.ResourceLabel(2131887983),
                callback,
                requestCode,
                DialogLayout.SINGLE_INDIGO,
                "SecurityCodeInvalid",
                4);
    }

    /**
     * Same two-button shape as createLockedDialog, with the SecurityCodeBlock tag. The two dialogs
     * share their third and fourth labels.
     */
    public static ErrorDialogModel createBlockedDialog(final int requestCode, final ErrorDialogFragment.DialogListener callback) {
        Intrinsics.checkNotNull(callback, "");
        return new ErrorDialogModel(new TextResource.ResourceLabel(2131887526),
                                    new TextResource.ResourceLabel(2131887525),
                                    new TextResource.ResourceLabel(2131887113),
                                    new TextResource.ResourceLabel(2131886451),
                                    callback,
                                    requestCode,
                                    DialogLayout.DOUBLE,
                                    "SecurityCodeBlock");
    }

    /*
     * The code-entry API as SecurityCodeBaseActivity calls it, and the names the two subclasses
     * publish through. Each is the member above under another name: the screen hands the input
     * to onModelLoaded, the code to onCodeSubmitted, and reads getTitle and getMessage; the
     * subclasses publish through setModel, uiState, completed and errorMessage.
     */

    /** Every edit of the typed code. */
    public final EventLiveData<String> codeEvent = new EventLiveData<>();

    /** True while the typed code passes isCodeLengthValid. */
    public final LiveData<Boolean> submitEnabled = Transformations.map(codeEvent, this::isCodeLengthValid);

    /**
     * viewState, resendEvent, dialogModel, otpCompleted and closeEvent are the same objects as the
     * events above, so uiState.setValue also reaches observers of viewState.
     */
    public final EventLiveData<UIViewState<OTPModel, ErrorDialogModel>> viewState = uiState;

    public final EventLiveData<ResendDialogModel> resendEvent = resendDialog;
    public final LiveData<ResendDialogModel> dialogModel = resendDialogLiveData;

    public final EventLiveData<OTPCompletedModel<RESULT_DATA>> otpCompleted = completed;
    public final LiveData<OTPCompletedModel<RESULT_DATA>> closeEvent = completedLiveData;

    /** The number a dialog's positive button asks the screen to dial. */
    public final EventLiveData<TextResource> dialogMessage = errorMessage;
    /**
     * navigationRequestCode, dialogMessage, dialEvent, errorMessageLiveData and errorMessage are
     * one object, so a single setValue reaches observers of every one of these names.
     */
    public final EventLiveData<TextResource> navigationRequestCode = errorMessage;
    public final LiveData<TextResource> dialEvent = errorMessageLiveData;

    /** The typed text is the code as it is submitted. */
    public final String buildSubmitData(final String text) {
        return text;
    }

    /** The resend dialog was closed without asking for a new code; the base keeps nothing for it. */
    public void onDialogDismissed() {
    }

    /** A new code was sent: the held model is published again, which ends the loading state. */
    protected final void onOtpSent() {
        refreshModel(this);
    }

    protected final void onSuccess() {
        // Same effect as onOtpSent: the held model is emitted again as Success, if one exists.
        refreshModel(this);
    }

    protected final void setLoading(final TextResource message) {
        // Replaces the emitted state but leaves otpModel alone, so a later refreshModel restores
        // the held model.
        uiState.setValue(new UIViewState.Loading<>(message));
    }

    protected final void setError(final ErrorDialogModel error) {
        // Like setLoading, this keeps otpModel, so the screen can return to it after the dialog.
        uiState.setValue(new UIViewState.Error<>(error));
    }

    @SuppressWarnings("unchecked")
    protected final void setOtpResult(final OTPCompletedModel result) {
        // The parameter is a raw OTPCompletedModel, so its payload is not checked against
        // RESULT_DATA here. Observers of completed and otpCompleted receive it as is.
        completed.setValue(result);
    }
}
