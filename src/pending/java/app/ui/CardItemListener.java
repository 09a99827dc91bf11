package app.ui;

import au.com.dorvevik.android.features.riskshield.model.TransactionDetail;
import au.com.dorvevik.android.model.AccountDetailModel;

/**
 * Callbacks from dashboard cards. Positions are the values each card was given when it was
 * constructed.
 */
public interface CardItemListener {
    void onCardSelected(int position);

    void onTransactionSelected(AccountDetailModel account, TransactionDetail transaction, String type);

    void onItemClick(int position);

    void onItemClick();

    void onItemAction(int position);

    void onFooterClick(int position);

    void onFooterClick();
}
