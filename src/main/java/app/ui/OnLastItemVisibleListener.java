/*
 * Callback that PullToRefreshAbsListView fires when scrolling reveals the list's last item.
 */
package app.ui;

public interface OnLastItemVisibleListener {

    void onLastItemVisible();
}
