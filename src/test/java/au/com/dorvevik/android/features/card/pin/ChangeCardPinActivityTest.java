package au.com.dorvevik.android.features.card.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui.CardPinChangeFragment;
import app.ui.NumberKeypadView;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.auth.challenge.NumericCodeChallengeActivity;
import standin.Bank;
import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangeCardPinActivityTest {
    private static final String EVERYDAY = "40000001";

    /**
     * Job 42 through job 12: a PIN too easy to guess is refused on the PIN form; the bank parks a
     * good one for an Orange Everyday card, the access code confirms it and the bank holds it.
     */
    @Test
    public void setsAGoodPinOnlyOnceTheAccessCodeConfirmsIt() {
        DemoCustomer.open(DemoCustomer.signIn());
        INGApplication app = ApplicationProvider.getApplicationContext();
        String card = app.dbClient.getAccountCard(EVERYDAY).HashedCardNumber;
        Intent intent = new Intent(app, ChangeCardPinActivity.class);
        intent.putExtra("key_account_no", EVERYDAY);
        intent.putExtra("key_hashed_card_no", card);
        intent.putExtra("key_is_oe", true);
        intent.putExtra("product_name", "Orange Everyday");
        ChangeCardPinActivity screen = Robolectric.buildActivity(ChangeCardPinActivity.class, intent).setup().get();
        CardPinChangeFragment form = (CardPinChangeFragment) screen.getSupportFragmentManager().findFragmentByTag("Change PIN");

        screen.onCardPinEntered("1234");
        DemoCustomer.waitFor(() -> form.pinEdit1Layout.getError() != null);
        assertEquals("Please choose a more secure PIN.", String.valueOf(form.pinEdit1Layout.getError()));

        screen.onCardPinEntered("2580");
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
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
        assertEquals("2580", StandIn.bank().pins.get(card));

        shadowOf(screen).receiveResult(started[0].intent, Activity.RESULT_OK, shadowOf(challenge).getResultIntent());
        DemoCustomer.waitFor(() -> ShownDialog.shows("Done!"));
        assertTrue(ShownDialog.shows("Done!"));
    }
}
