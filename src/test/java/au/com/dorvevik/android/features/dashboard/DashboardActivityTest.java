package au.com.dorvevik.android.features.dashboard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
