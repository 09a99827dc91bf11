/*
 * Click handler that records a screen view through the presenter's analytics, closes the drawer,
 * then launches AppSettingsActivity. Tracking runs first, so the event is recorded even if closing
 * the menu or launching throws.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {

    private SlideMenuController controller;
    private AccountSummaryPresenter presenter;

    @Override
    public final void onClick(final View view) {
        final SlideMenuController controller = this.controller;
        // The second argument to trackScreen is passed as null.
        presenter.analytics.trackScreen("native_app:banking:account_editing", null);
        controller.drawer.onCloseMenu();
        AppSettingsActivity.launch(controller.activity);
    }

    public SettingsClickListener(SlideMenuController controller, AccountSummaryPresenter presenter){
        this.controller = controller;
        this.presenter = presenter;
    }
}
