package app.ui;

import au.com.dorvevik.android.ui.AccountActivity;

/**
 * The account menu's "take card off hold" step: after the menu closes it asks the customer to
 * confirm, as AccountDetailsLauncher does.
 */
public final class OffHoldCardAction extends AccountDetailsLauncher {
    public OffHoldCardAction(AccountActivity activity) {
        super(activity);
    }
}
