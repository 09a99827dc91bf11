package app.ui;

/**
 * Told when the data a view shows should be loaded again.
 */
public interface RefreshListener {
    void onRefresh();
}
