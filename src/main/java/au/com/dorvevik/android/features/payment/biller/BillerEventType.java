/*
 * Names the biller and BPay actions as ActionType values.
 */
package au.com.dorvevik.android.features.payment.biller;

import app.ui.ActionType;

public enum BillerEventType implements ActionType {
    DELETE_BILLER, SAVE_BILLER, VALIDATE_BILLER, VALIDATE_CRN, BPAY_VALIDATE, BPAY_TRANSFER
}
