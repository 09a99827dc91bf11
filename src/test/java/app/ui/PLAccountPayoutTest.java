package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import au.com.dorvevik.android.R;
import standin.Bank;
import standin.StandIn;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class PLAccountPayoutTest {

    /**
     * With enough in the everyday account, the personal loan is paid out from it: the
     * picker lists it, the closure is confirmed, and the bank moves the loan's balance across.
     */
    @Test
    public void aLoanIsPaidOutFromTheEverydayAccount() {
        DemoCustomer.standIn();
        Bank bank = StandIn.bank();
        // The transfer is made before the screen opens, so the picker lists the everyday account
        // at 12,326.25, enough to cover the 12,000.00.
        bank.transfer(bank.account("40000002"), bank.account("40000001"), 9875.50, "Savings to everyday");
        Activity screen = DemoCustomer.open(AccountScreen.tap(AccountScreen.open("40000005"), "Close personal loan"));
        DemoCustomer.waitFor(() -> ShownText.shows(screen, "12,000.00"));
        ((Spinner) screen.findViewById(R.id.pl_account_closure_account_type)).setSelection(AccountType.INTERNAL.ordinal());
        // The account field only matters once INTERNAL is chosen, so the test waits for it to be
        // shown before tapping it.
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.pl_account_closure_account).isShown());

        screen.findViewById(R.id.pl_account_closure_account).performClick();
        // The request is kept because its intent is needed below to deliver the picker's answer
        // back to the closure screen.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = DemoCustomer.open(request.intent);
        DemoCustomer.waitFor(() -> ShownText.shows(picker, "12,326.25"));
        assertNull(ShownText.find(picker.getWindow().getDecorView(), "No eligible accounts"));
        ListView list = picker.findViewById(R.id.transfer_address_list);
        shadowOf(list).performItemClick(0);
        // Robolectric does not route one activity's result to another, so the picker's result code
        // and intent are passed to the closure screen explicitly.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.pl_account_closure_next_button).isEnabled());
        screen.findViewById(R.id.pl_account_closure_next_button).performClick();

        Activity confirm = DemoCustomer.open(shadowOf(screen).getNextStartedActivity());
        confirm.findViewById(R.id.pl_account_closure_confirm_button).performClick();
        DemoCustomer.waitFor(() -> bank.account("40000005").CurrentBalance == 0);
        // 12,326.25 shown in the picker, less the 12,000.00 paid out, leaves 326.25; the assertion
        // allows a thousandth of a dollar for double rounding.
        assertEquals(326.25, bank.account("40000001").AvailableBalance, 0.001);
    }
}
