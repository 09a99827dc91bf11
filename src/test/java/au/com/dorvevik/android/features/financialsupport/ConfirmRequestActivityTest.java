package au.com.dorvevik.android.features.financialsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.FinancialSupportAccount;
import app.ui.FinancialSupportItem;
import app.ui.RepaymentOption;
import au.com.dorvevik.android.R;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class ConfirmRequestActivityTest {

    /** Job 88: a payment pause asked for the personal loan is sent, and the submitted screen follows. */
    @Test
    public void aConfirmedRequestIsSentAndAcknowledged() {
        ConfirmRequestActivity screen = openFor("40000005");
        ((CompoundButton) screen.findViewById(R.id.checkbox1)).setChecked(true);
        screen.findViewById(R.id.button_submit_request).performClick();

        DemoCustomer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RequestSubmittedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ACC 40000005", next.getStringExtra("KEY_ACCOUNT_NUMBER"));
    }

    /** The bank takes requests for loans and credit cards only: a savings account is refused. */
    @Test
    public void aRefusedRequestStaysOnTheScreen() {
        ConfirmRequestActivity screen = openFor("40000002");
        screen.findViewById(R.id.button_submit_request).performClick();

        DemoCustomer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    private static ConfirmRequestActivity openFor(String accountNumber) {
        DemoCustomer.open(DemoCustomer.signIn());
        FinancialSupportAccount account = new FinancialSupportAccount(accountNumber, "Loan", "923100",
                "Loan", "PL", -1000.0, -1000.0, null);
        FinancialSupportItem item = new FinancialSupportItem("1", "OTHER");
        Intent intent = ConfirmRequestActivity.Companion.getStartIntent(ApplicationProvider.getApplicationContext(),
                account, RepaymentOption.PAYMENT_PAUSE, false, false, item, "", item, item, item, item,
                0.0, "", "", "Loan", false);
        return Robolectric.buildActivity(ConfirmRequestActivity.class, intent).setup().get();
    }
}
