package au.com.dorvevik.android.of;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class AddCardholdersActivityTest {
    private static final String ORANGE_ONE = "40000003";

    /** Job 51: a new additional cardholder (name and email) is invited on the Orange One card. */
    @Test
    public void invitesANewCardholder() {
        DemoCustomer.open(DemoCustomer.signIn());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddCardholdersActivity.class);
        intent.putExtra("key_account_no", ORANGE_ONE);
        intent.putExtra("extra_is_launched_from_managecard", true);
        AddCardholdersActivity screen = Robolectric.buildActivity(AddCardholdersActivity.class, intent).setup().get();

        Intent details = new Intent();
        details.putExtra("au.com.dorvevik.android.CARDHOLDER.TYPE", "au.com.dorvevik.android.CARDHOLDER.NEW");
        details.putExtra("au.com.dorvevik.android.CARDHOLDER.NAME", "Robin Citizen");
        details.putExtra("au.com.dorvevik.android.CARDHOLDER.EMAIL", "robin.citizen@example.com");
        screen.onActivityResult(10, Activity.RESULT_OK, details);
        screen.onInviteCardholders();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.button_confirm_cardholder_ok).performClick();

        // The invitations-sent dialog lists the cardholder; its Next plays the done animation a second later.
        DemoCustomer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.button_invite_cardholders_success_dialog_next) != null);
        assertTrue(ShownDialog.shows("Robin Citizen"));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_invite_cardholders_success_dialog_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShownDialog.shows("Good to go!"));
    }
}
