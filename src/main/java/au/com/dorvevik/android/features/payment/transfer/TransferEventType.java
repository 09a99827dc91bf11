package au.com.dorvevik.android.features.payment.transfer;

import app.ui.ActionType;

/**
 * Enum of transfer module specific actions.
 */
public enum TransferEventType implements ActionType {
    /**
     * Transfer actions, passed wherever an ActionType is expected.
     */
    VALIDATE_TRANSFER,
    TRANSFER
}
