package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.ErrorRegistry;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.EligibleAccount;
import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class TransferFundActivityTest {
    /** The pay-time spinner reports its first choice after layout, as on a device. */
    @BeforeClass
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * The savings account's Pay offers a transfer into it, from the everyday account (the
     * from picker shows each card's balance, owed or in credit); money moves to the savings
     * account picked in the address book.
     */
    @Test
    public void transfersBetweenOwnAccounts() {
        TransferFundActivity screen = PaymentScreen.open(TransferFundActivity.class, "40000002");
        screen.findViewById(R.id.transfer_fund_from).performClick();
        Activity from = PaymentScreen.started(screen);
        shadowOf((ListView) from.findViewById(R.id.transfer_address_list)).populateItems();
        assertTrue(ShownText.shows(from, "- $1,234.50"));
        assertTrue(ShownText.shows(from, "$150.00"));
        from.onBackPressed();
        screen.findViewById(R.id.transfer_fund_to).performClick();
        pick(screen, "Savings Maximiser");

        ((TextView) screen.findViewById(R.id.amount_edit)).setText("25");
        assertTrue(screen.findViewById(R.id.pay_button).isEnabled());
        screen.findViewById(R.id.pay_button).performClick();
        PaymentScreen.confirm("Payment successful");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(screen.isFinishing());
        // The bank moved it from the everyday account to the savings account.
        assertEquals(-25, StandIn.bank().account("40000001").transactions.get(0).Amount, 0.001);
        assertEquals(25, StandIn.bank().account("40000002").transactions.get(0).Amount, 0.001);
    }

    /** Paid into the savings account from the everyday account, the account screen moves from the savings page to the everyday one. */
    @Test
    public void theAccountScreenMovesToTheAccountPaidFrom() {
        TransferFundActivity screen = PaymentScreen.open(TransferFundActivity.class, "40000002");
        AccountActivity account = PaymentScreen.accountScreen;
        assertEquals("40000002", account.getCurrentAccount().getAccountNumber());
        screen.findViewById(R.id.transfer_fund_to).performClick();
        pick(screen, "Savings Maximiser");
        ((TextView) screen.findViewById(R.id.amount_edit)).setText("25");
        screen.findViewById(R.id.pay_button).performClick();
        PaymentScreen.confirm("Payment successful");
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return "40000001".equals(account.getCurrentAccount().getAccountNumber());
        });
    }

    /** More than the account holds: the server's insufficient funds code shows on the amount. */
    @Test
    public void moreThanTheBalanceIsRefused() {
        TransferFundActivity screen = PaymentScreen.open(TransferFundActivity.class, "40000002");
        screen.findViewById(R.id.transfer_fund_to).performClick();
        pick(screen, "Savings Maximiser");
        ((TextView) screen.findViewById(R.id.amount_edit)).setText("9000");
        screen.findViewById(R.id.pay_button).performClick();
        TextInputLayout amount = screen.findViewById(R.id.amount_layout);
        DemoCustomer.waitFor(() -> amount.getError() != null);
        assertEquals(ErrorRegistry.getError("20230").body, String.valueOf(amount.getError()));
        assertFalse(screen.findViewById(R.id.pay_button).isEnabled());
    }

    /** A recurring transfer ending on a date: moving its start onto the end date turns Pay off. */
    @Test
    public void aStartMovedOntoTheEndDateIsRefused() {
        TransferFundActivity screen = PaymentScreen.open(TransferFundActivity.class, "40000002");
        screen.findViewById(R.id.transfer_fund_to).performClick();
        pick(screen, "Savings Maximiser");
        ((TextView) screen.findViewById(R.id.amount_edit)).setText("25");
        ((Spinner) screen.findViewById(R.id.select_pay_time)).setSelection(2);
        ((Spinner) screen.findViewById(R.id.select_pay_recurring_frequency_spinner)).setSelection(2);
        ((Spinner) screen.findViewById(R.id.select_pay_recurring_end_date_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView start = screen.findViewById(R.id.select_pay_start_date_input);
        TextView end = screen.findViewById(R.id.select_pay_end_date_input);
        start.setText(inDays(1));
        end.setText(inDays(30));
        assertTrue(screen.findViewById(R.id.pay_button).isEnabled());
        start.setText(inDays(30));
        assertFalse(screen.findViewById(R.id.pay_button).isEnabled());
    }

    /** The date this many days from today, as the date picker writes it. */
    private static String inDays(int days) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        format.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
        date.add(Calendar.DAY_OF_YEAR, days);
        return format.format(date.getTime());
    }

    /** Picks the named account in the address book the screen opened, as a tap would. */
    static void pick(Activity screen, String name) {
        PaymentScreen.pick(screen, R.id.transfer_address_list, name,
                item -> item instanceof EligibleAccount ? ((EligibleAccount) item).getAccountNameDisplay() : null);
    }
}
