package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.card.pin.ChangeCardPinActivity;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import au.com.dorvevik.android.ui.AccountActivity;
import standin.StandIn;
import testsupport.AccountScreen;
import testsupport.CardScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class ReissueCardActivityTest {
    private static final String EVERYDAY = "40000001";
    private static final String REFRESH = "au.com.dorvevik.android.ACTIVATE_CARD.REFRESH_DATA";

    private static boolean refreshed(INGApplication app) {
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            if (REFRESH.equals(broadcast.getAction())) {
                return true;
            }
        }
        return false;
    }

    private static void type(ActivateCardActivity screen, String keys) {
        for (char key : keys.toCharArray()) {
            DemoCustomer.press((NumberKeypadView) screen.findViewById(R.id.activate_card_keypad), key);
        }
    }

    /**
     * A damaged Orange Everyday card is reissued from card management to the postal
     * address shown, and the card that arrives is activated from the account's prompt with the last
     * four digits of its number (wrong digits are refused first).
     */
    @Test
    public void reissuesTheCardAndActivatesTheNewOne() {
        INGApplication app = ApplicationProvider.getApplicationContext();
        ReissueCardActivity reissue = openReissue();
        assertTrue(ShownText.shows(reissue, reissue.getString(R.string.reissue_card_description)));
        ReissueNavigator confirm = next(reissue);
        ShadowActivity.IntentForResult request = shadowOf(reissue).getNextStartedActivityForResult();
        assertTrue(ShownText.shows(confirm, confirm.getString(R.string.bullet_point)));
        assertTrue(ShownText.shows(confirm, confirm.getString(R.string.reissue_card_point0)));
        ShownText.tap(confirm.getWindow().getDecorView(), "Confirm");
        DemoCustomer.waitFor(() -> ShownDialog.shows("Your new card is on the way!"));
        // Once the tick has shown, the customer is back on the dashboard (card management was opened from its card list) and the reissue screen closes.
        CardScreen.next(confirm, DashboardActivity.class);
        shadowOf(reissue).receiveResult(request.intent, shadowOf(confirm).getResultCode(), null);
        assertTrue(reissue.isFinishing());

        // The account screen's "Activate your new card" prompt opens the activation (signing in
        // again starts from a list of started screens without those before).
        while (shadowOf(reissue).getNextStartedActivity() != null) {
            // each call takes one off the list
        }
        AccountActivity account = AccountScreen.open(EVERYDAY);
        DemoCustomer.waitFor(() -> CardScreen.shown(account, R.id.activate_card_prompt_activate_button) != null);
        CardScreen.shown(account, R.id.activate_card_prompt_activate_button).performClick();
        ActivateCardActivity activate = (ActivateCardActivity) DemoCustomer.open(CardScreen.next(account, ActivateCardActivity.class));
        assertTrue(ShownText.shows(activate, activate.getString(R.string.activate_card_description)));
        assertFalse(activate.findViewById(R.id.activate_card_activate_button).isEnabled());
        type(activate, "9999#");
        DemoCustomer.waitFor(() -> ShownDialog.shows(ErrorRegistry.getErrorMessage("40103")));
        assertFalse(refreshed(app));

        type(activate, "****1234#");
        DemoCustomer.waitFor(() -> refreshed(app));
        assertTrue(refreshed(app));
        // Once the tick has shown, a debit card's activation ends on a dialog whose OK closes the screen.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShownDialog.shows(activate.getString(R.string.activate_card_done_header));
        });
        ShownText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activate.getString(R.string.common_ok));
        assertTrue(activate.isFinishing());

        // A second reissue this month: past the app's own warning, the bank's refusal says why.
        ReissueCardActivity again = openReissue();
        DemoCustomer.waitFor(() -> ShownDialog.shows(ErrorRegistry.getErrorMessage("E103")));
        ShownText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close");
        ReissueNavigator refused = next(again);
        ShownText.tap(refused.getWindow().getDecorView(), "Confirm");
        DemoCustomer.waitFor(() -> ShownDialog.shows("A card can be reissued once a month."));
    }

    /** Right after a debit card is activated, its account page asks "Forgot your card PIN?": Reset PIN opens the card PIN change. */
    @Test
    public void resetPinRightAfterActivationOpensThePinChange() {
        // The everyday card's reissued card has arrived and waits for activation.
        StandIn.bank().cards.stream().filter(card -> card.MaskedCardNumber.endsWith("1234")).forEach(card -> card.SubCardStatus = 6);
        AccountActivity account = AccountScreen.open(EVERYDAY);
        DemoCustomer.waitFor(() -> CardScreen.shown(account, R.id.activate_card_prompt_activate_button) != null);
        CardScreen.shown(account, R.id.activate_card_prompt_activate_button).performClick();
        type((ActivateCardActivity) DemoCustomer.open(CardScreen.next(account, ActivateCardActivity.class)), "1234#");
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View reset = CardScreen.shown(account, R.id.activate_card_prompt_activate_button);
            return reset != null && "Reset PIN".contentEquals(((TextView) reset).getText());
        });
        CardScreen.shown(account, R.id.activate_card_prompt_activate_button).performClick();
        CardScreen.next(account, ChangeCardPinActivity.class);
    }

    /** Card management's "Replace a damaged card" for the everyday card: the screen that opens. */
    private static ReissueCardActivity openReissue() {
        ManageCardActivity manage = CardScreen.manage("1234");
        RecyclerView options = manage.findViewById(R.id.recyclerView);
        options.scrollToPosition(options.getAdapter().getItemCount() - 1);
        DemoCustomer.waitFor(() -> manage.findViewById(R.id.replaceDamageCardLayout) != null);
        ShownText.tap(manage.getWindow().getDecorView(), manage.getString(R.string.manage_card_replace_damaged));
        return (ReissueCardActivity) DemoCustomer.open(CardScreen.next(manage, ReissueCardActivity.class));
    }

    /** Taps Next on the reissue screen: the postal address screen that opens, once it shows the address. */
    private static ReissueNavigator next(ReissueCardActivity reissue) {
        ShownText.tap(reissue.getWindow().getDecorView(), reissue.getString(R.string.payments_next));
        DemoCustomer.waitFor(() -> shadowOf(reissue).peekNextStartedActivityForResult() != null);
        ReissueNavigator confirm = (ReissueNavigator) DemoCustomer.open(shadowOf(reissue).peekNextStartedActivityForResult().intent);
        TextView address = confirm.findViewById(R.id.textview_verify_postal_address_postal_address);
        DemoCustomer.waitFor(() -> address.length() > 0);
        return confirm;
    }
}
