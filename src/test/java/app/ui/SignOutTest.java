/*
 * Checks both ways a session ends: a confirmed sign-out from the menu, and nine minutes without a
 * touch, found by the dashboard's security timer. Both end on the login screen, which waitForLogin
 * finds by polling the intents started through the application. The menu test also checks that the
 * stored token is cleared. The time-out test moves the login and last-touch times back rather than
 * waiting, and runs the expiry check by hand after each change.
 */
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

/** Signing out from the menu, and the session running out. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void signingOutFromTheMenuEndsTheSessionAndOpensLogin() {
        android.app.Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        assertEquals("Log out", String.valueOf(dashboard.findViewById(R.id.slidemenu_signout).getContentDescription()));
        dashboard.findViewById(R.id.slidemenu_signout).performClick();
        // The first button of the dialog that the sign-out tap shows is the confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn1).performClick();
        // The menu signs out a second after the confirmation.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // Login is looked for among the activities started through the application, not through
        // the dashboard.
        Intent login = waitForLogin();
        assertTrue(login.getBooleanExtra("key_from_auto_log_out", false));
        assertNull(INGApplication.getInstance().dbClient.getNormalToken());
    }

    @Test
    public void nineMinutesWithoutUseEndTheSession() {
        BaseActionBarActivity dashboard = (BaseActionBarActivity) DemoCustomer.open(DemoCustomer.signIn());
        INGApplication app = INGApplication.getInstance();
        // The time-out counts from the login: the dashboard it opens stays.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        app.session.appPaused.set(false);

        // Logged in nine minutes ago, then a touch: the session goes on from the touch.
        app.sessionState.loginTime.set(System.currentTimeMillis() - 540_000L);
        long now = android.os.SystemClock.uptimeMillis();
        // Both the down time and the event time are now, so the event counts as a fresh touch; it
        // goes through dispatchTouchEvent, where the activity records its interactions.
        dashboard.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        dashboard.mSecurityTimer.checkSessionExpiry();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        // Nine minutes without a touch since then: the session ends and login opens.
        app.session.lastInteractionTime.set(System.currentTimeMillis() - 540_000L);
        // 540_000 ms is 9 × 60 × 1000, nine minutes. With the last touch moved that far back, the
        // same check that let the session go on now ends it.
        dashboard.mSecurityTimer.checkSessionExpiry();

        assertEquals(LoginActivity.class.getName(), waitForLogin().getComponent().getClassName());
        // The session stays marked as logging out after it has been ended by the timer.
        assertTrue(app.session.logoutPending.get());
    }

    /**
     * Each poll takes the next started intent and drops any that is not for login, so a login
     * started after other screens is still found. The one-element array keeps the match across
     * polls, because the lambda cannot assign a local.
     */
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
