package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ErrorRegistry;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.EligibleAccount;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class TransferFundActivityTest {
    /** The pay-time spinner reports its first choice after layout, as on a device. */
    @BeforeClass
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** Job 26: money moves from the everyday account to the savings account picked in the address book. */
    @Test
    public void transfersBetweenOwnAccounts() {
        TransferFundActivity screen = open("40000001");
        screen.findViewById(R.id.transfer_fund_to).performClick();
        pick(screen, "Savings Maximiser");

        ((TextView) screen.findViewById(R.id.amount_edit)).setText("25");
        assertTrue(screen.findViewById(R.id.pay_button).isEnabled());
        screen.findViewById(R.id.pay_button).performClick();
        DemoCustomer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2) != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();

        DemoCustomer.waitFor(() -> ShownDialog.shows("Payment successful"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(screen.isFinishing());
        Intent refresh = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .getBroadcastIntents().stream()
                .filter(intent -> intent.hasExtra("key_receipt_no_transfer")).findFirst().orElse(null);
        assertNotNull(refresh);
        assertTrue(refresh.getStringExtra("key_account_name_transfer").endsWith("40000001"));
    }

    /** More than the account holds: the server's insufficient funds code shows on the amount. */
    @Test
    public void moreThanTheBalanceIsRefused() {
        TransferFundActivity screen = open("40000001");
        screen.findViewById(R.id.transfer_fund_to).performClick();
        pick(screen, "Savings Maximiser");
        ((TextView) screen.findViewById(R.id.amount_edit)).setText("9000");
        screen.findViewById(R.id.pay_button).performClick();
        TextInputLayout amount = screen.findViewById(R.id.amount_layout);
        DemoCustomer.waitFor(() -> amount.getError() != null);
        assertEquals(ErrorRegistry.getError("20230").body, String.valueOf(amount.getError()));
        assertFalse(screen.findViewById(R.id.pay_button).isEnabled());
    }

    /** The transfer screen as the account screen opens it, from the account with this number. */
    static TransferFundActivity open(String from) {
        DemoCustomer.signIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TransferFundActivity.class);
        intent.putExtra("key_account_from_data", new AccountTransferModel(
                INGApplication.getInstance().dbClient.getLatestAccount(from)));
        return (TransferFundActivity) DemoCustomer.open(intent);
    }

    /** Picks the named account in the address book the screen opened, as a tap would. */
    static void pick(Activity screen, String name) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Intent intent = new Intent(request.intent);
        ResolveInfo found = screen.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        Activity book = DemoCustomer.open(intent);
        ListView list = book.findViewById(R.id.transfer_address_list);
        DemoCustomer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof EligibleAccount && name.equals(((EligibleAccount) item).getAccountNameDisplay())) {
                shadowOf(list).populateItems();
                shadowOf(list).performItemClick(i);
                shadowOf(screen).receiveResult(request.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
                return;
            }
        }
        throw new AssertionError("no " + name + " in the address book");
    }
}
