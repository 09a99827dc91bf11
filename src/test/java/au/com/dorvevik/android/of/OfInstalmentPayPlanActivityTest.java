package au.com.dorvevik.android.of;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.PortfolioRepository;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.OfInstalmentPlan;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class OfInstalmentPayPlanActivityTest {
    /** The Orange One owing $1,234.50 in purchases, with its plans. */
    private static final String CARD = "40000003";

    /** Job 56, pay: the amount due of a plan, paid from the autopay account, closes the screen and refreshes the pages. */
    @Test
    public void theAmountDueOfAPlanIsPaid() {
        if (INGApplication.getInstance().dbClient.getAccounts().isEmpty()) {
            DemoCustomer.signIn();
        }
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InstalmentTermDetail term = new InstalmentTermDetail();
        term.setInstalmentTermMonthLength(6);
        boolean[] saved = {false};
        new OfSaveInstalmentAsyncTask(page, CARD, "Phone", 300.0, term, res -> saved[0] = res.Result).execute();
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return saved[0];
        });
        // The card's plans as its account page loads them.
        INGApplication.getInstance().dbClient.invalidateAccount(CARD);
        new OfAccountInstalmentsManager(page, PortfolioRepository.getInstance(page), INGApplication.getInstance().dbClient,
                INGApplication.getInstance().dbClient.getLatestAccount(CARD), () -> { }).getView(0);
        DemoCustomer.waitFor(() -> INGApplication.getInstance().dbClient.getInstalments(CARD) != null);
        OfInstalmentPlan plan = INGApplication.getInstance().dbClient.getInstalments(CARD).instalmentList.get(0);
        // What the repayment details task puts in the intent for the account screen's pay action.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OfInstalmentPayPlanActivity.class);
        intent.putExtra(OfInstalmentPayPlanActivity.KEY_AUTOPAY_ACCOUNT_NUMBER, "40000001");
        intent.putExtra(OfInstalmentPayPlanActivity.KEY_CURRENT_BALANCE, 1234.50);
        intent.putExtra(OfInstalmentPayPlanActivity.KEY_AMOUNT_DUE, 50.0);
        intent.putExtra(OfInstalmentPayPlanActivity.KEY_OF_ACCOUNT_NUMBER, CARD);
        intent.putExtra(OfInstalmentPayPlanActivity.KEY_INSTALMENT, plan);
        OfInstalmentPayPlanActivity screen = (OfInstalmentPayPlanActivity) DemoCustomer.open(intent);

        screen.findViewById(R.id.pay_button).performClick();
        DemoCustomer.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_btn2) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.isFinishing();
        });
        assertTrue(shadowOf((Application) ApplicationProvider.getApplicationContext()).getBroadcastIntents().stream()
                .anyMatch(sent -> "au.com.dorvevik.android.REFRESH_DATA".equals(sent.getAction())));
    }
}
