/*
 * Reacts to the drawer opening by having the dashboard's menu presenter refresh its state and then
 * apply the new-card-menu feature toggle; closing only defers to the base toggle.
 */
package au.com.dorvevik.android.features.dashboard

import app.ui.DrawerToggle
import androidx.drawerlayout.widget.DrawerLayout as DrawerView

internal class CardMenuListener(
    private val activity: DashboardActivity,
    drawerLayout: DrawerView?,
) : DrawerToggle(activity, drawerLayout) {

    override fun onDrawerClosed(view: android.view.View) {
        super.onDrawerClosed(view)
    }

    override fun onDrawerOpened(view: android.view.View) {
        super.onDrawerOpened(view)
                activity.menuPresenter
                    .refreshState()

        // The toggle is read from the activity on every open, not cached at construction.
        activity.menuPresenter
            .setNewCardMenuEnabled(activity.featureToggle.isNewCardMenuEnabled)
    }
}
