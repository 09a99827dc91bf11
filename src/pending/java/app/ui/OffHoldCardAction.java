package app.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * Run shortly after "Remove card hold" is picked in the account menu: asks to confirm taking the
 * card off hold. The screen's dialog callback answers request 10001 by removing the hold.
 */
public final class OffHoldCardAction implements Runnable {
    private final FragmentActivity activity;

    public OffHoldCardAction(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CardDialogs.unHoldCardConfirmation(new ErrorDialogFragment.Builder(activity), activity, false);
    }
}
