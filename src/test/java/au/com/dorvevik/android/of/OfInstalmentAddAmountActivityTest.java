package au.com.dorvevik.android.of;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.R;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.PaymentScreen;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class OfInstalmentAddAmountActivityTest {
    /** The Orange One owing $1,234.50 in purchases. */
    private static final String CARD = "40000003";

    /**
     * The first plan's screen explains plans, as its help icon does again; an amount of the
     * card's purchases becomes a plan over the chosen term, under the chosen name, and the card's
     * Instalments tab counts all its repayments to the last one the confirmation gave.
     */
    @Test
    public void anAmountBecomesAPlanOverTheChosenTermUnderTheChosenName() {
        OfInstalmentAddAmountActivity amount = open();
        DemoCustomer.waitFor(() -> ShownDialog.shows(amount.getString(R.string.of_instalment_what_is_this_text)));
        PaymentScreen.tap(R.string.i_g_got_it);
        assertTrue(ShownText.shows(amount, amount.getString(R.string.of_instalment_available_balance) + " $"));
        View help = amount.findViewById(R.id.view_instalment_add_amount_help);
        assertTrue(tappable(help));
        help.performClick();
        assertTrue(ShownDialog.shows(amount.getString(R.string.of_instalment_what_is_this_text)));
        PaymentScreen.tap(R.string.i_g_got_it);

        EditText amountField = amount.findViewById(R.id.view_instalment_add_amount_edit_text);
        amountField.setText("600");
        amountField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        DemoCustomer.waitFor(() -> shadowOf(amount).peekNextStartedActivityForResult() != null);

        OfSelectTermActivity term = (OfSelectTermActivity) DemoCustomer.open(shadowOf(amount).getNextStartedActivityForResult().intent);
        ListView terms = term.findViewById(R.id.view_of_instalment_select_term_list);
        assertEquals(3, terms.getAdapter().getCount());
        assertEquals("1 year", String.valueOf(ShownText.find(terms, "1 year").getText()));
        assertTrue(term.findViewById(R.id.view_of_instalment_select_term_help_icon).getHeight() >= 48 * term.getResources().getDisplayMetrics().density);
        shadowOf(terms).performItemClick(2);

        OfSelectNameActivity name = (OfSelectNameActivity) DemoCustomer.open(shadowOf(term).getNextStartedActivityForResult().intent);
        assertTrue(tappable(name.findViewById(R.id.view_of_instalment_name_plan_help_icon)));
        EditText nameField = name.findViewById(R.id.view_instalment_name_field);
        nameField.setText("Laptop");
        nameField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The plan's details scroll; its buttons stay in view.
        DemoCustomer.waitFor(() -> tappable(ShownText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name.getString(R.string.of_instalment_confirm))));
        String last = String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.view_instalment_confirm_plan_end_date)).getText());
        // Repayments fall on the plan's day of the month: the last of two years' ends on today's day and month.
        String created = String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.view_instalment_confirm_plan_create_date)).getText());
        assertEquals(created.substring(0, 6), last.substring(0, 6));
        PaymentScreen.tap(R.string.of_instalment_confirm);

        // The success tick stays up for its animation (seconds of the looper's clock) before the screen closes.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return name.isFinishing();
        });
        assertEquals(1, shadowOf(name).getResultCode());

        OfAccountInstalmentView laptop = InstalmentsTab.row(InstalmentsTab.open(AccountScreen.open(CARD), CARD), "Laptop");
        laptop.findViewById(R.id.layout_of_instalment_plan).performClick();
        assertTrue(InstalmentsTab.holds(laptop, "24 payments remaining"));
        assertTrue(InstalmentsTab.holds(laptop, last));
    }

    /** The term screen, turned with the phone, still takes the chosen term on to naming the plan. */
    @Test
    public void aTermIsChosenAfterTheTermScreenTurns() {
        OfInstalmentAddAmountActivity amount = entered("600");
        DemoCustomer.waitFor(() -> shadowOf(amount).peekNextStartedActivityForResult() != null);

        ActivityController<OfSelectTermActivity> turned = Robolectric.buildActivity(OfSelectTermActivity.class,
                shadowOf(amount).getNextStartedActivityForResult().intent).setup().recreate();
        OfSelectTermActivity term = turned.get();
        ListView terms = term.findViewById(R.id.view_of_instalment_select_term_list);
        shadowOf(terms).performItemClick(2);
        assertEquals(OfSelectNameActivity.class.getName(),
                shadowOf(term).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The amount screen with this amount typed and Done pressed. */
    private static OfInstalmentAddAmountActivity entered(String text) {
        OfInstalmentAddAmountActivity amount = open();
        EditText amountField = amount.findViewById(R.id.view_instalment_add_amount_edit_text);
        amountField.setText(text);
        amountField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return amount;
    }

    /** Less than the $250 minimum shows the error and asks for no terms. */
    @Test
    public void lessThanTheMinimumIsRefused() {
        OfInstalmentAddAmountActivity amount = entered("100");

        assertTrue(amount.findViewById(R.id.view_instalment_add_amount_error_message).getVisibility() == View.VISIBLE);
        // The app keeps one list of the screens started for a result: the term screen is not among them.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(amount).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(OfSelectTermActivity.class.getName(), started.intent.getComponent().getClassName());
        }
    }

    /** On the card in credit: the account menu's Instalment plans says why no plan can be made, with worded buttons. */
    @Test
    public void aCardWithoutPurchasesSaysWhyNoPlanCanBeMade() {
        AccountScreen.pick(AccountScreen.open("40000006"), "Instalment plans");
        DemoCustomer.waitFor(() -> ShownDialog.shows("There aren't enough purchases on this card"));
        assertEquals("Call us", String.valueOf(((android.widget.Button) ShadowDialog.getLatestDialog()
                .findViewById(R.id.button_of_minimum_instalment_balance_dialog_call)).getText()));
        assertTrue(ShownDialog.shows("Cancel"));
    }

    /** Whether a finger can tap the view: it is there, shows, and has a size. */
    private static boolean tappable(View view) {
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** The card's account menu, Instalment plans: the screen the account opens when the card may have a plan. */
    private static OfInstalmentAddAmountActivity open() {
        return (OfInstalmentAddAmountActivity) DemoCustomer.open(AccountScreen.tap(AccountScreen.open(CARD), "Instalment plans"));
    }
}
