package au.com.dorvevik.android.of.account.activation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ErrorRegistry;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.card.pin.ChangeCardPinActivity;
import au.com.dorvevik.android.of.AddCardholdersActivity;
import au.com.dorvevik.android.ui.AccountActivity;
import standin.Bank;
import standin.StandIn;
import testsupport.AccountScreen;
import testsupport.CardScreen;
import testsupport.DemoCustomer;
import testsupport.ShownText;

/** Named in run order: the stand-in keeps the card activated for the rest of the run, so the wrong digits go first. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class OfActivationActivityTest {
    /** The demo customer's new Orange One, pending until its card (ending 7788) is activated. */
    private static final String NEW_ACCOUNT = "40000010";

    /**
     * The new account's Activate card, the card's last four digits, autopay
     * of the minimum amount from the Orange Everyday account; the bank activates card and account
     * with autopay, and the account screen goes on to the card's first PIN, then offers cardholders.
     */
    @Test
    public void bDigitsAndAutopayActivateThenThePinAndCardholdersFollow() {
        AccountActivity account = AccountScreen.open(NEW_ACCOUNT);
        OfActivationActivity screen = open(account);
        assertTrue(ShownText.shows(screen, "Enter the last 4 digits of your new card."));
        enterDigits(screen, "7788");
        waitWithClock(() -> screen.getSupportFragmentManager().findFragmentByTag("Select autopay") != null);
        DemoCustomer.waitFor(() -> ShownText.shows(screen, "Orange Everyday"));

        screen.findViewById(R.id.autopay_minimum_payment_due_radio).performClick();
        screen.findViewById(R.id.autopay_confirmation_button).performClick();
        waitWithClock(screen::isFinishing);
        Bank.Account opened = StandIn.bank().account(NEW_ACCOUNT);
        Bank.Card card = StandIn.bank().cards.stream().filter(c -> c.MaskedCardNumber.endsWith("7788")).findFirst().get();
        assertEquals(1, opened.AccountStatus);
        assertEquals(1, card.PrimaryCardStatus);
        assertArrayEquals(new String[]{"40000001", "923100", "M"}, StandIn.bank().autopay.get(NEW_ACCOUNT));

        ChangeCardPinActivity pin = (ChangeCardPinActivity) DemoCustomer.open(CardScreen.next(account, ChangeCardPinActivity.class));
        assertTrue(pin.getIntent().getBooleanExtra("au.com.dorvevik.android.SHOW_ADD_CARDHOLDERS", false));
        ((EditText) pin.findViewById(R.id.card_pin_text_edit1)).setText("7394");
        ((EditText) pin.findViewById(R.id.card_pin_text_edit2)).setText("7394");
        pin.findViewById(R.id.card_pin_change_confirm_button).performClick();
        DemoCustomer.open(CardScreen.next(pin, AddCardholdersActivity.class));
        assertEquals("7394", StandIn.bank().pins.get(card.HashedCardNumber));
    }

    /** Digits that aren't the card's get the bank's wrong-digits error and an empty field. */
    @Test
    public void aWrongDigitsShowTheErrorAndClearTheField() {
        OfActivationActivity screen = open(AccountScreen.open(NEW_ACCOUNT));
        enterDigits(screen, "6543");
        waitWithClock(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && ShownText.find(dialog.getWindow().getDecorView(),
                    ErrorRegistry.getError("40103").body) != null;
        });
        assertEquals("", ((EditText) screen.findViewById(R.id.activate_card_edit_text)).getText().toString());
    }

    /** With no open Orange Everyday account to repay from, the right digits get the bank's no-account error. */
    @Test
    public void aNoEverydayAccountShowsTheNoAccountError() {
        OfActivationActivity screen = open(AccountScreen.open(NEW_ACCOUNT));
        Bank.Account everyday = StandIn.bank().account("40000001");
        int status = everyday.AccountStatus;
        everyday.AccountStatus = 2;
        try {
            enterDigits(screen, "7788");
            waitWithClock(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() && ShownText.find(dialog.getWindow().getDecorView(),
                        ErrorRegistry.getError("307040").body) != null;
            });
        } finally {
            everyday.AccountStatus = status;
        }
    }

    /** Waits as DemoCustomer.waitFor does, moving the looper's clock on for the success tick's animation. */
    private static void waitWithClock(BooleanSupplier condition) {
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Types the digits into the field and taps Next. */
    private static void enterDigits(OfActivationActivity screen, String digits) {
        ((EditText) screen.findViewById(R.id.activate_card_edit_text)).setText(digits);
        screen.findViewById(R.id.activate_card_activate_button).performClick();
    }

    /** Taps Activate card on the pending account's page: the activation screen it opens. */
    private static OfActivationActivity open(AccountActivity account) {
        DemoCustomer.waitFor(() -> ShownText.shows(account, "Choose an autopay account"));
        CardScreen.shown(account, R.id.activate_card_prompt_activate_button).performClick();
        return (OfActivationActivity) DemoCustomer.open(CardScreen.next(account, OfActivationActivity.class));
    }
}
