/*
 * Callbacks a dashboard card raises to its host for account, other-account, offer, contact and
 * customise taps, plus transaction verification; two default methods map generic row events onto
 * them.
 */
package app.ui;

import au.com.dorvevik.android.features.riskshield.model.TransactionDetail;
import au.com.dorvevik.android.model.AccountDetailModel;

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

    /**
     * A row action carries no position, so it always becomes a contact tap unless an
     * implementation overrides it.
     */
    default void onItemAction() {
        onContactClick();
    }
}
