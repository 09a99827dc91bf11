package au.com.dorvevik.android.features.directdebit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.FutureTransaction;
import au.com.dorvevik.android.ui.AccountActivity;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class DirectDebitConfirmationActivityTest {
    /** Job 36: a confirmed new home-loan direct debit amount is taken by the server and the account screen is shown again. */
    @Test
    public void changesTheDirectDebitAmount() {
        DemoCustomer.signIn();
        AccountDetailModel loan = INGApplication.getInstance().dbClient.getAccountDetailWithCard("40000004");
        FutureTransaction debit = loan.FutureDatedTransaction.get(0);
        DirectDebitConfirmationActivity screen = (DirectDebitConfirmationActivity) DemoCustomer.open(
                DirectDebitConfirmationActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), debit, loan, "2500"));
        screen.findViewById(R.id.confirmDirectDebit).performClick();

        // The account screen opens after the two status messages, four seconds on.
        Intent[] back = new Intent[1];
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            back[0] = shadowOf(screen).getNextStartedActivity();
            while (back[0] != null && !back[0].hasExtra("extra_direct_debit")) {
                back[0] = shadowOf(screen).getNextStartedActivity();
            }
            return back[0] != null;
        });
        assertEquals(AccountActivity.class.getName(), back[0].getComponent().getClassName());
        assertEquals(2500.0, debit.getAmount(), 0.001);
    }
}
