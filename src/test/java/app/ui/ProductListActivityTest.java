package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import au.com.dorvevik.android.ui.OfferActivity;
import au.com.dorvevik.android.ui.products.ProductPage;

@RunWith(RobolectricTestRunner.class)
public class ProductListActivityTest {

    /** Job 79: a product with one page opens that page in the offer screen. */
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

    /** The slide menu's way in: the product pages under "Products". */
    private static ProductListActivity open() {
        Context context = ApplicationProvider.getApplicationContext();
        ArrayList<ProductPage> pages = ProductPages.getPages(context);
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("PRODUCTS_TITLE", "Products");
        intent.putParcelableArrayListExtra("PRODUCTS_LIST", pages);
        return Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
    }

    private static void tap(ProductListActivity screen, int row) {
        screen.adapter.listener.onListItemClicked(new View(screen), screen.productItems.get(row), row);
    }
}
