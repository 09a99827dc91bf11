package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;

/**
 * Shows what a PayID resolved to (its type, value and, when asked, the name it is registered to)
 * and lets the user confirm paying it or cancel. Set the fields and listeners before build().
 */
public final class PayIdResolutionDialog extends BaseDialog {
    private String payIdTypeLabel;
    private String payIdValue;
    private String resolvedName;
    private boolean showResolvedName;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public PayIdResolutionDialog(Activity activity) {
        super(activity);
    }

    public void setPayIdTypeLabel(String payIdTypeLabel) {
        this.payIdTypeLabel = payIdTypeLabel;
    }

    public void setPayIdValue(String payIdValue) {
        this.payIdValue = payIdValue;
    }

    public void setResolvedName(String resolvedName) {
        this.resolvedName = resolvedName;
    }

    public void setShowResolvedName(boolean showResolvedName) {
        this.showResolvedName = showResolvedName;
    }

    /** Returns this dialog, so it can be kept as it is configured. */
    public PayIdResolutionDialog setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public PayIdResolutionDialog setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    @Override
    public void build() {
        setContentView(R.layout.dialog_alert);
        ((TextView) findViewById(R.id.dialog_header)).setText("Confirm PayID");
        StringBuilder body = new StringBuilder();
        body.append(payIdTypeLabel).append(" ").append(payIdValue);
        if (showResolvedName && resolvedName != null) {
            body.append("\n").append(resolvedName);
        }
        ((TextView) findViewById(R.id.dialog_body)).setText(body.toString());
        Button cancel = findViewById(R.id.dialog_btn1);
        cancel.setText("Cancel");
        cancel.setOnClickListener(cancelListener != null ? cancelListener : defaultOnClickListener());
        Button confirm = findViewById(R.id.dialog_btn2);
        confirm.setText("Confirm");
        confirm.setOnClickListener(confirmListener);
    }
}
