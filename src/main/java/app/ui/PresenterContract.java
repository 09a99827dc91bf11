package app.ui;

/**
 * Only groups the view contract types.
 */
public interface PresenterContract {
    /**
     * Base contract for views driven by a presenter.
     */
    interface MvpView {
        void hideProgress();
        void showMessage(String message);
    }
}
