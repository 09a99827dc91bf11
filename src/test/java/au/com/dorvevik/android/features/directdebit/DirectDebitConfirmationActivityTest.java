package au.com.dorvevik.android.features.directdebit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.ScheduledTransactionItemView;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.AccountActivity;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DirectDebitConfirmationActivityTest {
    /**
     * The home loan's direct debit, tapped in its Scheduled tab, opens with its amount and
     * minimum; a new amount is edited, continued and confirmed, the bank takes it and the account
     * screen is shown again.
     */
    @Test
    public void changesTheDirectDebitAmount() {
        AccountActivity account = AccountScreen.open("40000004");
        ScheduledTransactionItemView row = directDebitRow(account);
        row.findViewById(R.id.schedual_item_body).performClick();
        row.findViewById(R.id.expand_item_header_two).performClick();

        ManageDirectDebitActivity manage = (ManageDirectDebitActivity) DemoCustomer.open(shadowOf(account).getNextStartedActivity());
        TextView amount = manage.findViewById(R.id.amount);
        DemoCustomer.waitFor(() -> amount.length() > 0);
        assertEquals("$2,100.00", String.valueOf(amount.getText()));
        assertTrue(String.valueOf(((TextView) manage.findViewById(R.id.minAmount)).getText()).contains("2100"));
        manage.findViewById(R.id.editDirectDebit).performClick();

        EditDirectDebitActivity edit = (EditDirectDebitActivity) DemoCustomer.open(shadowOf(manage).getNextStartedActivity());
        ((TextView) edit.findViewById(R.id.amountEditDebit)).setText("2345.60");
        edit.findViewById(R.id.buttonSubmit).performClick();
        PaymentScreen.tap(R.string.payments_continue);

        DirectDebitConfirmationActivity screen = (DirectDebitConfirmationActivity) DemoCustomer.open(shadowOf(edit).getNextStartedActivity());
        screen.findViewById(R.id.confirmDirectDebit).performClick();
        // The account screen opens after the two status messages, four seconds on.
        Intent[] back = new Intent[1];
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            back[0] = shadowOf(screen).getNextStartedActivity();
            while (back[0] != null && !back[0].hasExtra("extra_direct_debit")) {
                back[0] = shadowOf(screen).getNextStartedActivity();
            }
            return back[0] != null;
        });
        assertEquals(AccountActivity.class.getName(), back[0].getComponent().getClassName());
        assertEquals(2345.60, (Double) standin.StandIn.bank().account("40000004").FutureDatedTransaction.get(0).get("Amount"), 0.001);
    }

    /** An amount that is only the decimal point is no amount: Continue stays off, the screen stays up. */
    @Test
    public void aLoneDecimalPointIsNoAmount() {
        EditDirectDebitActivity edit = openEdit();
        ((TextView) edit.findViewById(R.id.amountEditDebit)).setText(".");
        assertFalse(edit.findViewById(R.id.buttonSubmit).isEnabled());
    }

    /**
     * An amount with cents is typed key by key, then a missed leading digit is typed in
     * front of it, and the field holds the corrected amount.
     */
    @Test
    public void aMissedDigitCanBeAddedAfterTheCents() {
        EditDirectDebitActivity edit = openEdit();

        EditText amount = edit.findViewById(R.id.amountEditDebit);
        amount.setText("");
        for (char key : "345.65".toCharArray()) {
            amount.getText().append(key);
        }
        amount.getText().insert(0, "2");
        assertEquals("2345.65", amount.getText().toString());
    }

    /** The edit screen of the home loan's direct debit, opened from its Scheduled tab and Edit. */
    private static EditDirectDebitActivity openEdit() {
        AccountActivity account = AccountScreen.open("40000004");
        ScheduledTransactionItemView row = directDebitRow(account);
        row.findViewById(R.id.schedual_item_body).performClick();
        row.findViewById(R.id.expand_item_header_two).performClick();
        ManageDirectDebitActivity manage = (ManageDirectDebitActivity) DemoCustomer.open(shadowOf(account).getNextStartedActivity());
        DemoCustomer.waitFor(() -> ((TextView) manage.findViewById(R.id.amount)).length() > 0);
        manage.findViewById(R.id.editDirectDebit).performClick();
        return (EditDirectDebitActivity) DemoCustomer.open(shadowOf(manage).getNextStartedActivity());
    }

    /** The direct debit's row on the loan's Scheduled tab, once the page shows it. */
    private static ScheduledTransactionItemView directDebitRow(AccountActivity account) {
        ScheduledTransactionItemView[] row = new ScheduledTransactionItemView[1];
        DemoCustomer.waitFor(() -> (row[0] = AccountScreen.scheduledRow(account, "40000004")) != null);
        return row[0];
    }

}
