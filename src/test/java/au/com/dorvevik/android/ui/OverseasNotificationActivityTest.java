/*
 * Exercises the overseas travel notice screen along the customer's path: dashboard drawer, then
 * settings, then the overseas entry. Its single test creates a trip, reopens it, edits it and
 * cancels it, and each step relies on the server state the step before left behind. Helpers drive
 * the date picker dialog and the country list screen; the list's result is handed back with
 * receiveResult, because Robolectric does not deliver activity results by itself. Picked days and
 * expected text are both computed in the Sydney time zone, so they always agree with each other.
 */
package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class OverseasNotificationActivityTest {

    /**
     * From the dashboard's menu, settings, "Use card overseas": dates picked, two
     * destinations tapped in the country list, the trip sent; opened again it shows the trip, whose
     * return date is moved and sent again; then the trip is cancelled and the screen closes.
     */
    @Test
    public void aTripIsSentReopenedEditedAndCancelled() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        OverseasNotificationActivity screen = openFromSettings(dashboard);
        View add = screen.findViewById(R.id.add_overseas_notification_button);
        // The add button stays disabled until both dates and at least one country are chosen.
        assertFalse(add.isEnabled());

        // The trip starts four days from now and ends seventeen days from now; adding to
        // Calendar.DATE rolls over month and year ends, e.g. from the 30th of a 31-day month four
        // days later is the 3rd.
        pick(screen.startDateEditText, inDays(4));
        pick(screen.endDateEditText, inDays(17));
        chooseCountries(screen, "Japan", "New Zealand");
        assertTrue(add.isEnabled());
        ShownText.find(screen.getWindow().getDecorView(), "Tell us about your trip").performClick();
        // The confirm dialog fragment with this tag appears only once the trip has been sent.
        DemoCustomer.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("overseasNotificationConfirmDialog") != null);
        // The expected text lists the countries in the order they were tapped, joined with ", ".
        assertTrue(ShownDialog.shows("Your travel to Japan, New Zealand from " + shown(inDays(4)) + " to " + shown(inDays(17))));

        // Opening the screen again loads the saved trip, so the date fields come back filled in.
        OverseasNotificationActivity again = openFromSettings(dashboard);
        assertEquals(shown(inDays(4)), again.startDateEditText.getText().toString());
        assertEquals(shown(inDays(17)), again.endDateEditText.getText().toString());
        pick(again.endDateEditText, inDays(24));
        again.findViewById(R.id.add_overseas_notification_button).performClick();
        DemoCustomer.waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("overseasNotificationConfirmDialog") != null);

        OverseasNotificationActivity last = openFromSettings(dashboard);
        assertEquals(shown(inDays(24)), last.endDateEditText.getText().toString());
        // Tapping the edit/delete layout asks for confirmation in a "Cancel travel notice" dialog
        // before anything is cancelled.
        last.findViewById(R.id.edit_delete_overseas_notification_layout).performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows("Cancel travel notice"));
        ShownText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes, cancel").performClick();
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return last.isFinishing();
        });
        // After the cancel, a newly opened screen hides the edit/delete layout, which shows that
        // no trip remains.
        assertFalse(openFromSettings(dashboard).findViewById(R.id.edit_delete_overseas_notification_layout).isShown());
    }

    private static OverseasNotificationActivity openFromSettings(DashboardActivity dashboard) {
        DrawerLayout drawer = dashboard.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so the settings entry can be tapped at
        // once.
        drawer.openDrawer(GravityCompat.START, false);
        dashboard.findViewById(R.id.slidemenu_settings).performClick();
        Activity settings = DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        settings.findViewById(R.id.slidemenu_security_overseas_notification).performClick();
        OverseasNotificationActivity screen = (OverseasNotificationActivity) DemoCustomer.open(shadowOf(settings).getNextStartedActivity());
        // The screen's status dialog shows while it loads; the fields are read only after it
        // closes.
        DemoCustomer.waitFor(() -> !screen.statusDialog.isShowing());
        return screen;
    }

    /** Taps the date field (unless its picker opened by itself), turns the picker to the day and confirms it. */
    private static void pick(EditText field, Calendar day) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // The screen can open a date picker by itself, so the field is tapped only when the latest
        // dialog is closed or holds no date_picker view.
        if (picker == null || !picker.isShowing() || picker.findViewById(R.id.date_picker) == null) {
            field.performClick();
            picker = ShadowDialog.getLatestDialog();
        }
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.findViewById(R.id.dialog_btn2).performClick();
        DemoCustomer.waitFor(() -> true);
    }

    /** Opens the country list from the form, taps each country's row and the done icon, and hands the choice back. */
    private static void chooseCountries(OverseasNotificationActivity screen, String... countries) {
        // The form may already have started the country list; a queued for-result intent is used
        // if there is one, otherwise the country field is tapped.
        Intent list = shadowOf(screen).peekNextStartedActivityForResult() != null
                ? shadowOf(screen).getNextStartedActivityForResult().intent : null;
        if (list == null) {
            screen.findViewById(R.id.select_country_text_view).performClick();
            list = shadowOf(screen).getNextStartedActivityForResult().intent;
        }
        SelectCountryActivity picker = (SelectCountryActivity) DemoCustomer.open(list);
        // Waits for the first country to be shown, so the list rows are bound before they are
        // searched.
        DemoCustomer.waitFor(() -> ShownText.shows(picker, countries[0]));
        RecyclerView rows = picker.findViewById(R.id.indexed_item_list_view);
        for (String country : countries) {
            View row = null;
            // Only the rows laid out at this moment are searched, so each country must be on
            // screen; a missing row fails with the country's name as the message.
            for (int i = 0; i < rows.getChildCount() && row == null; i++) {
                if (ShownText.find(rows.getChildAt(i), country) != null) {
                    row = rows.getChildAt(i);
                }
            }
            assertNotNull(country, row);
            // A height above zero shows the row is laid out, so the tap lands on a real row.
            assertTrue(row.getHeight() > 0);
            row.performClick();
            DemoCustomer.waitFor(() -> true);
        }
        // The action bar's custom view is the done icon, which finishes the list with the chosen
        // countries as its result.
        picker.getSupportActionBar().getCustomView().performClick();
        assertTrue(picker.isFinishing());
        // The same intent that started the list is passed back with the list's result, so the form
        // matches it to its request.
        shadowOf(screen).receiveResult(list, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        DemoCustomer.waitFor(() -> true);
    }

    private static Calendar inDays(int days) {
        // Counting from now in the Sydney zone keeps the day the same one that shown formats.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Australia/Sydney"));
        day.add(Calendar.DATE, days);
        return day;
    }

    private static String shown(Calendar day) {
        // The format's zone is set to match inDays; on a machine in another zone, the default zone
        // could print a different day.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        format.setTimeZone(TimeZone.getTimeZone("Australia/Sydney"));
        return format.format(day.getTime());
    }
}
