package app.ui;

import au.com.dorvevik.android.model.AccountDetailModel;

final class DelayedDismissRunnable implements Runnable {
    private SucceedAnimationListener listener;

    DelayedDismissRunnable(SucceedAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The dialog is always dismissed; the next step runs only while a view is attached.
        listener.activity.statusDialog.dismiss();
        ActivateCardPresenter presenter = listener.activity.mPresenter;
        AccountDetailModel account = listener.activity.accountDetailModel;
        boolean credit = account != null && account.isCredit();
        if (presenter.view != null) {
            // Credit accounts move on to PIN setup. Every other account, including an unknown one,
            // gets the card-is-active dialog (showErrorDialog).
            if (credit) {
                ((ActivateCardContract.ActivateCardView) presenter.view).onPinSetup();
                return;
            }
            ((ActivateCardContract.ActivateCardView) presenter.view).showErrorDialog();
        }
    }
}
