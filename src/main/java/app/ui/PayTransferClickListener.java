/*
 * Starts the own-account transfer flow from the transfer-options dialog. A DashboardActivity host
 * launches TransferFundActivity through its startForResult helper, passing an intent whose
 * new-dashboard-payment extra is true. Any other host broadcasts the pay-transfer action,
 * restricted to holders of the local-broadcast permission, when an activity is available.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.ui.TransferFundActivity;

final class PayTransferClickListener implements View.OnClickListener {
    private TransferOptionsDialog dialog;
    
    @Override
    public final void onClick(View view) {
        if (dialog.mActivity instanceof DashboardActivity) {
            Activity activity = (DashboardActivity) dialog.mActivity;
            Intent intent = new Intent();
            intent.putExtra("extra_new_dashboard_payment", true);
            // Reads the navigator singleton so its class is initialised first.
            PaymentNavigator navigator = PaymentNavigator.INSTANCE;
            TransferFundActivity.startForResult(activity, intent);
            dialog.dismiss();
            // Returning here keeps the dashboard path from also sending the broadcast.
            return;
        }
        Activity act = dialog.getActivity();
        if (act != null) {
            Intent intent = new Intent("au.com.dorvevik.android.ACTION_PAY_TRANSFER");
            act.sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
        }
        // Runs whether or not the broadcast was sent, so the dialog always closes on this path.
        dialog.dismiss();
    }
    
    PayTransferClickListener(TransferOptionsDialog dialog){
        super();
        this.dialog=dialog;
    }
}
