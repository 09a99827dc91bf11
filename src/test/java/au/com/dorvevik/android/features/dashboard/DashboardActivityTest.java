package au.com.dorvevik.android.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.ui.AccountActivity;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /** Job 14: after sign-in the dashboard lists the customer's accounts with their balances. */
    @Test
    public void signedInCustomerSeesAccountsAndBalances() {
        Intent next = DemoCustomer.signIn();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        Activity dashboard = DemoCustomer.open(next);
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "Orange Everyday"));
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "2,450.75"));
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "Orange One"));
    }

    /** Job 16: a tap on an account opens it on its transactions. */
    @Test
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
