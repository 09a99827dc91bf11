package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.ViewModel

/**
 * Returns the [CoroutineScope] stored as a tag on this [ViewModel]. If none is stored yet, a new
 * one with a [SupervisorJob] on the immediate main dispatcher is stored and returned.
 */
val ViewModel.viewModelScope: CoroutineScope
    get() {
        // The scope is stored under this fixed key, so repeated reads reuse one scope per
        // ViewModel.
        val scope = getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") as CoroutineScope?
        if (scope != null) {
            return scope
        }
        // SupervisorJob keeps one failing child coroutine from cancelling the others in this
        // scope.
        return setTagIfAbsent(
            "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
            ViewModelCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }
