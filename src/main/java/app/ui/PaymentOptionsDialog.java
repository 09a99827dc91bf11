package app.ui;

import android.app.Activity;

/**
 * The dashboard's Pay button choices: transfer, Pay Anyone and BPAY. It is the payment-method
 * picker, TransferOptionsDialog, with each option shown as the dashboard's accounts allow.
 */
public final class PaymentOptionsDialog {
    public boolean canTransfer;
    public boolean canPayAnyone;
    public boolean canBpay;
    private final TransferOptionsDialog dialog;

    public PaymentOptionsDialog(Activity activity) {
        dialog = new TransferOptionsDialog(activity);
    }

    public void build() {
        dialog.payTransferEnabled = canTransfer;
        dialog.payAnyoneEnabled = canPayAnyone;
        dialog.bpayEnabled = canBpay;
        dialog.build();
    }

    public void show() {
        dialog.show();
    }
}
