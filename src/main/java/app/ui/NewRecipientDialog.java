/*
 * Lets the user pick the type of a new recipient. The constructor inflates the layout, and build
 * then attaches listeners that hold this dialog, so the bank-account and PayId buttons can open
 * their screens and close the dialog; the close button gets the default handler.
 */
package app.ui;

import android.app.Activity;
import android.widget.Button;

import au.com.dorvevik.android.R;

public final class NewRecipientDialog extends BaseDialog {
    
    @Override
    public final void build() {
        findViewById(R.id.dialog_new_recipient_btn_bank_account).setOnClickListener(new BankAccountClickListener(this));
        findViewById(R.id.dialog_new_recipient_btn_payid).setOnClickListener(new PayIdClickListener(this));
        ((Button) findViewById(R.id.dialog_new_recipient_button_close)).setOnClickListener(defaultOnClickListener());
    }
    
    public NewRecipientDialog(Activity activity){
        super(activity);
        // Inflated in the constructor so that build, which runs later, can find its buttons.
        setContentView(R.layout.dialog_select_new_recipient_type);
    }
}
