package au.com.dorvevik.android.of.account.options;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AccountApi;
import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.ui.AccountActivity;
import testsupport.AccountScreen;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;
import testsupport.ShownText;

@RunWith(RobolectricTestRunner.class)
public class AccountOptionsManagerTest {
    private static final String ORANGE_ONE = "40000003";

    /** Picks the item from the credit card's account menu and confirms the cash advance dialog it opens. */
    private static void chooseAndConfirm(AccountActivity card, String item, String question) {
        AccountScreen.manageButton(card).performClick();
        ShadowActivity.IntentForResult menuIntent = shadowOf(card).getNextStartedActivityForResult();
        Activity menu = DemoCustomer.open(menuIntent.intent);
        DemoCustomer.waitFor(() -> ShownText.shows(menu, item));
        ShownText.tap(menu.getWindow().getDecorView(), item);
        DemoCustomer.waitFor(menu::isFinishing);
        shadowOf(card).receiveResult(menuIntent.intent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());

        assertTrue(ShownDialog.shows(question));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn1).performClick();
    }

    /**
     * The credit card's menu offers to turn cash advances off while they are on; once the
     * bank has turned them off, it offers to turn them on again, with the terms in the question.
     */
    @Test
    public void turnsCashAdvancesOffAndOnAgain() {
        AccountApi db = ((INGApplication) ApplicationProvider.getApplicationContext()).dbClient;
        AccountActivity card = AccountScreen.open(ORANGE_ONE);
        DemoCustomer.waitFor(() -> db.getAccountOptions(ORANGE_ONE) != null);

        chooseAndConfirm(card, "Turn off cash advances", "Turn off cash advances?");
        DemoCustomer.waitFor(() -> !db.getAccountOptions(ORANGE_ONE).getCashAdvance().isOn());

        chooseAndConfirm(card, "Turn on cash advances", "10%");
        DemoCustomer.waitFor(() -> db.getAccountOptions(ORANGE_ONE).getCashAdvance().isOn());
        assertTrue(db.getAccountOptions(ORANGE_ONE).getCashAdvance().isOn());
    }

    /**
     * Options stored without a cash advance entry: the menu offers to turn cash advances on, and
     * once the bank has, the stored options say they are on.
     */
    @Test
    public void turnsCashAdvancesOnWhenTheStoredOptionsHaveNoEntryForThem() {
        AccountApi db = ((INGApplication) ApplicationProvider.getApplicationContext()).dbClient;
        AccountActivity card = AccountScreen.open(ORANGE_ONE);
        DemoCustomer.waitFor(() -> db.getAccountOptions(ORANGE_ONE) != null);
        db.getAccountOptions(ORANGE_ONE).setCashAdvance(null);

        chooseAndConfirm(card, "Turn on cash advances", "10%");
        DemoCustomer.waitFor(() -> db.getAccountOptions(ORANGE_ONE).getCashAdvance() != null);
        assertTrue(db.getAccountOptions(ORANGE_ONE).getCashAdvance().isOn());
    }
}
