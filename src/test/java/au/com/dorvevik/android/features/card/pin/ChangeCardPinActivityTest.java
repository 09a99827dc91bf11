package au.com.dorvevik.android.features.card.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.CardPinChangeFragment;
import au.com.dorvevik.android.INGApplication;
import testsupport.DemoCustomer;
import testsupport.ShownDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangeCardPinActivityTest {
    private static final String EVERYDAY = "40000001";

    /** Job 42: a PIN too easy to guess is refused on the PIN form; a good one is set at the bank. */
    @Test
    public void setsAGoodPinOnly() {
        DemoCustomer.open(DemoCustomer.signIn());
        INGApplication app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, ChangeCardPinActivity.class);
        intent.putExtra("key_account_no", EVERYDAY);
        intent.putExtra("key_hashed_card_no", app.dbClient.getCardByAccount(EVERYDAY).HashedCardNumber);
        intent.putExtra("product_name", "Orange Everyday");
        ChangeCardPinActivity screen = Robolectric.buildActivity(ChangeCardPinActivity.class, intent).setup().get();
        CardPinChangeFragment form = (CardPinChangeFragment) screen.getSupportFragmentManager().findFragmentByTag("Change PIN");

        screen.onCardPinEntered("1234");
        DemoCustomer.waitFor(() -> form.pinEdit1Layout.getError() != null);
        assertEquals("Please choose a more secure PIN.", String.valueOf(form.pinEdit1Layout.getError()));

        screen.onCardPinEntered("2580");
        DemoCustomer.waitFor(() -> ShownDialog.shows("Done!"));
        assertTrue(ShownDialog.shows("Done!"));
    }
}
