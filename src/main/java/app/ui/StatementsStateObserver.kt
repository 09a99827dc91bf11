/*
 * Passes each apiState update to StatementsFragment.onStateChanged at most once per holder.
 */
package app.ui

import androidx.lifecycle.Observer

class StatementsStateObserver(private val fragment: StatementsFragment) : Observer<ValueHolder<ApiResult<*>>> {
    override fun onChanged(holder: ValueHolder<ApiResult<*>>?) {
        if (holder != null) {
            // each state is handled only once
            val content = if (holder.hasBeenHandled) {
                null
            } else {
                // Marking the holder before delivery means a second emission of the same holder
                // yields null and is dropped.
                holder.hasBeenHandled = true
                holder.value
            }
            // A null value is dropped, as is an already handled holder.
            if (content != null) {
                fragment.onStateChanged(content as ApiResult<Any>)
            }
        }
    }
}
