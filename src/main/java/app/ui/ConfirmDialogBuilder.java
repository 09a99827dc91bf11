package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;

/**
 * Asks to confirm sending a new one-time code: it names how the code goes (the auth method) and
 * where to. Resend runs confirmListener; Cancel runs secondaryListener, or only closes the dialog.
 */
public final class ConfirmDialogBuilder extends BaseDialog {

    public View.OnClickListener confirmListener;
    public View.OnClickListener secondaryListener;
    private String authMethod = "";
    private String sendTo = "";

    public ConfirmDialogBuilder(Activity activity) {
        super(activity);
    }

    /** How the code is sent (for example "SMS") and where to. */
    public ConfirmDialogBuilder setDetails(String authMethod, String sendTo) {
        this.authMethod = authMethod;
        this.sendTo = sendTo;
        return this;
    }

    @Override
    public final void build() {
        setContentView(R.layout.dialog_alert);
        ((TextView) findViewById(R.id.dialog_header)).setText(R.string.resend_code_title);
        ((TextView) findViewById(R.id.dialog_body))
                .setText(getActivity().getString(R.string.resend_code_message, authMethod, sendTo));
        Button confirm = findViewById(R.id.dialog_btn1);
        confirm.setText(R.string.resend_code_confirm);
        confirm.setOnClickListener(confirmListener != null ? confirmListener : defaultOnClickListener());
        Button cancel = findViewById(R.id.dialog_btn2);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(secondaryListener != null ? secondaryListener : defaultOnClickListener());
    }
}
