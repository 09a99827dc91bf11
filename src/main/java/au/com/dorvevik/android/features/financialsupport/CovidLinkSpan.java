/*
 * A clickable text span that opens a fixed web address through the RequestSubmittedActivity that
 * owns it. It draws its text without an underline, in a colour resource.
 */
package au.com.dorvevik.android.features.financialsupport;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CovidLinkSpan extends ClickableSpan {
    private RequestSubmittedActivity activity;

    CovidLinkSpan(RequestSubmittedActivity requestSubmittedActivity) {
        super();
        this.activity = requestSubmittedActivity;
    }

    @Override
    public final void onClick(View view) {
        // Throws at once if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, "");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://bk.example/covid19"));
        this.activity.startActivity(intent);
        // Redraws the tapped view after the browse intent has been sent.
        view.invalidate();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "");
        textPaint.setUnderlineText(false);
        // The colour is resolved through the application context, so the span needs no reference
        // to a themed context.
        textPaint.setColor(ContextCompat.getColor(this.activity.getApplicationContext(), 2131099781));
    }
}
