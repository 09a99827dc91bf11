/*
 * Declares the view operations for a screen showing an AccountDetailsUiModel: loading, error,
 * empty and content states, plus refresh.
 */
package app.ui;

public interface ViewCallbacks {

    public interface Callbacks {
        void hideEmptyState();

        void hideLoading();

        void onRefresh();

        void showContent();

        void showContent(AccountDetailsUiModel accountDetailsUiModel);

        void showEmptyState();

        void showError();

        void showLoading();
    }
}
