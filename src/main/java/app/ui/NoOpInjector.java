package app.ui;

/**
 * List item with no state; its constructor does nothing.
 */
public final class NoOpInjector implements ListItem2 {
    public NoOpInjector() {
        // no-op
    }
}
