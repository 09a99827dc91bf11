package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.BPAYAddressBookEntity;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class BPayActivityTest {
    /** The pay-time spinner reports its first choice after layout, as on a device. */
    @BeforeClass
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** Job 30: a saved biller picked from the address book is paid from the everyday account. */
    @Test
    public void paysASavedBiller() {
        BPayActivity screen = open("40000001");
        screen.findViewById(R.id.bpay_to).performClick();
        pickBiller(screen, "City Water");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The saved biller's CRN is used: the reference field stays hidden.
        assertFalse(screen.findViewById(R.id.bpay_ref).isShown());

        ((TextView) screen.findViewById(R.id.amount_edit)).setText("42.50");
        assertTrue(screen.findViewById(R.id.pay_button).isEnabled());
        screen.findViewById(R.id.pay_button).performClick();
        DemoCustomer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();

        DemoCustomer.waitFor(() -> ShownDialog.shows("Payment successful"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(screen.isFinishing());
        Intent refresh = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .getBroadcastIntents().stream()
                .filter(intent -> intent.hasExtra("key_receipt_no_transfer")).findFirst().orElse(null);
        assertNotNull(refresh);
    }

    /** The BPAY screen as the account screen opens it, from the account with this number. */
    static BPayActivity open(String from) {
        DemoCustomer.signIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BPayActivity.class);
        intent.putExtra("key_account_from_data", new AccountTransferModel(
                INGApplication.getInstance().dbClient.getLatestAccount(from)));
        return (BPayActivity) DemoCustomer.open(intent);
    }

    /** Taps the saved biller of this name in the address book the screen opened. */
    static void pickBiller(Activity screen, String name) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Activity book = DemoCustomer.open(request.intent);
        ListView list = book.findViewById(R.id.address_book_list);
        DemoCustomer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof BPAYAddressBookEntity && name.equals(((BPAYAddressBookEntity) item).getBillerName())) {
                shadowOf(list).performItemClick(i);
                shadowOf(screen).receiveResult(request.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
                return;
            }
        }
        throw new AssertionError("no " + name + " in the address book");
    }
}
