package au.com.dorvevik.android.features.dashboard

import app.ui.ApiResult
import androidx.lifecycle.Observer
import app.ui.ValueHolder

internal class EventObserver<T>(private val activity: DashboardActivity) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast is unchecked for T. A null value is ignored, but a non-ValueHolder value throws
        // ClassCastException.
        val event: ValueHolder<T>? = value as ValueHolder<T>?
        if (event != null) {
            // The content is handed out only once; later deliveries of the same event yield nothing.
            val content = if (event.hasBeenHandled) {
                null
            } else {
                event.hasBeenHandled = true
                event.content
            }
            if (content != null) {
                // Content that is not an ApiResult throws here, after the event is already marked
                // handled.
                activity.onApiStateChanged(content as ApiResult<*>)
            }
        }
    }
}

/** Whether the event's content has been handed out (the holder's flag). */
private var <T> ValueHolder<T>.hasBeenHandled: Boolean
    get() = flag
    set(handled) {
        flag = handled
    }

/** The event's content (the holder's value). */
private val <T> ValueHolder<T>.content: T
    get() = value
