/*
 * Shows one transfer-eligible account as a list row with its name, BSB and account number, status
 * and available balance. It reuses the address book item layout and its four text views.
 */
package au.com.dorvevik.android.of.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.of.account.model.TransferEligibleAccount;

import app.ui.Formatting;

public class AutoPayAccountView extends FrameLayout {

    private TextView mAccountNameText;
    private TextView mAccountNumberText;
    private TextView mStatusText;
    private TextView mBalanceText;
    private Context  mContext;

    public AutoPayAccountView(Context context) {
        super(context);

        mContext = context;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.of_address_book_list_item, this, true);

        // The layout's text ids do not follow display order: text1 holds the name, text2 the
        // status, text3 the number and text4 the balance.
        mAccountNameText = (TextView) this.findViewById(R.id.address_book_text1);
        mAccountNumberText = (TextView) this.findViewById(R.id.address_book_text3);
        mStatusText = (TextView) this.findViewById(R.id.address_book_text2);
        mBalanceText = (TextView) this.findViewById(R.id.address_book_text4);
    }

    public void updateData(TransferEligibleAccount account) {
        mAccountNameText.setText(account.getAccountNameDisplay());
        mAccountNumberText.setText("BSB " + account.getBsb() + "  ACC " + account.getAccountNumber());
        mStatusText.setText(account.getAccountStatus());

        // A negative balance is formatted from its absolute value with a leading minus. For
        // example, -12.5 appears as "- " followed by the formatted 12.5, while zero takes the
        // first branch.
        if(account.getAvailableBalance() >= 0){
            mBalanceText.setText(Formatting.formatCurrency(account.getAvailableBalance()));
        }
        else{
            mBalanceText.setText("- " + Formatting.formatCurrency(-account.getAvailableBalance()));
        }
    }
}
