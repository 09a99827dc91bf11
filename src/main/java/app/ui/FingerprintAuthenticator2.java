package app.ui;

import java.util.ArrayList;

public interface FingerprintAuthenticator2 {

    /**
     * Called when the authentication status changes.
     */
    interface AuthCallback {
        void onStatus(AuthStatus status);
    }

    /**
     * Results arrive only through the callback; each status change calls onStatus once.
     */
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

    /*
     * The names the fingerprint helper and the login screen use for the members above.
     */
    default boolean isAvailable() {
        return isHardwareDetected();
    }

    default boolean isEnrolled() {
        return hasEnrolledFingerprints();
    }

    default ArrayList<String> getKey() {
        return getEnrolledFingerprints();
    }

    default ArrayList<String> getFingerprintIds() {
        return getEnrolledFingerprints();
    }

    default void startAuthentication(AuthCallback authCallback) {
        authenticate(authCallback);
    }
}
