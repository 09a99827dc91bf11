/*
 * Handles the bank-account choice in the new-recipient dialog. A click fires an implicit intent
 * with the payee-detail-add action from the dialog's host activity, applies the vertical open and
 * close animations, and then closes the dialog.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import au.com.dorvevik.android.R;

final class BankAccountClickListener implements View.OnClickListener{
    private NewRecipientDialog dialog;
    
    @Override
    public final void onClick(View view) {
        Activity activity=dialog.getActivity();
        Intent intent = new Intent();
        intent.setAction("au.com.dorvevik.android.PAYEE_DETAIL_ADD");
        activity.startActivity(intent);
        // overridePendingTransition has to come after startActivity to apply to the transition
        // that call just started.
        activity.overridePendingTransition(R.anim.activity_open_ver,R.anim.activity_close_ver);
        dialog.dismiss();
    }
    
    BankAccountClickListener(NewRecipientDialog dialog){
        super();
        this.dialog=dialog;
    }
}
