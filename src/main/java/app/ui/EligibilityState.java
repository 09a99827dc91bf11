/*
 * Carries one step of the eligibility flow to the view: a status and, for ELIGIBLE_TO_CREATE, the
 * amount and the ready flag. The one-argument form sets the amount to 0.0 and ready to true.
 */
package app.ui;

public final class EligibilityState {

    private final boolean readyToCreate;
    public final Status status;
    private final double amount;

    public EligibilityState(Status _status) {
        this(_status, 0.0, true);
    }

    public EligibilityState(Status _status, double _amount, boolean _readyToCreate) {
        status = _status;
        amount = _amount;
        readyToCreate = _readyToCreate;
    }

    public enum Status {
        SHOW_LOADING_DIALOG,
        DISMISS_LOADING_DIALOG,
        SHOW_GENERIC_ERROR,
        SHOW_ARREARS_ERROR,
        SHOW_LIMIT_REACHED_ERROR,
        SHOW_INSUFFICIENT_BALANCE_ERROR,
        ELIGIBLE_TO_CREATE,
    }
}
