package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import app.ui.PromptListView;
import app.ui.ScheduledTransactionItemView;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.ui.AccountActivity;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.robolectric.shadows.ShadowActivity;

/** The steps the account screen's tests share: the account opened from the dashboard, an item chosen from its options menu. */
public final class AccountScreen {
    /** The everyday account's number, which the dashboard shows first (by number: a test renames the account). */
    private static final String EVERYDAY = "40000001";

    private AccountScreen() {
    }

    /**
     * Signs in and, once the dashboard lists the accounts, scrolls its list to the row of the account with
     * this number and taps the row's card: the account screen that opens.
     */
    public static AccountActivity open(String number) {
        // Screens a test opened before (one list for the whole app) are not this sign-in's.
        while (shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext()).getNextStartedActivity() != null) {
            continue;
        }
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, EVERYDAY));
        int position = 0;
        while (!number.equals(dashboard.accounts.get(position).mDetailInstance.getAccountNumber())) {
            position++;
        }
        ListView list = (ListView) ((PromptListView) dashboard.findViewById(R.id.dashboardList)).getRefreshableView();
        int row = list.getHeaderViewsCount() + position;
        list.setSelection(row);
        DemoCustomer.waitFor(() -> list.getFirstVisiblePosition() <= row && row <= list.getLastVisiblePosition());
        list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(R.id.listItem).performClick();
        return (AccountActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
    }

    /** Chooses the menu's row of this item (its words): the screen the account then starts. */
    public static Intent choose(AccountActivity account, int item) {
        return tap(account, account.getString(item));
    }

    /** Picks the menu's row of this title: the screen the account then starts (none offered: it times out). */
    public static Intent tap(AccountActivity account, String title) {
        pick(account, title);
        DemoCustomer.waitFor(() -> shadowOf(account).peekNextStartedActivity() != null);
        return shadowOf(account).getNextStartedActivity();
    }

    /** Taps the account card's manage button, then the menu's row of this title, and hands the menu's answer back to the account screen. */
    public static void pick(AccountActivity account, String title) {
        manageButton(account).performClick();
        ShadowActivity.IntentForResult request = shadowOf(account).getNextStartedActivityForResult();
        shadowOf(account).getNextStartedActivity();
        Activity menu = DemoCustomer.open(request.intent);
        DemoCustomer.waitFor(() -> ShownText.shows(menu, title));
        ShownText.tap(menu.getWindow().getDecorView(), title);
        DemoCustomer.waitFor(menu::isFinishing);
        shadowOf(account).receiveResult(request.intent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
    }

    /** The manage button of the card of the account the screen shows (each card is tagged with its account's number). */
    public static View manageButton(AccountActivity account) {
        DemoCustomer.waitFor(() -> account.getWindow().getDecorView()
                .findViewWithTag(account.getCurrentAccount().getAccountNumber()) != null);
        return account.getWindow().getDecorView().findViewWithTag(account.getCurrentAccount().getAccountNumber())
                .findViewById(R.id.accountpager_account_manage);
    }

    /**
     * The first row of the account's Scheduled tab, or null; the tab is chosen again when the page
     * was built anew (each reload starts it on the transactions).
     */
    public static ScheduledTransactionItemView scheduledRow(AccountActivity account, String number) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View page = account.findViewById(R.id.pager).findViewWithTag(number);
        TabLayout tabs = page == null ? null : ShownText.find(page, TabLayout.class);
        if (tabs == null) {
            return null;
        }
        if (tabs.getSelectedTabPosition() != 1) {
            tabs.getTabAt(1).select();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShownText.find(page, ScheduledTransactionItemView.class);
    }
}
