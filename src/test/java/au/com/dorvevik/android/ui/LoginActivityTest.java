/*
 * Exercises access-code login: the helper's sign-in must land on the dashboard, and a wrong code
 * typed on the keypad must show a refusal whose reset button starts the access-code reset screen.
 */
package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.ui.NumberKeypadView;
import app.ui.ResetAccessCodeActivity;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.DemoCustomer;
import testsupport.Registration;
import testsupport.ShownDialog;
import testsupport.ShownText;

/** Logging in with the access code on the keypad. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void theAccessCodeLogsInToTheDashboard() {
        Intent next = DemoCustomer.signIn();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The refusal says what was wrong, and its second button offers the access code reset. */
    @Test
    public void aWrongAccessCodeSaysSoAndOffersTheReset() {
        // standIn and register run before the launch, whose screen the test then casts to
        // LoginActivity.
        DemoCustomer.standIn();
        DemoCustomer.register();
        LoginActivity login = (LoginActivity) Registration.fromLauncher();
        NumberKeypadView keypad = login.findViewById(R.id.prelogin_keypad);
        // The test waits until the keypad is shown before pressing any key.
        DemoCustomer.waitFor(keypad::isShown);
        for (char digit : "8642".toCharArray()) {
            DemoCustomer.press(keypad, digit);
        }

        // The refusal arrives later, so the test waits for its text.
        DemoCustomer.waitFor(() -> ShownDialog.shows("The access code you entered is incorrect."));
        // No screen is started after a refused code.
        assertNull(shadowOf(login).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The reset button is found by its text in the latest dialog's view tree.
        ShownText.find(dialog.getWindow().getDecorView(), "Reset access code").performClick();
        assertEquals(ResetAccessCodeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
