/*
 * Passes api results from the view model's apiState to ArticleDetailsActivity.handleResult,
 * skipping null holders and any content getContentIfNotHandled does not return.
 */
package au.com.dorvevik.android.features.helpandsupport

import app.ui.ApiResult
import app.ui.ValueHolder
import androidx.lifecycle.Observer

class ViewStateObserver(private val activity: ArticleDetailsActivity) : Observer<ValueHolder<ApiResult<*>>?> {

    override fun onChanged(results: ValueHolder<ApiResult<*>>?) {
        results?.getContentIfNotHandled()?.let { result ->
            ArticleDetailsActivity.handleResult(activity, result)
        }
    }
}
