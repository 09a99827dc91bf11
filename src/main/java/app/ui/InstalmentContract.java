package app.ui;

/**
 * What the account details presenter tells its screen once the details are loaded: the details to
 * show, which sections stay visible, or that the load failed.
 */
public interface InstalmentContract {

    interface Callbacks {
        void showAccountDetails(AccountDetailsUiModel accountDetailsUiModel);

        void showError();

        void hideAutopayDetails();

        void hideAutopay();

        void hideCashback();

        void hideCashAdvance();

        void showAutopayDetails();

        void showCashAdvance();

        /* The presenter's names for the same steps. */

        default void onItem(AccountDetailsUiModel accountDetailsUiModel) {
            showAccountDetails(accountDetailsUiModel);
        }

        /** The card carries a cash advance balance. */
        default void onPositive() {
            showCashAdvance();
        }

        default void onNonPositive() {
            hideCashAdvance();
        }

        /** The account's owner sees where the autopay comes from. */
        default void onFlagged() {
            showAutopayDetails();
        }

        default void onUnflagged() {
            hideAutopayDetails();
        }

        default void onFailure() {
            showError();
        }
    }
}
