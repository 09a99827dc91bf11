package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui.ErrorRegistry;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;
import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;

@RunWith(RobolectricTestRunner.class)
public class NppPayAnyoneActivityTest {
    /** The pay-time spinner reports its first choice after layout, as on a device. */
    @BeforeClass
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Jobs 27 and 29: a saved BSB and account payee never paid before is paid from the everyday
     * account once the customer has stopped and thought on the scam warning.
     */
    @Test
    public void paysASavedPayee() {
        NppPayAnyoneActivity screen = PaymentScreen.open(NppPayAnyoneActivity.class, "40000001");
        screen.findViewById(R.id.pay_anyone_to).performClick();
        pickPayee(screen, "Jordan Lee");

        ((TextView) screen.findViewById(R.id.amount_edit)).setText("30");
        assertTrue(screen.findViewById(R.id.pay_button).isEnabled());
        screen.findViewById(R.id.pay_button).performClick();

        ShadowActivity.IntentForResult warning = shadowOf(screen).getNextStartedActivityForResult();
        ScamWarningActivity stop = (ScamWarningActivity) DemoCustomer.open(warning.intent);
        assertFalse(stop.findViewById(R.id.make_payment_button).isEnabled());
        ((CompoundButton) stop.findViewById(R.id.scam_warning_toggle)).setChecked(true);
        stop.findViewById(R.id.make_payment_button).performClick();
        shadowOf(screen).receiveResult(warning.intent, shadowOf(stop).getResultCode(), shadowOf(stop).getResultIntent());
        PaymentScreen.confirm("Payment successful");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(screen.isFinishing());
        Intent refresh = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .getBroadcastIntents().stream()
                .filter(intent -> intent.hasExtra("key_account_name_transfer")).findFirst().orElse(null);
        assertNotNull(refresh);
    }

    /** More than the account's available balance is refused on the amount field before any request. */
    @Test
    public void moreThanTheBalanceIsRefused() {
        NppPayAnyoneActivity screen = PaymentScreen.open(NppPayAnyoneActivity.class, "40000001");
        screen.findViewById(R.id.pay_anyone_to).performClick();
        pickPayee(screen, "Jordan Lee");
        ((TextView) screen.findViewById(R.id.amount_edit)).setText("6000");
        TextInputLayout amount = screen.findViewById(R.id.amount_layout);
        DemoCustomer.waitFor(() -> amount.getError() != null);
        assertEquals(ErrorRegistry.getError("E58").body, String.valueOf(amount.getError()));
        assertFalse(screen.findViewById(R.id.pay_button).isEnabled());
    }

    /** Taps the saved payee of this name in the address book the screen opened. */
    static void pickPayee(Activity screen, String name) {
        PaymentScreen.pick(screen, R.id.address_book_list, name, item -> item instanceof PayeeWithPayIdAddressBookEntity
                ? ((PayeeWithPayIdAddressBookEntity) item).getAccountName() : null);
    }
}
