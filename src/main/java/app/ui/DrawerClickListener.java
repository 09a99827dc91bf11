/*
 * Click handler for a slide-menu entry that starts CardListActivity from the controller's activity
 * and then replaces the default transition with two animation resources.
 */
package app.ui;

import android.view.View;

public final class DrawerClickListener implements View.OnClickListener {

    private SlideMenuController controller;

    @Override
    public final void onClick(final View view) {
        final SlideMenuController controller = this.controller;
        CardListActivity.launch(controller.activity);
        // overridePendingTransition applies to the activity start just requested, so it has to
        // follow the launch call.
        controller.activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
    }

    public DrawerClickListener(SlideMenuController controller){
        this.controller = controller;
    }

}
