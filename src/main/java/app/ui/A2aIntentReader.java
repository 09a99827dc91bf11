/*
 * Reads text shared into an Activity through the Intent that launched it. readSharedText accepts
 * the EXTRA_TEXT string only when the intent action ends in ".a2a" and both action and text are
 * non-empty. readDecodedText then Base64-decodes that text as UTF-8. Both methods return "" when
 * nothing qualifies.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

public final class A2aIntentReader {
    private Activity activity = null;

    public A2aIntentReader(final Activity activity) {
        this.activity = activity;
    }

    public final String readSharedText() {
        String sharedContent = "";
        final Intent intent = this.activity.getIntent();
        if (intent != null) {
            final String action = intent.getAction();
            final String extra = intent.getStringExtra("android.intent.extra.TEXT");
            // The action is lowercased first, so an action ending in ".A2A" matches as well.
            if (!StringUtils.isEmpty((CharSequence) action) && !StringUtils.isEmpty((CharSequence) extra) && action.toLowerCase().endsWith(".a2a")) {
                sharedContent = extra;
            }
        }
        return sharedContent;
    }

    public final String readDecodedText() {
        String decodedText = "";
        final String sharedText = this.readSharedText();
        if (!TextUtils.isEmpty((CharSequence) sharedText)) {
            try {
                // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which
                // is reported below, and the method then returns "".
                decodedText = new String(Base64.decode(sharedText, 0), "UTF-8");
            }
            catch (IllegalArgumentException | UnsupportedEncodingException e) {
                ErrorReporter.reportError();
            }
        }
        return decodedText;
    }
}
