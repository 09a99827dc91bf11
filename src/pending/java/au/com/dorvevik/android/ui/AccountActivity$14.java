/*
 * Click handler for the pay-option dialog: it first dismisses that dialog, then routes on the
 * clicked view's id. The card button starts an EligibleAccountTask with the activity's progress
 * dialog and address book helper, the BPAY button broadcasts ACTION_PAY_BPAY under the
 * local-broadcast permission, and btn4_text hands off to an activity helper.
 */
package au.com.dorvevik.android.ui;

import android.content.Intent;
import android.view.View;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.of.OFPayOptionDialog;

import app.ui.BaseDialog;
import app.ui.EligibleAccountTask;

final class AccountActivity$14 implements View.OnClickListener {
    private AccountActivity activity;
    private OFPayOptionDialog payOptionDialog;

    AccountActivity$14(AccountActivity accountActivity, OFPayOptionDialog oFPayOptionDialog) {
        this.activity = accountActivity;
        this.payOptionDialog = oFPayOptionDialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialog dialog = this.payOptionDialog;
        // The null check lets the handler still route the click when no dialog was supplied.
        if (dialog != null) {
            dialog.dismiss();
        }
        int id = view.getId();
        // Any id other than the three handled ones only dismisses the dialog.
        if (id != R.id.btn4_text) {
            if (id != R.id.button_of_bpay) {
                if (id == R.id.button_of_pay_card) {
                    AccountActivity accountActivity = this.activity;
                    new EligibleAccountTask(accountActivity.progressDialog, accountActivity.addressBookHelper, accountActivity).execute(new Void[0]);
                }
            } else {
                Intent intent = new Intent("au.com.dorvevik.android.ACTION_PAY_BPAY");
                this.activity.getApplicationContext().sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
            }
        } else {
            AccountActivity.access$6700(this.activity);
        }
    }
}
