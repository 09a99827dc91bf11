package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.BaseActionBarActivity;
import au.com.dorvevik.android.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.DemoCustomer;

/** Job 10: signing out from the menu, and the session running out. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void signingOutFromTheMenuEndsTheSessionAndOpensLogin() {
        android.app.Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        dashboard.findViewById(R.id.slidemenu_signout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn1).performClick();
        // The menu signs out a second after the confirmation.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        Intent login = waitForLogin();
        assertTrue(login.getBooleanExtra("key_from_auto_log_out", false));
        assertNull(INGApplication.getInstance().dbClient.getNormalToken());
    }

    @Test
    public void eightMinutesWithoutUseEndTheSession() {
        BaseActionBarActivity dashboard = (BaseActionBarActivity) DemoCustomer.open(DemoCustomer.signIn());
        INGApplication app = INGApplication.getInstance();
        app.session.appPaused.set(false);
        app.session.lastActivityTime.set(System.currentTimeMillis() - 481_000L);
        dashboard.mSecurityTimer.checkSessionExpiry();

        assertEquals(LoginActivity.class.getName(), waitForLogin().getComponent().getClassName());
        assertTrue(app.session.logoutPending.get());
    }

    private static Intent waitForLogin() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] next = new Intent[1];
        DemoCustomer.waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && LoginActivity.class.getName().equals(started.getComponent().getClassName())) {
                next[0] = started;
            }
            return next[0] != null;
        });
        return next[0];
    }
}
