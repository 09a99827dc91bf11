package app.ui

import androidx.lifecycle.Observer

/** Hands each posted value to [onEvent] once: a value already handled (after a rotation, say) is skipped. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<ValueHolder<T>> {
    override fun onChanged(value: ValueHolder<T>) {
        value.getContentIfNotHandled()?.let(onEvent)
    }
}
