package au.com.dorvevik.android.of;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.ui.ActivateCardActivity;
import app.ui.NumberKeypadView;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.card.pin.ChangeCardPinActivity;
import au.com.dorvevik.android.ui.AccountActivity;
import standin.StandIn;
import testsupport.AccountScreen;
import testsupport.CardScreen;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class AddCardholdersActivityTest {
    /** The Orange One whose new card (ending 9012) awaits activation. */
    private static final String NEW_CARD_ACCOUNT = "40000006";

    /**
     * The account's "Activate your new card" prompt, the card's last four
     * digits, its first PIN, then a new additional cardholder (name and email) is invited, once a
     * client number the bank refuses is taken off the list.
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

        add(screen, R.string.add_cardholder_new_customer, R.id.add_cardholder_details_name, "Jordan Nguyen");
        // A client number the bank doesn't know is refused: the error dialog names the cardholder, Back returns to the list.
        add(screen, R.string.add_cardholder_existing_customer, R.id.add_cardholder_details_cif, "99887766");
        invite(screen);
        DemoCustomer.waitFor(() -> ShownDialog.shows("The client number does not seem quite right"));
        assertTrue(ShownDialog.shows("Cardholder 2"));
        PaymentScreen.tap(R.string.add_cardholder_error_back);

        // Edit, the second cardholder's remove icon, and the dialog's Remove cardholder take it off the list.
        shadowOf(screen).clickMenuItem(R.id.action_button_edit_cardholders);
        screen.findViewById(R.id.delete_cardholder_2).performClick();
        assertTrue(ShownDialog.shows("Remove cardholder 2"));
        PaymentScreen.tap(R.string.add_cardholder_remove);
        shadowOf(screen).clickMenuItem(R.id.action_button_confirm_edit_cardholders);
        assertFalse(ShownText.shows(screen, "99887766"));

        invite(screen);
        // The invitations-sent dialog lists the cardholder; its Next plays the done animation a second later.
        DemoCustomer.waitFor(() -> ShownDialog.shows(screen.getString(R.string.add_cardholder_sent_title)));
        assertTrue(ShownDialog.shows("Jordan Nguyen"));
        PaymentScreen.tap(R.string.add_cardholder_sent_next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShownDialog.shows("Good to go!"));
    }

    /** An entered cardholder stays on the list when the screen is rebuilt, as on turning the phone. */
    @Test
    public void anEnteredCardholderOutlivesTheScreenBeingRebuilt() {
        Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        AddCardholdersActivity.launch(dashboard, NEW_CARD_ACCOUNT, AddCardholdersActivity.DEFAULT_ANNUAL_FEE, 0);
        ActivityController<AddCardholdersActivity> controller =
                Robolectric.buildActivity(AddCardholdersActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup();
        add(controller.get(), R.string.add_cardholder_new_customer, R.id.add_cardholder_details_name, "Jordan Nguyen");

        controller.recreate();
        DemoCustomer.waitFor(() -> true);
        assertTrue(ShownText.shows(controller.get(), "Jordan Nguyen"));
    }

    /**
     * Taps Add a cardholder and this choice of the dialog, and fills the details form's first field
     * with the text (a new customer's e-mail is made from the name), then taps Add cardholder.
     */
    private static void add(AddCardholdersActivity screen, int choice, int field, String text) {
        ShownText.tap(screen.getWindow().getDecorView(), screen.getString(R.string.add_cardholder_add));
        PaymentScreen.tap(choice);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Activity details = DemoCustomer.open(request.intent);
        ((EditText) details.findViewById(field)).setText(text);
        if (field == R.id.add_cardholder_details_name) {
            ((EditText) details.findViewById(R.id.add_cardholder_details_email)).setText(text.toLowerCase().replace(' ', '.') + "@example.com");
        }
        ShownText.tap(details.getWindow().getDecorView(), details.getString(R.string.add_cardholder_details_add));
        DemoCustomer.waitFor(details::isFinishing);
        shadowOf(screen).receiveResult(request.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
    }

    /** Taps Invite cardholders, then Send invitation in the dialog that asks. */
    private static void invite(AddCardholdersActivity screen) {
        ShownText.tap(screen.getWindow().getDecorView(), "Invite cardholders");
        PaymentScreen.tap(R.string.add_cardholder_send_invitation);
    }
}
