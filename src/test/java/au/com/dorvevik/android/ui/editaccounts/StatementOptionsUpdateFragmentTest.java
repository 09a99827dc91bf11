/*
 * Opens the statement preferences by starting AppSettingsActivity with the e-statement extra. It
 * then switches home loan statements from paper to email through a row click and a confirmation
 * button. Once the confirmation starts the dashboard, the preferences are opened a second time to
 * check that the saved state reads as on.
 */
package au.com.dorvevik.android.ui.editaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class StatementOptionsUpdateFragmentTest {

    /**
     * The statement preferences, as the statements screen's link opens them (the link and the
     * settings row show only with FeaturesToggle.localEStatements, which nothing sets).
     */
    private static AppSettingsActivity openPreferences() {
        // Sign-in runs before the activity is built; the intent it returns is not opened here,
        // only the preferences intent below.
        DemoCustomer.signIn();
        AppSettingsActivity settings = (AppSettingsActivity) DemoCustomer.open(
                new Intent(ApplicationProvider.getApplicationContext(), AppSettingsActivity.class)
                        .putExtra("extra_switch_to_e_statement", true));
        // Returns only after the home loan row has rendered, so callers can look it up by its text
        // without waiting themselves.
        DemoCustomer.waitFor(() -> ShownText.shows(settings, "Home loan accounts"));
        return settings;
    }

    /**
     * Home loan statements on paper switch to e-statements: the preferences list them as
     * off, the confirmation switches them, and the preferences then list them as on.
     */
    @Test
    public void theHomeLoanSwitchesToEStatements() {
        AppSettingsActivity settings = openPreferences();
        assertEquals("Statement preferences", String.valueOf(settings.getSupportActionBar().getTitle()));
        // "Off" is matched anywhere on the screen, not on the home loan row alone.
        assertTrue(ShownText.shows(settings, "Off"));
        View row = ShownText.find(settings.getWindow().getDecorView(), "Home loan accounts");
        // The climb stops at the direct child of the RecyclerView, so the click goes to the list
        // item itself rather than to a label inside it.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The confirm button may be absent or hidden until the row click's work runs, so both null
        // and isShown are checked.
        DemoCustomer.waitFor(() -> {
            View confirm = settings.findViewById(R.id.confirmSwitchButton);
            return confirm != null && confirm.isShown();
        });

        android.widget.Button confirm = settings.findViewById(R.id.confirmSwitchButton);
        assertEquals("Confirm", String.valueOf(confirm.getText()));
        // A positive height shows the button was laid out, which performClick does not require.
        assertTrue(confirm.getHeight() > 0);
        assertTrue(ShownText.shows(settings, "Your statements will come by email instead of by post."));
        assertTrue(ShownText.shows(settings, "By tapping Confirm, you agree to get your statements by email."));
        confirm.performClick();
        // Each pass idles the main looper by 200ms and only peeks at the started activity, so the
        // intent stays queued for getNextStartedActivity below.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(settings).peekNextStartedActivity() != null;
        });
        assertEquals(DashboardActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // A second sign-in and a new activity read the preference again, so "On" reflects stored
        // state rather than the first screen's views.
        AppSettingsActivity again = openPreferences();
        assertTrue(ShownText.shows(again, "On"));
    }
}
