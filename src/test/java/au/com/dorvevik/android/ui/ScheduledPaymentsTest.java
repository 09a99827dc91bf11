package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui.ErrorRegistry;
import app.ui.ScheduledTransactionItemView;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.FutureTransaction;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ScheduledPaymentsTest {
    /**
     * Job 33: the everyday account's Scheduled tab lists the monthly transfer to savings; edit opens
     * the transfer screen with its amount and a new amount is kept by the bank; a confirmed delete
     * cancels it (the reloaded account has no scheduled payment left).
     */
    @Test
    public void editsAndCancelsAScheduledTransfer() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        AccountActivity screen = openScheduledTab();
        ScheduledTransactionItemView row = find(screen.getWindow().getDecorView(), ScheduledTransactionItemView.class);
        assertNotNull(row);
        assertTrue(ShownText.shows(screen, "Monthly saving"));

        row.findViewById(R.id.schedule_tran_edit_button).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(TransferFundActivity.class.getName(), edit.getComponent().getClassName());
        TransferFundActivity editing = (TransferFundActivity) DemoCustomer.open(edit);
        TextView amount = editing.findViewById(R.id.amount_edit);
        assertEquals("200.00", String.valueOf(amount.getText()));
        amount.setText("250");
        editing.findViewById(R.id.pay_button).performClick();
        PaymentScreen.confirm("Done!");
        // The transfer screen closes and the account screen reloads (its page starts again on the
        // transactions): the Scheduled tab shows the new amount.
        ScheduledTransactionItemView[] changed = new ScheduledTransactionItemView[1];
        DemoCustomer.waitFor(() -> (changed[0] = scheduledRow(screen)) != null
                && String.valueOf(((TextView) changed[0].findViewById(R.id.expand_item_amount)).getText()).contains("250.00"));

        changed[0].findViewById(R.id.schedule_tran_delete_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        // The status dialog shows "Done" for a while, then the account is loaded again: nothing is scheduled.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return INGApplication.getInstance().dbClient.getAccountDetailWithCard("40000001").FutureDatedTransaction.isEmpty();
        });
        DemoCustomer.waitFor(() -> scheduledRow(screen) == null);
    }

    /** A payment the bank no longer has: the cancel fails and the bank's error shows. */
    @Test
    public void cancellingAnUnknownPaymentShowsTheError() {
        AccountActivity screen = openEverydayAccount();
        FutureTransaction gone = new FutureTransaction();
        gone.setTransactionId(1L);
        gone.setNextPaymentDate(new java.util.Date());
        ScheduledTransactionItemView row = new ScheduledTransactionItemView(screen, screen.featureToggle);
        row.bind(gone);
        row.findViewById(R.id.schedule_tran_delete_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows(ErrorRegistry.getError("20270").body));
    }

    /** The account screen of the everyday account (signed in afresh). */
    private static AccountActivity openEverydayAccount() {
        DemoCustomer.freshInstall();
        DemoCustomer.signIn();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AccountActivity.class);
        intent.putExtra("account_position_in_list", 0);
        return (AccountActivity) DemoCustomer.open(intent);
    }

    /** The everyday account's screen on its Scheduled tab. */
    private static AccountActivity openScheduledTab() {
        AccountActivity screen = openEverydayAccount();
        DemoCustomer.waitFor(() -> scheduledRow(screen) != null);
        return screen;
    }

    /**
     * The first row of the everyday account's Scheduled tab, or null; the tab is chosen again when
     * the page was built anew (each reload starts it on the transactions).
     */
    private static ScheduledTransactionItemView scheduledRow(AccountActivity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View page = screen.findViewById(R.id.pager).findViewWithTag("40000001");
        TabLayout tabs = page == null ? null : find(page, TabLayout.class);
        if (tabs == null) {
            return null;
        }
        if (tabs.getSelectedTabPosition() != 1) {
            tabs.getTabAt(1).select();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return find(page, ScheduledTransactionItemView.class);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
