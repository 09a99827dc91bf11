package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.test.core.app.ApplicationProvider;

import au.com.dorvevik.android.INGApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.PushTokenStandIn;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.SettingsHandlers;
import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {

    /** Signed in, the dashboard's menu opens settings, whose push row opens the push settings. */
    private static PushNotificationsActivity openFromSettings() {
        DemoCustomer.freshInstall();
        // The app starts at its launcher screen, which tracks whether one of its screens is in front.
        Context context = ApplicationProvider.getApplicationContext();
        DemoCustomer.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        dashboard.findViewById(R.id.slidemenu_settings).performClick();
        Activity settings = DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        settings.findViewById(R.id.slidemenu_manage_push_notifications_layout).performClick();
        PushNotificationsActivity push = (PushNotificationsActivity) DemoCustomer.open(shadowOf(settings).getNextStartedActivity());
        DemoCustomer.waitFor(() -> ShownText.shows(push, "Allow push notifications"));
        return push;
    }

    /** Taps the switch of the push settings, which registers this device's push token at the bank. */
    private static void turnOn(PushNotificationsActivity push) {
        push.recyclerView.findViewById(R.id.toggle_item_switch).performClick();
        DemoCustomer.waitFor(() -> push.recyclerView.getAdapter().getItemCount() > 2);
        for (String shown : new String[]{"5188 68XX XXXX 3456", "Orange One Rewards Platinum", "Savings Maximiser"}) {
            scrollTo(push, shown);
        }
    }

    /** Scrolls the screen's list, as a finger does, until the text shows. */
    private static void scrollTo(RecyclerListActivity screen, String text) {
        for (int i = 0; !ShownText.shows(screen, text); i++) {
            assertTrue(text, i < screen.recyclerView.getAdapter().getItemCount());
            screen.recyclerView.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The row of the list that shows the text, as a finger taps it. */
    private static void tapRow(RecyclerListActivity screen, String text, int rowId) {
        scrollTo(screen, text);
        View row = ShownText.find(screen.getWindow().getDecorView(), text);
        while (row.getId() != rowId) {
            row = (View) row.getParent();
        }
        assertTrue(row.getHeight() > 0);
        row.performClick();
    }

    /** The headings of the account groups, top to bottom. */
    private static List<String> groups(PushNotificationsActivity push) {
        List<String> headings = new ArrayList<>();
        for (ListItem item : ((ItemListAdapter) push.recyclerView.getAdapter()).items) {
            if (item instanceof DialogItem && ((DialogItem) item).isBold) {
                headings.add(((DialogItem) item).text);
            }
        }
        return headings;
    }

    private static boolean anyOn(String account) {
        for (SettingsHandlers.NotificationCategory category : StandIn.bank().notifications.get(account)) {
            for (SettingsHandlers.NotificationSubCategory sub : category.SubTransactionType) {
                if (sub.IsNotificationEnabled) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A new user turns push on from settings; the device's token reaches the bank, the list
     * shows every eligible account (credit cards by card number), an account's switch turns its
     * notifications off at the bank, and a token the push server rotates reaches the bank too.
     */
    @Test
    public void pushTurnedOnRegistersTheTokenAndAnAccountsSwitchTurnsItOff() {
        INGApplication app = ApplicationProvider.getApplicationContext();
        PushNotificationsActivity push = openFromSettings();
        turnOn(push);
        assertNotNull(StandIn.bank().pushToken);
        assertEquals(app.dbClient.getFirebaseToken(), StandIn.bank().pushToken);

        tapRow(push, "ACC 40000002", R.id.account_layout_container);
        NotificationSettingsActivity account = (NotificationSettingsActivity) DemoCustomer.open(shadowOf(push).getNextStartedActivity());
        DemoCustomer.waitFor(() -> ShownText.shows(account, "Allow push notifications for this account"));
        assertTrue(anyOn("40000002"));
        account.recyclerView.findViewById(R.id.toggle_item_switch).performClick();
        DemoCustomer.waitFor(() -> !anyOn("40000002"));

        // The push server rotates the token; Firebase binds the app's messaging service to pass it on.
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        shadowOf((Application) app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PushMessagingService.class), service.onBind(new Intent("com.google.firebase.MESSAGING_EVENT")));
        String rotated = ((PushTokenStandIn.InstanceId) FirebaseApp.getInstance().get(FirebaseInstanceIdInternal.class)).rotate();
        // The app keeps the token once the bank has taken it.
        DemoCustomer.waitFor(() -> rotated.equals(app.dbClient.getFirebaseToken()));
        assertEquals(rotated, StandIn.bank().pushToken);
    }

    /**
     * A category's settings ask before leaving with a changed switch; saving changes that
     * notification at the bank, and back on the account's settings its categories still open.
     */
    @Test
    public void leavingACategoryWithAChangeSavesItAndCategoriesStillOpen() {
        PushNotificationsActivity push = openFromSettings();
        turnOn(push);
        tapRow(push, "ACC 40000001", R.id.account_layout_container);
        NotificationSettingsActivity account = (NotificationSettingsActivity) DemoCustomer.open(shadowOf(push).getNextStartedActivity());
        DemoCustomer.waitFor(() -> ShownText.shows(account, "Allow push notifications for this account"));

        tapRow(account, "Transactions", R.id.textview_item_with_divider);
        Intent opened = shadowOf(account).getNextStartedActivity();
        NotificationSettingsActivity2 category = (NotificationSettingsActivity2) DemoCustomer.open(opened);
        DemoCustomer.waitFor(() -> ShownText.shows(category, "Money in"));

        // Rows: the category's master switch, the "Notifications" heading, then "Money in".
        View moneyIn = category.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.toggle_item_switch);
        boolean wasOn = moneyInOn();
        moneyIn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        category.onBackPressed();
        assertFalse(category.isFinishing());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShownDialog.shows("Save your changes?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonLayout).findViewById(R.id.positiveButton).performClick();
        DemoCustomer.waitFor(() -> moneyInOn() != wasOn && ShownDialog.shows("Done!"));
        category.onBackPressed();
        assertTrue(category.isFinishing());

        shadowOf(account).receiveResult(opened, shadowOf(category).getResultCode(), shadowOf(category).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(account, "Transactions", R.id.textview_item_with_divider);
        assertEquals(NotificationSettingsActivity2.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    /** The accounts' groups show in display order, everyday banking first and credit last. */
    @Test
    public void accountGroupsShowInDisplayOrder() {
        PushNotificationsActivity push = openFromSettings();
        turnOn(push);
        assertEquals(Arrays.asList("Everyday banking", "Savings", "Home loans", "Consumer credit"), groups(push));
    }

    /** Back from an account's settings, the rebuilt list keeps the groups in display order. */
    @Test
    public void accountGroupsKeepTheirOrderAfterAnAccountsSettings() {
        PushNotificationsActivity push = openFromSettings();
        turnOn(push);
        tapRow(push, "ACC 40000001", R.id.account_layout_container);
        Intent opened = shadowOf(push).getNextStartedActivity();
        NotificationSettingsActivity account = (NotificationSettingsActivity) DemoCustomer.open(opened);
        DemoCustomer.waitFor(() -> ShownText.shows(account, "Allow push notifications for this account"));
        account.onBackPressed();
        shadowOf(push).receiveResult(opened, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Everyday banking", "Savings", "Home loans", "Consumer credit"), groups(push));
    }

    private static boolean moneyInOn() {
        for (SettingsHandlers.NotificationCategory category : StandIn.bank().notifications.get("40000001")) {
            for (SettingsHandlers.NotificationSubCategory sub : category.SubTransactionType) {
                if ("Money in".equals(sub.Name)) {
                    return sub.IsNotificationEnabled;
                }
            }
        }
        return false;
    }
}
