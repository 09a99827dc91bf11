package app.ui;

import au.com.dorvevik.android.model.ErrorObject;

public interface PayIdContract {

    /**
     * View driven by the PayID code presenter: errors, state, the verified selection, the submit
     * button, clearing the code, and the resend confirmation and state.
     */
    interface PayIdContractView extends PresenterContract.MvpView {

        void showError(ErrorObject error);

        void showFailure(ErrorObject error);

        void showPayIdState(PayIdState payIdState);

        void finishWithSelection(PayIdSelection payIdSelection);

        void setSubmitEnabled(boolean enable);

        void clearCode();

        void showConfirmDialog(String payId, String authMethod);

        void showResendState(PayIdState payIdState);

        /** Shown while a code is sent. */
        void showLoading();

        // The presenter's names for the view's steps.

        default void showVerifying(String message) { showMessage(message); }

        default void showVerified(PayIdSelection payIdSelection) { finishWithSelection(payIdSelection); }

        default void showOtpSent(PayIdState payIdState) { showResendState(payIdState); }

        default void showOtpRequestError(ErrorObject error) { showFailure(error); }
    }
}
