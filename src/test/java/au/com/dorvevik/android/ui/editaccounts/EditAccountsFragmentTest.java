/*
 * Drives the account lists reached through the dashboard's "Customise home" footer and through the
 * slide menu's Balance quickview. Each test toggles one account row and reads the matching flag
 * from the application's database client. Rows are found by their "ACC" text and then widened to
 * the ancestor that holds the toggle or switch. The two helpers at the end look accounts up by
 * number in that store and fail the test when the number is absent.
 */
package au.com.dorvevik.android.ui.editaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class EditAccountsFragmentTest {

    /** The dashboard's "Customise home" footer lists the accounts; switching one off takes it off the dashboard. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void switchingAnAccountOffTakesItOffTheDashboard() {
        DemoCustomer.freshInstall();
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        // Waiting for account 40000001 first means the footer search runs against a dashboard that
        // already lists accounts.
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "40000001"));
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "Customise home"));
        ShownText.find(dashboard.getWindow().getDecorView(), "Customise home").performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AppSettingsActivity.class.getName(), opened.getComponent().getClassName());

        AppSettingsActivity settings = (AppSettingsActivity) DemoCustomer.open(opened);
        DemoCustomer.waitFor(() -> ShownText.shows(settings, "ACC 40000005"));
        assertEquals("Customise home", String.valueOf(settings.getSupportActionBar().getTitle()));
        View row = ShownText.find(settings.getWindow().getDecorView(), "ACC 40000005");
        // findViewById also searches descendants, so the climb stops at the nearest ancestor that
        // contains the toggle, which is the label's own row.
        while (row.findViewById(R.id.account_toggle) == null) {
            row = (View) row.getParent();
        }
        View toggle = row.findViewById(R.id.account_toggle);
        toggle.performClick();
        DemoCustomer.waitFor(() -> true);
        // personalLoan reads account 40000005, the row whose toggle was clicked, so false here
        // shows the click reached the stored dashboard flag.
        assertFalse(personalLoan().getAccountStatusForDashboard());

        // Back on: the app's store outlives this test in the JVM.
        toggle.performClick();
    }

    /**
     * Settings' Balance quickview, titled so, lists the accounts; switching the savings
     * account on keeps it for the balances shown before login.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void balanceQuickviewKeepsTheAccountsChosen() {
        // Balance quickview is reached through the slide menu's Settings and then a tapped row,
        // unlike the first test's footer.
        Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        dashboard.findViewById(R.id.slidemenu_settings).performClick();
        AppSettingsActivity settings = (AppSettingsActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        ShownText.tap(settings.getWindow().getDecorView(), "Balance quickview");
        DemoCustomer.waitFor(() -> ShownText.shows(settings, "ACC 40000002"));
        assertEquals("Balance quickview", String.valueOf(settings.getSupportActionBar().getTitle()));
        assertTrue(ShownText.shows(settings, "Choose the accounts whose balances you can see before you log in."));

        View row = ShownText.find(settings.getWindow().getDecorView(), "ACC 40000002");
        // This is the same upward search as in the first test, here for the pre-login switch; the
        // found view is read as a TextView so its label can be checked.
        while (row.findViewById(R.id.prelogin_switch) == null) {
            row = (View) row.getParent();
        }
        android.widget.TextView show = row.findViewById(R.id.prelogin_switch);
        assertEquals("Show balance before login", String.valueOf(show.getText()));
        show.performClick();
        // The flag is read straight from the store with no wait after the click, so the switch has
        // to update it synchronously.
        assertTrue(account("40000002").isBalanceShow);
    }

    /**
     * Account 40000005 is the account toggled in the first test.
     */
    private static AccountStatusModel personalLoan() {
        return account("40000005");
    }

    /**
     * Scans every stored account and matches the account number of its detail instance; a missing
     * number fails with an AssertionError naming it instead of returning null.
     */
    private static AccountStatusModel account(String number) {
        for (AccountStatusModel account : INGApplication.getInstance().dbClient.getAccounts()) {
            if (number.equals(account.mDetailInstance.getAccountNumber())) {
                return account;
            }
        }
        throw new AssertionError("no account " + number);
    }

}
