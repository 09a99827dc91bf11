/*
 * Shows one message with a single OK button. The caller sets message first; build then inflates
 * the info layout, fills the text view and wires OK to the base dialog's default click handler.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public final class MessageDialog extends BaseDialog {
    public String message;

    public MessageDialog(Activity activity){
        super(activity);
    }

    @Override
    public final void build() {
        // The content view must be set before findViewById, or the lookups below find no views.
        setContentView(R.layout.dialog_info_text);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        ((Button) findViewById(R.id.dialog_btn_ok)).setOnClickListener(defaultOnClickListener());
    }

    @Override
    protected final View.OnClickListener defaultOnClickListener() {
        // Only delegates to the base implementation, so OK behaves exactly like BaseDialog's
        // default handler.
        return super.defaultOnClickListener();
    }

    /** The text shown; set it before the dialog is shown. */
    public final void setMessage(String message) {
        this.message = message;
    }
}
