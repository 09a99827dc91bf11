package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;


import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import standin.Bank;
import standin.StandIn;
import testsupport.CardScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

/** Named in run order: the replacement takes the everyday card away for the rest of the run, so the fraud case, whose lock is taken off after it, goes first. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class ReplaceCardActivityTest {
    /** The Orange Everyday card's last digits: card management offers lost or stolen for an everyday card only. */
    private static final String EVERYDAY = "1234";
    private static final int YES_FRAUD = 0;
    private static final int NO_FRAUD = 1;

    /** Card management's "Report lost or stolen card" for the card ending in these digits, with the fraud answer chosen. */
    private static ReplaceCardActivity answer(String last4, int fraud) {
        ManageCardActivity manage = CardScreen.manage(last4);
        ShownText.tap(manage.getWindow().getDecorView(), manage.getString(R.string.manage_card_report_lost_stolen));
        ReplaceCardActivity screen = (ReplaceCardActivity) DemoCustomer.open(CardScreen.next(manage, ReplaceCardActivity.class));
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
     * A card lost without fraud is replaced: the postal address is confirmed, a guessable
     * PIN is refused by the bank, and a good one orders the new card.
     */
    @Test
    public void replacesALostCardWithANewPin() {
        ReplaceCardActivity replace = answer(EVERYDAY, NO_FRAUD);
        ShownText.tap(replace.getWindow().getDecorView(), "Next");
        ConfirmPostalAddressActivity confirm = (ConfirmPostalAddressActivity) DemoCustomer.open(shadowOf(replace).getNextStartedActivityForResult().intent);
        TextView address = confirm.findViewById(R.id.textview_verify_postal_address_postal_address);
        DemoCustomer.waitFor(() -> address.length() > 0);
        assertTrue(ShownText.shows(confirm, "Your new card has a new number. You'll choose its PIN next."));
        assertTrue(ShownText.shows(confirm, confirm.getString(R.string.reissue_card_point1)));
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

    /** Fraud suspected: the card is locked at the bank and the report-lost screen follows. */
    @Test
    public void locksTheCardWhenFraudIsSuspected() {
        ReplaceCardActivity replace = answer(EVERYDAY, YES_FRAUD);
        ShownText.tap(replace.getWindow().getDecorView(), "Lock card");
        DemoCustomer.waitFor(() -> ShownDialog.shows("Your card has been securely locked"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(CardScreen.next(replace, ReportLostCardActivity.class));
        assertEquals(0, everydayCard().WarmReason);
    }

    private static Bank.Card everydayCard() {
        return StandIn.bank().cards.stream().filter(card -> card.MaskedCardNumber.endsWith(EVERYDAY)).findFirst().orElse(null);
    }

    /** Takes the bank's fraud lock off the everyday card again, for the case after it that shares the stand-in. */
    @After
    public void unlockTheEverydayCard() {
        Bank bank = StandIn.bank();
        synchronized (bank) {
            Bank.Card card = everydayCard();
            if (card != null) {
                card.PrimaryCardStatus = 1;
                card.SubCardStatus = 3;
                card.WarmReason = 2;
            }
        }
    }
}
