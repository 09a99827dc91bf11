package au.com.dorvevik.android.features.dashboard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailsPromptTest {

    /** Job 84: the bank asks for a data check; the dashboard prompts, and "Continue later" puts it off at the bank. */
    @Test
    public void aDataCheckIsPutOff() {
        DashboardActivity dashboard = openAsked("28 Feb 2027", true);
        DemoCustomer.waitFor(() -> ShownDialog.shows("Check your details"));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLayout).findViewById(R.id.negativeButton).performClick();
        DemoCustomer.waitFor(() -> StandIn.bank().detailsSnoozed);
    }

    /** Job 84: the reminder gives the date the details are due by; "Update now" opens the details page. */
    @Test
    public void theReminderOpensTheDetailsPage() {
        DashboardActivity dashboard = openAsked("15 Mar 2027", false);
        DemoCustomer.waitFor(() -> ShownDialog.shows("15 March 2027"));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLayout).findViewById(R.id.positiveButton).performClick();
        Intent page = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        while (page.getStringExtra("URL_TO_LOAD") == null) {
            page = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        }
        assertTrue(page.getStringExtra("URL_TO_LOAD").endsWith("/mobilebanking/time-driven-cdd"));
    }

    /** A fresh install (the app asks for the details once an install), the bank asking for them, then the dashboard. */
    private static DashboardActivity openAsked(String dueDate, boolean remediation) {
        DemoCustomer.freshInstall();
        DemoCustomer.standIn();
        StandIn.bank().askForDetails(dueDate, remediation);
        return (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
    }
}
