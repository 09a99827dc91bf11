/*
 * Opens Settings from the dashboard's slide menu and checks that each of three labelled rows
 * starts its expected activity. The open helper finds a row by its text, climbs to the ancestor
 * that handles clicks, clicks it and reads the intent Robolectric recorded as started.
 */
package au.com.dorvevik.android.ui.appsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.ui.PayIdRegistrationActivity;
import app.ui.PushNotificationsActivity;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.OverseasNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {

    /** Taps the row that shows the label (the labelled view or the row holding it) and returns the screen it started. */
    private static String open(AppSettingsActivity settings, String label) {
        TextView text = ShownText.find(settings.getWindow().getDecorView(), label);
        assertNotNull("settings show " + label, text);
        View row = text;
        // The click listener may sit on the row container rather than on the label, so the loop
        // climbs until it finds one; if no ancestor has a listener, the cast throws once the climb
        // passes the top of the hierarchy.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        // A zero height means the row was never laid out with any size, which performClick alone
        // would not catch.
        assertTrue(label + " can be tapped", row.getHeight() > 0);
        row.performClick();
        // getNextStartedActivity consumes the recorded intent, so each call to open sees only what
        // its own click started; a click that starts nothing gives null and throws here.
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    /** The slide menu's Settings lists its rows by name, and each row opens its screen. */
    @Test
    public void settingsRowsAreLabelledAndOpenTheirScreens() {
        Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        dashboard.findViewById(R.id.slidemenu_settings).performClick();
        // Settings is opened from the intent the slide menu recorded, so the menu's routing is
        // covered as well as the screen.
        AppSettingsActivity settings = (AppSettingsActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("Settings", String.valueOf(settings.getSupportActionBar().getTitle()));

        assertEquals(OverseasNotificationActivity.class.getName(), open(settings, "Overseas travel notifications"));
        assertEquals(PayIdRegistrationActivity.class.getName(), open(settings, "PayID"));
        assertEquals(PushNotificationsActivity.class.getName(), open(settings, "Push notifications"));
    }
}
