package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowDialog;

import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {

    private static boolean anyOn(INGApplication app, String account) {
        for (NotificationCategoryData category : app.dbClient.getAccountNotificationsStatus(account).getCategories()) {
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
        DemoCustomer.waitFor(() -> app.dbClient.getAccountNotificationsStatus("40000001") != null);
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

    /** Job 67: a category's settings ask before leaving with a changed switch; saving changes that notification at the bank. */
    @Test
    public void leavingACategoryWithAChangeSavesIt() {
        DemoCustomer.signIn();
        INGApplication app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(PushNotificationsActivity.class).setup();
        DemoCustomer.waitFor(() -> app.dbClient.getAccountNotificationsStatus("40000001") != null);

        Intent intent = new Intent(app, NotificationSettingsActivity2.class);
        intent.putExtra("EXTRA_ACCOUNT_NUMBER", "40000001");
        intent.putExtra("EXTRA_CATEGORY_NAME", "Transaction");
        intent.putExtra("EXTRA_PRODUCT_NAME", "orange everyday");
        NotificationSettingsActivity2 category = Robolectric.buildActivity(NotificationSettingsActivity2.class, intent).setup().get();
        category.recyclerView.measure(0, 0);
        category.recyclerView.layout(0, 0, 1000, 2000);
        assertTrue(ShownText.shows(category, "Money in"));

        // Rows: the category's master switch, the "Notifications" heading, then "Money in".
        SwitchCompat moneyIn = category.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.toggle_item_switch);
        boolean wasOn = moneyInOn(app);
        moneyIn.setChecked(!wasOn);
        shadowOf(Looper.getMainLooper()).idle();
        category.onBackPressed();
        assertFalse(category.isFinishing());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShownDialog.shows("Save your changes?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLayout).findViewById(R.id.positiveButton).performClick();
        DemoCustomer.waitFor(() -> moneyInOn(app) != wasOn);
        assertEquals(!wasOn, moneyInOn(app));
    }

    private static boolean moneyInOn(INGApplication app) {
        for (NotificationCategoryData category : app.dbClient.getAccountNotificationsStatus("40000001").getCategories()) {
            for (NotificationSubCategoryData sub : category.getSubCategories()) {
                if ("Money in".equals(sub.getName())) {
                    return Boolean.TRUE.equals(sub.isNotificationsEnabled());
                }
            }
        }
        return false;
    }
}
