/*
 * A row with a title and body text. Its id is the title's hash, so two items with the same title
 * share an id whatever their content.
 */
package app.ui;

public final class TermSecurityItem implements ListItem {
    final String title;
    final String content;

    public TermSecurityItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public long getUniqueId() {
        return (long) this.title.hashCode();
    }

    @Override
    public ListItemType getViewType() {
        return ListItemType.TERM_SECURITY_ITEM;
    }
}
