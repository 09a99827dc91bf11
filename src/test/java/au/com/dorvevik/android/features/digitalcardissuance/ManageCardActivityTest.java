package au.com.dorvevik.android.features.digitalcardissuance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ui.CardListActivity;
import app.ui.ListItem;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardSecurityItem;
import standin.StandIn;
import testsupport.CardScreen;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class ManageCardActivityTest {
    /** Manage card for the Orange Everyday card, tapped in the card list. */
    private static ManageCardActivity open() {
        return CardScreen.manage("1234");
    }

    /** Manage card shows the Orange Everyday card with its security options. */
    @Test
    public void showsTheCardsOptions() {
        ManageCardActivity screen = open();
        boolean security = false;
        for (ListItem item : screen.getDataSource()) {
            security |= item instanceof UIManageCardSecurityItem;
        }
        assertTrue(security);
    }

    /** The lock switch of the card's security options. */
    private static SwitchCompat holdSwitch(ManageCardActivity screen) {
        return screen.findViewById(R.id.temporaryHoldSwitch);
    }

    /**
     * Taps the lock switch, taps Yes in the confirmation it asks (by this tag), and once the bank has
     * answered, taps OK in the result dialog that shows these words; the list is reloaded behind it.
     */
    private static void changeHold(ManageCardActivity screen, String dialogTag, int result) {
        holdSwitch(screen).performClick();
        DemoCustomer.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(dialogTag) != null);
        ShownText.tap(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(dialogTag)).getDialog()
                .getWindow().getDecorView(), screen.getString(R.string.unhold_card_positive));
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShownDialog.shows(screen.getString(result));
        });
        PaymentScreen.tap(android.R.string.ok);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DemoCustomer.waitFor(() -> !ShownDialog.shows("Loading") && holdSwitch(screen) != null);
    }

    /**
     * The lock switch puts the card on hold, and the switch then shows it held, also when
     * the card is opened again from the card list; tapping it again takes the hold off.
     */
    @Test
    public void holdsTheCardAndTakesTheHoldOff() {
        CardListActivity list = CardScreen.list();
        ManageCardActivity screen = CardScreen.manage(list, "1234");
        assertFalse(holdSwitch(screen).isChecked());
        changeHold(screen, "showHoldCardConfirmationDialog", R.string.card_on_hold_header);
        DemoCustomer.waitFor(() -> holdSwitch(screen).isChecked());
        assertEquals(1, StandIn.bank().cards.get(0).WarmReason);

        screen.finish();
        ManageCardActivity again = CardScreen.manage(list, "1234");
        assertTrue(holdSwitch(again).isChecked());
        changeHold(again, "showUnHoldCardConfirmationDialog", R.string.card_off_hold_header);
        DemoCustomer.waitFor(() -> !holdSwitch(again).isChecked());
        assertEquals(1, StandIn.bank().cards.get(0).PrimaryCardStatus);
    }
}
