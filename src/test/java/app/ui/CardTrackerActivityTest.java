/*
 * Robolectric test that goes from card management for the card ending 1234 to the stored card
 * details screen, and checks that its list fills with merchants.
 */
package app.ui;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import testsupport.CardScreen;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class CardTrackerActivityTest {

    /** Stored card details, on card management, lists the merchants holding the Orange Everyday card. */
    @Test
    public void listsTheMerchantsThatHoldTheCard() {
        ManageCardActivity manage = CardScreen.manage("1234");
        manage.findViewById(R.id.storedCardDetailsLayout).performClick();
        CardTrackerActivity screen = (CardTrackerActivity) DemoCustomer.open(CardScreen.next(manage, CardTrackerActivity.class));
        RecyclerView merchants = screen.findViewById(R.id.recycler_view);
        // The adapter may still be missing or empty when the screen first opens, so the wait
        // covers both before counting.
        DemoCustomer.waitFor(() -> merchants.getAdapter() != null && merchants.getAdapter().getItemCount() > 0);
        assertTrue(merchants.getAdapter().getItemCount() > 0);
    }
}
