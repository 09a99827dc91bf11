package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.ui.LoginActivity;
import au.com.dorvevik.android.ui.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;

/** Job 4: a registered device that hasn't accepted the changed terms is asked to before login. */
@RunWith(RobolectricTestRunner.class)
public class TermsChangeActivityTest {

    @Test
    public void changedTermsAreAcceptedBeforeLogin() {
        DemoCustomer.standIn();
        DemoCustomer.register();
        INGApplication app = ApplicationProvider.getApplicationContext();
        // A device registered before the terms changed has no acceptance stored.
        ((DBClient) app.dbClient).editor.putBoolean("key_terms_of_use_confirmed", false).commit();

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(TermsChangeActivity.class.getName(), next.getComponent().getClassName());

        TermsChangeActivity terms = (TermsChangeActivity) DemoCustomer.open(next);
        terms.findViewById(R.id.confirmButton).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app.dbClient.isTermsOfUseConfirmed());
    }
}
