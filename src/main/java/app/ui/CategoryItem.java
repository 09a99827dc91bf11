package app.ui;

import java.util.List;

/**
 * The dashboard row of the customer's insurance: the names of the categories held.
 */
public final class CategoryItem implements DashboardItem {
    final List<String> products;

    public CategoryItem(List<String> products) {
        this.products = products;
    }
}
