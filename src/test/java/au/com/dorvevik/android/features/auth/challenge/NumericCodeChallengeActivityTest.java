/*
 * Runs the access-code challenge from end to end against the demo bank. After sign-in, saving a
 * higher payment limit on the everyday account starts the challenge for a result. The test opens
 * that screen itself and presses its keypad, first with a wrong code and then with the right one.
 * It checks the presenter's state and the screen's result code along the way.
 */
package au.com.dorvevik.android.features.auth.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import androidx.test.core.app.ApplicationProvider;

import app.ui.NumberKeypadView;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.PaymentLimitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class NumericCodeChallengeActivityTest {

    /**
     * A parked operation (a Pay Anyone limit above $20,000) waits for the access code. A
     * wrong code is refused by the bank: the entry clears and the screen stays, the operation still
     * parked; the right code then completes it and the screen closes with OK.
     */
    @Test
    public void theAccessCodeCompletesTheParkedOperationAfterAWrongOne() {
        DemoCustomer.signIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PaymentLimitActivity.class);
        // The limits screen reads the account from this extra, taken from the app's own store so
        // that it matches the signed-in customer.
        intent.putExtra("key_account_details", INGApplication.getInstance().dbClient.getAccountDetailWithCard("40000001"));
        PaymentLimitActivity limits = (PaymentLimitActivity) DemoCustomer.open(intent);
        ((RadioGroup) limits.findViewById(R.id.payment_limit_options)).check(5);
        limits.findViewById(R.id.payment_limit_save).performClick();
        // A one-element array lets the polling lambda keep the intent it finds, since a lambda may
        // capture only effectively final locals.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The save reaches the bank asynchronously, so this polls. Each poll takes the next
        // recorded start and stops only at the challenge; any other start is read and discarded.
        DemoCustomer.waitFor(() -> {
            started[0] = shadowOf(limits).getNextStartedActivityForResult();
            return started[0] != null && started[0].intent.getComponent().getClassName().equals(NumericCodeChallengeActivity.class.getName());
        });
        NumericCodeChallengeActivity challenge = (NumericCodeChallengeActivity) DemoCustomer.open(started[0].intent);
        NumberKeypadView keypad = challenge.findViewById(R.id.viewKeyPad);

        // Presses each character in turn, the digits and then '#', as a customer would on the
        // on-screen keypad.
        for (char key : "1357#".toCharArray()) {
            DemoCustomer.press(keypad, key);
        }
        DemoCustomer.waitFor(() -> challenge.mDialog != null && challenge.mDialog.isShowing());
        assertFalse(challenge.isFinishing());
        // The refused entry is cleared in the presenter's state, not just on screen, so the next
        // code starts from empty.
        assertEquals("", challenge.presenter.currentState.code);

        // Closes the refusal dialog before the second entry, so the retry runs with no dialog
        // open.
        challenge.mDialog.dismiss();
        for (char key : "2468#".toCharArray()) {
            DemoCustomer.press(keypad, key);
        }
        DemoCustomer.waitFor(challenge::isFinishing);
        // RESULT_OK is what the starting screen will receive once the parked operation has been
        // completed.
        assertEquals(Activity.RESULT_OK, shadowOf(challenge).getResultCode());
    }
}
