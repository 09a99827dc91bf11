/*
 * Passes each observed non-null wrapped API result to the fragment's handleResult, skipping null
 * holders and values.
 */
package app.ui

import androidx.lifecycle.Observer

internal class OOSwitchEventObserver(private val fragment: OOSwitchSelectCardFragment) : Observer<ValueHolder<ApiResult<*>>> {

    override fun onChanged(value: ValueHolder<ApiResult<*>>?) {
        value?.value?.also {
            fragment.handleResult(it)
        }
    }
}
