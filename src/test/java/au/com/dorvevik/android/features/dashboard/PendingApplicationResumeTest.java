package au.com.dorvevik.android.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ui.ErrorRegistry;
import app.ui.SlideMenuAccountItem;
import au.com.dorvevik.android.R;
import standin.Bank;
import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class PendingApplicationResumeTest {

    /**
     * In one visit to the dashboard: the menu's pending row resumes the application in the
     * browser with the bank's one-off code (the loading dialog shows while the code is fetched);
     * then another row's handle asks to confirm its cancel, and once confirmed (the loading dialog
     * shows again) the bank drops it and the open menu shows it no more.
     */
    @Test
    public void resumeThenCancelInOneVisit() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        ListView menu = dashboard.findViewById(R.id.slide_menu_normal_list);
        int row = rowOf(menu, "Personal Loan");
        menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, row);
        assertTrue(ShownDialog.shows("This will open in a new browser"));

        Intent[] opened = new Intent[1];
        DemoCustomer.waitFor(() -> {
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        Uri page = opened[0].getData();
        assertEquals("/securebanking", page.getPath());
        assertTrue(page.getQueryParameter("authcode").startsWith("resume-"));

        drawer.openDrawer(GravityCompat.START, false);
        menu.getAdapter().getView(rowOf(menu, "Orange One"), null, menu).findViewById(R.id.slide_menu_handle).performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows("Are you sure you want to cancel your Orange One application?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLayout).findViewById(R.id.positiveButton).performClick();
        assertTrue(ShownDialog.shows("Loading"));
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rowOf(menu, "Orange One") < 0;
        });
        assertTrue(rowOf(menu, "Personal Loan") >= 0);
    }

    /** An application the bank no longer holds (dropped after the menu listed it) gets no code: a tap on its row shows the error and no browser opens. */
    @Test
    public void anUnknownApplicationShowsTheError() {
        Bank.Application dropped = new Bank.Application();
        dropped.ApplicationID = "7031";
        dropped.ProductApplyID = "9031";
        dropped.ProductName = "Savings Maximiser";
        dropped.Status = "INCOMPLETE";
        dropped.AccountType = "SM";
        StandIn.bank().applications.add(dropped);
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        ListView menu = dashboard.findViewById(R.id.slide_menu_normal_list);
        int row = rowOf(menu, "Savings Maximiser");
        StandIn.bank().applications.remove(dropped);
        menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, row);

        DemoCustomer.waitFor(() -> ShownDialog.shows(ErrorRegistry.getError("E80").body));
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    /** The position of the pending row of a product in the slide menu, or -1. */
    private static int rowOf(ListView menu, String productName) {
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            Object item = menu.getAdapter().getItem(i);
            if (item instanceof SlideMenuAccountItem
                    && productName.equals(((SlideMenuAccountItem) item).pendingApplication.getProductName())) {
                return i;
            }
        }
        return -1;
    }
}
