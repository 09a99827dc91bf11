/*
 * Dialog with two action rows always made visible, an optional third row and a close button.
 * build() copies the current listener references into the views, so listeners must be assigned
 * before build(); later assignments have no effect. The action rows do not dismiss the dialog on
 * their own. Only the close button does, through the default listener.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.dorvevik.android.R;

public final class TripleButtonDialog extends BaseDialog {
    public View.OnClickListener button1Listener;
    public View.OnClickListener button2Listener;
    public View.OnClickListener button3Listener;
    private boolean showThirdButton;

    public TripleButtonDialog(Activity activity, boolean showThirdButton) {
        super(activity);
        this.showThirdButton = showThirdButton;
    }

    @Override
    public void build() {
        setContentView(2131558579);

        LinearLayout button1Layout = (LinearLayout) findViewById(R.id.dialog_btn1);
        button1Layout.setVisibility(View.VISIBLE);
        // A null listener leaves the row visible but with no click handler.
        button1Layout.setOnClickListener(button1Listener);

        LinearLayout button2Layout = (LinearLayout) findViewById(R.id.dialog_btn2);
        button2Layout.setVisibility(View.VISIBLE);

        // When the flag is false, the third row keeps whatever visibility the layout gives it.
        if (showThirdButton) {
            LinearLayout button3Layout = (LinearLayout) findViewById(R.id.dialog_btn3);
            button3Layout.setVisibility(View.VISIBLE);
            button3Layout.setOnClickListener(button3Listener);
        }
        ImageView button2Image = (ImageView) findViewById(R.id.image_btn2);
        button2Image.setImageResource(2131231059);
        button2Layout.setOnClickListener(button2Listener);

        Button okButton = (Button) findViewById(R.id.dialog_button_close);
        // The close button dismisses through dismiss(), so the activity also finishes when
        // finish-on-dismiss was set.
        okButton.setOnClickListener(defaultOnClickListener());
    }
}
