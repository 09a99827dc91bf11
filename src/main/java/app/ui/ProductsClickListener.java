/*
 * Click handler that builds the product pages for the controller's activity, closes the drawer and
 * opens ProductListActivity titled "Products" with those pages.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.products.ProductPage;

import java.util.ArrayList;

public final class ProductsClickListener implements View.OnClickListener {

    private SlideMenuController controller;

    @Override
    public final void onClick(final View view) {
        final SlideMenuController controller = this.controller;
        // The page list is rebuilt on every tap rather than kept between clicks.
        ArrayList<ProductPage> pages = ProductPages.getProductPages(controller.activity);
        controller.drawer.onCloseMenu();
        ProductListActivity.ProductListLauncher.start(controller.activity, "Products", pages);
    }

    public ProductsClickListener(SlideMenuController controller){
        this.controller = controller;
    }
}
