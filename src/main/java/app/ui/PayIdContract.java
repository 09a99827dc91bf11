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
    }
}
