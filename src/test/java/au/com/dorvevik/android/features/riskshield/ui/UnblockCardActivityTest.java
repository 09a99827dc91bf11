package au.com.dorvevik.android.features.riskshield.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.UnblockCardActivity2;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.ui.AccountActivity;
import standin.Bank;
import standin.StandIn;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class UnblockCardActivityTest {

    /** After "yes, it was me", unblocking takes the card off the bank's hold and the success screen follows and leads back to the dashboard to reload the cards. */
    @Test
    public void unblockingReleasesTheCard() {
        UnblockCardActivity unblock = unblockScreen(VerifyTransactionActivityTest.raiseAlertOnEverydayCard());

        unblock.findViewById(R.id.buttonUnblock).performClick();
        Activity success = DemoCustomer.open(VerifyTransactionActivityTest.nextStarted(unblock, UnblockCardActivity2.class));
        success.findViewById(R.id.buttonUnblock).performClick();
        assertTrue(VerifyTransactionActivityTest.nextStarted(success, DashboardActivity.class)
                .getBooleanExtra("extra_update_card_details", false));

        Bank.Card card = StandIn.bank().cards.get(0);
        assertEquals(1, card.PrimaryCardStatus);
        assertEquals(3, card.SubCardStatus);
    }

    /** A card the bank won't release (its alert was reported not the customer's meanwhile): the error shows, the screen stays, the card stays held. */
    @Test
    public void aRefusedUnblockShowsTheErrorAndStays() {
        Bank.FraudAlert alert = VerifyTransactionActivityTest.raiseAlertOnEverydayCard();
        UnblockCardActivity unblock = unblockScreen(alert);
        Bank bank = StandIn.bank();
        synchronized (bank) {
            alert.Status = "NOT-ACCEPTED";
        }

        unblock.findViewById(R.id.buttonUnblock).performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows("Something isn\u2019t working as it should"));

        assertFalse(unblock.isFinishing());
        assertEquals(0, bank.cards.get(0).WarmReason);
    }

    /** Back on the account screen with no network, so its cards can't be reloaded: the "Updating" it shows goes again, the screen isn't blocked. */
    @Test
    public void theAccountScreenStopsUpdatingWhenTheCardsCannotLoad() {
        AccountActivity account = AccountScreen.open("40000001");
        UnblockCardActivity2.start(account, false);
        Activity success = DemoCustomer.open(VerifyTransactionActivityTest.nextStarted(account, UnblockCardActivity2.class));
        shadowOf((ConnectivityManager) account.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        success.findViewById(R.id.buttonUnblock).performClick();

        account.onNewIntent(VerifyTransactionActivityTest.nextStarted(success, AccountActivity.class));
        assertTrue(ShownDialog.shows("Updating"));
        DemoCustomer.waitFor(() -> !ShownDialog.shows("Updating"));
    }

    @After
    public void clearAlert() {
        new VerifyTransactionActivityTest().clearAlert();
    }

    /** The unblock screen as the verify screen opens it once the customer confirmed the transaction. */
    private static UnblockCardActivity unblockScreen(Bank.FraudAlert alert) {
        VerifyTransactionActivity verify = VerifyTransactionActivityTest.verifyScreen();
        verify.findViewById(R.id.verify_transaction_yes).performClick();
        return (UnblockCardActivity) DemoCustomer.open(VerifyTransactionActivityTest.nextStarted(verify, UnblockCardActivity.class));
    }
}
