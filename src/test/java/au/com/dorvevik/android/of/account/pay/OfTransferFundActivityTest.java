package au.com.dorvevik.android.of.account.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui.ErrorRegistry;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.of.account.model.TransferEligibleAccount;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class OfTransferFundActivityTest {
    /** The Orange One holding $150.00 in credit. */
    private static final String CARD_IN_CREDIT = "40000006";

    /** Job 54: money in credit on the card goes to an own account picked from the address book. */
    @Test
    public void creditOnTheCardGoesToThePickedAccount() {
        OfTransferFundActivity screen = open();
        screen.findViewById(R.id.transfer_fund_to).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Activity book = DemoCustomer.open(pick.intent);
        ListView accounts = book.findViewById(R.id.transfer_address_list);
        DemoCustomer.waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getCount() > 2);
        shadowOf(accounts).performItemClick(1);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(book).getResultIntent());

        ((TextView) screen.findViewById(R.id.amount_edit)).setText("50");
        screen.findViewById(R.id.pay_button).performClick();
        DemoCustomer.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("transfer_confirm_dialog") != null);
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("transfer_confirm_dialog");
        confirm.getDialog().findViewById(R.id.dialog_btn2).performClick();

        // The success tick stays up for its animation (seconds of the looper's clock) before the screen closes.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.isFinishing();
        });
        Intent refresh = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .getBroadcastIntents().stream()
                .filter(intent -> intent.hasExtra("key_receipt_no_transfer")).findFirst().orElse(null);
        assertNotNull(refresh);
    }

    /** More than the card holds in credit gets the insufficient funds message and no transfer. */
    @Test
    public void moreThanTheCreditIsRefused() {
        OfTransferFundActivity screen = open();
        ((TextView) screen.findViewById(R.id.amount_edit)).setText("500");
        assertEquals(ErrorRegistry.getError("E58").body,
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.amount_layout)).getError()));
        assertFalse(screen.findViewById(R.id.pay_button).isEnabled());
    }

    /** The screen as the account screen opens it for a card: the card's latest details as the source. */
    private static OfTransferFundActivity open() {
        if (INGApplication.getInstance().dbClient.getAccounts().isEmpty()) {
            DemoCustomer.signIn();
            // The dashboard that login started stays on the list of starts for a result too.
            shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivityForResult();
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OfTransferFundActivity.class);
        intent.putExtra("key_account_from_data",
                new TransferEligibleAccount(INGApplication.getInstance().dbClient.getAccountDetailWithCard(CARD_IN_CREDIT)));
        return (OfTransferFundActivity) DemoCustomer.open(intent);
    }
}
