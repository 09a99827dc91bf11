package au.com.dorvevik.android.of;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.AccountActivity;
import standin.Bank;
import standin.StandIn;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class OfInstalmentPayPlanActivityTest {
    /** The Orange One owing $1,234.50 in purchases, with its plans. */
    private static final String CARD = "40000003";

    /**
     * Pay: the plan's pay action on the card's Instalments tab; more than the plan owes is
     * refused with the reason under the amount, then the amount due, paid from the autopay
     * account, closes the screen and refreshes the pages.
     */
    @Test
    public void theAmountDueOfAPlanIsPaidButNotMoreThanItOwes() {
        OfInstalmentPayPlanActivity screen = (OfInstalmentPayPlanActivity) openFromPlan("Camera", 420.0, R.id.layout_of_instalment_pay_plan);

        screen.findViewById(R.id.of_pay_plan_partial_payment_radio).performClick();
        ((EditText) screen.findViewById(R.id.amount_edit)).setText("500.00");
        assertEquals("This amount is more than the balance of this instalment plan.",
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.amount_layout)).getError()));
        assertFalse(screen.findViewById(R.id.pay_button).isEnabled());

        screen.findViewById(R.id.of_pay_plan_amount_due_radio).performClick();
        screen.findViewById(R.id.pay_button).performClick();
        waitForConfirm();
        // On the smallest normal phone (Robolectric's default 320x470dp) the lines above scroll and
        // the buttons stay on screen.
        Dialog confirm = ShadowDialog.getLatestDialog();
        View payNow = confirm.findViewById(R.id.dialog_btn2);
        assertTrue(payNow.isShown() && payNow.getHeight() > 0 && confirm.findViewById(R.id.dialog_btn1).getHeight() > 0);
        payNow.performClick();
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.isFinishing();
        });
        assertTrue(shadowOf((Application) ApplicationProvider.getApplicationContext()).getBroadcastIntents().stream()
                .anyMatch(sent -> "au.com.dorvevik.android.REFRESH_DATA".equals(sent.getAction())));
    }

    /**
     * Pay: money spent from the paying account while the payment is being confirmed fails
     * it; the reason shows under the amount and the loading dialog no longer covers the screen.
     */
    @Test
    public void aFailedPaymentLeavesTheScreenUsable() {
        OfInstalmentPayPlanActivity screen = (OfInstalmentPayPlanActivity) openFromPlan("Bike", 300.0, R.id.layout_of_instalment_pay_plan);
        screen.findViewById(R.id.of_pay_plan_amount_due_radio).performClick();
        screen.findViewById(R.id.pay_button).performClick();
        waitForConfirm();

        Bank bank = StandIn.bank();
        Bank.Account from = bank.account(screen.getIntent().getStringExtra(OfInstalmentPayPlanActivity.KEY_AUTOPAY_ACCOUNT_NUMBER));
        double spent;
        synchronized (bank) {
            spent = from.AvailableBalance;
            bank.post(from, -spent, "Card purchase");
        }
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
            TextInputLayout amount = screen.findViewById(R.id.amount_layout);
            DemoCustomer.waitFor(() -> amount.getError() != null);
            assertEquals("There isn't enough money in the account for this payment.", String.valueOf(amount.getError()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            synchronized (bank) {
                bank.post(from, spent, "Refund");
            }
        }
    }

    /** Edit: the plan's edit action; another term, confirmed, is saved and the term screen closes. */
    @Test
    public void aPlanTakesAnotherTerm() {
        OfSelectTermActivity term = (OfSelectTermActivity) openFromPlan("Sofa", 360.0, R.id.layout_of_instalment_edit_term);
        ListView terms = term.findViewById(R.id.view_of_instalment_select_term_list);
        shadowOf(terms).performItemClick(terms.getAdapter().getCount() - 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_instalment_confirm_plan_ok).performClick();
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return term.isFinishing();
        });
    }

    /** A new plan of this name and amount, its row opened on the card's Instalments tab and the action tapped: the screen it starts. */
    private static Activity openFromPlan(String name, double amount, int action) {
        makePlan(name, amount);
        AccountActivity account = AccountScreen.open(CARD);
        OfAccountInstalmentView plan = InstalmentsTab.row(InstalmentsTab.open(account, CARD), name);
        assertNotNull(plan);
        plan.findViewById(R.id.layout_of_instalment_plan).performClick();
        plan.findViewById(action).performClick();
        DemoCustomer.waitFor(() -> shadowOf(account).peekNextStartedActivity() != null);
        return DemoCustomer.open(shadowOf(account).getNextStartedActivity());
    }

    /** Waits for the pay confirmation dialog with its second button. */
    private static void waitForConfirm() {
        DemoCustomer.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_btn2) != null;
        });
    }

    /** A plan made on the card as the create flow saves it. */
    static void makePlan(String name, double amount) {
        DemoCustomer.signIn();
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InstalmentTermDetail term = new InstalmentTermDetail();
        term.setInstalmentTermMonthLength(6);
        term.setInterestRate(9.99f);
        boolean[] saved = {false};
        new OfSaveInstalmentAsyncTask(page, CARD, name, amount, term, res -> saved[0] = res.Result).execute();
        // The save reports after its success tick's animation (seconds of the looper's clock).
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return saved[0];
        });
    }
}
