package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui.NumberKeypadView;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.auth.challenge.NumericCodeChallengeActivity;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class PaymentLimitActivityTest {
    /** A lower daily Pay Anyone limit chosen for the everyday account is set at once and shown. */
    @Test
    public void lowersTheDailyLimit() {
        PaymentLimitActivity screen = open();
        ((RadioGroup) screen.findViewById(R.id.payment_limit_options)).check(2);
        screen.findViewById(R.id.payment_limit_save).performClick();

        TextView current = screen.findViewById(R.id.payment_limit_current);
        // The limit shown is the one the server answers with.
        DemoCustomer.waitFor(() -> current.getText().toString().contains("5,000"));
    }

    /** A limit above $20,000 is parked by the server and set as a temporary limit once the access code completes it. */
    @Test
    public void theAccessCodeCompletesATemporaryLimit() {
        PaymentLimitActivity screen = open();
        ((RadioGroup) screen.findViewById(R.id.payment_limit_options)).check(5);
        screen.findViewById(R.id.payment_limit_save).performClick();

        // Screens started before (the dashboard at sign-in) come first.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        DemoCustomer.waitFor(() -> {
            started[0] = shadowOf(screen).getNextStartedActivityForResult();
            return started[0] != null && started[0].intent.getComponent().getClassName().equals(NumericCodeChallengeActivity.class.getName());
        });
        ShadowActivity.IntentForResult request = started[0];
        NumericCodeChallengeActivity challenge = (NumericCodeChallengeActivity) DemoCustomer.open(request.intent);
        NumberKeypadView keypad = challenge.findViewById(R.id.viewKeyPad);
        for (char key : "2468#".toCharArray()) {
            DemoCustomer.press(keypad, key);
        }
        DemoCustomer.waitFor(challenge::isFinishing);
        shadowOf(screen).receiveResult(request.intent, shadowOf(challenge).getResultCode(), shadowOf(challenge).getResultIntent());
        // The account keeps its limit as a float: $999,999.99 shows rounded.
        assertTrue(((TextView) screen.findViewById(R.id.payment_limit_current)).getText().toString().contains("$1,000,000.00"));
    }

    /** The everyday account's options menu item that changes its Pay Anyone limit. */
    private static final int PAYMENT_LIMIT_ITEM = 2131887324;

    private static PaymentLimitActivity open() {
        return (PaymentLimitActivity) DemoCustomer.open(AccountScreen.choose(AccountScreen.open("40000001"), PAYMENT_LIMIT_ITEM));
    }
}
