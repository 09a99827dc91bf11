/*
 * Single-button message dialog: the caller fills the public header, body and button fields and the
 * optional listener, then calls build() and show().
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;

@Deprecated
public final class SimpleDialog extends BaseDialog {
    public String headerText;
    public String bodyText;
    public String buttonText;
    public View.OnClickListener button1Listener;

    public SimpleDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void build() {
        setContentView(2131558586);

        TextView header = (TextView) findViewById(R.id.dialog_header);
        TextView body = (TextView) findViewById(R.id.dialog_body);
        Button button = (Button) findViewById(R.id.dialog_btn1);

        // When buttonText is null, the button keeps the label defined in the layout.
        if (buttonText != null) {
            button.setText(buttonText);
        }
        header.setText(headerText);
        body.setText(bodyText);

        final SimpleDialog self = this;
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the caller's listener runs, so that listener sees
                // it already gone, and the activity already finishing if finish-on-dismiss was
                // set.
                self.dismiss();
                if (self.button1Listener != null) {
                    self.button1Listener.onClick(v);
                }
            }
        });
    }
}
