package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.R;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class ReplaceCardActivityTest {
    private static final String EVERYDAY = "40000001";
    private static final String ORANGE_ONE = "40000003";
    private static final int YES_FRAUD = 0;
    private static final int NO_FRAUD = 1;

    /** The lost or stolen card screen for the account, as the account menu opens it, with the fraud answer chosen. */
    private static ReplaceCardActivity answer(String account, int fraud) {
        DemoCustomer.open(DemoCustomer.signIn());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReplaceCardActivity.class);
        intent.putExtra("key_account_no", account);
        intent.putExtra("account_position_in_list", 0);
        intent.putExtra("is_card_onhold_by_customer", false);
        intent.putExtra("extra_is_launched_from_dashboard", false);
        ReplaceCardActivity screen = Robolectric.buildActivity(ReplaceCardActivity.class, intent).setup().get();
        ((SpinnerWithDetailsView) screen.findViewById(R.id.is_fraud_spinner)).setSelection(fraud, null);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void choosePin(SetCardPinActivity screen, String pin) {
        NumberKeypadView keypad = screen.findViewById(R.id.setPinKeyboard);
        screen.findViewById(R.id.pinEdit).requestFocus();
        for (char key : (pin + "#" + pin + "#").toCharArray()) {
            DemoCustomer.press(keypad, key);
        }
        screen.findViewById(R.id.confirmButton).performClick();
    }

    /**
     * Job 44: a card lost without fraud is replaced: the postal address is confirmed, a guessable
     * PIN is refused by the bank, and a good one orders the new card.
     */
    @Test
    public void replacesALostCardWithANewPin() {
        ReplaceCardActivity replace = answer(EVERYDAY, NO_FRAUD);
        replace.findViewById(R.id.replace_card_button_next).performClick();
        ConfirmPostalAddressActivity confirm = (ConfirmPostalAddressActivity) DemoCustomer.open(shadowOf(replace).getNextStartedActivityForResult().intent);
        TextView address = confirm.findViewById(R.id.textview_verify_postal_address_postal_address);
        DemoCustomer.waitFor(() -> address.length() > 0);
        confirm.confirmButton.performClick();

        SetCardPinActivity pin = (SetCardPinActivity) DemoCustomer.open(shadowOf(confirm).getNextStartedActivityForResult().intent);
        TextInputLayout pinLayout = pin.findViewById(R.id.pinEditLayout);
        choosePin(pin, "1111");
        DemoCustomer.waitFor(() -> pinLayout.getError() != null);
        assertEquals("Please choose a more secure PIN.", pinLayout.getError().toString());

        choosePin(pin, "1357");
        DemoCustomer.waitFor(() -> ShownDialog.shows("Card cancelled. Your new card is on the way!"));
        assertTrue(ShownDialog.shows("Card cancelled. Your new card is on the way!"));
    }

    /** Job 44, fraud suspected: the card is locked at the bank and the report-lost screen follows. */
    @Test
    public void locksTheCardWhenFraudIsSuspected() {
        ReplaceCardActivity replace = answer(ORANGE_ONE, YES_FRAUD);
        replace.findViewById(R.id.replace_card_button_next).performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows("Your card has been securely locked"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ReportLostCardActivity.class.getName(), shadowOf(replace).getNextStartedActivity().getComponent().getClassName());
    }
}
