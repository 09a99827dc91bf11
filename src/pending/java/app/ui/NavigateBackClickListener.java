/*
 * Click handler that hands every tap to SlideMenuController.navigateBack, the same call
 * BackClickListener makes.
 */
package app.ui;

import android.view.View;

public final class NavigateBackClickListener implements View.OnClickListener{

    private SlideMenuController controller;

    @Override
    public final void onClick(final View view) {
        controller.navigateBack();
    }

    public NavigateBackClickListener(SlideMenuController controller){
        this.controller = controller;
    }
}
