/*
 * Starts the pay-anyone flow from the transfer-options dialog. When the dialog's host is a
 * DashboardActivity, it starts NppPayAnyoneActivity directly, passing an intent whose
 * new-dashboard-payment extra is true. Otherwise it broadcasts the pay-anyone action, limited to
 * receivers that hold the local-broadcast permission. In both cases the dialog is dismissed
 * afterwards.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.ui.NppPayAnyoneActivity;

final class PayAnyoneClickListener implements View.OnClickListener{
    private TransferOptionsDialog dialog;
    
    @Override
    public final void onClick(View view) {
        if (dialog.mActivity instanceof DashboardActivity) {
            Activity activity = (DashboardActivity)dialog.mActivity;
            Intent intent = new Intent();
            intent.putExtra("extra_new_dashboard_payment", true);
            // Reads the navigator singleton so its class is initialised first.
            PaymentNavigator navigator = PaymentNavigator.INSTANCE;
            NppPayAnyoneActivity.start(activity, intent);
            dialog.dismiss();
        } else {
            Activity activity1 = dialog.getActivity();
            // getActivity can return null here; the broadcast is then skipped, but the dialog is
            // still dismissed.
            if (activity1 != null) {
                Intent intent1 = new Intent("au.com.dorvevik.android.ACTION_PAY_ANYONE");
                activity1.sendBroadcast(intent1, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
            }
            dialog.dismiss();
        }
    }

    PayAnyoneClickListener(TransferOptionsDialog dialog){
        super();
        this.dialog=dialog;
    }
}
