/*
 * Opens the PayId detail screen from the new-recipient dialog's host activity and then dismisses
 * the dialog.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.npp.payanyone.payid.PayIdDetailActivity;

final class PayIdClickListener implements View.OnClickListener {
    private NewRecipientDialog dialog;
    
    @Override
    public final void onClick(View view) {
        PayIdDetailActivity.launch(dialog.getActivity());
        dialog.dismiss();
    }
    
    PayIdClickListener(NewRecipientDialog dialog){
        super();
        this.dialog=dialog;
    }
}
