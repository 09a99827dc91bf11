package app.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

/** The text with each style's span over all of it. */
fun span(text: String, vararg styles: SpanStyle): SpannableString {
    val spannable = SpannableString(text)
    for (style in styles) {
        spannable.setSpan(style.what, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/** Both texts, spans kept, in a new builder; neither input changes. */
operator fun Spannable.plus(other: Spannable): SpannableStringBuilder =
    SpannableStringBuilder(this).append(other)
