package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.BPAYAddressBookEntity;
import standin.StandIn;
import testsupport.PaymentScreen;

@RunWith(RobolectricTestRunner.class)
public class BPayActivityTest {
    /** The pay-time spinner reports its first choice after layout, as on a device. */
    @BeforeClass
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** A saved biller picked from the address book is paid from the everyday account. */
    @Test
    public void paysASavedBiller() {
        BPayActivity screen = PaymentScreen.open(BPayActivity.class, "40000001");
        screen.findViewById(R.id.bpay_to).performClick();
        pickBiller(screen, "City Water");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The saved biller's CRN is used: the reference field stays hidden.
        assertFalse(screen.findViewById(R.id.bpay_ref).isShown());

        ((TextView) screen.findViewById(R.id.amount_edit)).setText("42.50");
        assertTrue(screen.findViewById(R.id.pay_button).isEnabled());
        screen.findViewById(R.id.pay_button).performClick();
        PaymentScreen.confirm("Payment successful");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(screen.isFinishing());
        // The bank booked it on the everyday account.
        assertEquals(-42.50, StandIn.bank().account("40000001").transactions.get(0).Amount, 0.001);
    }

    /** Taps the saved biller of this name in the address book the screen opened. */
    static void pickBiller(Activity screen, String name) {
        PaymentScreen.pick(screen, R.id.address_book_list, name,
                item -> item instanceof BPAYAddressBookEntity ? ((BPAYAddressBookEntity) item).getBillerName() : null);
    }
}
