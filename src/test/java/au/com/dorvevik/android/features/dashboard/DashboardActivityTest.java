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

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /** Job 14: after sign-in the dashboard lists the customer's accounts with their balances (by number: another test renames the everyday account at the shared stand-in). */
    @Test
    public void signedInCustomerSeesAccountsAndBalances() {
        Intent next = DemoCustomer.signIn();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        Activity dashboard = DemoCustomer.open(next);
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "40000001"));
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "2,450.75"));
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "Orange One"));
    }

    /**
     * Job 16: a tap on an account opens it on its transactions (a tall screen shows the card and the list at once).
     * A fresh install first: the app's store (DBClient) is a process-wide singleton whose preferences and
     * static caches keep an earlier test's registration and stored accounts; after such a sign-in the
     * stored accounts reached the account screen without their transactions.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void tappingAnAccountShowsItsTransactions() {
        DemoCustomer.freshInstall();
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "40000001"));

        dashboard.onAccountClick(0);
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), opened.getComponent().getClassName());

        Activity account = DemoCustomer.open(opened);
        DemoCustomer.waitFor(() -> ShownText.shows(account, "Salary ACME Pty Ltd"));
    }
}
