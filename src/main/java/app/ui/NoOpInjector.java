/*
 * A dashboard item with no data or behaviour of its own.
 */
package app.ui;

public final class NoOpInjector implements DashboardItem {
    public NoOpInjector() {
        // no-op
    }
}
