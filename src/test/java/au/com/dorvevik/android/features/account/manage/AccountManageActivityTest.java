package au.com.dorvevik.android.features.account.manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import au.com.dorvevik.android.ui.AccountActivity;
import au.com.dorvevik.android.ui.AccountNameChangeActivity;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class AccountManageActivityTest {

    /** Job 17: the account's options menu lists what the account allows; the choice comes back to the account screen, which opens it. */
    @Test
    public void chosenOptionOpensFromTheAccountScreen() {
        DemoCustomer.freshInstall();
        AccountActivity account = AccountScreen.open("40000001");

        account.showAccountPopupMenu(null);
        ShadowActivity.IntentForResult menuIntent = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(AccountManageActivity.class.getName(), menuIntent.intent.getComponent().getClassName());
        Activity menu = DemoCustomer.open(menuIntent.intent);
        DemoCustomer.waitFor(() -> ShownText.shows(menu, "Payment limits"));

        ((View) ShownText.find(menu.getWindow().getDecorView(), "Change account name").getParent()).performClick();
        DemoCustomer.waitFor(menu::isFinishing);
        shadowOf(account).receiveResult(menuIntent.intent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        assertEquals(AccountNameChangeActivity.class.getName(),
                shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    /** The menu takes its own order, once an option, and drops options it doesn't know. */
    @Test
    public void menuKeepsItsOwnOrderOnceAnOption() {
        java.util.List<AccountManageActivity.AccountMenuItem> menu =
                AccountManageActivity.makeMenu(java.util.Arrays.asList(2131887325, 2131887324, 2131887325, 1));
        assertEquals(2, menu.size());
        assertEquals(2131887324, menu.get(0).getTitle());
        assertEquals(2131887325, menu.get(1).getTitle());
    }
}
