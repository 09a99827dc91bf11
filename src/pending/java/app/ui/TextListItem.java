package app.ui;

/**
 * A list row that also exposes its display text.
 */
public interface TextListItem extends ListItem {
    String getText();

    /** The header of the row's text. */
    String getHeader();
}
