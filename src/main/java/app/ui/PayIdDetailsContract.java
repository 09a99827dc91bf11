package app.ui;

public interface PayIdDetailsContract {

    /**
     * View for the terms step: continue button state and terms link text.
     */
    interface PayIdDetailsView extends PresenterContract.MvpView {

        void setContinueEnabled(boolean enabled);

        void showTermsLink(String termsUrl);

        // The names the terms step's link calls.
        default void showErrorMessage(String message) { showMessage(message); }

        default void hideLoader() { hideProgress(); }
    }
}
