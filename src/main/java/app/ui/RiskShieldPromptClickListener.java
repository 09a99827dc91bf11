/*
 * Starts the transaction verification screen on each click. It uses the activity held by the
 * adapter, the transaction and reference, and the account's number, all fixed when the listener
 * was built.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.riskshield.model.TransactionDetail;
import au.com.dorvevik.android.features.riskshield.ui.VerifyTransactionActivity;
import au.com.dorvevik.android.model.AccountDetailModel;

/**
 * Opens transaction verification using the transaction, reference and account captured at
 * construction.
 */
public final class RiskShieldPromptClickListener implements View.OnClickListener {


    /**
     * The adapter is kept for its activity, which hosts the verification screen started on click.
     */
    private AccountDetailAdapter adapter;
    private TransactionDetail transactionDetail;
    private String reference;
    private AccountDetailModel accountDetail;

    /**
     * Nothing is checked here, so a null adapter or account detail fails only at click time, when
     * onClick reads it.
     */
    public RiskShieldPromptClickListener(AccountDetailAdapter adapter, TransactionDetail transactionDetail, String reference, AccountDetailModel accountDetail)
    {
        this.adapter = adapter;
        this.transactionDetail = transactionDetail;
        this.reference = reference;
        this.accountDetail = accountDetail;
    }

    @Override
    public final void onClick(View view)
    {
        AccountDetailAdapter adapter1 = adapter;
        TransactionDetail transactionDetail1 = transactionDetail;
        String reference1 = reference;
        AccountDetailModel accountModel = accountDetail;
        // Only the account number of the account detail is passed to the activity.
        VerifyTransactionActivity.start(adapter.activity, transactionDetail1, reference1, accountDetail.getAccountNumber());
    }
}
