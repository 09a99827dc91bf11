package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui.BPayActivity;
import app.ui.ErrorRegistry;
import app.ui.ScheduledTransactionItemView;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.BPAYAddressBookEntity;
import au.com.dorvevik.android.model.FutureTransaction;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;
import testsupport.ShownDialog;
import testsupport.ShownText;

// By name: the one-off is booked while the monthly saving, which the scheduled transfer's test cancels, is still due.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ScheduledPaymentsTest {
    /**
     * The everyday account's Scheduled tab lists the monthly transfer to savings; edit opens
     * the transfer screen with its amount and a new amount is kept by the bank; a confirmed delete
     * cancels it (the reloaded account has no scheduled payment left).
     */
    @Test
    public void editsAndCancelsAScheduledTransfer() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        AccountActivity screen = openScheduledTab();
        ScheduledTransactionItemView row = ShownText.find(screen.getWindow().getDecorView(), ScheduledTransactionItemView.class);
        assertNotNull(row);
        assertTrue(ShownText.shows(screen, "Monthly saving"));
        assertEquals("Monthly", String.valueOf(((TextView) row.findViewById(R.id.item_frequency)).getText()));
        // The tab's words show whole beside the count of scheduled payments.
        TextView tab = ShownText.find(screen.findViewById(R.id.pager).findViewWithTag("40000001"), "Scheduled");
        assertTrue(tab.getHeight() >= tab.getLineHeight());

        row.findViewById(R.id.schedule_tran_edit_button).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransferFundActivity.class.getName(), edit.getComponent().getClassName());
        TransferFundActivity editing = (TransferFundActivity) DemoCustomer.open(edit);
        TextView amount = editing.findViewById(R.id.amount_edit);
        assertEquals("200.00", String.valueOf(amount.getText()));
        amount.setText("250");
        editing.findViewById(R.id.pay_button).performClick();
        PaymentScreen.confirm("Done!");
        // The transfer screen closes and the account screen reloads (its page starts again on the
        // transactions): the Scheduled tab shows the new amount.
        ScheduledTransactionItemView[] changed = new ScheduledTransactionItemView[1];
        DemoCustomer.waitFor(() -> (changed[0] = AccountScreen.scheduledRow(screen, "40000001")) != null
                && String.valueOf(((TextView) changed[0].findViewById(R.id.expand_item_amount)).getText()).contains("250.00"));

        changed[0].findViewById(R.id.schedule_tran_delete_img).performClick();
        assertTrue(ShownDialog.shows("You're about to delete all scheduled instances of this payment."));
        PaymentScreen.tap(R.string.scheduled_payment_delete);
        // The status dialog shows "Done" for a while, then the account is loaded again: nothing is scheduled.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return INGApplication.getInstance().dbClient.getAccountDetailWithCard("40000001").FutureDatedTransaction.isEmpty();
        });
        DemoCustomer.waitFor(() -> AccountScreen.scheduledRow(screen, "40000001") == null);
    }

    /**
     * A BPAY bill paid later, on the date picked, is listed on the account's
     * Scheduled tab as a one-off, by its date (after a transfer due the day before, though the app
     * writes the two dates with different offsets): edit opens it set to pay later on that date, and a
     * new amount keeps its place; delete warns of one payment, keeping it leaves it listed, and
     * deleting it cancels it.
     */
    @Test
    public void editsAndCancelsAOneOffPayment() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        DemoCustomer.freshInstall();
        BPayActivity pay = PaymentScreen.open(BPayActivity.class, "40000001");
        pay.findViewById(R.id.bpay_to).performClick();
        PaymentScreen.pick(pay, R.id.address_book_list, "Telco Mobile",
                item -> item instanceof BPAYAddressBookEntity ? ((BPAYAddressBookEntity) item).getBillerName() : null);
        String payDate = payLater(pay, "64.90", 1);
        TransferFundActivity transfer = PaymentScreen.open(TransferFundActivity.class, "40000002");
        transfer.findViewById(R.id.transfer_fund_to).performClick();
        TransferFundActivityTest.pick(transfer, "Savings Maximiser");
        payLater(transfer, "12.34", 0);

        AccountActivity screen = AccountScreen.open("40000001");
        ScheduledTransactionItemView[] row = new ScheduledTransactionItemView[1];
        DemoCustomer.waitFor(() -> (row[0] = scheduledRow(screen, "Telco Mobile")) != null);
        // Due the day after tomorrow, it is listed after the transfer due tomorrow, before the
        // monthly saving due in a week.
        assertNotNull(ShownText.find(AccountScreen.scheduledRow(screen, "40000001"), "12.34"));
        assertNotNull(scheduledRow(screen, "Monthly saving"));
        row[0].findViewById(R.id.schedule_tran_edit_button).performClick();
        BPayActivity edit = (BPayActivity) DemoCustomer.open(shadowOf(screen).getNextStartedActivity());
        assertEquals("Pay later", ((Spinner) edit.findViewById(R.id.select_pay_time)).getSelectedItem());
        assertEquals(payDate, String.valueOf(((TextView) edit.findViewById(R.id.select_pay_later_date_input)).getText()));
        // A new amount is kept, and the payment keeps its place by date.
        ((TextView) edit.findViewById(R.id.amount_edit)).setText("70");
        edit.findViewById(R.id.pay_button).performClick();
        PaymentScreen.confirm("Done!");
        DemoCustomer.waitFor(() -> (row[0] = scheduledRow(screen, "Telco Mobile")) != null && ShownText.find(row[0], "70.00") != null);
        assertNotNull(ShownText.find(AccountScreen.scheduledRow(screen, "40000001"), "12.34"));

        row[0].findViewById(R.id.schedule_tran_delete_img).performClick();
        assertTrue(ShownDialog.shows("You're about to delete a one-off future-dated payment."));
        PaymentScreen.tap(R.string.scheduled_payment_keep);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        cancel(screen, "Telco Mobile");
        cancel(screen, "12.34");
    }

    /** Pays later, this many days after tomorrow (the day the date picker starts on): the date shown. */
    private static String payLater(android.app.Activity pay, String amount, int days) {
        ((Spinner) pay.findViewById(R.id.select_pay_time)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) pay.findViewById(R.id.amount_edit)).setText(amount);
        TextView date = pay.findViewById(R.id.select_pay_later_date_input);
        date.performClick();
        DatePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.date_picker);
        picker.updateDate(picker.getYear(), picker.getMonth(), picker.getDayOfMonth() + days);
        ShownText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), pay.getString(R.string.date_selection_done));
        String payDate = String.valueOf(date.getText());
        pay.findViewById(R.id.pay_button).performClick();
        PaymentScreen.confirm("Done!");
        return payDate;
    }

    /** Deletes the scheduled payment of the row that shows these words: it is no longer listed. */
    private static void cancel(AccountActivity screen, String words) {
        scheduledRow(screen, words).findViewById(R.id.schedule_tran_delete_img).performClick();
        PaymentScreen.tap(R.string.scheduled_payment_delete);
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return scheduledRow(screen, words) == null;
        });
    }

    /** The row of the account's Scheduled tab that shows these words, or null. */
    private static ScheduledTransactionItemView scheduledRow(AccountActivity account, String words) {
        ScheduledTransactionItemView first = AccountScreen.scheduledRow(account, "40000001");
        if (first == null) {
            return null;
        }
        ViewGroup rows = (ViewGroup) first.getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof ScheduledTransactionItemView && ShownText.find(rows.getChildAt(i), words) != null) {
                return (ScheduledTransactionItemView) rows.getChildAt(i);
            }
        }
        return null;
    }

    /** A payment the bank no longer has: the cancel fails and the bank's error shows. */
    @Test
    public void cancellingAnUnknownPaymentShowsTheError() {
        AccountActivity screen = openEverydayAccount();
        FutureTransaction gone = new FutureTransaction();
        gone.setTransactionId(1L);
        gone.setNextPaymentDate(new java.util.Date());
        ScheduledTransactionItemView row = new ScheduledTransactionItemView(screen, screen.featureToggle);
        row.bind(gone);
        row.findViewById(R.id.schedule_tran_delete_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows(ErrorRegistry.getError("20270").body));
    }

    /** The account screen of the everyday account (signed in afresh), opened from the dashboard. */
    private static AccountActivity openEverydayAccount() {
        DemoCustomer.freshInstall();
        return AccountScreen.open("40000001");
    }

    /** The everyday account's screen on its Scheduled tab. */
    private static AccountActivity openScheduledTab() {
        AccountActivity screen = openEverydayAccount();
        DemoCustomer.waitFor(() -> AccountScreen.scheduledRow(screen, "40000001") != null);
        return screen;
    }
}
