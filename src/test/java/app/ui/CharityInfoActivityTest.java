/*
 * Covers choosing a charity for Everyday Round Up across two activities. The round-up screen
 * starts the charity screen for a result; the test opens that intent itself and later hands the
 * result back with `receiveResult`, because Robolectric does not route it automatically. The save
 * is confirmed by polling the round-up helper's account data until the charity id and amount
 * arrive.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.EverydayRoundUpResponse;
import au.com.dorvevik.android.ui.EverydayRoundupActivity;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;
import testsupport.RoundUpScreen;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class CharityInfoActivityTest {

    /**
     * From Everyday Round Up, "Donate them to a charity" opens the charities; a charity of
     * a category shows what a donation does, the search finds another by name, and the one chosen
     * goes back to the round-up screen, which saves it with the bank.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void aCharityFoundByNameGetsTheRoundUps() {
        // The $10 amount set here reappears as "$10.00 plants a tree" on the charity page and as
        // round-up value 10 in the saved settings.
        EverydayRoundupActivity roundUps = RoundUpScreen.open(RoundUpScreen.manageCard());
        RoundUpScreen.amount(roundUps, "$10");
        roundUps.findViewById(R.id.everyday_roundup_to).performClick();
        PaymentScreen.tap(R.string.roundup_destination_charity);
        // The captured request serves twice: its intent opens the charity screen, and it is passed
        // back in `receiveResult`.
        ShadowActivity.IntentForResult request = shadowOf(roundUps).getNextStartedActivityForResult();
        CharityInfoActivity screen = (CharityInfoActivity) DemoCustomer.open(request.intent);

        tap(screen, "Environment");
        tap(screen, "Green Trees");
        DemoCustomer.waitFor(() -> ShownText.shows(screen, "$10.00 plants a tree"));
        // Two back presses leave the charity page and then the category, returning to the screen
        // that offers search.
        screen.onBackPressed();
        screen.onBackPressed();

        tap(screen, screen.getString(R.string.charity_search));
        // `instanceof` also fails on null, so this waits until the search field exists and really
        // is an `EditText`.
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.searchAllCharities) instanceof EditText);
        ((EditText) screen.findViewById(R.id.searchAllCharities)).setText("kids");
        tap(screen, "Kids Health");
        tap(screen, screen.getString(R.string.charity_confirm));
        DemoCustomer.waitFor(screen::isFinishing);
        // "C2" is the id of the charity found by "kids", returned under `extra_charity_id`.
        assertEquals("C2", shadowOf(screen).getResultIntent().getStringExtra("extra_charity_id"));

        // The charity screen's own result code and intent are delivered back, just as the system
        // would do after it finishes.
        shadowOf(roundUps).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        DemoCustomer.waitFor(() -> ShownText.shows(roundUps, "Kids Health"));
        roundUps.findViewById(R.id.everyday_roundup_done_button).performClick();
        // Done triggers an asynchronous save; polling ends only when settings exist, the charity
        // id is "C2" and the value is 10.
        DemoCustomer.waitFor(() -> {
            EverydayRoundUpResponse.EligibleAccounts card = roundUps.mEverydayRoundUpHelper.findOeAccount(RoundUpScreen.EVERYDAY);
            return card != null && card.getRoundupSettings() != null && "C2".equals(card.getRoundupSettings().getCharityId())
                    && card.getRoundupSettings().getRoundupValue() == 10;
        });
    }

    /** Taps the shown words once the screen shows them. */
    private static void tap(CharityInfoActivity screen, String words) {
        // The words may not be on screen yet, so this waits for them before tapping anywhere in
        // the decor view.
        DemoCustomer.waitFor(() -> ShownText.shows(screen, words));
        ShownText.tap(screen.getWindow().getDecorView(), words);
    }
}
