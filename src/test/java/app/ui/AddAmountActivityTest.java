package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import testsupport.DemoCustomer;

/**
 * The new instalment flow (behind FeaturesToggle.localEnableCreateInstalment, which
 * the account screen checks before it starts this screen with the account number).
 */
@RunWith(RobolectricTestRunner.class)
public class AddAmountActivityTest {
    /** The Orange One owing $1,234.50 in purchases. */
    private static final String CARD = "40000003";

    /** New flow: the screen asks the card's eligibility and shows its instalment balance. */
    @Test
    public void showsTheCardsInstalmentBalance() {
        AddAmountActivity screen = open();
        TextView description = screen.findViewById(R.id.view_instalment_add_amount_description);
        assertTrue(description.getText().toString().startsWith("Description: $"));
    }

    /** An amount over the instalment balance shows the error at once. */
    @Test
    public void anAmountOverTheBalanceIsRefused() {
        AddAmountActivity screen = open();
        EditText amount = screen.findViewById(R.id.view_instalment_add_amount_edit_text);
        amount.setText("99999");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_instalment_add_amount_error_message).getVisibility());
    }

    /** An amount typed with three decimals keeps two, behind the dollar sign. */
    @Test
    public void anAmountKeepsTwoDecimals() {
        AddAmountActivity screen = open();
        EditText amount = screen.findViewById(R.id.view_instalment_add_amount_edit_text);
        amount.setText("12.345");
        assertEquals("$12.34", amount.getText().toString());
    }

    /** The screen as AddAmountActivity.start opens it, once the eligibility has arrived. */
    private static AddAmountActivity open() {
        if (INGApplication.getInstance().dbClient.getAccounts().isEmpty()) {
            DemoCustomer.signIn();
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddAmountActivity.class);
        intent.putExtra("key_account_no", CARD);
        AddAmountActivity screen = (AddAmountActivity) DemoCustomer.open(intent);
        TextView description = screen.findViewById(R.id.view_instalment_add_amount_description);
        DemoCustomer.waitFor(() -> description.getText().length() > 0);
        return screen;
    }
}
