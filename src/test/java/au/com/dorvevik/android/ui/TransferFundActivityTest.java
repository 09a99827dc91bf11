package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.ErrorRegistry;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.EligibleAccount;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;

@RunWith(RobolectricTestRunner.class)
public class TransferFundActivityTest {
    /** The pay-time spinner reports its first choice after layout, as on a device. */
    @BeforeClass
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** Job 26: money moves from the everyday account to the savings account picked in the address book. */
    @Test
    public void transfersBetweenOwnAccounts() {
        TransferFundActivity screen = PaymentScreen.open(TransferFundActivity.class, "40000001");
        screen.findViewById(R.id.transfer_fund_to).performClick();
        pick(screen, "Savings Maximiser");

        ((TextView) screen.findViewById(R.id.amount_edit)).setText("25");
        assertTrue(screen.findViewById(R.id.pay_button).isEnabled());
        screen.findViewById(R.id.pay_button).performClick();
        PaymentScreen.confirm("Payment successful");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(screen.isFinishing());
        Intent refresh = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .getBroadcastIntents().stream()
                .filter(intent -> intent.hasExtra("key_receipt_no_transfer")).findFirst().orElse(null);
        assertNotNull(refresh);
        assertTrue(refresh.getStringExtra("key_account_name_transfer").endsWith("40000001"));
    }

    /** More than the account holds: the server's insufficient funds code shows on the amount. */
    @Test
    public void moreThanTheBalanceIsRefused() {
        TransferFundActivity screen = PaymentScreen.open(TransferFundActivity.class, "40000001");
        screen.findViewById(R.id.transfer_fund_to).performClick();
        pick(screen, "Savings Maximiser");
        ((TextView) screen.findViewById(R.id.amount_edit)).setText("9000");
        screen.findViewById(R.id.pay_button).performClick();
        TextInputLayout amount = screen.findViewById(R.id.amount_layout);
        DemoCustomer.waitFor(() -> amount.getError() != null);
        assertEquals(ErrorRegistry.getError("20230").body, String.valueOf(amount.getError()));
        assertFalse(screen.findViewById(R.id.pay_button).isEnabled());
    }

    /** Picks the named account in the address book the screen opened, as a tap would. */
    static void pick(Activity screen, String name) {
        PaymentScreen.pick(screen, R.id.transfer_address_list, name,
                item -> item instanceof EligibleAccount ? ((EligibleAccount) item).getAccountNameDisplay() : null);
    }
}
