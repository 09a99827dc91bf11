/*
 * Turns gaining focus into a click, so focusing a view runs its click listener.
 */
package au.com.dorvevik.android.features.kyc.ui.nationality

import android.view.View

internal object FocusClickListener : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) view.performClick()
    }
}
