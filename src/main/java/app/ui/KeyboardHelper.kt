/*
 * Provides UI helpers that hide the soft keyboard for a view's window and copy an edit field's
 * text into a MutableStateFlow.
 */
package app.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.flow.MutableStateFlow

object KeyboardHelper {
    fun hideKeyboard(view: View): Boolean {
        try {
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Returns what InputMethodManager reports. A RuntimeException from the service lookup
            // or the cast gives false instead.
            return inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (ignored: RuntimeException) {
        }

        return false
    }

    class TextChangeWatcher(private val flow: MutableStateFlow<String>) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes the string "null". The StateFlow does not emit when the text
            // equals its current value.
            flow.value = s.toString()
        }
    }
}
