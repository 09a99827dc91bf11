package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.model.CardDetailsInputData;
import au.com.dorvevik.android.features.digitalcardissuance.DynamicCvvDetailsActivity;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import standin.Bank;
import testsupport.CardScreen;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class ManageCardViewModelOwnerTest {

    /**
     * After the SMS code, card management opens the card details with the digital card's
     * number, expiry and CVV, and its "Learn more" link explains the dynamic CVV.
     */
    @Test
    public void showsTheCardDetailsAfterTheSmsCode() {
        ManageCardViewModelOwner screen = securityCodeScreen();
        // The resend link names how the code came: the model's auth method, not a title.
        assertTrue(String.valueOf(((TextView) screen.findViewById(R.id.verification_smsfailed)).getText()).contains("SMS"));
        assertEquals("Verify", String.valueOf(((TextView) screen.findViewById(R.id.verification_keypad).findViewById(R.id.touch_action)).getText()));
        type(screen, Bank.SECURITY_CODE);
        screen.findViewById(R.id.verification_done).performClick();
        DemoCustomer.waitFor(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        CardDetailsInputData details = (CardDetailsInputData) shadowOf(screen).getResultIntent()
                .getSerializableExtra("extra_card_details_otp_result");
        assertTrue(details.getDynamicCvv().matches("\\d{3}"));
        assertTrue(details.getCardExpiry().matches("\\d\\d/\\d\\d"));

        shadowOf(manage).receiveResult(screen.getIntent(), Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        CardDetailsActivity card = (CardDetailsActivity) DemoCustomer.open(shadowOf(manage).getNextStartedActivity());
        assertTrue(ShownText.shows(card, "4622 3900 0000 1234"));
        assertTrue(ShownText.shows(card, details.getCardExpiry()));
        assertTrue(ShownText.shows(card, details.getDynamicCvv()));

        TextView learnMore = card.findViewById(R.id.dynamicCvvDesc);
        ((Spanned) learnMore.getText()).getSpans(0, learnMore.length(), ClickableSpan.class)[0].onClick(learnMore);
        DynamicCvvDetailsActivity cvv = (DynamicCvvDetailsActivity) DemoCustomer.open(shadowOf(card).getNextStartedActivity());
        assertEquals("CVV AND DYNAMIC CVV", String.valueOf(cvv.getSupportActionBar().getTitle()));
    }

    /** Submitting waits for the whole code: five of the six digits keep the submit button off. */
    @Test
    public void submitWaitsForTheWholeCode() {
        ManageCardViewModelOwner screen = securityCodeScreen();
        type(screen, Bank.SECURITY_CODE.substring(1));
        assertFalse(screen.findViewById(R.id.verification_done).isEnabled());
        type(screen, Bank.SECURITY_CODE);
        assertTrue(screen.findViewById(R.id.verification_done).isEnabled());
    }

    /** A wrong code (the bank answers 5020) shows the request-unsuccessful dialog; the screen stays. */
    @Test
    public void aWrongCodeShowsTheErrorDialogAndStays() {
        ManageCardViewModelOwner screen = securityCodeScreen();
        type(screen, "999999");
        screen.findViewById(R.id.verification_done).performClick();
        DemoCustomer.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("CardDetailsSecurityCodeFunctional") != null);

        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("CardDetailsSecurityCodeFunctional"));
        assertFalse(screen.isFinishing());
    }

    private ManageCardActivity manage;

    /** The screen card management opens for the Orange Everyday card ("Show card details"), reached from the card list. */
    private ManageCardViewModelOwner securityCodeScreen() {
        manage = CardScreen.manage("1234");
        return CardScreen.securityCode(manage);
    }

    private static void type(ManageCardViewModelOwner screen, String code) {
        ((EditText) screen.findViewById(R.id.verification_secure_code)).setText(code);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
