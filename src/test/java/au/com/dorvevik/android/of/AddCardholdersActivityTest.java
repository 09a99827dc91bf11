package au.com.dorvevik.android.of;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ActivateCardActivity;
import app.ui.NumberKeypadView;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.card.pin.ChangeCardPinActivity;
import au.com.dorvevik.android.ui.AccountActivity;
import standin.StandIn;
import testsupport.AccountScreen;
import testsupport.CardScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class AddCardholdersActivityTest {
    /** The Orange One whose new card (ending 9012) awaits activation. */
    private static final String NEW_CARD_ACCOUNT = "40000006";

    /**
     * Jobs 41, 42 and 51: the account's "Activate your new card" prompt, the card's last four
     * digits, its first PIN, then a new additional cardholder (name and email) is invited.
     */
    @Test
    public void theNewCardsPromptLeadsToItsPinAndAnInvitedCardholder() {
        AccountActivity account = AccountScreen.open(NEW_CARD_ACCOUNT);
        DemoCustomer.waitFor(() -> CardScreen.shown(account, R.id.activate_card_prompt_activate_button) != null);
        CardScreen.shown(account, R.id.activate_card_prompt_activate_button).performClick();
        ActivateCardActivity activate = (ActivateCardActivity) DemoCustomer.open(CardScreen.next(account, ActivateCardActivity.class));
        for (char key : "9012".toCharArray()) {
            DemoCustomer.press((NumberKeypadView) activate.findViewById(R.id.activate_card_keypad), key);
        }
        activate.findViewById(R.id.activate_card_activate_button).performClick();

        ChangeCardPinActivity pin = (ChangeCardPinActivity) DemoCustomer.open(CardScreen.next(account, ChangeCardPinActivity.class));
        ((EditText) pin.findViewById(R.id.card_pin_text_edit1)).setText("5173");
        ((EditText) pin.findViewById(R.id.card_pin_text_edit2)).setText("5173");
        pin.findViewById(R.id.card_pin_change_confirm_button).performClick();
        AddCardholdersActivity screen = (AddCardholdersActivity) DemoCustomer.open(CardScreen.next(pin, AddCardholdersActivity.class));
        assertEquals("5173", StandIn.bank().pins.get(pin.getIntent().getStringExtra("key_hashed_card_no")));

        screen.findViewById(R.id.add_cardholder_menu_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_add_cardholder_options_new_customer).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Activity details = DemoCustomer.open(request.intent);
        ((EditText) details.findViewById(R.id.add_cardholder_details_name)).setText("Jordan Nguyen");
        ((EditText) details.findViewById(R.id.add_cardholder_details_email)).setText("jordan.nguyen@example.com");
        details.findViewById(R.id.add_cardholder_details_add_button).performClick();
        DemoCustomer.waitFor(details::isFinishing);
        shadowOf(screen).receiveResult(request.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());

        screen.findViewById(R.id.add_cardholder_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm_cardholder_ok).performClick();
        // The invitations-sent dialog lists the cardholder; its Next plays the done animation a second later.
        DemoCustomer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.button_invite_cardholders_success_dialog_next) != null);
        assertTrue(ShownDialog.shows("Jordan Nguyen"));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_invite_cardholders_success_dialog_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShownDialog.shows("Good to go!"));
    }
}
