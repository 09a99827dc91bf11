/*
 * Supplies a list widget with one picker row per account plus one trailing warning row. getCount
 * reserves the extra position, getItem returns null for it, and getView fills a reused or new
 * AccountPickerItemView for accounts or builds a new EligibilityWarningView for the last row.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AccountListAdapter extends BaseAdapter {
    private final List<InternalAccount> accounts;
    private final Context context;

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    public AccountListAdapter(List<InternalAccount> accounts, Context context) {
        Intrinsics.checkNotNull(accounts, "");
        Intrinsics.checkNotNull(context, "");
        this.accounts = accounts;
        this.context = context;
    }

    // A non-empty list gets one extra row at the end for the footer view.
    @Override
    public final int getCount() {
        // With 3 accounts this returns 4: positions 0 to 2 are accounts and position 3 is the
        // warning. With no accounts it returns 1, so the warning shows alone.
        return (true ^ this.accounts.isEmpty()) ? this.accounts.size() + 1 : 1;
    }

    @Override
    public final Object getItem(int position) {
        if (position < this.accounts.size()) {
            return this.accounts.get(position);
        }
        return null;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (!this.accounts.isEmpty() && position < this.accounts.size()) {
            AccountPickerItemView itemView;
            // Only a recycled picker row is reused; a recycled warning view fails the instanceof
            // check, so a new row is built.
            if (convertView instanceof AccountPickerItemView) {
                itemView = (AccountPickerItemView) convertView;
            } else {
                itemView = new AccountPickerItemView(this.context);
            }
            InternalAccount internalAccount = this.accounts.get(position);
            itemView.nameView.setText(internalAccount.name);
            // An account with an empty card number shows its BSB and account number; otherwise
            // only the card number is shown.
            if (internalAccount.cardNumber.isEmpty()) {
                itemView.numberView.setText("BSB " + internalAccount.bsb + "  ACC " + internalAccount.accountNumber);
            } else {
                itemView.numberView.setText("ACC " + internalAccount.cardNumber);
            }
            itemView.labelView.setText("balance");
            itemView.labelView.setVisibility(View.VISIBLE);
            itemView.balanceView.setText(Formatting.formatCurrency(internalAccount.availableBalance));
            return itemView;
        }
        return new EligibilityWarningView(this.context, 2131886813, 2131886812);
    }
}
