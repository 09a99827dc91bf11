/*
 * Click handler that ignores the clicked view and asks its SlideMenuController to navigate back.
 */
package app.ui;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    private SlideMenuController controller;

    @Override
    public final void onClick(final View view) {
        controller.navigateBack();
    }

    public BackClickListener(SlideMenuController controller){
        this.controller = controller;
    }

}
