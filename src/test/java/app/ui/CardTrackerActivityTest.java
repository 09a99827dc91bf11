package app.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.dorvevik.android.R;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class CardTrackerActivityTest {

    /** Job 45: the card tracker lists the merchants holding the Orange Everyday card. */
    @Test
    public void listsTheMerchantsThatHoldTheCard() {
        DemoCustomer.open(DemoCustomer.signIn());
        // The card rides on the account as the dashboard's row for it sets it.
        ((au.com.dorvevik.android.INGApplication) ApplicationProvider.getApplicationContext()).dbClient.getAccountDetailWithCard("40000001");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CardTrackerActivity.class);
        intent.putExtra("key_account_no", "40000001");
        intent.putExtra("launched_from_all_set", false);
        CardTrackerActivity screen = Robolectric.buildActivity(CardTrackerActivity.class, intent).setup().get();

        RecyclerView merchants = screen.findViewById(R.id.recycler_view);
        DemoCustomer.waitFor(() -> merchants.getAdapter() != null && merchants.getAdapter().getItemCount() > 0);
        assertTrue(merchants.getAdapter().getItemCount() > 0);
    }
}
