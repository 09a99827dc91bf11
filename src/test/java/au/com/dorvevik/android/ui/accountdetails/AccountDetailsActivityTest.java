package au.com.dorvevik.android.ui.accountdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.ui.AccountActivity;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class AccountDetailsActivityTest {
    /** The account menu's "Account details" item (a credit card's). */
    private static final int ACCOUNT_DETAILS_ITEM = 2131886143;

    /** Job 18: a credit card's "Account details" loads the card's details and shows them. */
    @Test
    public void creditCardDetailsShowItsStatementLimitAndRates() {
        AccountActivity card = openCreditCard();
        card.showAccountPopupMenu(null);
        Intent menu = shadowOf(card).getNextStartedActivityForResult().intent;
        shadowOf(card).getNextStartedActivity();
        shadowOf(card).receiveResult(menu, Activity.RESULT_OK, new Intent().putExtra("key_account_menu", ACCOUNT_DETAILS_ITEM));

        DemoCustomer.waitFor(() -> shadowOf(card).peekNextStartedActivity() != null);
        Intent opened = shadowOf(card).getNextStartedActivity();
        assertEquals(AccountDetailsActivity.class.getName(), opened.getComponent().getClassName());
        Activity details = DemoCustomer.open(opened);
        assertTrue(ShownText.shows(details, "5,000.00"));
        assertTrue(ShownText.shows(details, "1,234.50"));
        assertTrue(ShownText.shows(details, "20.99%"));
    }

    /** Details that were never loaded for the account show the error instead. */
    @Test
    public void detailsNotLoadedShowTheError() {
        DemoCustomer.signIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AccountDetailsActivity.class)
                .putExtra("key_account_no", "40000006");
        DemoCustomer.open(intent);

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown != null && shown.isShowing());
    }

    private static AccountActivity openCreditCard() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "Orange One"));
        int position = 0;
        while (!dashboard.accounts.get(position).mDetailInstance.isCredit()) {
            position++;
        }
        dashboard.onAccountClick(position);
        return (AccountActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
    }
}
