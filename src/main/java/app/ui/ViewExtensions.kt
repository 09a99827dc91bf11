package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The view helpers the list rows call: show and hide a view, set a text size in sp, and load a
 * drawable resource.
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun TextView.setMyTextSize(sizeSp: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp.toFloat())
}

fun Context.resolveDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)
