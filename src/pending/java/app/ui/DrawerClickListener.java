package app.ui;

import android.view.View;

public final class DrawerClickListener implements View.OnClickListener {

    private SlideMenuController controller;

    @Override
    public final void onClick(final View view) {
        final SlideMenuController controller = this.controller;
        CardListActivity.launch(controller.activity);
        controller.activity.overridePendingTransition(2130772019, 2130772021);
    }

    public DrawerClickListener(SlideMenuController controller){
        this.controller = controller;
    }

}
