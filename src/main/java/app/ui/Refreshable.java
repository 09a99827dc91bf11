package app.ui;

/**
 * Something that can be refreshed.
 */
public interface Refreshable {
    
    /**
     * Implementations decide what refreshing means; nothing is returned.
     */
    void refresh();
}
