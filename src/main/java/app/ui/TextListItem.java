package app.ui;

/**
 * A list row that also exposes its display text.
 */
public interface TextListItem extends ListItem {
    String getText();

    /** The header the row shows its text under. */
    String getHeader();
}
