package au.com.dorvevik.android.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.data.slidemenu.model.PendingApplication;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class PendingApplicationResumeTest {

    /** Job 81: a pending application resumes in the browser with the one-off code the bank gives. */
    @Test
    public void aPendingApplicationResumesInTheBrowser() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        dashboard.onPendingApplicationClick(new PendingApplication("A1", "P1", "Orange One", null, "OO"));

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
    }
}
