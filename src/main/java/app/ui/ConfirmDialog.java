package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;

/**
 * Asks the user to confirm an action: a title, a message, a cancel button that only closes the
 * dialog and a confirm button labelled buttonText. Set the fields and the listener before build().
 */
public final class ConfirmDialog extends BaseDialog {
    public String title;
    public String message;
    public String buttonText;
    private View.OnClickListener positiveClickListener;

    public ConfirmDialog(Activity activity) {
        super(activity);
    }

    /** Returns this dialog, so it can be kept and built in one go. */
    public ConfirmDialog setPositiveClickListener(View.OnClickListener listener) {
        this.positiveClickListener = listener;
        return this;
    }

    @Override
    public void build() {
        setContentView(R.layout.dialog_alert);
        ((TextView) findViewById(R.id.dialog_header)).setText(title);
        ((TextView) findViewById(R.id.dialog_body)).setText(message);
        Button cancel = findViewById(R.id.dialog_btn1);
        cancel.setText("Cancel");
        cancel.setOnClickListener(defaultOnClickListener());
        Button confirm = findViewById(R.id.dialog_btn2);
        confirm.setText(buttonText);
        confirm.setOnClickListener(positiveClickListener);
    }
}
