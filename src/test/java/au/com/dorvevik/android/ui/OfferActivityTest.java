package au.com.dorvevik.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.util.OfferHelper;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest {

    /** Job 77: an offer the bank sent to the dashboard opens in the offer screen on its own page. */
    @Test
    public void aDashboardOfferOpensOnItsPage() {
        ViewPager pages = openOffer("OFFER1");
        assertEquals(1, pages.getAdapter().getCount());
    }

    private static ViewPager openOffer(String offerId) {
        Activity dashboard = DemoCustomer.open(DemoCustomer.signIn());
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !OfferHelper.offerCache.isEmpty();
        });
        OfferActivity.start(dashboard, offerId);
        Activity screen = DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
        return screen.findViewById(R.id.offer_apply_view_pager);
    }
}
