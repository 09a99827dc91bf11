/*
 * Opens the country picker when the read-only nationality input is clicked: it hides the keyboard,
 * then sends PickNationality with the presenter's current model to its event handler.
 */
package au.com.dorvevik.android.features.kyc.ui.nationality

import android.view.View
import android.widget.EditText

import au.com.dorvevik.android.features.kyc.ui.nationality.model.NationalityViewEvent

import app.ui.KeyboardHelper

internal class PickNationalityClickListener(
    private val text: EditText,
    private val fragment: NationalityFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        KeyboardHelper.hideKeyboard(text)

        // the clicked view must be the nationality input
        view as EditText

        fragment.presenter.run {
            eventHandler?.onEvent(NationalityViewEvent.PickNationality(model))
        }
    }
}
