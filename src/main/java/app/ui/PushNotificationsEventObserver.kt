/*
 * Unwraps each one-shot API result from the repository's apiState and passes it once to
 * PushNotificationsActivity.handleResult; null holders are ignored.
 */
package app.ui

import androidx.lifecycle.Observer

class PushNotificationsEventObserver(
    private val activity: PushNotificationsActivity
) : Observer<ValueHolder<ApiResult<*>>?> {
    override fun onChanged(value: ValueHolder<ApiResult<*>>?) {
        value?.getContentIfNotHandled()?.let {
            PushNotificationsActivity.handleResult(activity, it)
        }
    }
}
