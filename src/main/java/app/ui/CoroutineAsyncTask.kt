/*
 * Runs doInBackground on Dispatchers.IO in the ViewModel's scope, then hands its result to
 * onPostExecute on Dispatchers.Main and marks status FINISHED. cancel sets the cancelled flag and,
 * when interrupting is allowed, cancels the job.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CoroutineAsyncTask<Params, Progress, Result> : ViewModel() {
    private var cancelled = false

    private var job: Job? = null

    var status: Status = Status.PENDING
        private set

    protected abstract fun doInBackground(vararg params: Params): Result
    protected open fun onPostExecute(result: Result?) {}

    /**
     * status turns RUNNING at once, and FINISHED is set only after onPostExecute returns.
     */
    fun execute(vararg params: Params) {
        status = Status.RUNNING
        job = viewModelScope.launch(Dispatchers.IO) {
            val result = doInBackground(*params)
            withContext(Dispatchers.Main) { onPostExecute(result) }
            status = Status.FINISHED
        }
    }

    fun isCancelled() : Boolean {
        return cancelled
    }

    fun cancel(mayInterruptIfRunning: Boolean) {
        cancelled = true
        if (mayInterruptIfRunning) {
            // Nothing is cancelled or posted when execute was never called, since job is still
            // null.
            job?.let {
                it.cancel()
                // A cancelled task is finished with a null result
                onPostExecute(null)
            }
        }
    }

    enum class Status { PENDING, RUNNING, FINISHED }
}
