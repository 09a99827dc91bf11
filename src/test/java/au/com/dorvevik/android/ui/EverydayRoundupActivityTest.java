package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.EverydayRoundUpResponse;
import app.ui.ErrorRegistry;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class EverydayRoundupActivityTest {

    /** Job 89: the everyday card's purchases are rounded up by $1 into the savings account. */
    @Test
    public void roundUpsOfTheEverydayCardGoToSavings() {
        EverydayRoundupActivity screen = openForEveryday();
        ((Spinner) screen.findViewById(R.id.everyday_roundup_amount_spinner)).setSelection(1);
        Intent picked = new Intent().putExtra("key_account_model", new AccountTransferModel(db().getAccountDetail("40000002")));
        screen.onActivityResult(7, Activity.RESULT_OK, picked);
        screen.findViewById(R.id.everyday_roundup_done_button).performClick();

        // After the save the screen reloads the settings: the card's round-ups now go to savings.
        DemoCustomer.waitFor(() -> {
            EverydayRoundUpResponse.EligibleAccounts card = screen.mEverydayRoundUpHelper.findOeAccount("40000001");
            return card != null && card.getRoundupSettings() != null && card.getRoundupSettings().isRoundUpEnabled()
                    && "40000002".equals(card.getRoundupSettings().getDestinationAccountNo());
        });
    }

    /** A charity the bank doesn't offer is refused: the error shows and the screen stays. */
    @Test
    public void anUnknownCharityIsRefused() {
        EverydayRoundupActivity screen = openForEveryday();
        ((Spinner) screen.findViewById(R.id.everyday_roundup_amount_spinner)).setSelection(3);
        Intent picked = new Intent().putExtra("extra_charity_id", "C9").putExtra("extra_charity_name", "Unknown");
        screen.onActivityResult(11, Activity.RESULT_OK, picked);
        screen.findViewById(R.id.everyday_roundup_done_button).performClick();

        DemoCustomer.waitFor(() -> ShownDialog.shows(ErrorRegistry.getError("E80").body));
        assertFalse(screen.isFinishing());
    }

    private static app.ui.AccountApi db() {
        return ((INGApplication) ApplicationProvider.getApplicationContext()).dbClient;
    }

    /** The account screen's menu way in: the everyday account, then its settings loaded from the bank. */
    private static EverydayRoundupActivity openForEveryday() {
        Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> db().getAccountDetail("40000001") != null);
        EverydayRoundupActivity.launchWithAccount(dashboard, db().getAccountDetail("40000001"), Boolean.FALSE);
        EverydayRoundupActivity screen = (EverydayRoundupActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        DemoCustomer.waitFor(() -> screen.mEverydayRoundUpHelper.findOeAccount("40000001") != null
                && (screen.statusDialog == null || !screen.statusDialog.isShowing()));
        return screen;
    }
}
