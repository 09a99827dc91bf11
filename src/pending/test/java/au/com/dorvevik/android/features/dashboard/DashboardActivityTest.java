package au.com.dorvevik.android.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import au.com.dorvevik.android.ui.AccountActivity;
import testsupport.DemoCustomer;
import testsupport.ShownText;

/**
 * Waits here: passes alone, but after another test's sign-in in the same JVM the second sign-in's
 * accounts arrive without their transactions (some process-wide state that Robolectric keeps
 * between tests; not found yet).
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /** Job 16: a tap on an account opens it on its transactions (a tall screen shows the card and the list at once). */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void tappingAnAccountShowsItsTransactions() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "Orange Everyday"));

        dashboard.onAccountClick(0);
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), opened.getComponent().getClassName());

        Activity account = DemoCustomer.open(opened);
        DemoCustomer.waitFor(() -> ShownText.shows(account, "Salary ACME Pty Ltd"));
    }
}
