package au.com.dorvevik.android.of;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class OfInstalmentAddAmountActivityTest {
    /** The Orange One owing $1,234.50 in purchases. */
    private static final String CARD = "40000003";

    /** Job 55: an amount of the card's purchases becomes a plan over the chosen term, under the chosen name. */
    @Test
    public void anAmountBecomesAPlanOverTheChosenTermUnderTheChosenName() {
        OfInstalmentAddAmountActivity amount = open();
        EditText amountField = amount.findViewById(R.id.view_instalment_add_amount_edit_text);
        amountField.setText("600");
        amountField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        DemoCustomer.waitFor(() -> shadowOf(amount).peekNextStartedActivityForResult() != null);

        OfSelectTermActivity term = (OfSelectTermActivity) DemoCustomer.open(shadowOf(amount).getNextStartedActivityForResult().intent);
        ListView terms = term.findViewById(R.id.view_of_instalment_select_term_list);
        assertEquals(3, terms.getAdapter().getCount());
        shadowOf(terms).performItemClick(1);

        OfSelectNameActivity name = (OfSelectNameActivity) DemoCustomer.open(shadowOf(term).getNextStartedActivityForResult().intent);
        EditText nameField = name.findViewById(R.id.view_instalment_name_field);
        nameField.setText("Laptop");
        nameField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_instalment_confirm_plan_ok).performClick();

        // The success tick stays up for its animation (seconds of the looper's clock) before the screen closes.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return name.isFinishing();
        });
        assertEquals(1, shadowOf(name).getResultCode());
    }

    /** Less than the $250 minimum shows the error and asks for no terms. */
    @Test
    public void lessThanTheMinimumIsRefused() {
        OfInstalmentAddAmountActivity amount = open();
        EditText amountField = amount.findViewById(R.id.view_instalment_add_amount_edit_text);
        amountField.setText("100");
        amountField.onEditorAction(EditorInfo.IME_ACTION_DONE);

        assertTrue(amount.findViewById(R.id.view_instalment_add_amount_error_message).getVisibility() == View.VISIBLE);
        assertNull(shadowOf(amount).getNextStartedActivityForResult());
    }

    /** Job 55 on the card in credit: the account menu's Instalment plans says why no plan can be made, with worded buttons. */
    @Test
    public void aCardWithoutPurchasesSaysWhyNoPlanCanBeMade() {
        AccountScreen.pick(AccountScreen.open("40000006"), "Instalment plans");
        DemoCustomer.waitFor(() -> ShownDialog.shows("There aren't enough purchases on this card"));
        assertEquals("Call us", String.valueOf(((android.widget.Button) ShadowDialog.getLatestDialog()
                .findViewById(R.id.button_of_minimum_instalment_balance_dialog_call)).getText()));
        assertTrue(ShownDialog.shows("Cancel"));
    }

    /** The screen as the account screen opens it when the card may have a plan: balance, first plan, account. */
    private static OfInstalmentAddAmountActivity open() {
        if (INGApplication.getInstance().dbClient.getAccounts().isEmpty()) {
            DemoCustomer.signIn();
            // The dashboard that login started stays on the list of starts for a result too.
            shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivityForResult();
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OfInstalmentAddAmountActivity.class);
        intent.putExtra("AVAILABLE_BALANCE", 1234.50);
        intent.putExtra("IS_FIRST_INSTALMENT", true);
        intent.putExtra("key_account_no", CARD);
        return (OfInstalmentAddAmountActivity) DemoCustomer.open(intent);
    }
}
