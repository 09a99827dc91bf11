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
    }
}
