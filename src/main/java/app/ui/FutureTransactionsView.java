package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.FutureTransaction;

import java.util.LinkedHashMap;
import java.util.Map;

/* Displays the future dated transactions under date headers, with a message when some of them can't be edited */
public final class FutureTransactionsView extends LinearLayout {
    /**
     * Holds one ScheduledTransactionItemView per future transaction, plus the disclaimer view at
     * index 0 when it is shown.
     */
    private LinearLayout transactionsContainer;
    // formatted dates that already have a header
    private final Map<String, String> seenDates = new LinkedHashMap<>();
    private Context context = null;

    public FutureTransactionsView(Context context) {
        super(context);
        this.context = context;
        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // findViewById below can reach them.
        LayoutInflater.from(context).inflate(2131558752, this, true);

        transactionsContainer = (LinearLayout) findViewById(R.id.account_extended_transaction); // where the ScheduledTransactionItemViews will be added
        seenDates.clear();
    }

    /**
     * Rebuilds the list from scratch on each call. Clearing seenDates is needed, or dates from an
     * earlier call would hide headers in this one. A null or empty transaction list leaves the
     * container empty.
     */
    public final void setData(final AccountStatusModel account, final FeaturesToggle featureToggle) {
        transactionsContainer.removeAllViews();
        seenDates.clear();
        boolean showMessage = false;
        if (account.mDetailInstance.FutureDatedTransaction != null
                && account.mDetailInstance.FutureDatedTransaction.size() > 0) {
            // For credit accounts the user doesn't own, we do NOT show details
            boolean hideTransactions = account.mDetailInstance.isCredit() && !account.mDetailInstance.isOwner();
            for (final FutureTransaction futureTransaction : account.mDetailInstance.FutureDatedTransaction) {
                ScheduledTransactionItemView view = new ScheduledTransactionItemView(context, featureToggle);
                view.bind(futureTransaction);
                if (hideTransactions && hideTransactions) {
                    view.detailsView.setVisibility(View.GONE);
                }

                // if the date exists before, sets the next dates header to be GONE
                String formattedDate = Formatting.formatDate(futureTransaction.getNextPaymentDate(),
                        Formatting.DateFormatPattern.dd_MMM_yyyy);
                // Only the first transaction of each formatted day gets a header. A day that
                // appears again further down, after other days, shows no header there either.
                if (seenDates.containsKey(formattedDate)) {
                    view.setHeaderVisibility(false);
                } else {
                    seenDates.put(formattedDate, formattedDate);

                    view.setHeaderVisibility(true);
                }

                transactionsContainer.addView(view);

                // if at least one transaction can't be edited, we show a disclaimer
                if (!futureTransaction.isEditable()) {
                    showMessage = true;
                }
            }
        }

        if (showMessage) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View messageView = inflater.inflate(2131558821, null);
            // Index 0 puts the disclaimer above every transaction. It is added after the loop
            // because editability is only known once all transactions are checked.
            transactionsContainer.addView(messageView, 0);
        }
    }
}
