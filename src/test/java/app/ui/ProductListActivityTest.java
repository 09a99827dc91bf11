package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.ui.OfferActivity;
import testsupport.DemoCustomer;

@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {

    /** A product with one page opens that page in the offer screen. */
    @Test
    public void aSinglePageProductOpensItsPage() {
        ProductListActivity screen = open();
        tap(screen, 0);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OfferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(screen.productItems.get(0).product.categories.get(0).url,
                next.getStringExtra("key_single_url_param"));
    }

    /** A product with several pages opens a list of them under its title. */
    @Test
    public void aProductWithSeveralPagesOpensANestedList() {
        ProductListActivity screen = open();
        tap(screen, 1);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(screen.productItems.get(1).product.title, next.getStringExtra("PRODUCTS_TITLE"));
    }

    /** The slide menu's way in: its products entry tapped on the dashboard. */
    static ProductListActivity open() {
        DashboardActivity dashboard = (DashboardActivity) DemoCustomer.open(DemoCustomer.signIn());
        // The products entry answers taps once the bank's offers are in.
        DemoCustomer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return dashboard.findViewById(R.id.slide_menu_products).hasOnClickListeners();
        });
        dashboard.findViewById(R.id.slide_menu_products).performClick();
        return (ProductListActivity) DemoCustomer.open(shadowOf(dashboard).getNextStartedActivity());
    }

    /** Taps the product's row in the list. */
    static void tap(ProductListActivity screen, int row) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        DemoCustomer.waitFor(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
    }
}
