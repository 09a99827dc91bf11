package au.com.dorvevik.android.features.payment.payee;

import app.ui.ActionType;

/**
 * Enum of payment module specific actions.
 */
public enum PayeeEventType implements ActionType {
    /**
     * Payee actions, passed wherever an ActionType is expected.
     */
    DELETE_PAYEE,
    CREATE_UPDATE_PAYEE,
    GET_PAYEE,
    VALIDATE_BSB
}
