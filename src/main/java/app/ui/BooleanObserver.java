/*
 * LiveData observer that asks the push notifications activity to refresh and show its error state
 * on every change, whatever the new value is. A non-Boolean value throws at the cast.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
    private PushNotificationsActivity activity;

    @Override
    public final void onChanged(Object Enabled) {
        PushNotificationsActivity pushNotificationsActivity = this.activity;
        Boolean bool = (Boolean) Enabled;
        PushNotificationsActivity.refreshAndShowError(pushNotificationsActivity);
    }

    public BooleanObserver(PushNotificationsActivity pushNotificationsActivity) {
        this.activity = pushNotificationsActivity;
    }
}
