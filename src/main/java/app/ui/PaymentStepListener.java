/*
 * Callbacks for moving through the four PaymentStep stages with a PayIdSelection, and for closing,
 * exiting or restarting registration.
 */
package app.ui;

public interface PaymentStepListener {
    enum PaymentStep {TNC, PAYID_TYPE, F2A, COMPLETE}

    void onCloseRequested();

    void navigateTo(PaymentStep step, PayIdSelection payIdSelection);

    void onExitRequested();

    void restartRegistration();
}
