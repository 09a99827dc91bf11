package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.ui.AccountActivity;

import org.robolectric.shadows.ShadowActivity;

/** The steps the account screen's tests share: the account opened from the dashboard, an item chosen from its options menu. */
public final class AccountScreen {
    /** The everyday account's number, which the dashboard shows first (by number: a test renames the account). */
    private static final String EVERYDAY = "40000001";

    private AccountScreen() {
    }

    /** Signs in and taps the account with this number once the dashboard lists the accounts: the account screen that opens. */
    public static AccountActivity open(String number) {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, EVERYDAY));
        int position = 0;
        while (!number.equals(dashboard.accounts.get(position).mDetailInstance.getAccountNumber())) {
            position++;
        }
        dashboard.onAccountClick(position);
        return (AccountActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
    }

    /** Opens the account's options menu and answers it with this item, as a tap on it would: the screen the account then starts. */
    public static Intent choose(AccountActivity account, int item) {
        account.showAccountPopupMenu(null);
        Intent menu = shadowOf(account).getNextStartedActivityForResult().intent;
        shadowOf(account).getNextStartedActivity();
        shadowOf(account).receiveResult(menu, Activity.RESULT_OK, new Intent().putExtra("key_account_menu", item));
        DemoCustomer.waitFor(() -> shadowOf(account).peekNextStartedActivity() != null);
        return shadowOf(account).getNextStartedActivity();
    }

    /** Opens the account's options menu and taps its row of this title: the screen the account then starts (none offered: it times out). */
    public static Intent tap(AccountActivity account, String title) {
        account.showAccountPopupMenu(null);
        ShadowActivity.IntentForResult request = shadowOf(account).getNextStartedActivityForResult();
        shadowOf(account).getNextStartedActivity();
        Activity menu = DemoCustomer.open(request.intent);
        DemoCustomer.waitFor(() -> ShownText.shows(menu, title));
        ((View) ShownText.find(menu.getWindow().getDecorView(), title).getParent()).performClick();
        DemoCustomer.waitFor(menu::isFinishing);
        shadowOf(account).receiveResult(request.intent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        DemoCustomer.waitFor(() -> shadowOf(account).peekNextStartedActivity() != null);
        return shadowOf(account).getNextStartedActivity();
    }
}
