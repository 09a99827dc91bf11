/*
 * Forwards each ValueHolder content not yet handled to the activity's onStateChanged as an
 * ApiResult.
 */
package app.ui

import androidx.lifecycle.Observer

class StateObserver<T>(private val activity: NotificationSettingsActivity2) : Observer<T> {

    override fun onChanged(t: T) {
        (t as ValueHolder<*>?)?.getContentIfNotHandled()
            ?.let { activity.onStateChanged(it as ApiResult<*>) }
    }
}
