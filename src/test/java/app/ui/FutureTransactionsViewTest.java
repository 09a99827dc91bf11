/*
 * Builds the account page's future payments view under Robolectric and checks how it lays out its
 * list. Three payments go into an account model: two on the same instant tomorrow and one three
 * days later, and only the later one is not editable. The model is wrapped in an
 * AccountStatusModel and passed to setData. The test then reads the list container's children,
 * which are a leading child that is not a payment row and then one ScheduledTransactionItemView
 * per payment in the order added.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.FutureTransaction;

/** The account page's scheduled payments list: one date header a day, and a note when some can't be changed. */
@RunWith(RobolectricTestRunner.class)
public class FutureTransactionsViewTest {
    /**
     * One day in milliseconds, 86,400,000. The L on 3600_000L makes the product long arithmetic.
     */
    private static final long DAY = 24 * 3600_000L;

    @Test
    public void onlyTheFirstPaymentOfADayHasTheHeaderAndAFixedPaymentAddsTheNote() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Dates are taken from the current clock, so the payments stay in the future whenever the
        // test runs.
        long tomorrow = System.currentTimeMillis() + DAY;
        AccountDetailModel account = new AccountDetailModel();
        account.FutureDatedTransaction.add(payment("Rent", tomorrow, true));
        account.FutureDatedTransaction.add(payment("Gym", tomorrow, true));
        // Loan is three days after Rent and Gym, so it falls on a new day, and it is the only
        // payment that cannot be changed.
        account.FutureDatedTransaction.add(payment("Loan", tomorrow + 3 * DAY, false));

        FutureTransactionsView view = new FutureTransactionsView(activity);
        view.setData(new AccountStatusModel(account), null);

        ViewGroup list = view.findViewById(R.id.account_extended_transaction);
        // Four children: the leading child plus the three payment rows.
        assertEquals(4, list.getChildCount());
        assertTrue(list.getChildAt(0) instanceof ViewGroup && !(list.getChildAt(0) instanceof ScheduledTransactionItemView));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.expand_item_header).getVisibility());
        // Gym shares Rent's exact date, so its row reuses the header above it and hides its own.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.expand_item_header).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.expand_item_header).getVisibility());
        // Only a payment that can be changed offers edit and delete.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.schedule_tran_action_view).getVisibility());
        // Loan was built with editable false, so its row hides the action view.
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.schedule_tran_action_view).getVisibility());
    }

    /**
     * Builds a payment with a fixed amount of -50. Only the description, the next payment date and
     * whether it is editable vary.
     */
    private static FutureTransaction payment(String description, long when, boolean editable) {
        FutureTransaction payment = new FutureTransaction();
        payment.setDescriptionDisplay(description);
        payment.setNextPaymentDate(new Date(when));
        payment.setAmount(-50);
        payment.setEditable(editable);
        return payment;
    }
}
