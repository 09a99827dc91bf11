package au.com.dorvevik.android.of;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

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
import au.com.dorvevik.android.model.OfAccountInstalmentsModel;
import au.com.dorvevik.android.model.OfInstalmentPlan;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class OfInstalmentPayPlanActivityTest {
    /** The Orange One owing $1,234.50 in purchases, with its plans. */
    private static final String CARD = "40000003";

    /** Job 56, pay: the amount due of a plan, paid from the autopay account, closes the screen and refreshes the pages. */
    @Test
    public void theAmountDueOfAPlanIsPaid() {
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OfInstalmentPlan plan = aPlan(page);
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

    /** Job 56, edit: another term for a plan, confirmed, is saved and the term screen closes. */
    @Test
    public void aPlanTakesAnotherTerm() {
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OfInstalmentPlan plan = aPlan(page);
        OfAccountInstalmentsManager manager = new OfAccountInstalmentsManager(page, PortfolioRepository.getInstance(page),
                INGApplication.getInstance().dbClient, INGApplication.getInstance().dbClient.getLatestAccount(CARD), () -> { });
        manager.getView(0);
        manager.handleEditTerm(plan.instalmentId);
        DemoCustomer.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        OfSelectTermActivity term = (OfSelectTermActivity) DemoCustomer.open(shadowOf(page).getNextStartedActivity());
        ListView terms = term.findViewById(R.id.view_of_instalment_select_term_list);
        shadowOf(terms).performItemClick(terms.getAdapter().getCount() - 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_instalment_confirm_plan_ok).performClick();
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return term.isFinishing();
        });
    }

    /** A plan of the card as its account page loads them; one is made when the card has none. */
    private static OfInstalmentPlan aPlan(Activity page) {
        if (INGApplication.getInstance().dbClient.getAccounts().isEmpty()) {
            DemoCustomer.signIn();
        }
        OfAccountInstalmentsModel plans = plans(page);
        if (plans.instalmentList == null || plans.instalmentList.isEmpty()) {
            InstalmentTermDetail term = new InstalmentTermDetail();
            term.setInstalmentTermMonthLength(6);
            boolean[] saved = {false};
            new OfSaveInstalmentAsyncTask(page, CARD, "Phone", 300.0, term, res -> saved[0] = res.Result).execute();
            DemoCustomer.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return saved[0];
            });
            plans = plans(page);
        }
        return plans.instalmentList.get(0);
    }

    private static OfAccountInstalmentsModel plans(Activity page) {
        INGApplication.getInstance().dbClient.invalidateAccount(CARD);
        new OfAccountInstalmentsManager(page, PortfolioRepository.getInstance(page), INGApplication.getInstance().dbClient,
                INGApplication.getInstance().dbClient.getLatestAccount(CARD), () -> { }).getView(0);
        DemoCustomer.waitFor(() -> INGApplication.getInstance().dbClient.getInstalments(CARD) != null);
        return INGApplication.getInstance().dbClient.getInstalments(CARD);
    }
}
