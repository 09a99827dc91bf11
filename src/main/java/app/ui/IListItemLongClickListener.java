package app.ui;

/**
 * Receives the position of a list row that was long-clicked.
 */
public interface IListItemLongClickListener {
    void onIndexLongClicked(int position);
}
