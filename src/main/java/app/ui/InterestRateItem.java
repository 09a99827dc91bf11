/*
 * A row holding an interest rate text. Its id is the text's hash, so equal rates give equal ids.
 */
package app.ui;

public final class InterestRateItem implements ListItem {
    final String rate;

    public InterestRateItem(String rate) {
        this.rate = rate;
    }

    @Override
    public long getUniqueId() {
        return (long) this.rate.hashCode();
    }

    @Override
    public ListItemType getViewType() {
        return ListItemType.INTEREST_RATE_ITEM;
    }
}
