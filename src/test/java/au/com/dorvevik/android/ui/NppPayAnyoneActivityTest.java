package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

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
import standin.Bank;
import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class NppPayAnyoneActivityTest {
    /** The pay-time spinner reports its first choice after layout, as on a device. */
    @BeforeClass
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * A saved BSB and account payee never paid before, saved under a nickname, is
     * paid from the everyday account once the customer has read the scam warning and switched on
     * that they are confident; the bank books it to the account holder's name. Paid again, they
     * are paid with no scam warning.
     */
    @Test
    public void paysASavedPayee() {
        NppPayAnyoneActivity screen = PaymentScreen.open(NppPayAnyoneActivity.class, "40000001");
        for (Bank.Payee payee : StandIn.bank().payees) {
            if ("Jordan Lee".equals(payee.AccountName)) {
                payee.Nickname = "Footy coach";
            }
        }
        Warning stop = stopAndThink(screen, "30");
        ShadowActivity.IntentForResult warning = stop.request;
        assertTrue(ShownText.shows(stop.screen, stop.screen.getString(R.string.payments_scam_body1)));
        assertTrue(ShownText.shows(stop.screen, stop.screen.getString(R.string.payments_scam_why)));
        assertFalse(stop.screen.findViewById(R.id.make_payment_button).isEnabled());
        stop.screen.findViewById(R.id.scam_warning_toggle).performClick();
        tapButton(stop.screen, R.string.payments_scam_make_payment);
        shadowOf(screen).receiveResult(warning.intent, shadowOf(stop.screen).getResultCode(), shadowOf(stop.screen).getResultIntent());
        PaymentScreen.confirm("Payment successful");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(screen.isFinishing());
        assertEquals("Payment to Jordan Lee", StandIn.bank().account("40000001").transactions.get(0).ExtendedDescription);

        // Paid before, Jordan Lee is paid again: Pay shows the payment to confirm, no scam warning.
        NppPayAnyoneActivity again = PaymentScreen.open(NppPayAnyoneActivity.class, "40000001");
        again.findViewById(R.id.pay_anyone_to).performClick();
        pickPayee(again, "Jordan Lee");
        ((TextView) again.findViewById(R.id.amount_edit)).setText("12");
        again.findViewById(R.id.pay_button).performClick();
        PaymentScreen.confirm("Payment successful");
    }

    /** Cancelling the payment on the scam warning goes back to the account. */
    @Test
    public void cancellingOnTheScamWarningGoesBackToTheAccount() {
        NppPayAnyoneActivity screen = PaymentScreen.open(NppPayAnyoneActivity.class, "40000001");
        Warning stop = stopAndThink(screen, "45.20");
        tapButton(stop.screen, R.string.payments_scam_cancel_payment);
        assertEquals(AccountActivity.class.getName(), shadowOf(stop.screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(stop.screen.isFinishing());
    }

    /** The scam warning shown for a first payment of this amount to Jordan Lee, and the request that opened it. */
    private static Warning stopAndThink(NppPayAnyoneActivity screen, String amount) {
        // Never paid (another test may have paid them).
        for (Bank.Payee payee : StandIn.bank().payees) {
            payee.LastPaymentDate = null;
        }
        screen.findViewById(R.id.pay_anyone_to).performClick();
        pickPayee(screen, "Jordan Lee");
        ((TextView) screen.findViewById(R.id.amount_edit)).setText(amount);
        assertTrue(screen.findViewById(R.id.pay_button).isEnabled());
        screen.findViewById(R.id.pay_button).performClick();
        ShadowActivity.IntentForResult warning = shadowOf(screen).getNextStartedActivityForResult();
        return new Warning((ScamWarningActivity) DemoCustomer.open(warning.intent), warning);
    }

    /** Taps the shown button that reads the words of this string. */
    private static void tapButton(Activity screen, int words) {
        TextView button = ShownText.find(screen.getWindow().getDecorView(), screen.getString(words));
        assertNotNull(button);
        button.performClick();
    }

    /** The warning screen and the request it answers. */
    private static final class Warning {
        final ScamWarningActivity screen;
        final ShadowActivity.IntentForResult request;

        Warning(ScamWarningActivity screen, ShadowActivity.IntentForResult request) {
            this.screen = screen;
            this.request = request;
        }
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
