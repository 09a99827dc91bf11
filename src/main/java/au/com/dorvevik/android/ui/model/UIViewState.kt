/*
 * Sealed, so a when over Loading, Success and Error covers every screen state without an else
 * branch.
 */
package au.com.dorvevik.android.ui.model

import app.ui.TextResource

sealed class UIViewState<out DATA, out ERROR> {
    data class Loading<DATA, ERROR>(val message: TextResource) : UIViewState<DATA, ERROR>()
    data class Success<DATA, ERROR>(val data: DATA) : UIViewState<DATA, ERROR>()
    data class Error<DATA, ERROR>(val error: ERROR) : UIViewState<DATA, ERROR>()
}
