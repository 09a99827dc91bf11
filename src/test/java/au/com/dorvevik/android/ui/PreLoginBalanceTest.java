package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.model.AccountStatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

/** The balances of the accounts chosen for quick view, on the login screen before login. */
@RunWith(RobolectricTestRunner.class)
public class PreLoginBalanceTest {

    @Test
    public void aQuickViewAccountShowsItsFreshBalanceBeforeLogin() {
        DemoCustomer.signIn();
        INGApplication app = ApplicationProvider.getApplicationContext();
        for (AccountStatusModel account : app.dbClient.getStoredAccounts()) {
            if (account.mDetailInstance.getAccountNumber().equals("40000002")) {
                account.isBalanceShow = true;
                app.dbClient.saveShownFlag(account);
                // The stored balance is old: the server's pre-login balance replaces it.
                account.mDetailInstance.AvailableBalance = 1.00;
                app.dbClient.saveAccountDetail("40000002", account.mDetailInstance, true);
            }
        }
        // The app starts again: what it kept in memory is gone, what it saved stays.
        LoginActivity login = restartedShowingTheSavingsBalance();
        assertEquals("Savings Maximiser", ((TextView) login.findViewById(R.id.prebalance_account_name)).getText().toString());
    }

    /** Yes on the account screen's prompt is kept: the account's balance shows on the login screen. */
    @Test
    public void yesOnTheAccountsPromptShowsItsBalanceBeforeLogin() {
        DemoCustomer.freshInstall();
        AccountActivity account = AccountScreen.open("40000002");
        account.findViewById(R.id.pager).findViewWithTag("40000002").findViewById(R.id.prologin_prompt_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        restartedShowingTheSavingsBalance();
        // The answered prompt stays answered in the app's stores, which outlive this test.
        DemoCustomer.freshInstall();
    }

    /** The account screen asks whether to show the balance before login; its help icon is there to tap and says what that means. */
    @Test
    public void theQuickViewPromptsHelpSaysWhatItIs() {
        AccountActivity account = AccountScreen.open("40000002");
        View help = account.getWindow().getDecorView().findViewById(R.id.prologin_prompt_help);
        assertTrue(help.isShown() && help.getHeight() > 0);
        help.performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows("Balance quickview shows this account"));
        assertTrue(ShownText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Got it") != null);
    }

    /** The app started again (what it kept in memory gone, what it saved kept): its login screen shows the savings balance. */
    private static LoginActivity restartedShowingTheSavingsBalance() {
        DBClient.memoryCache.clear();
        DBClient.preferenceCache.clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class)).setup().get();
        DemoCustomer.waitFor(() -> login.findViewById(R.id.prebalance_available) != null
                && "$15,000.00".contentEquals(((TextView) login.findViewById(R.id.prebalance_available)).getText()));
        return login;
    }
}
