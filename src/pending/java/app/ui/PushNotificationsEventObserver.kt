package app.ui

import androidx.lifecycle.Observer

class PushNotificationsEventObserver(
    private val activity: PushNotificationsActivity
) : Observer<ValueHolder<RequestState>?> {
    override fun onChanged(value: ValueHolder<RequestState>?) {
        // Only content from getContentIfNotHandled is handled. A null holder or null content is
        // dropped.
        value?.getContentIfNotHandled()?.let {
            PushNotificationsActivity.handleResult(activity, it)
        }
    }
}
