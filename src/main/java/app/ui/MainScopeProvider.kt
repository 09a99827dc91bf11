/*
 * Hands out a new MainScope on each call.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

internal object MainScopeProvider : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = MainScope()
}
