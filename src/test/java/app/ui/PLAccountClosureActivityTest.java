/*
 * Drives the closing of a personal loan paid from an external account through the closure screen
 * and its confirmation screen. It then checks that confirming starts the nearly-there screen.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.R;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class PLAccountClosureActivityTest {
    private static final String LOAN = "40000005";

    /** The loan's outstanding amount, paid from an external account, closes the loan on the nearly-there steps. */
    @Test
    public void aLoanPaidFromOutsideEndsOnTheNearlyThereSteps() {
        Activity screen = DemoCustomer.open(AccountScreen.tap(AccountScreen.open(LOAN), "Close personal loan"));
        // The screen fills in after loading, so the test waits for the loan's 12,000.00 to show
        // before it chooses a source.
        DemoCustomer.waitFor(() -> ShownText.shows(screen, "12,000.00"));

        ((Spinner) screen.findViewById(R.id.pl_account_closure_account_type)).setSelection(AccountType.EXTERNAL.ordinal());
        // The spinner position is AccountType's ordinal, so this relies on the spinner listing
        // types in the enum's declaration order. Next is waited for because it becomes enabled
        // only after the choice is handled.
        DemoCustomer.waitFor(() -> screen.findViewById(R.id.pl_account_closure_next_button).isEnabled());
        screen.findViewById(R.id.pl_account_closure_next_button).performClick();

        Activity confirm = DemoCustomer.open(shadowOf(screen).getNextStartedActivity());
        confirm.findViewById(R.id.pl_account_closure_confirm_button).performClick();
        // peek leaves the started intent in the list, so the getNextStartedActivity below still
        // finds it.
        DemoCustomer.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(NearlyThereActivity.class.getName(),
                shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }
}
