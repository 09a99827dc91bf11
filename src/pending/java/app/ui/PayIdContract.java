package app.ui;

import au.com.dorvevik.android.model.ErrorObject;

public interface PayIdContract {

    /**
     * View driven by the PayID presenter: errors, state, selection, loading, cancellation and
     * confirmation.
     */
    interface PayIdContractView extends PresenterContract.MvpView {

        void showError(ErrorObject error);

        void showErrorScreen(ErrorObject error);

        void showPayIdState(PayIdState payIdState);

        void showPayIdSelection(PayIdSelection payIdSelection);

        void setLoading(boolean loading);

        void onCancelled();

        void showConfirmation(String msg, String landmark);

        void showPayIdStateDialog(PayIdState payIdState);
    }
}
