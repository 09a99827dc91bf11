package au.com.dorvevik.android.ui.editaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /** Job 15: the dashboard's "Customise home" footer lists the accounts; switching one off takes it off the dashboard. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void switchingAnAccountOffTakesItOffTheDashboard() {
        DemoCustomer.freshInstall();
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "40000001"));
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "Customise home"));
        ShownText.find(dashboard.getWindow().getDecorView(), "Customise home").performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AppSettingsActivity.class.getName(), opened.getComponent().getClassName());

        Activity settings = DemoCustomer.open(opened);
        DemoCustomer.waitFor(() -> ShownText.shows(settings, "ACC 40000005"));
        View row = ShownText.find(settings.getWindow().getDecorView(), "ACC 40000005");
        while (row.findViewById(R.id.account_toggle) == null) {
            row = (View) row.getParent();
        }
        View toggle = row.findViewById(R.id.account_toggle);
        toggle.performClick();
        DemoCustomer.waitFor(() -> true);
        assertFalse(personalLoan().getAccountStatusForDashboard());

        // Back on: the app's store outlives this test in the JVM.
        toggle.performClick();
    }

    private static AccountStatusModel personalLoan() {
        for (AccountStatusModel account : INGApplication.getInstance().dbClient.getAccounts()) {
            if ("40000005".equals(account.mDetailInstance.getAccountNumber())) {
                return account;
            }
        }
        throw new AssertionError("no personal loan account");
    }

}
