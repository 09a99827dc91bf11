/*
 * Robolectric tests of the repeat-transaction broadcast that the account screen handles. The first
 * test makes a transfer of 12 from the everyday account to savings and polls the everyday page's
 * list until a repeatable Transaction appears. It then broadcasts REPEAT with that transaction's
 * id and checks that the transfer screen opens with a repeat extra and the amount 12.0. The second
 * test broadcasts id 1 and checks that nothing opens once the status dialog closes. Spinners use
 * real selection, and screens are 3000dp tall.
 */
package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.SectionHeaderListView;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.Transaction;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class RepeatPaymentTest {
    /**
     * The action the account screen listens for; the transaction to repeat travels in the
     * "key_transaction_id" extra.
     */
    private static final String REPEAT = "au.com.dorvevik.android.REPEAT_TRANSACTION";
    /**
     * Passed as sendBroadcast's second argument, so only receivers holding this permission get the
     * broadcast.
     */
    private static final String PERMISSION = "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS";

    @BeforeClass
    public static void realSpinners() {
        // Set once before any test so every spinner created in the class uses real selection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * A transfer made today is repeatable; the repeat broadcast on the account screen asks
     * the bank for it and opens the transfer screen filled with its amount.
     */
    @Test
    public void repeatsAPastTransfer() {
        DemoCustomer.freshInstall();
        TransferFundActivity transfer = PaymentScreen.open(TransferFundActivity.class, "40000002");
        // The everyday account screen is opened before paying so it is alive to receive the reload
        // the transfer triggers.
        AccountActivity account = openEverydayAccount();
        transfer.findViewById(R.id.transfer_fund_to).performClick();
        // Reuses the address-book picking helper of TransferFundActivityTest.
        TransferFundActivityTest.pick(transfer, "Savings Maximiser");
        ((TextView) transfer.findViewById(R.id.amount_edit)).setText("12");
        transfer.findViewById(R.id.pay_button).performClick();
        PaymentScreen.confirm("Payment successful");

        // The transfer screen tells the account screen to reload; the new transaction comes with it.
        Transaction[] repeatable = new Transaction[1];
        DemoCustomer.waitFor(() -> {
            // Each poll advances the main looper by 500ms so posted and delayed work, such as the
            // reload, gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The account's page is built again with the reloaded account.
            ListView list = (ListView) ((SectionHeaderListView) account.findViewById(R.id.pager).findViewWithTag("40000001"))
                    .getRefreshableView();
            // The adapter is checked on every pass because the page may be rebuilt and not yet
            // have its adapter.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof Transaction && ((Transaction) item).isRepeatable()) {
                    repeatable[0] = (Transaction) item;
                    return true;
                }
            }
            return false;
        });

        Intent repeat = new Intent(REPEAT).putExtra("key_transaction_id", repeatable[0].getTransactionId());
        account.sendBroadcast(repeat, PERMISSION);
        Intent[] opened = new Intent[1];
        DemoCustomer.waitFor(() -> {
            // getNextStartedActivity removes the intent it returns, so intents started earlier for
            // other screens are skipped one per poll until the transfer screen's appears. The
            // component check guards against implicit intents, which have none.
            opened[0] = shadowOf(account).getNextStartedActivity();
            return opened[0] != null && opened[0].getComponent() != null
                    && TransferFundActivity.class.getName().equals(opened[0].getComponent().getClassName());
        });
        assertNotNull(opened[0].getParcelableExtra("key_repeat_transfer"));
        TransferFundActivity again = (TransferFundActivity) DemoCustomer.open(opened[0]);
        // The amount typed as "12" comes back filled in as "12.0".
        assertEquals("12.0", String.valueOf(((TextView) again.findViewById(R.id.amount_edit)).getText()));
    }

    /** A transaction the bank can't repeat opens no payment screen. */
    @Test
    public void anUnknownTransactionOpensNothing() {
        DemoCustomer.freshInstall();
        DemoCustomer.signIn();
        AccountActivity account = openEverydayAccount();
        // Id 1 is not a transaction the bank can repeat.
        account.sendBroadcast(new Intent(REPEAT).putExtra("key_transaction_id", 1), PERMISSION);
        // Idling and then waiting for the status dialog to close make sure the request has
        // finished, so the null below means nothing opened rather than nothing opened yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        DemoCustomer.waitFor(() -> !account.statusDialog.isShowing());
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    private static AccountActivity openEverydayAccount() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AccountActivity.class);
        // Position 0 is the everyday account, as the page tag checked two lines down confirms.
        intent.putExtra("account_position_in_list", 0);
        AccountActivity account = (AccountActivity) DemoCustomer.open(intent);
        assertNotNull(account.findViewById(R.id.pager).findViewWithTag("40000001"));
        return account;
    }
}
