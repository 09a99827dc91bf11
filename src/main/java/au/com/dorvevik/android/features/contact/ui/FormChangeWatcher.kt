/*
 * Marks the shared contact details view model as changed after every edit to a field it watches,
 * and ignores the before and during callbacks.
 */
package au.com.dorvevik.android.features.contact.ui

import android.text.Editable
import android.text.TextWatcher
import app.ui.ContactDetailsViewModel

class FormChangeWatcher(private val viewModel: ContactDetailsViewModel) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        viewModel.hasChanges.value = true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Ignore
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //Ignore
    }
}
