package app.ui;

import android.view.View;

/**
 * The slide menu's sign-out button: asks to confirm before the session ends.
 */
public final class SignOutClickListener implements View.OnClickListener {
    private final SlideMenuController controller;

    public SignOutClickListener(SlideMenuController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.showErrorDialog();
    }
}
