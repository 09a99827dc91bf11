/*
 * Declares the view callbacks a card screen implements for navigation, errors and loading, and the
 * validate hook that card models implement.
 */
package app.ui;

import au.com.dorvevik.android.model.ErrorObject;

public interface CardContract {

    public interface CardView extends PresenterContract.MvpView {
        void navigateNext(String accountNumber, String hashedCardNumber);

        void showError(ErrorObject error);

        void showLoading();
    }

    public interface ErrorSource {
        ErrorObject validate();
    }
}
