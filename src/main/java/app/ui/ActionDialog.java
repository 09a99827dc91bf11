/*
 * Builds a dialog with two tappable rows and a close button: build sets the content view, gives
 * each row the listener held in its public field, and makes the close button dismiss the dialog.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public final class ActionDialog extends BaseDialog
{
    public View.OnClickListener button1ClickListener;
    public View.OnClickListener button2ClickListener;

    public ActionDialog(Activity activity)
    {
        super(activity);
    }

    @Override
    public final void build()
    {
        setContentView(2131558595);
        final ActionDialog dialog=this;
        LinearLayout button1=(LinearLayout)findViewById(au.com.dorvevik.android.R.id.dialog_btn1);
        LinearLayout button2=(LinearLayout)findViewById(au.com.dorvevik.android.R.id.dialog_btn2);
        Button btnclose=(Button)findViewById(au.com.dorvevik.android.R.id.dialog_button_close);
        // The listener fields are read here, so assign them before build runs; a later assignment
        // does not reach the rows.
        button1.setOnClickListener(button1ClickListener);
        button2.setOnClickListener(button2ClickListener);
        btnclose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                dialog.dismiss();
            }
        });
    }
}
