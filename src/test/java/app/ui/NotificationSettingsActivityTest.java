package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.test.core.app.ApplicationProvider;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.features.notifications.model.NotificationCategoryData;
import au.com.dorvevik.android.features.notifications.model.NotificationSubCategoryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {

    private static boolean anyOn(INGApplication app, String account) {
        for (NotificationCategoryData category : app.dbClient.getAccountNotifications(account).getCategories()) {
            for (NotificationSubCategoryData sub : category.getSubCategories()) {
                if (sub.isNotificationsEnabled()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Job 67: the push settings list the eligible accounts by group; an account's switch turns all its notifications off at the bank. */
    @Test
    public void anAccountsSwitchTurnsItsNotificationsOff() {
        DemoCustomer.signIn();
        INGApplication app = ApplicationProvider.getApplicationContext();
        PushNotificationsActivity push = Robolectric.buildActivity(PushNotificationsActivity.class).setup().get();
        DemoCustomer.waitFor(() -> app.dbClient.getAccountNotifications("40000001") != null);
        assertTrue(anyOn(app, "40000001"));

        Intent intent = new Intent(app, NotificationSettingsActivity.class);
        intent.putExtra(NotificationSettingsActivity.EXTRA_ACCOUNT_NUMBER, "40000001");
        intent.putExtra(NotificationSettingsActivity.EXTRA_ACCOUNT_NAME, "Orange Everyday");
        intent.putExtra(NotificationSettingsActivity.EXTRA_PRODUCT_NAME, "orange everyday");
        NotificationSettingsActivity account = Robolectric.buildActivity(NotificationSettingsActivity.class, intent).setup().get();
        assertTrue(ShownText.shows(account, "Allow push notifications for this account"));

        SwitchCompat allow = account.recyclerView.findViewById(R.id.toggle_item_switch);
        allow.setChecked(false);
        DemoCustomer.waitFor(() -> !anyOn(app, "40000001"));
        assertFalse(anyOn(app, "40000001"));
    }
}
