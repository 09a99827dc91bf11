package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.ui.LoginActivity;
import au.com.dorvevik.android.ui.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;
import testsupport.ShownText;

/** A registered device that hasn't accepted the changed terms is asked to before login. */
@RunWith(RobolectricTestRunner.class)
public class TermsChangeActivityTest {

    @Test
    public void changedTermsAreAcceptedBeforeLogin() {
        DemoCustomer.standIn();
        DemoCustomer.register();
        INGApplication app = ApplicationProvider.getApplicationContext();
        app.dbClient.setWhatsNewShown();
        // A device registered before the terms changed has no acceptance stored.
        ((DBClient) app.dbClient).editor.putBoolean("key_terms_of_use_confirmed", false).commit();

        Intent next = launch();
        assertEquals(TermsChangeActivity.class.getName(), next.getComponent().getClassName());

        // The terms stay on screen until the customer confirms them: nothing replaces them as they show.
        TermsChangeActivity terms = (TermsChangeActivity) DemoCustomer.open(next);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(terms).getNextStartedActivity());
        assertFalse(terms.isFinishing());
        assertTrue(ShownText.shows(terms, "limitation of liability"));

        ShownText.tap(terms.getWindow().getDecorView(), "Confirm");
        Intent login = shadowOf(terms).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(login.getBooleanExtra("key_from_auto_log_out", false));
        assertTrue(app.dbClient.isTermsOfUseConfirmed());

        // The access code then opens the dashboard, and the next start goes straight to login.
        assertEquals(DashboardActivity.class.getName(), DemoCustomer.logIn(login).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    /** Starts the app from the launcher and returns the screen the welcome screen opens. */
    private static Intent launch() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(welcome).getNextStartedActivity();
    }
}
