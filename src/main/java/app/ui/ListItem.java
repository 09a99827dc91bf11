/*
 * Row contract: a long id and a type that the row reports for its view.
 */
package app.ui;

public interface ListItem {
    long getUniqueId();

    ListItemType getViewType();
}
