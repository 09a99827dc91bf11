// Stand-in for org.jetbrains.anko:anko-commons (Async.kt). Anko is published to no registry this
// build reaches, so the members the app calls are written here.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** What a background task runs in: a weak reference to the object that started it. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

/**
 * Runs f with the object that started the task, on the main thread; at once when already there,
 * else posted to it. False, and f not run, when that object is gone.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        f(ref)
    } else {
        BackgroundExecutor.mainHandler.post { f(ref) }
    }
    return true
}

/**
 * Runs task on a background thread. An exception it throws goes to exceptionHandler, when one is
 * given, on that thread.
 */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.submit {
        try {
            context.task()
        } catch (thr: Throwable) {
            exceptionHandler?.invoke(thr) ?: Unit
        }
    }
}

internal object BackgroundExecutor {
    private val executor: ExecutorService =
        Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())

    val mainHandler = Handler(Looper.getMainLooper())

    fun <T> submit(task: () -> T): Future<T> = executor.submit(task)
}
