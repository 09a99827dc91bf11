/*
 * Shows a chooser of up to three payment methods. Callers set the enabled flags after construction
 * and before build. build then shows each enabled row and gives it a listener that holds this
 * dialog, which the listener uses to reach the host activity and to dismiss. Rows whose flag stays
 * false keep the layout's own visibility and get no listener.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import au.com.dorvevik.android.R;

public final class TransferOptionsDialog extends BaseDialog {
    /**
     * Each flag is read only once, inside build, so changing it after build has no effect.
     */
    public boolean payTransferEnabled;
    public boolean payAnyoneEnabled;
    public boolean bpayEnabled;

    @Override
    public final void build() {
        if (payTransferEnabled) {
            LinearLayout button = (LinearLayout) findViewById(R.id.dialog_btn1);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new PayTransferClickListener(this));
        }
        if (payAnyoneEnabled) {
            LinearLayout button = (LinearLayout) findViewById(R.id.dialog_btn2);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new PayAnyoneClickListener(this));
        }
        if (bpayEnabled) {
            LinearLayout button = (LinearLayout) findViewById(R.id.dialog_btn3);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new PayBpayClickListener(this));
        }
        ((Button) findViewById(R.id.dialog_button_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });
    }
    
    public TransferOptionsDialog(Activity activity){
        super(activity);
        // All rows start disabled, so only the methods a caller turns on appear.
        payTransferEnabled=false;
        payAnyoneEnabled=false;
        bpayEnabled=false;
        setContentView(R.layout.dialog_select_transfer_method);
    }
}
