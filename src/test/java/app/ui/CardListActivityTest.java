package app.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.features.digitalcardissuance.model.UICardItem;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class CardListActivityTest {

    /** Job 39: the card list shows the customer's cards, the Orange Everyday card ending 1234 among them. */
    @Test
    public void listsTheCustomersCards() {
        DemoCustomer.open(DemoCustomer.signIn());
        // The card rides on the account as the dashboard's row for it sets it.
        ((au.com.dorvevik.android.INGApplication) ApplicationProvider.getApplicationContext()).dbClient.getAccountDetailWithCard("40000001");
        CardListActivity screen = Robolectric.buildActivity(CardListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CardListActivity.class)).setup().get();

        DemoCustomer.waitFor(() -> !screen.getDataSource().isEmpty());
        boolean everyday = false;
        for (Object item : screen.getDataSource()) {
            everyday |= "1234".equals(((UICardItem) item).getCardData().getCardLast4());
        }
        assertTrue(everyday);
    }
}
