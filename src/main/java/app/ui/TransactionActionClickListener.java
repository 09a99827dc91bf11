package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.riskshield.model.TransactionDetail;
import au.com.dorvevik.android.model.AccountDetailModel;

/**
 * The action button of an account row whose card has a transaction waiting to be verified: opens
 * the verification with the account, the transaction and the card's masked number.
 */
public final class TransactionActionClickListener implements View.OnClickListener {
    private final AccountItemView itemView;
    private final AccountDetailModel account;
    private final TransactionDetail transaction;

    public TransactionActionClickListener(AccountItemView itemView, AccountDetailModel account, TransactionDetail transaction) {
        this.itemView = itemView;
        this.account = account;
        this.transaction = transaction;
    }

    @Override
    public final void onClick(View view) {
        itemView.getListener().onVerifyTransaction(account, transaction, account.card.MaskedCardNumber);
    }
}
