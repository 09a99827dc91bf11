/*
 * Click handler that only tells the controller's drawer, through onMenuActionDone, that a menu
 * action has finished, without closing the menu or starting an activity.
 */
package app.ui;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {

    private SlideMenuController controller;

    @Override
    public final void onClick(final View view) {
        controller.drawer.onMenuActionDone();
    }

    public RefreshClickListener(SlideMenuController controller) {
        this.controller = controller;
    }
}
