/*
 * Follows the same two paths as the other transfer-option listeners, this time for Bpay. A
 * dashboard host starts BPayActivity through startForResult with the new-dashboard-payment extra
 * set to true. Any other host sends the pay-Bpay broadcast under the local-broadcast permission.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import au.com.dorvevik.android.features.dashboard.DashboardActivity;

final class PayBpayClickListener implements View.OnClickListener {
    private TransferOptionsDialog dialog;

    @Override
    public final void onClick(View view) {
        if (dialog.mActivity instanceof DashboardActivity) {
            Activity activity = (DashboardActivity) dialog.mActivity;
            Intent intent = new Intent();
            intent.putExtra("extra_new_dashboard_payment", true);
            // Reads the navigator singleton so its class is initialised first.
            PaymentNavigator navigator = PaymentNavigator.INSTANCE;
            BPayActivity.startForResult(activity, intent);
            dialog.dismiss();
            // Returning here skips the broadcast path, so only one of the two flows runs per
            // click.
            return;
        }
        Activity act = dialog.getActivity();
        // With no activity no broadcast is sent, yet the dialog is still dismissed below.
        if (act != null) {
            Intent intent = new Intent("au.com.dorvevik.android.ACTION_PAY_BPAY");
            act.sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
        }
        dialog.dismiss();
    }

    PayBpayClickListener(TransferOptionsDialog dialog){
        super();
        this.dialog=dialog;
    }
}
