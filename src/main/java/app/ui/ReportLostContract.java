/*
 * Declares the single navigation callback that the lost card screen offers its presenter.
 */
package app.ui;

public interface ReportLostContract {

    public interface ReportLostView extends PresenterContract.MvpView {
        void navigateToAccount();
    }
}
