package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.CrudAction;
import app.ui.ErrorRegistry;
import au.com.dorvevik.android.INGApplication;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class OverseasNotificationActivityTest {
    private static final long DAY = 24 * 3600_000L;

    private static String inDays(int days) {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() + days * DAY));
    }

    /**
     * Job 49: the bank is told of a trip to Japan and the screen confirms it; a trip that ends
     * before it starts is refused with the generic error.
     */
    @Test
    public void tellsTheBankOfATripThatRunsForward() {
        DemoCustomer.open(DemoCustomer.signIn());
        OverseasNotificationActivity screen = Robolectric.buildActivity(OverseasNotificationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), OverseasNotificationActivity.class)).setup().get();
        INGApplication app = ApplicationProvider.getApplicationContext();
        DemoCustomer.waitFor(() -> app.dbClient.getCountries() != null && !app.dbClient.getCountries().isEmpty());
        ArrayList<String> japan = new ArrayList<>(Arrays.asList("Japan"));

        screen.comparisonViewModel.notifyTravelPlan(CrudAction.CREATE, japan, inDays(1), inDays(10));
        DemoCustomer.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("overseasNotificationConfirmDialog") != null);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("overseasNotificationConfirmDialog"));

        OverseasNotificationActivity again = Robolectric.buildActivity(OverseasNotificationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), OverseasNotificationActivity.class)).setup().get();
        again.comparisonViewModel.notifyTravelPlan(CrudAction.EDIT, japan, inDays(10), inDays(1));
        DemoCustomer.waitFor(() -> ShownDialog.shows(ErrorRegistry.getMessage("E80")));
        assertNull(again.getSupportFragmentManager().findFragmentByTag("overseasNotificationConfirmDialog"));
    }
}
