/*
 * Callback given the view holder of a row whose drag should start.
 */
package app.ui;

public interface ActionCallback
{
    void onStartDrag(EditAccountsAdapter.AccountViewHolder accountViewHolder);
}
