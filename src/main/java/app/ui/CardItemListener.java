package app.ui;

import au.com.dorvevik.android.features.riskshield.model.TransactionDetail;
import au.com.dorvevik.android.model.AccountDetailModel;

/**
 * Callbacks from dashboard cards. Positions are the values each card was given when it was
 * constructed.
 */
public interface CardItemListener {
    void onAccountClick(int position);

    void onVerifyTransaction(AccountDetailModel account, TransactionDetail transaction, String type);

    void onOtherAccountClick(int position);

    void onContactClick();

    void onOfferAccept(int position);

    void onOfferDismiss(int position);

    void onCustomiseDashboardClick();

    /** The names the dashboard's rows call, each one of the callbacks above. */
    default void onItemClick(int position) {
        onAccountClick(position);
    }

    default void onItemSelected(int position) {
        onOtherAccountClick(position);
    }

    default void onItemAction() {
        onContactClick();
    }

    default void onOfferClick(int position) {
        onOfferAccept(position);
    }

    default void onSlotClick(int position) {
        onOfferAccept(position);
    }

    default void onCustomise() {
        onCustomiseDashboardClick();
    }

    /** An offer banner's action: the customer takes the offer. */
    default void onItemClicked(int position) {
        onOfferAccept(position);
    }
}
