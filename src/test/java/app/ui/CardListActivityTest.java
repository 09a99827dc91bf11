package app.ui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.features.digitalcardissuance.model.UICardItem;
import testsupport.CardScreen;

@RunWith(RobolectricTestRunner.class)
public class CardListActivityTest {

    /** Cards in the slide menu lists the customer's cards, the Orange Everyday card ending 1234 among them. */
    @Test
    public void listsTheCustomersCards() {
        CardListActivity screen = CardScreen.list();
        boolean everyday = false;
        for (Object item : screen.getDataSource()) {
            everyday |= "1234".equals(((UICardItem) item).getCardData().getCardLast4());
        }
        assertTrue(everyday);
    }
}
