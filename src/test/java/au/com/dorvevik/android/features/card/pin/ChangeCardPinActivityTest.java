package au.com.dorvevik.android.features.card.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui.CardPinChangeFragment;
import app.ui.NumberKeypadView;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.auth.challenge.NumericCodeChallengeActivity;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import standin.Bank;
import standin.StandIn;
import testsupport.CardScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangeCardPinActivityTest {
    /** Types the PIN twice and taps confirm. */
    private static void enterPin(ChangeCardPinActivity screen, String pin) {
        ((EditText) screen.findViewById(R.id.card_pin_text_edit1)).setText(pin);
        ((EditText) screen.findViewById(R.id.card_pin_text_edit2)).setText(pin);
        screen.findViewById(R.id.card_pin_change_confirm_button).performClick();
    }

    /**
     * From card management's Card PIN: a PIN too easy to guess is refused on
     * the PIN form; the bank parks a good one for an Orange Everyday card, the access code confirms
     * it and the bank holds it.
     */
    @Test
    public void setsAGoodPinOnlyOnceTheAccessCodeConfirmsIt() {
        ManageCardActivity manage = CardScreen.manage("1234");
        String card = StandIn.bank().cards.stream().filter(c -> c.MaskedCardNumber.endsWith("1234")).findFirst().get().HashedCardNumber;
        manage.findViewById(R.id.changeCardPinLayout).performClick();
        ChangeCardPinActivity screen = (ChangeCardPinActivity) DemoCustomer.open(CardScreen.next(manage, ChangeCardPinActivity.class));
        // The form is found by its fragment tag, so the test can read the error set on its first
        // field's layout.
        CardPinChangeFragment form = (CardPinChangeFragment) screen.getSupportFragmentManager().findFragmentByTag("Change PIN");

        enterPin(screen, "1234");
        // Waits for the error, which is set only after the check answers rather than at once on
        // the tap.
        DemoCustomer.waitFor(() -> form.pinEdit1Layout.getError() != null);
        assertEquals("Please choose a more secure PIN.", String.valueOf(form.pinEdit1Layout.getError()));

        enterPin(screen, "2580");
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Polls the recorded for-result starts until the challenge appears, because the bank parks
        // the good PIN asynchronously; any other start met on the way is discarded.
        DemoCustomer.waitFor(() -> {
            started[0] = shadowOf(screen).getNextStartedActivityForResult();
            return started[0] != null && started[0].intent.getComponent().getClassName().equals(NumericCodeChallengeActivity.class.getName());
        });
        NumericCodeChallengeActivity challenge = (NumericCodeChallengeActivity) DemoCustomer.open(started[0].intent);
        NumberKeypadView keypad = challenge.findViewById(R.id.viewKeyPad);
        for (char key : (Bank.ACCESS_CODE + "#").toCharArray()) {
            DemoCustomer.press(keypad, key);
        }
        DemoCustomer.waitFor(challenge::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(challenge).getResultCode());
        // The bank already holds the new PIN under the card's hashed number once the challenge
        // finishes, before the PIN screen has seen any result.
        assertEquals("2580", StandIn.bank().pins.get(card));

        // Robolectric doesn't pass a result between screens opened separately, so the test
        // delivers the challenge's result, with its original request intent, to the PIN screen by
        // hand; without this step the success dialog never appears.
        shadowOf(screen).receiveResult(started[0].intent, Activity.RESULT_OK, shadowOf(challenge).getResultIntent());
        DemoCustomer.waitFor(() -> ShownDialog.shows("Done!"));
        assertTrue(ShownDialog.shows("Done!"));
    }
}
