/*
 * Passes the result in each observed holder to PlAccountCloseActivity.handleResult, together with
 * the activity this observer was built for.
 */
package app.ui

import androidx.lifecycle.Observer

class PlAccountCloseEventObserver(private val activity: PlAccountCloseActivity) :
    Observer<ValueHolder<ApiResult<*>>> {
    /**
     * Null holders and content already taken are skipped.
     */
    override fun onChanged(it: ValueHolder<ApiResult<*>>?) {
        it?.getContentIfNotHandled()?.let { result ->
            PlAccountCloseActivity.handleResult(activity, result)
        }
    }
}
