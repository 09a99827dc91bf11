/*
 * Captures an AccountItemView, an AccountDetailModel and a TransactionDetail when it is built. On
 * click, it passes the account, the transaction and the account card's MaskedCardNumber to the
 * view's listener through onTransactionDetailClick.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.riskshield.model.TransactionDetail;
import au.com.dorvevik.android.model.AccountDetailModel;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailClickListener implements View.OnClickListener {
    private AccountItemView value;

    private AccountDetailModel accountDetail;

    private TransactionDetail transactionDetail;

    public TransactionDetailClickListener(AccountItemView value, AccountDetailModel accountDetail, TransactionDetail transactionDetail) {
        this.value = value;
        this.accountDetail = accountDetail;
        this.transactionDetail = transactionDetail;
    }

    @Override
    public final void onClick(View view) {
        AccountItemView itemView = this.value;
        AccountDetailModel accountDetail = this.accountDetail;
        TransactionDetail transactionDetail = this.transactionDetail;
        // The view and the account are checked before the listener is fetched, and the transaction
        // and the masked number are checked after. A null in any of them throws before the
        // callback runs.
        Intrinsics.checkNotNull(itemView, "");
        Intrinsics.checkNotNull(accountDetail, "");
        CardItemListener listener = itemView.getListener();
        Intrinsics.checkNotNullExpressionValue(transactionDetail, "");
        String maskedCardNumber = accountDetail.card.MaskedCardNumber;
        Intrinsics.checkNotNullExpressionValue(maskedCardNumber, "");
        listener.onTransactionDetailClick(accountDetail, transactionDetail, maskedCardNumber);
    }
}
