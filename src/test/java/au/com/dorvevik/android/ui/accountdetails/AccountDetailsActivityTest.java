package au.com.dorvevik.android.ui.accountdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.PullToRefreshBase;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.Transaction;
import au.com.dorvevik.android.ui.AccountActivity;
import standin.StandIn;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class AccountDetailsActivityTest {
    /** The account menu's "Account details" item (a credit card's). */
    private static final int ACCOUNT_DETAILS_ITEM = 2131886143;
    /** The demo customer's first credit card (an Orange One). */
    private static final String CREDIT_CARD = "40000003";

    /**
     * A tap on a credit card's "Account details" (its manage menu) loads the card's details and shows them,
     * with the card's own limit ($6,000: $4,765.50 available beside $1,234.50 owed), not one every card shares.
     */
    @Test
    public void creditCardDetailsShowItsStatementLimitAndRates() {
        Intent opened = AccountScreen.choose(AccountScreen.open(CREDIT_CARD), ACCOUNT_DETAILS_ITEM);
        assertEquals(AccountDetailsActivity.class.getName(), opened.getComponent().getClassName());
        Activity details = DemoCustomer.open(opened);
        assertTrue(ShownText.shows(details, "6,000.00"));
        assertFalse(ShownText.shows(details, "5,000.00"));
        assertTrue(ShownText.shows(details, "1,234.50"));
        // Rates read as rates, not as amounts.
        assertTrue(ShownText.shows(details, "20.99%"));
        assertTrue(ShownText.shows(details, "21.99%"));
        assertFalse(ShownText.shows(details, "$20.99"));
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

    /**
     * The wallet's screen that selects the card (request 10014) closed cancelled: back on the account screen no
     * "card added" dialog shows; one that closed with the card found shows it.
     */
    @Test
    public void aCancelledWalletScreenShowsNoCardAdded() {
        AccountActivity account = AccountScreen.open(CREDIT_CARD);
        account.onActivityResult(10014, Activity.RESULT_CANCELED, null);
        account.onResumeFragments(); // the account screen back in front
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShownDialog.shows("added to your Google Wallet"));

        account.onActivityResult(10014, Activity.RESULT_OK, null);
        account.onResumeFragments();
        DemoCustomer.waitFor(() -> ShownDialog.shows("added to your Google Wallet"));
    }

    /** A pull on the account's page (its release starts the refresh) shows a transaction the bank booked since the page opened. */
    @Test
    public void aPulledPageShowsTheNewTransaction() {
        AccountActivity account = AccountScreen.open("40000001");
        StandIn.bank().post(StandIn.bank().account("40000001"), 100.00, "Refund from Bookshop");
        ((PullToRefreshBase<?>) account.findViewById(R.id.pager).findViewWithTag("40000001")).refresh();
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            ListView list = (ListView) ((PullToRefreshBase<?>) account.findViewById(R.id.pager).findViewWithTag("40000001"))
                    .getRefreshableView();
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof Transaction && "Refund from Bookshop".equals(((Transaction) item).getExtendedDescription())) {
                    return true;
                }
            }
            return false;
        });
    }
}
