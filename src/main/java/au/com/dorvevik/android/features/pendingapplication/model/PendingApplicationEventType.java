package au.com.dorvevik.android.features.pendingapplication.model;

import app.ui.ActionType;

/**
 * Enum of pending application module specific actions.
 */
public enum PendingApplicationEventType implements ActionType {
    /**
     * Pending application actions, passed wherever an ActionType is expected.
     */
    CANCEL,
    AUTHCODE
}
