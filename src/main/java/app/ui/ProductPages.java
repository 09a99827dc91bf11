/*
 * getProductPages first returns the cached list if there is one. Otherwise it parses the raw JSON,
 * filters pages and categories by remote toggle, and caches the result. getCategories finds a page
 * by title in that list. A JSON syntax error is reported and returns a fresh empty list that is
 * not cached, so the next call parses again.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.ui.products.ProductPage;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Builds the product page list from a bundled JSON resource and drops pages and categories whose
 * feature toggles are off. The result is kept in DBClient.memoryCache under "key_product_page".
 */
public final class ProductPages {
    private ProductPages() {
    }

    public static final ArrayList<ProductPage> getProductPages(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        DBClient dbClient = DBClient.getInstance(context);
        // A cache hit returns the stored list instance itself. Callers therefore share it, and any
        // change one of them makes is seen by later callers.
        ArrayList<ProductPage> cached = (ArrayList) (DBClient.memoryCache.containsKey("key_product_page")
                ? DBClient.memoryCache.get("key_product_page") : null);
        if (cached != null) {
            return cached;
        }
        String json = new FileStorage(context).readRawResource(2131820549);
        ArrayList<ProductPage> productPages;
        try {
            ProductPage[] pages = new Gson().fromJson(json, ProductPage[].class);
            productPages = new ArrayList<>();
            // Gson returns null for empty input. That case leaves an empty list, which is still
            // cached.
            if (pages != null) {
                for (ProductPage productPage : pages) {
                    // A page without a toggle name is always shown
                    String toggleName = productPage.toggleName;
                    boolean enabled;
                    if (toggleName != null && toggleName.length() != 0) {
                        enabled = dbClient.isRemoteToggleEnabled(productPage.toggleName);
                    } else {
                        enabled = true;
                    }
                    if (!enabled) {
                        continue;
                    }
                    // A page with a single category also depends on that category's toggle
                    if (productPage.categories != null && productPage.categories.size() == 1) {
                        String categoryToggle = productPage.categories.get(0).toggleName;
                        if (categoryToggle != null && categoryToggle.length() != 0) {
                            enabled = dbClient.isRemoteToggleEnabled(productPage.categories.get(0).toggleName);
                        }
                    }
                    // A single-category page is dropped when its only category's toggle is off.
                    // Pages with several categories are kept, and their categories are filtered
                    // one by one below.
                    if (enabled) {
                        List<ProductPage> categories = productPage.categories;
                        List<ProductPage> visibleCategories;
                        if (categories == null) {
                            // A null category list stays null rather than becoming empty.
                            visibleCategories = null;
                        } else {
                            visibleCategories = new ArrayList<>();
                            for (ProductPage category : categories) {
                                String categoryToggle = category.toggleName;
                                if (categoryToggle == null || categoryToggle.length() == 0
                                        || dbClient.isRemoteToggleEnabled(category.toggleName)) {
                                    visibleCategories.add(category);
                                }
                            }
                        }
                        // A new ProductPage is built from the title and the filtered categories,
                        // so the parsed page objects are not changed.
                        productPages.add(new ProductPage(productPage.title, visibleCategories, 62));
                    }
                }
            }
            // The cache is written only when parsing succeeds.
            DBClient.memoryCache.put("key_product_page", productPages);
        } catch (JsonSyntaxException e) {
            ErrorReporter.reportError();
            productPages = new ArrayList<>();
        }
        return productPages;
    }

    public static final List<ProductPage> getCategories(Context context, String title) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(title, "");
        // Each call goes through getProductPages, so after the first successful build it reads the
        // cached list.
        for (ProductPage productPage : ProductPages.getProductPages(context)) {
            // The title match is case-sensitive. The first matching page wins and its categories
            // are returned, which may be null. If no page matches, the method returns null.
            boolean bl = StringsKt.equals(productPage.title, title, false);
            if (!bl) continue;
            return productPage.categories;
        }
        return null;
    }

    static {
        new ProductPages();
    }
}
