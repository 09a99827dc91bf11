/*
 * Contract for fingerprint authentication. authenticate reports AuthStatus values to an
 * AuthCallback and cancel stops the scan. The other methods query hardware and enrolment.
 */
package app.ui;

import java.util.ArrayList;

public interface FingerprintSensor {

    /**
     * Called when the authentication status changes.
     */
    interface AuthCallback {
        void onStatus(AuthStatus status);
    }

    void authenticate(AuthCallback authCallback);

    boolean isHardwareDetected();

    boolean hasEnrolledFingerprints();

    @Deprecated
    ArrayList<String> getEnrolledFingerprints();

    enum AuthStatus {
        SUCCESS,
        FAILED,
        PERMANENT_FAILED,
        CANCELED
    }

    void cancel();
}
