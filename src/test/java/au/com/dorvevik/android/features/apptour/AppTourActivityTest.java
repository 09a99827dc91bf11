package au.com.dorvevik.android.features.apptour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import app.ui.AppTourIntroActivity;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class AppTourActivityTest {

    /**
     * Both screens read these two extras; the tour mode goes in as a serializable enum, so the
     * first test can read the same value back from the intent the intro starts.
     */
    private static Intent tour(Class<?> screen, AppTourActivity.TourMode mode) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen);
        intent.putExtra("show_accounts", true);
        intent.putExtra("app_tour_mode", mode);
        return intent;
    }

    /** After the first login the intro offers the tour; "now" opens it and marks it shown. */
    @Test
    public void theIntroOpensTheTourAndMarksItShown() {
        DemoCustomer.standIn();
        INGApplication app = ApplicationProvider.getApplicationContext();
        // Sets the flag to true first, so the false read at the end proves the tap cleared it and
        // doesn't merely show its starting value.
        app.dbClient.setShowAppTour(true);
        AppTourIntroActivity intro = Robolectric.buildActivity(AppTourIntroActivity.class,
                tour(AppTourIntroActivity.class, AppTourActivity.TourMode.App_Tour)).setup().get();

        intro.findViewById(R.id.app_tour_now_btn).performClick();

        // Robolectric records the start instead of launching it, so the tour is checked through
        // the recorded intent, including the mode that was passed on.
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(AppTourActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppTourActivity.TourMode.App_Tour, next.getSerializableExtra("app_tour_mode"));
        assertTrue(intro.isFinishing());
        assertFalse(app.dbClient.shouldShowAppTour());
    }

    /** The tour pages; closing it opens the dashboard, which knows the tour was shown. */
    @Test
    public void theTourShowsItsPagesAndClosesToTheDashboard() {
        DemoCustomer.standIn();
        AppTourActivity tour = Robolectric.buildActivity(AppTourActivity.class,
                tour(AppTourActivity.class, AppTourActivity.TourMode.App_Tour)).setup().get();

        ViewPager pager = tour.findViewById(R.id.app_tour_view_pager);
        // Checks only for more than five pages, so the test still passes if pages are added.
        assertTrue(pager.getAdapter().getCount() > 5);
        tour.findViewById(R.id.app_tour_cancel_image).performClick();

        Intent dashboard = shadowOf(tour).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        // The extra defaults to false when absent, so the assert fails both when it is missing and
        // when it is false.
        assertTrue(dashboard.getBooleanExtra("au.com.dorvevik.android.APPTOUR.INTRO.DISPLAYED", false));
    }
}
