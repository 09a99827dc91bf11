package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineScope] that is also [Closeable]; closing it cancels its context.
 */
class ViewModelCoroutineScope(
    override val coroutineContext: CoroutineContext
) : Closeable, CoroutineScope {
    /**
     * Cancelling the context cancels its Job and every coroutine launched in this scope.
     */
    override fun close() {
        coroutineContext.cancel()
    }
}
