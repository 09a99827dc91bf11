package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.Transaction;

/**
 * One transaction of an account's list: its date (shown only on the first row of a day), its
 * description, its amount and the balance after it.
 */
public final class TransactionRowView extends FrameLayout {
    private final TransactionService transactionService;
    private final TextView dateView;
    private final TextView descriptionView;
    private final TextView amountView;
    private final TextView balanceView;
    private Transaction transaction;

    public TransactionRowView(Activity activity, TransactionService transactionService) {
        super(activity);
        this.transactionService = transactionService;
        LayoutInflater.from(activity).inflate(R.layout.view_transaction_row, this, true);
        dateView = (TextView) findViewById(R.id.transaction_row_date);
        descriptionView = (TextView) findViewById(R.id.transaction_row_description);
        amountView = (TextView) findViewById(R.id.transaction_row_amount);
        balanceView = (TextView) findViewById(R.id.transaction_row_balance);
    }

    /**
     * Shows the transaction. The account's BSB, number, nickname and product name identify the
     * account the transaction belongs to.
     */
    public final void setData(Transaction transaction, String bsb, String accountNumber, String nickname, String productName) {
        this.transaction = transaction;
        dateView.setText(Formatting.formatDate(transaction.getTransactionDate(), Formatting.DateFormatPattern.dd_MMM_yyyy));
        descriptionView.setText(transaction.getExtendedDescription());
        double amount = transaction.getAmount();
        amountView.setText(amount < 0 ? "-" + Formatting.formatCurrency(-amount) : Formatting.formatCurrency(amount));
        balanceView.setText(Formatting.formatCurrency(transaction.getBalance()));
    }

    public final void setHeaderVisibility(boolean visible) {
        dateView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final Transaction getTransaction() {
        return transaction;
    }
}
