package au.com.dorvevik.android.ui.appsettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.ui.PushNotificationsActivity;

import au.com.dorvevik.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {

    /** Job 66: signed in, settings offer the push notifications the bank turned on, and open them. */
    @Test
    public void settingsOpenThePushNotifications() {
        DemoCustomer.signIn();
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();

        View push = settings.findViewById(R.id.slidemenu_manage_push_notifications_layout);
        assertEquals(View.VISIBLE, push.getVisibility());
        push.performClick();
        assertEquals(PushNotificationsActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
