package au.com.dorvevik.android.features.account.accountclosure;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.SpinnerWithDetailsView;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.CheckAndConfirmFragment;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class AccountClosureActivityTest {

    /**
     * With a reason picked and the details checked, "Close account" asks to confirm, and the
     * empty savings account closes.
     */
    @Test
    public void anEmptySavingsAccountClosesWithAReason() {
        AccountClosureActivity screen = open("40000007");
        SpinnerWithDetailsView reasons = screen.findViewById(R.id.accountClosingReasonSpinner);
        DemoCustomer.waitFor(() -> reasons.spinner.getAdapter() != null && reasons.getINGSpinnerItemCount() > 0);
        reasons.setSelection(0, "");
        screen.findViewById(R.id.selectReasonNextButton).performClick();

        DemoCustomer.waitFor(() -> screen.getSupportFragmentManager()
                .findFragmentById(R.id.container_account_closure) instanceof CheckAndConfirmFragment);
        DemoCustomer.waitFor(() -> ShownText.shows(screen, "Savings Accelerator"));
        ShownText.tap(screen.findViewById(R.id.container_account_closure), "Close account");
        DemoCustomer.waitFor(() -> ShownDialog.shows("Close this account?"));
        assertTrue(ShownDialog.shows("Cancel"));
        ShownText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close account");

        // The success tick stays up for its animation (seconds of the looper's clock) before the screen closes.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.isFinishing();
        });
        assertTrue(shadowOf((Application) ApplicationProvider.getApplicationContext()).getBroadcastIntents().stream()
                .anyMatch(intent -> intent.getBooleanExtra("key_account_closure", false)));
    }

    /** The only Orange Everyday account can't be closed: the bank's reason is shown in words instead of the reasons. */
    @Test
    public void theOnlyEverydayAccountCantBeClosed() {
        open("40000001");
        DemoCustomer.waitFor(() -> ShownDialog.shows("your only Orange Everyday account"));
    }

    /** The screen as the account's menu opens it. */
    private static AccountClosureActivity open(String accountNumber) {
        return (AccountClosureActivity) DemoCustomer.open(AccountScreen.tap(AccountScreen.open(accountNumber), "Close account"));
    }
}
