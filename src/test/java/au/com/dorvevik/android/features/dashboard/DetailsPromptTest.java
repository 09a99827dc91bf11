package au.com.dorvevik.android.features.dashboard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class DetailsPromptTest {

    /**
     * The bank asks for a data check; the dashboard prompts, and "Continue later" puts it off at
     * the bank; the slide menu's row about the details then opens the details page.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void aDataCheckIsPutOffThenOpenedFromTheMenu() {
        DashboardActivity dashboard = openAsked("28 Feb 2027", true);
        DemoCustomer.waitFor(() -> ShownDialog.shows("Check your details"));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLayout).findViewById(R.id.negativeButton).performClick();
        DemoCustomer.waitFor(() -> StandIn.bank().detailsSnoozed);

        dashboard.findViewById(R.id.menu_layout_hamburger_image).performClick();
        // The drawer slides in as it is drawn, and Robolectric draws nothing: the slide is finished at once.
        ((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The row comes after the accounts and the applications in progress: the list is scrolled to it.
        ListView menu = dashboard.findViewById(R.id.slide_menu_normal_list);
        int position = menu.getCount() - 1;
        menu.setSelection(position);
        DemoCustomer.waitFor(() -> menu.getLastVisiblePosition() == position);
        View row = menu.getChildAt(position - menu.getFirstVisiblePosition());
        assertNotNull(ShownText.find(row, "Update your details"));
        menu.performItemClick(row, position, position);
        assertTrue(detailsPage(dashboard).endsWith("/mobilebanking/time-driven-cdd"));
    }

    /** The reminder gives the date the details are due by; "Update now" opens the details page. */
    @Test
    public void theReminderOpensTheDetailsPage() {
        DashboardActivity dashboard = openAsked("15 Mar 2027", false);
        DemoCustomer.waitFor(() -> ShownDialog.shows("15 March 2027"));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLayout).findViewById(R.id.positiveButton).performClick();
        assertTrue(detailsPage(dashboard).endsWith("/mobilebanking/time-driven-cdd"));
    }

    /** The address of the web page the dashboard opened last (the screens it started before it aside). */
    private static String detailsPage(DashboardActivity dashboard) {
        Intent page = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        while (page.getStringExtra("URL_TO_LOAD") == null) {
            page = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        }
        return page.getStringExtra("URL_TO_LOAD");
    }

    /** A fresh install (the app asks for the details once an install), the bank asking for them, then the dashboard. */
    private static DashboardActivity openAsked(String dueDate, boolean remediation) {
        DemoCustomer.freshInstall();
        DemoCustomer.standIn();
        StandIn.bank().askForDetails(dueDate, remediation);
        return (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
    }
}
