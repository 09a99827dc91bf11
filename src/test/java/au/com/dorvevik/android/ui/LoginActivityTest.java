package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.ui.NumberKeypadView;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.DemoCustomer;

/** Job 5: logging in with the access code on the keypad. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void theAccessCodeLogsInToTheDashboard() {
        Intent next = DemoCustomer.signIn();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongAccessCodeStaysOnLoginAndShowsTheError() {
        DemoCustomer.standIn();
        DemoCustomer.register();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class)).setup().get();
        NumberKeypadView keypad = login.findViewById(R.id.prelogin_keypad);
        for (char digit : "1357".toCharArray()) {
            DemoCustomer.press(keypad, digit);
        }
        DemoCustomer.press(keypad, '#');

        DemoCustomer.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing();
        });
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
