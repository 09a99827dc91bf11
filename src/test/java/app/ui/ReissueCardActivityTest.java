package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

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
     * Jobs 45 and 41: a damaged Orange Everyday card is reissued to the postal address shown, and
     * the card that arrives is activated with the last four digits of its number (wrong digits are
     * refused first).
     */
    @Test
    public void reissuesTheCardAndActivatesTheNewOne() {
        DemoCustomer.open(DemoCustomer.signIn());
        INGApplication app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, ReissueCardActivity.class);
        intent.putExtra("key_account_no", EVERYDAY);
        intent.putExtra("account_position_in_list", 0);
        intent.putExtra("extra_is_launched_from_dashboard", false);
        ReissueCardActivity reissue = Robolectric.buildActivity(ReissueCardActivity.class, intent).setup().get();
        reissue.findViewById(R.id.reissue_card_button_next).performClick();
        DemoCustomer.waitFor(() -> shadowOf(reissue).peekNextStartedActivityForResult() != null);

        ReissueNavigator confirm = (ReissueNavigator) DemoCustomer.open(shadowOf(reissue).getNextStartedActivityForResult().intent);
        TextView address = confirm.findViewById(R.id.textview_verify_postal_address_postal_address);
        DemoCustomer.waitFor(() -> address.length() > 0);
        confirm.confirmButton.performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows("Your new card is on the way!"));

        Intent activation = new Intent(app, ActivateCardActivity.class);
        activation.putExtra("key_account_no", EVERYDAY);
        ActivateCardActivity activate = Robolectric.buildActivity(ActivateCardActivity.class, activation).setup().get();
        type(activate, "9999#");
        DemoCustomer.waitFor(() -> ShownDialog.shows(ErrorRegistry.getErrorMessage("40103")));
        assertFalse(refreshed(app));

        type(activate, "****1234#");
        DemoCustomer.waitFor(() -> refreshed(app));
        assertTrue(refreshed(app));
    }
}
