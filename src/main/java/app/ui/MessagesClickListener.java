/*
 * Opens the message list when clicked: it starts MessageListActivity from the controller's
 * activity with a custom transition, then reports the screen name to the presenter's analytics.
 * Both fields come only from the constructor, so they must be non-null by the time a click
 * arrives.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import au.com.dorvevik.android.message.MessageListActivity;

public final class MessagesClickListener implements View.OnClickListener {

    private SlideMenuController controller;
    private AccountSummaryPresenter presenter;

    @Override
    public final void onClick(final View view) {
        final SlideMenuController controller = this.controller;
        final AccountSummaryPresenter presenter = this.presenter;
        final Intent intent;
        (intent = new Intent()).setClass(controller.activity, MessageListActivity.class);
        controller.activity.startActivity(intent);
        // Must come after startActivity to take effect on this transition; its two arguments are
        // the enter and exit animations.
        controller.activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
        presenter.analytics.trackScreen("native_app:banking:message_list", null);
    }

    public MessagesClickListener(SlideMenuController controller, AccountSummaryPresenter presenter){
        this.controller = controller;
        this.presenter = presenter;
    }
}
