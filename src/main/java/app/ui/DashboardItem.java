package app.ui;

/**
 * A row of the dashboard list. DashboardListAdapter picks each row's view from the item's class.
 */
public interface DashboardItem {
}
