/*
 * Drives AccountNameChangeActivity against the signed-in demo customer's stored accounts: the
 * screen is opened with an account's details in its intent, a name is typed, and the stored
 * account is read back to see what was kept.
 */
package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountStatusModel;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class AccountNameChangeActivityTest {

    /** A new nickname is sent to the bank and the account keeps it. */
    @Test
    public void renamingAnAccountKeepsTheNewName() {
        // openFor is handed the stored model, and everyday() is called again later so the check
        // sees the account as it is stored after the save.
        AccountNameChangeActivity screen = openFor(everyday());
        ((EditText) screen.findViewById(R.id.change_account_name_text)).setText("Holiday fund");
        screen.findViewById(R.id.change_account_name_done_button).performClick();

        // The click does not wait for the save, so waitFor polls until the stored nickname
        // changes.
        DemoCustomer.waitFor(() -> "Holiday fund".equals(everyday().Nickname));
        // The display name follows the nickname once the save has landed.
        assertEquals("Holiday fund", everyday().AccountNameDisplay);
    }

    /** A blank name can't be sent: Done turns off. */
    @Test
    public void blankNameTurnsDoneOff() {
        AccountNameChangeActivity screen = openFor(everyday());
        ((EditText) screen.findViewById(R.id.change_account_name_text)).setText("   ");
        // Text of spaces only counts as blank, so Done is disabled as soon as it is typed, with no
        // click needed.
        assertFalse(screen.findViewById(R.id.change_account_name_done_button).isEnabled());
    }

    private static AccountNameChangeActivity openFor(AccountDetailModel detail) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AccountNameChangeActivity.class);
        // The account reaches the screen through this extra, so the key must match the one the
        // screen reads.
        intent.putExtra("key_account_details", detail);
        // setup() takes the activity through create, start and resume so its views can be found
        // and clicked.
        return Robolectric.buildActivity(AccountNameChangeActivity.class, intent).setup().get();
    }

    /** The Orange Everyday account as the signed-in app holds it. */
    private static AccountDetailModel everyday() {
        // Signing in happens only when no accounts are stored yet, so later calls in the same test
        // reuse the accounts already loaded.
        if (INGApplication.getInstance().dbClient.getAccounts().isEmpty()) {
            DemoCustomer.open(DemoCustomer.signIn());
        }
        for (AccountStatusModel account : INGApplication.getInstance().dbClient.getAccounts()) {
            // The account is picked by its number, not by its position in the list.
            if ("40000001".equals(account.mDetailInstance.getAccountNumber())) {
                return account.mDetailInstance;
            }
        }
        // Fails the test outright when the signed-in customer has no such account.
        throw new AssertionError("no Orange Everyday account");
    }
}
