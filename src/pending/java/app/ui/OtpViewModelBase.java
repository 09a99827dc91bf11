package app.ui;

import androidx.lifecycle.LiveData;

import au.com.dorvevik.android.ui.model.UIViewState;
import au.com.dorvevik.android.wallet.ui.screens.otp.model.OTPCompletedModel;
import au.com.dorvevik.android.wallet.ui.screens.otp.model.OTPModel;
import au.com.dorvevik.android.wallet.ui.screens.otp.model.ResendDialogModel;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for one-time-code entry screens. T is the data given to onModelLoaded, and RESULT_DATA
 * travels in the completion event. Each EventLiveData is paired with a LiveData field that points
 * at the same object, so observers get a read-only type.
 */
public abstract class OtpViewModelBase<T extends Serializable, RESULT_DATA extends Serializable> extends BaseViewModel {
    public final EventLiveData<UIViewState<OTPModel, ErrorDialogModel>> uiState = new EventLiveData<>();
    final LiveData<UIViewState<OTPModel, ErrorDialogModel>> uiStateLiveData = uiState;

    final EventLiveData<ResendDialogModel> resendDialog = new EventLiveData<>();
    final LiveData<ResendDialogModel> resendDialogLiveData = resendDialog;

    final EventLiveData<Boolean> resendEnabled = new EventLiveData<>();
    final LiveData<Boolean> resendEnabledLiveData = resendEnabled;

    public final EventLiveData<OTPCompletedModel<RESULT_DATA>> completed = new EventLiveData<>();
    final LiveData<OTPCompletedModel<RESULT_DATA>> completedLiveData = completed;

    public final EventLiveData<TextResource> errorMessage = new EventLiveData<>();
    final LiveData<TextResource> errorMessageLiveData = errorMessage;

    OTPModel otpModel;

    public abstract void onCodeSubmitted(String code);

    public abstract void onResendClicked();

    public abstract void onModelLoaded(T modelData);

    protected abstract int getCodeLength();

    public abstract TextResource getTitle();

    public abstract TextResource getMessage();

    /**
     * A code passes when it is non-empty and at least getCodeLength() characters long. Longer
     * codes also pass: with a length of 6, a 7-character code is accepted.
     */
    final boolean isCodeLengthValid(final String code) {
        return !StringUtils.isEmpty(code) && code.length() >= getCodeLength();
    }

    /**
     * A null model keeps the model already held. Nothing is published until a non-null model has
     * been set at least once.
     */
    protected final void setModel(final OTPModel model) {
        if (model != null) {
            otpModel = model;
        }
        if (otpModel != null) {
            uiState.setData(new UIViewState.Success<>(otpModel));
        }
    }

    /** Publishes the currently held model again, if there is one. */
    public static void refreshModel(final OtpViewModelBase viewModel) {
        viewModel.setModel(null);
    }

    /**
     * Locked and blocked use the double-button layout, while expired and invalid use a single
     * button. A null callback fails at the check before any dialog model is built.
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
}
