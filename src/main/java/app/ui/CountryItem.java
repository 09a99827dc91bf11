/*
 * A selectable country row. selected starts false. Its id is the name's hash, so two items with
 * the same name share an id.
 */
package app.ui;

public final class CountryItem implements ListItem {
    final boolean showIcon;
    public boolean selected;
    public final String name;

    public CountryItem(String name, boolean showIcon) {
        selected = false;
        this.name = name;
        this.showIcon = showIcon;
    }

    @Override
    public long getUniqueId() {
        return (long) this.name.hashCode();
    }

    @Override
    public ListItemType getViewType() {
        return ListItemType.COUNTRY_ITEM;
    }
}
