/*
 * Tests walk the account's manage menu as the demo customer sees it. The first opens the everyday
 * account, checks its manage button, opens the menu screen that the button starts, then picks each
 * row through AccountScreen and checks which screen each one starts. The second calls
 * AccountManageActivity.makeMenu directly to check how it orders the options it is given, drops
 * repeats and drops unknown values.
 */
package au.com.dorvevik.android.features.account.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui.PushNotificationsActivity;
import au.com.dorvevik.android.features.account.accountclosure.AccountClosureActivity;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.PaymentLimitActivity;
import au.com.dorvevik.android.ui.AccountNameChangeActivity;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class AccountManageActivityTest {

    /**
     * The everyday account's card has a manage button (with its words); a tap opens the
     * options menu, and a tap on each row the menu offers opens that row's screen from the account.
     */
    @Test
    public void eachRowOfTheManageMenuOpensItsScreen() {
        // Starts from a fresh install, so that stored state left in the shared process by earlier
        // tests can't change what the account screen shows.
        DemoCustomer.freshInstall();
        AccountActivity account = AccountScreen.open("40000001");
        assertEquals("Manage", ((TextView) AccountScreen.manageButton(account)).getText().toString());

        AccountScreen.manageButton(account).performClick();
        // Robolectric records the start instead of running it, so the menu is read from the
        // for-result queue and then opened by hand on the next lines.
        ShadowActivity.IntentForResult menuIntent = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(AccountManageActivity.class.getName(), menuIntent.intent.getComponent().getClassName());
        // A start for a result is also recorded in Robolectric's plain started-activity queue;
        // this drains that copy, so a later read of started activities doesn't return the menu's
        // intent again.
        shadowOf(account).getNextStartedActivity();
        Activity menu = DemoCustomer.open(menuIntent.intent);
        // Waits until the menu has filled, because its rows appear only after the screen has
        // loaded.
        DemoCustomer.waitFor(() -> ShownText.shows(menu, "Payment limits"));
        assertTrue(ShownText.shows(menu, "Notifications"));

        // A LinkedHashMap keeps the rows in the order they are put, so they are tried in a fixed
        // order and a failure points to the first row that starts the wrong screen.
        Map<Integer, Class<?>> rows = new LinkedHashMap<>();
        rows.put(2131887324, PaymentLimitActivity.class);
        rows.put(2131887325, AccountNameChangeActivity.class);
        rows.put(2131886146, ManageCardActivity.class);
        rows.put(2131886452, AccountClosureActivity.class);
        rows.put(2131886147, PushNotificationsActivity.class);
        for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
            // Compares class names because the started intent names its screen by component, not
            // by class object.
            assertEquals(row.getValue().getName(), AccountScreen.choose(account, row.getKey()).getComponent().getClassName());
        }
    }

    /** The menu takes its own order, once an option, and drops options it doesn't know. */
    @Test
    public void menuKeepsItsOwnOrderOnceAnOption() {
        // Worked example: the input repeats 2131887325 and adds the unknown value 1, and it lists
        // 2131887325 before 2131887324. The menu should keep only two items and put 2131887324
        // first, as the asserts below check.
        java.util.List<AccountManageActivity.AccountMenuItem> menu =
                AccountManageActivity.makeMenu(java.util.Arrays.asList(2131887325, 2131887324, 2131887325, 1));
        assertEquals(2, menu.size());
        assertEquals(2131887324, menu.get(0).getTitle());
        assertEquals(2131887325, menu.get(1).getTitle());
    }
}
