/*
 * View operations a postal-address screen offers its presenter: setup, progress, address display,
 * tracking, PIN navigation and an error dialog.
 */
package app.ui;

public interface VerifyPostalAddressContract {
  interface PostalAddressView extends PresenterContract.MvpView {
    void setupViews();

    void showLoading();

    void showPostalAddress(String address);

    void showProcessing();

    void trackConfirmView();

    void navigateToSetPin();

    void showErrorDialog();
  }
}
