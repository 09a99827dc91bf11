package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import au.com.dorvevik.android.model.EligibleAccount;
import au.com.dorvevik.android.model.EverydayRoundUpResponse;
import au.com.dorvevik.android.of.account.pay.OfTransferFundActivity;
import app.ui.ErrorRegistry;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;
import testsupport.RoundUpScreen;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class EverydayRoundupActivityTest {

    /**
     * From the everyday card's Round-ups row, the card's purchases are rounded up by $2
     * into the savings account chosen in the screen's dialog; the bank keeps it, and the card's
     * round-ups are then switched off again after the screen asks.
     */
    @Test
    public void roundUpsOfTheEverydayCardGoToSavingsUntilSwitchedOff() {
        ManageCardActivity manage = RoundUpScreen.manageCard();
        EverydayRoundupActivity screen = RoundUpScreen.open(manage);
        RoundUpScreen.amount(screen, "$2");
        screen.findViewById(R.id.everyday_roundup_to).performClick();
        PaymentScreen.tap(R.string.roundup_destination_account);
        PaymentScreen.pick(screen, R.id.transfer_address_list, "Savings Maximiser",
                item -> item instanceof EligibleAccount ? ((EligibleAccount) item).getAccountNameDisplay() : null);
        assertEquals(screen.getString(R.string.roundup_save), ((TextView) screen.findViewById(R.id.everyday_roundup_done_button)).getText().toString());
        screen.findViewById(R.id.everyday_roundup_done_button).performClick();

        // After the save the screen reloads the settings: the card's round-ups now go to savings.
        DemoCustomer.waitFor(() -> {
            EverydayRoundUpResponse.RoundupSettings settings = settings(screen);
            return settings != null && settings.isRoundUpEnabled() && settings.getRoundupValue() == 2
                    && "40000002".equals(settings.getDestinationAccountNo());
        });

        // Back on the card, its Round-ups row shows them on; switching them off asks first.
        EverydayRoundupActivity again = RoundUpScreen.open(manage);
        assertTrue(ShownText.shows(again, "Round up on"));
        ShownText.tap(again.getWindow().getDecorView(), again.getString(R.string.roundup_switch_off));
        DemoCustomer.waitFor(() -> ShownDialog.shows(ErrorRegistry.getError("E1029").header));
        TextView switchOff = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn1);
        assertEquals("Switch off", switchOff.getText().toString());
        switchOff.performClick();
        DemoCustomer.waitFor(() -> settings(again) == null);
    }

    /** A charity the bank doesn't offer is refused: the error shows and the screen stays. */
    @Test
    public void anUnknownCharityIsRefused() {
        EverydayRoundupActivity screen = RoundUpScreen.open(RoundUpScreen.manageCard());
        RoundUpScreen.amount(screen, "$5");
        screen.findViewById(R.id.everyday_roundup_to).performClick();
        PaymentScreen.tap(R.string.roundup_destination_charity);
        // The charity screen answers with a charity the bank has no record of.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(app.ui.CharityInfoActivity.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("extra_charity_id", "C9").putExtra("extra_charity_name", "Unknown"));
        screen.findViewById(R.id.everyday_roundup_done_button).performClick();

        DemoCustomer.waitFor(() -> ShownDialog.shows(ErrorRegistry.getError("E80").body));
        assertFalse(screen.isFinishing());
    }

    /**
     * Back from Everyday Round Up, the account screen shows the account it rounds up from; it
     * opened the credit card's transfer screen over it instead.
     */
    @Test
    public void backFromRoundUpsShowsTheAccountWithoutOpeningATransfer() {
        AccountActivity account = AccountScreen.open(RoundUpScreen.EVERYDAY);
        ManageCardActivity manage = (ManageCardActivity) DemoCustomer.open(AccountScreen.choose(account, 2131886146));
        RecyclerView options = manage.findViewById(R.id.recyclerView);
        DemoCustomer.waitFor(() -> options.getAdapter() != null && options.getAdapter().getItemCount() > 1);
        RoundUpScreen.open(manage).onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (Intent started; (started = shadowOf(account).getNextStartedActivity()) != null; ) {
            assertNotEquals(OfTransferFundActivity.class.getName(), started.getComponent().getClassName());
        }
        assertEquals(RoundUpScreen.EVERYDAY, account.getCurrentAccount().getAccountNumber());
    }

    /** The round-up settings the bank holds for the everyday card, as the screen last loaded them; null when off. */
    private static EverydayRoundUpResponse.RoundupSettings settings(EverydayRoundupActivity screen) {
        EverydayRoundUpResponse.EligibleAccounts card = screen.mEverydayRoundUpHelper.findOeAccount(RoundUpScreen.EVERYDAY);
        return card == null ? null : card.getRoundupSettings();
    }
}
