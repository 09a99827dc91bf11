/*
 * Helpers that build styled Android text: joining two spannables, turning a substring into a
 * clickable link and applying span objects across a whole string. applyStyles takes the span
 * object from each SpanStyle, and addClickableSpan forwards clicks to a LinkSpanHandler.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class SpanUtils {

    public static final SpannableStringBuilder concat(SpannableString spannable1st, SpannableString spannable2nd) {
        Intrinsics.checkNotNullParameter(spannable1st, "");
        Intrinsics.checkNotNullParameter(spannable2nd, "");
        // SpannableStringBuilder copies the text and spans of both inputs into a new builder, so
        // the inputs are not modified.
        Object result = new SpannableStringBuilder((CharSequence)spannable1st).append((CharSequence)spannable2nd);
        Intrinsics.checkNotNullExpressionValue(result, "");
        return (SpannableStringBuilder) result;
    }

    /**
     * Makes the first occurrence of the given text an underlined, clickable link.
     */
    public static final SpannableString addClickableSpan(SpannableString spanText, Context context, String resetpwSpanRes, LinkSpanHandler refreshView) {
       Intrinsics.checkNotNullParameter(spanText, "");
       Intrinsics.checkNotNullParameter(context, "");
       Intrinsics.checkNotNullParameter(resetpwSpanRes, "");
       Intrinsics.checkNotNullParameter(refreshView, "");
       ClickableSpan clickSpan = new ClickableSpan() {

           @Override
           public final void onClick(View it) {
               Intrinsics.checkNotNullParameter(it, "");
               // The clicked view is ignored; every click only calls refreshView.refresh().
               refreshView.refresh();
           }

           @Override
           public final void updateDrawState(TextPaint theState) {
               Intrinsics.checkNotNullParameter(theState, "");
               // The parent applies the default link styling first; the underline and the colour
               // resource are set on top of it.
               super.updateDrawState(theState);
               theState.setUnderlineText(true);
               theState.setColor(ContextCompat.getColor(context, 2131099781));
           }
       };
        try {
            // indexOf is case-sensitive and starts at 0, so only the first match becomes the link;
            // e.g. "Reset" in "Forgot? Reset password" spans 8 to 13. If the text is absent,
            // indexOf gives -1, setSpan throws and the exception is caught, so the text comes back
            // with no link. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spanText.setSpan(clickSpan, StringsKt.indexOf((CharSequence) spanText, resetpwSpanRes, 0, false), (StringsKt.indexOf((CharSequence) spanText, resetpwSpanRes, 0, false)) + resetpwSpanRes.length(), 33);
        }
        catch (Exception e) {

        }

        return spanText;
    }

    public static final SpannableString applyStyles(String str, SpanStyle... spanStyles) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(spanStyles, "");
        SpannableString spannableString = new SpannableString((CharSequence) str);
        int length = spanStyles.length;
        int i = 0;
        while (i < length) {
            SpanStyle spanStyle = spanStyles[i];
            i++;
            // Every span covers the whole string, from 0 to its length; e.g. "Hello" gets each
            // span over 0 to 5.
            spannableString.setSpan(spanStyle.what, 0, spannableString.length(), 33);
        }
        return spannableString;
    }
}
