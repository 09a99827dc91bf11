package au.com.dorvevik.android.features.riskshield.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import standin.Bank;
import standin.StandIn;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class VerifyTransactionActivityTest {

    /** The dashboard's fraud banner opens the transaction; "yes, it was me" is recorded and the unblock screen follows. */
    @Test
    public void confirmingTheTransactionOpensTheUnblockScreen() {
        Bank.FraudAlert alert = raiseAlertOnEverydayCard();
        VerifyTransactionActivity verify = verifyScreen();
        assertTrue(ShownText.shows(verify, "Online Store London"));
        assertTrue(ShownText.shows(verify, "249.99"));
        assertTrue(ShownText.shows(verify, "XXXX XXXX XXXX 1234"));

        verify.findViewById(R.id.verify_transaction_yes).performClick();
        Intent next = nextStarted(verify, UnblockCardActivity.class);

        assertEquals("ACCEPTED", alert.Status);
        assertEquals("40000001", next.getStringExtra("account_number"));
    }

    /** Denying the transaction is recorded at the bank, asks the customer to call, and the card stays blocked. */
    @Test
    public void denyingTheTransactionAsksToCallAndKeepsTheCardBlocked() {
        Bank.FraudAlert alert = raiseAlertOnEverydayCard();
        VerifyTransactionActivity verify = verifyScreen();

        verify.findViewById(R.id.verify_transaction_no).performClick();
        DemoCustomer.waitFor(() -> ShownDialog.shows("Please call us"));

        assertEquals("NOT-ACCEPTED", alert.Status);
        assertEquals(0, StandIn.bank().cards.get(0).WarmReason);

        // At the next sign-in the card's banner offers a call: its dialog calls or opens the contact page.
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "Your card ending in 1234 has been blocked."));
        ShownText.tap(dashboard.getWindow().getDecorView(), "Call");
        DemoCustomer.waitFor(() -> ShownDialog.shows("Contact page"));
        ShownText.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Call us");
        assertEquals(Intent.ACTION_DIAL, shadowOf(dashboard).getNextStartedActivity().getAction());
    }

    /** Puts the bank's fraud alert (and its hold) away and the card back to active, for the tests that share the stand-in. */
    @After
    public void clearAlert() {
        Bank bank = StandIn.bank();
        synchronized (bank) {
            bank.fraudAlerts.clear();
            Bank.Card card = bank.cards.get(0);
            card.PrimaryCardStatus = 1;
            card.SubCardStatus = 3;
            card.WarmReason = 2;
        }
    }

    /** The bank flags a transaction on the everyday account's card (...1234): the card goes on the bank's hold. */
    static Bank.FraudAlert raiseAlertOnEverydayCard() {
        DemoCustomer.standIn();
        Bank bank = StandIn.bank();
        synchronized (bank) {
            return bank.raiseFraudAlert(bank.cards.get(0), "Online Store London", "249.99");
        }
    }

    /** Signs in and follows the everyday card's fraud banner on the dashboard to the verify screen. */
    static VerifyTransactionActivity verifyScreen() {
        // The login asks for fraud alerts by the toggle held from an earlier sign-in of this run of
        // the app while it fetches the toggles afresh beside the cards: as an earlier sign-in's
        // toggles answer stores it.
        ((INGApplication) RuntimeEnvironment.getApplication()).dbClient.putCached("RISKSHIELD_UNBLOCK_CARD_V2", true);
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> ShownText.shows(dashboard, "Your card ending in 1234 is on hold."));
        // The banner's button carries its words and takes the tap (a tap beside it opens the account).
        ShownText.tap(dashboard.getWindow().getDecorView(), "Action");
        return (VerifyTransactionActivity) DemoCustomer.open(nextStarted(dashboard, VerifyTransactionActivity.class));
    }

    /** The next screen of that class the activity started (screens it started before come first). */
    static Intent nextStarted(Activity activity, Class<?> screen) {
        Intent opened;
        do {
            DemoCustomer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            opened = shadowOf(activity).getNextStartedActivity();
        } while (!screen.getName().equals(opened.getComponent().getClassName()));
        return opened;
    }
}
