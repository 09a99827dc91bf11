/*
 * A FrameLayout that shows one chosen account, payee, biller or PayID as a compact card on
 * money-movement screens. Callers push data through one of the public set methods, which fill a
 * shared set of text views and switch their visibility. Anything a method does not touch keeps the
 * state left by the previous call. A null or missing account hides the account area and shows the
 * empty placeholder instead. The transfer-eligible and instalment paths also build an
 * accessibility content description from the text already placed in the views, so the views must
 * be filled before it is built.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.features.npp.payanyone.payid.PayId;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.BPAYAccount;
import au.com.dorvevik.android.model.BankAccount;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.of.account.model.TransferEligibleAccount;

public class AccountSelectorView extends FrameLayout {
    /**
     * Public and set by callers; setData reads it only for credit accounts, where ACCOUNT_TYPE_TO
     * switches the balance line to the payable balance and the status to "Balance". When it is
     * null or ACCOUNT_TYPE_FROM, that branch is skipped.
     */
    public AccountType accountType;
    private TextView nameView;
    private TextView bsbView;
    private TextView accountNumberView;
    private TextView payIdView;
    private TextView statusView;
    private TextView balanceView;
    private TextView instalmentNameView;
    private TextView instalmentBalanceView;
    private View instalmentSection;
    private View emptyView;
    private View accountView;
    private Context context;
    
    public AccountSelectorView(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }
    
    public AccountSelectorView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.nameView = null;
        this.bsbView = null;
        this.accountNumberView = null;
        this.payIdView = null;
        this.statusView = null;
        this.balanceView = null;
        this.instalmentNameView = null;
        this.instalmentBalanceView = null;
        this.context = context;
        // Inflating with attachToRoot true adds the layout under this view, so the findViewById
        // lookups below search this view's own tree and must come after this call.
        LayoutInflater.from(context).inflate(2131558791, this, true);
        this.nameView = (TextView)this.findViewById(R.id.move_money_name);
        this.bsbView = (TextView)this.findViewById(R.id.move_money_bsb);
        this.accountNumberView = (TextView)this.findViewById(R.id.move_money_acctnum);
        this.payIdView = (TextView)this.findViewById(R.id.move_money_payid);
        this.statusView = (TextView)this.findViewById(R.id.move_money_status);
        this.balanceView = (TextView)this.findViewById(R.id.move_money_balance);
        this.accountView = this.findViewById(R.id.move_money_account);
        this.instalmentNameView = (TextView)this.findViewById(R.id.instalment_name);
        this.instalmentBalanceView = (TextView)this.findViewById(R.id.instalment_balance_label);
        this.instalmentSection = this.findViewById(R.id.instalment_section);
        this.emptyView = this.findViewById(R.id.move_money_account_empty);

        // The first attribute of the styleable is read as a flag for the instalment section; when
        // it is absent it defaults to false and the section is hidden. announceAccount later reads
        // this visibility to choose which labels it speaks.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleAttrs.Styleables.MoveMoneyAccountView);
        if (obtainStyledAttributes != null) {
            final View instalmentSection = this.instalmentSection;
            final boolean b = obtainStyledAttributes.getBoolean(0, false);
            int visibility;
            if (b) {
                visibility = View.VISIBLE;
            }
            else {
                visibility = View.GONE;
            }
            instalmentSection.setVisibility(visibility);
        }
    }
    
    public View getAccountView() {
        return this.accountView;
    }
    
    /**
     * Shows only the name and the account number, and hides BSB, balance and status. A null or
     * empty number also hides the number line. A null model shows the empty placeholder. The
     * non-null branch leaves the account and empty views' visibility as it was.
     */
    public void setRoundupAccountData(final AccountDetailModel accountDetailModel) {
        if (accountDetailModel != null) {
            this.nameView.setText((CharSequence)accountDetailModel.AccountNameDisplay);
            this.accountNumberView.setText((CharSequence)accountDetailModel.getAccountNumber());
            final View accountNumberView = this.accountNumberView;
            int visibility;
            if (TextUtils.isEmpty((CharSequence)accountDetailModel.getAccountNumber())) {
                visibility = View.GONE;
            }
            else {
                visibility = View.VISIBLE;
            }
            accountNumberView.setVisibility(visibility);
            this.bsbView.setVisibility(View.GONE);
            this.balanceView.setVisibility(View.GONE);
            this.statusView.setVisibility(View.GONE);
        }
        else {
            this.accountView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        }
        this.invalidate();
    }
    
    /**
     * The caller passes the card number as text, and it fills the number line. text2 becomes the
     * status line, which is shown only when it is non-empty. A null model shows the empty
     * placeholder instead.
     */
    public void setRoundupCardData(final AccountDetailModel accountDetailModel, final String text, final String text2) {
        if (accountDetailModel != null) {
            this.nameView.setText((CharSequence)accountDetailModel.AccountNameDisplay);
            this.accountNumberView.setText((CharSequence)text);
            this.bsbView.setVisibility(View.GONE);
            this.balanceView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty((CharSequence)text2)) {
                this.statusView.setText((CharSequence)text2);
                this.statusView.setVisibility(View.VISIBLE);
            }
            else {
                this.statusView.setVisibility(View.GONE);
            }
        }
        else {
            this.accountView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        }
        this.invalidate();
    }
    
    /**
     * Branches on the runtime type: transfer model, bank account, BPAY biller or PayID. Every
     * non-null input ends with the account area shown and the placeholder hidden, and null does
     * the reverse.
     */
    public void setData(final Object o) {
        if (o != null) {
            if (o instanceof AccountTransferModel) {
                final AccountTransferModel accountTransferModel = (AccountTransferModel)o;
                final DBClient instance = DBClient.getInstance(this.context);
                this.nameView.setText((CharSequence)accountTransferModel.getAccountNameDisplay());
                this.balanceView.setText((CharSequence)Formatting.formatCurrency(accountTransferModel.getAvailableBalance()));
                this.balanceView.setVisibility(View.VISIBLE);
                this.statusView.setVisibility(View.VISIBLE);
                this.accountNumberView.setVisibility(View.VISIBLE);
                // Looks up the cached detail model in the shared memory cache by the user key for
                // the account number with leading zeros stripped. A cache miss or a non-credit
                // account takes the else branch and shows "ACC " plus the raw account number.
                final AccountDetailModel accountDetailModel = (AccountDetailModel)DBClient.memoryCache.get((Object)instance.getUserKey(StringUtils.stripLeadingZeros(accountTransferModel.getAccountNumber())));
                if (accountDetailModel != null && accountDetailModel.isCredit()) {
                    final CardsDetailModel cardDetails = instance.getAccountCard(StringUtils.stripLeadingZeros(accountTransferModel.getAccountNumber()));
                    // No card, a new card or a pre-production card leaves the number line blank
                    // rather than showing a card number.
                    if (cardDetails == null || cardDetails.isNew() || cardDetails.isPreProduction()) {
                        this.accountNumberView.setText("");
                    }
                    else {
                        this.accountNumberView.setText((CharSequence)cardDetails.getDisplayCardNumber());
                    }
                    if (this.accountType == AccountType.ACCOUNT_TYPE_TO) {
                        // A zero or positive payable balance is formatted directly. A negative one
                        // is shown as an en dash, a space and the formatted magnitude, so -25.0
                        // shows the dash followed by the formatting of 25.0.
                        if (accountDetailModel.PayableBalance >= 0.0) {
                            this.balanceView.setText((CharSequence)Formatting.formatCurrency(accountDetailModel.PayableBalance));
                        }
                        else {
                            final TextView balanceView = this.balanceView;
                            final StringBuilder sb = new StringBuilder();
                            this.getResources();
                            balanceView.setText((CharSequence)(sb.append("–").append(" ").append(Formatting.formatCurrency(-accountDetailModel.PayableBalance)).toString()));
                        }
                        this.statusView.setText("Balance");
                    }
                }
                else {
                    this.accountNumberView.setText((CharSequence)("ACC " + accountTransferModel.getAccountNumber()));
                }
                // Overrides the status and balance visibility set above: internal accounts keep
                // both, and external accounts hide both.
                if (!accountTransferModel.isInternalAccount()) {
                    this.statusView.setVisibility(View.GONE);
                    this.balanceView.setVisibility(View.GONE);
                }
                else {
                    this.statusView.setVisibility(View.VISIBLE);
                    this.balanceView.setVisibility(View.VISIBLE);
                }
                // The BSB is shown only when the balance is hidden, which means only for external
                // accounts, so the card shows either a balance or a BSB and never both.
                if (this.balanceView.getVisibility() == View.VISIBLE) {
                    this.bsbView.setVisibility(View.GONE);
                }
                else {
                    this.bsbView.setText((CharSequence)("BSB " + accountTransferModel.getBsb()));
                    this.bsbView.setVisibility(View.VISIBLE);
                }
            }
            else if (o instanceof BankAccount) {
                final BankAccount bankAccount = (BankAccount)o;
                this.nameView.setText((CharSequence)bankAccount.getAccountDetails().getAccountNameDisplay());
                this.bsbView.setText((CharSequence)("BSB " + bankAccount.getBsb()));
                this.accountNumberView.setText((CharSequence)("ACC " + bankAccount.getAccountNumber()));
                this.bsbView.setVisibility(View.VISIBLE);
                this.accountNumberView.setVisibility(View.VISIBLE);
                this.payIdView.setVisibility(View.GONE);
                this.balanceView.setVisibility(View.GONE);
                this.statusView.setVisibility(View.GONE);
            }
            else if (o instanceof BPAYAccount) {
                final BPAYAccount bpayAccount = (BPAYAccount)o;
                // The address-book nickname wins; a null or empty nickname falls back to the
                // account's display name.
                String s = bpayAccount.getAddressBookNameDisplay();
                if (s == null || s.length() == 0) {
                    s = bpayAccount.getAccountDetails().getAccountNameDisplay();
                }
                this.nameView.setText((CharSequence)s);
                this.bsbView.setText((CharSequence)("BILLER " + bpayAccount.getBillerCode()));
                // A blank CRN leaves the reference line empty but still visible.
                if (!StringUtils.isBlank(bpayAccount.getCrn())) {
                    this.accountNumberView.setText((CharSequence)("REF " + bpayAccount.getCrn()));
                }
                else {
                    this.accountNumberView.setText("");
                }
                this.bsbView.setVisibility(View.VISIBLE);
                this.accountNumberView.setVisibility(View.VISIBLE);
                this.payIdView.setVisibility(View.GONE);
                this.balanceView.setVisibility(View.GONE);
                this.statusView.setVisibility(View.GONE);
            }
            else if (o instanceof PayId) {
                // A PayID shows only the name and the PayID line; the BSB, number, balance and
                // status lines are hidden.
                final PayId payId = (PayId)o;
                this.nameView.setText((CharSequence)payId.payIdName);
                this.payIdView.setText((CharSequence)payId.payId);
                this.bsbView.setVisibility(View.GONE);
                this.accountNumberView.setVisibility(View.GONE);
                this.payIdView.setVisibility(View.VISIBLE);
                this.balanceView.setVisibility(View.GONE);
                this.statusView.setVisibility(View.GONE);
            }
            this.accountView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
        }
        else {
            this.accountView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        }
        this.invalidate();
    }
    
    /**
     * When b is true there is no account, so the fields stay hidden and the placeholder is shown.
     * Otherwise s is the name, s2 the account or card number, s3 the BSB and d the balance. The
     * status line is made visible, but its text is not set here, so it keeps earlier text.
     */
    public void setTransferEligibleAccount(final boolean b, final String s, final String s2, final String s3, final double d) {
        // Resets the number, BSB and status lines first, so only the fields that have values below
        // appear again.
        this.accountNumberView.setVisibility(View.GONE);
        this.bsbView.setVisibility(View.GONE);
        this.statusView.setVisibility(View.GONE);

        if (!b)
        {
            this.nameView.setText(s);
            this.balanceView.setText(Formatting.formatCurrency(d));
            this.balanceView.setVisibility(View.VISIBLE);
            this.statusView.setVisibility(View.VISIBLE);
            // An empty number or BSB leaves its line hidden from the reset above.
            if (!TextUtils.isEmpty(s2)) {
                final TextView accountNumberView = this.accountNumberView;
                final StringBuilder sb = new StringBuilder();
                this.getContext();
                accountNumberView.setText(sb.append("ACC").append(" ").append(s2).toString());
                this.accountNumberView.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty((CharSequence)s3))
            {
                final TextView bsbView = this.bsbView;
                final StringBuilder sb2 = new StringBuilder();
                bsbView.setText(sb2.append("BSB").append(" ").append(s3).toString());
                this.bsbView.setVisibility(View.VISIBLE);
            }
            // Converts 8dp to pixels, rounded to the nearest pixel: at density 2.0 this is
            // (int)(16 + 0.5) = 16, and at 1.5 it is (int)(12.5) = 12. The result becomes the top
            // and bottom padding, and the left and right padding are kept.
            final int n = (int)(8.0f * this.getResources().getDisplayMetrics().density + 0.5f);
            this.accountView.setPadding(this.accountView.getPaddingLeft(), n, this.accountView.getPaddingRight(), n);
        }
        this.accountView.setVisibility(b ? View.GONE : View.VISIBLE);
        this.emptyView.setVisibility(b ? View.VISIBLE : View.GONE);
        this.invalidate();
        // The flag is inverted because announceAccount takes true to mean an account is present.
        // The number is passed as its s and the BSB as its s2.
        this.announceAccount(!b, s2, s3);
    }
    
    /**
     * A null model becomes the empty state. Credit cards use the display card number, which stays
     * empty when there is no card, and the current balance, with no BSB. Other accounts use the
     * account number, BSB and available balance.
     */
    public void setTransferEligibleAccount(final TransferEligibleAccount transferEligibleAccount) {
        final boolean b = transferEligibleAccount == null;
        String accountNameDisplay = "";
        String s = "";
        String s2 = "";
        double availableBalance = 0.0;
        if (!b) {
            accountNameDisplay = transferEligibleAccount.getAccountNameDisplay();
            if (transferEligibleAccount.isCreditCard()) {
                if (transferEligibleAccount.getCard() != null) {
                    s = transferEligibleAccount.getCard().getDisplayCardNumber();
                }
                availableBalance = transferEligibleAccount.getCurrentBalance();
            }
            else {
                s = transferEligibleAccount.getAccountNumber();
                s2 = transferEligibleAccount.getBsb();
                availableBalance = transferEligibleAccount.getAvailableBalance();
            }
        }
        this.setTransferEligibleAccount(b, accountNameDisplay, s, s2, availableBalance);
    }
    
    /**
     * Does nothing unless accessibility is enabled, and then the content description is left as it
     * was. With an account present, it reads the name, then the BSB and the account number each
     * spelled out when non-empty, then the instalment or status labels followed by the balance.
     * Without one, it reads a prompt to select an account.
     */
    private void announceAccount(final boolean b, final String s, final String s2) {
        if (!((AccessibilityManager)this.context.getSystemService("accessibility")).isEnabled()) {
            return;
        }
        final StringBuilder sb = new StringBuilder();
        if (!b) {
            sb.append("Double tap to select an account");
        }
        else {
            sb.append(this.nameView.getText());
            if (!TextUtils.isEmpty((CharSequence)s2)) {
                sb.append(", ");
                sb.append("BSB");
                sb.append(" ");
                sb.append(StringUtils.spellOut(s2));
            }
            if (!TextUtils.isEmpty((CharSequence)s)) {
                sb.append(", ");
                sb.append("Account number");
                sb.append(", ");
                sb.append(StringUtils.spellOut(s));
            }
            // Reads the views' current text, so callers must fill the views before calling.
            if (this.instalmentSection.getVisibility() == View.VISIBLE) {
                sb.append(this.instalmentNameView.getText().toString());
                sb.append(" ");
                sb.append(this.instalmentBalanceView.getText().toString());
                sb.append(" ");
                sb.append(this.balanceView.getText().toString());
            }
            else {
                sb.append(this.statusView.getText().toString());
                sb.append(" ");
                sb.append(this.balanceView.getText().toString());
            }
        }
        this.setContentDescription((CharSequence)sb.toString());
    }
    
    /**
     * Shows the name, the balance and text2 on the number line, and hides the BSB and status
     * lines. The announcement then speaks the number with an empty BSB.
     */
    public void setOfInstalmentAccount(final String text, final double n, final String text2) {
        this.nameView.setVisibility(View.VISIBLE);
        this.accountNumberView.setVisibility(View.VISIBLE);
        this.bsbView.setVisibility(View.GONE);
        this.balanceView.setVisibility(View.VISIBLE);
        this.statusView.setVisibility(View.GONE);
        this.nameView.setText((CharSequence)text);
        this.balanceView.setText((CharSequence)Formatting.formatCurrency(n));
        final TextView accountNumberView = this.accountNumberView;
        final String s = "";
        CharSequence text3;
        // Null and empty both become an empty string, because TextUtils.isEmpty treats both as
        // empty.
        if (TextUtils.isEmpty(text2)) {
            text3 = s;
        }
        else {
            text3 = text2;
        }
        accountNumberView.setText(text3);
        this.invalidate();
        this.announceAccount(true, this.accountNumberView.getText().toString(), "");
    }
    
    /**
     * text is shown as the name and s as the nominated charity. A null s leaves the number line's
     * text and visibility unchanged. The BSB line is not touched either.
     */
    public void setEverydayImpactCharityDetails(final String s, final String text) {
        this.nameView.setVisibility(View.VISIBLE);
        this.nameView.setText((CharSequence)text);
        if (s != null) {
            this.accountNumberView.setVisibility(View.VISIBLE);
            this.accountNumberView.setText((CharSequence)("Nominated Charity : " + s));
        }
        this.balanceView.setVisibility(View.GONE);
        this.statusView.setVisibility(View.GONE);
    }
    
    /**
     * Shows the name, "ACC " plus text2, the balance, and "Balance" as the status.
     */
    public void setFinancialSupportAccount(final String text, final double n, final String text2) {
        this.nameView.setVisibility(View.VISIBLE);
        this.accountNumberView.setVisibility(View.VISIBLE);
        this.bsbView.setVisibility(View.GONE);	//hides BSB in set fininancial support account
        this.balanceView.setVisibility(View.VISIBLE);
        final TextView statusView = this.statusView;
        this.getContext();
        statusView.setText("Balance");
        this.statusView.setVisibility(View.VISIBLE);
        this.nameView.setText((CharSequence)text);
        this.balanceView.setText((CharSequence)Formatting.formatCurrency(n));
        final TextView accountNumberView = this.accountNumberView;
        final StringBuilder sb = new StringBuilder();
        this.getContext();
        accountNumberView.setText((CharSequence)sb.append("ACC").append(" ").append(text2).toString());
        this.invalidate();
    }
    
    /**
     * Puts the card into a "Select Account" prompt with every other line hidden. Unlike the null
     * paths, it does not change the account or empty views.
     */
    public void setFinancialSupportAccount() {
        this.nameView.setVisibility(View.VISIBLE);
        this.accountNumberView.setVisibility(View.GONE);
        this.bsbView.setVisibility(View.GONE);
        this.balanceView.setVisibility(View.GONE);
        this.statusView.setVisibility(View.GONE);
        this.nameView.setText("Select Account");
    }
    
    /**
     * The direction this selector stands for in a transfer; in setData, only ACCOUNT_TYPE_TO
     * changes behaviour.
     */
    public enum AccountType {
        ACCOUNT_TYPE_FROM,
        ACCOUNT_TYPE_TO;
    }
}
