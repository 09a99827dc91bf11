/*
 * Adapts Android's FingerprintManager to the FingerprintSensor contract and refuses to be built
 * below Android M. authenticate stores the caller's callback, creates a new CancellationSignal and
 * starts a scan. Framework events from the shared authentication callback, and the cancel
 * listener, become AuthStatus values. These all pass through onStatus to the stored callback.
 * cancel acts on the signal from the most recent authenticate. Enrolled fingerprints are read by
 * reflection.
 */
package app.ui;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class FingerprintManagerAuthenticator implements FingerprintSensor, FingerprintSensor.AuthCallback {

    /**
     * The constructor accepts null. isHardwareDetected, hasEnrolledFingerprints and authenticate
     * test for it and then do nothing or return false.
     */
    private FingerprintManager fingerprintManager;

    /**
     * Replaced on each authenticate call. It is null until the first call, which cancel checks
     * for.
     */
    private CancellationSignal cancellationSignal;

    /**
     * Set by authenticate and read by onStatus. Until the first authenticate, statuses are
     * dropped.
     */
    AuthCallback authCallback;

    /**
     * One instance serves every authenticate call. onAuthenticationSucceeded maps to SUCCESS and
     * onAuthenticationFailed to FAILED, a rejected finger without an error.
     */
    private FingerprintManager.AuthenticationCallback authenticationCallback =
            new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    // Cancel and timeout errors map to CANCELED; lockout and all other error codes
                    // end the attempt as PERMANENT_FAILED.
                    if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED
                            || errorCode == FingerprintManager.FINGERPRINT_ERROR_TIMEOUT) {
                        onStatus(AuthStatus.CANCELED);
                    } else if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                        onStatus(AuthStatus.PERMANENT_FAILED);
                    } else {
                        onStatus(AuthStatus.PERMANENT_FAILED);
                    }
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    onStatus(AuthStatus.SUCCESS);
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    onStatus(AuthStatus.FAILED);
                }
            };

    /**
     * Registered on each new CancellationSignal, so calling cancel() reports CANCELED through
     * onStatus.
     */
    private CancellationSignal.OnCancelListener onCancelListener =
            new CancellationSignal.OnCancelListener() {
                @Override
                public void onCancel() {
                    onStatus(AuthStatus.CANCELED);
                }
            };

    /**
     * Below API level M this throws, so a constructed instance only exists on M or later.
     */
    public FingerprintManagerAuthenticator(FingerprintManager FingerprintManager) throws FingerprintUnsupportedException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new FingerprintUnsupportedException("Only Android M and above is supported");
        }

        fingerprintManager = FingerprintManager;
    }


    /**
     * Check if hardware available
     */
    @Override
    @SuppressWarnings({"unchecked", "WeakerAccess", "ConstantConditions"})
    public boolean isHardwareDetected() {
        // Returns false rather than throwing when the manager is null.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                fingerprintManager != null &&
                fingerprintManager.isHardwareDetected();
    }

    /**
     * Check if there is any enrolled fingerprint available or not.
     */
    @Override
    @SuppressWarnings({"unchecked", "WeakerAccess", "ConstantConditions"})
    public boolean hasEnrolledFingerprints() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                fingerprintManager != null &&
                fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Lists the enrolled fingerprints as name followed by id, read through reflection.
     * @return class not available, or other error will return empty List
     */
    @Override
    public ArrayList<String> getEnrolledFingerprints() {
        // Entries are appended one by one. If an exception stops the loop, the list returns with
        // the entries added so far.
        ArrayList<String> list = new ArrayList<>();
        try {
            // A missing method or class on this device ends up in the catch block below.
            Method method = FingerprintManager.class.getDeclaredMethod("getEnrolledFingerprints");
            Class fp = Class.forName("android.hardware.fingerprint.Fingerprint");
            Method methodId = fp.getDeclaredMethod("getFingerId");
            Method methodName = fp.getDeclaredMethod("getName");
            Object obj = method.invoke(fingerprintManager);
            if (obj != null) {
                for (int i = 0; i < ((List) obj).size(); i++) {
                    Object fingerPrint = ((List) obj).get(i);
                    // A null fingerprint or one with a null id is skipped.
                    if (fingerPrint != null && methodId.invoke(fingerPrint) != null) {
                        // Name and id are joined with no separator, so a finger named "Thumb" with
                        // id 7 gives "Thumb7", and a null name gives "null7".
                        list.add(methodName.invoke(fingerPrint) + String.valueOf(methodId.invoke(fingerPrint)));
                    }
                }
            }
        } catch (NoSuchMethodException | SecurityException | ClassNotFoundException |
                IllegalAccessException | IllegalArgumentException |
                InvocationTargetException exception) {
            // The failure is reported without the exception, and the method still returns the
            // list.
            ErrorReporter.reportError();
        }
        return list;
    }

    /**
     * Starts fingerprint authentication; the results go to the given callback.
     */
    @SuppressWarnings({"unchecked", "WeakerAccess", "ConstantConditions"})
    @Override
    public void authenticate(FingerprintSensor.AuthCallback authCallback) {
        // Below M or with a null manager this does nothing, and the callback never receives a
        // status.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                fingerprintManager != null) {
            this.authCallback = authCallback;
            cancellationSignal = new CancellationSignal();
            cancellationSignal.setOnCancelListener(onCancelListener);
            // No CryptoObject is passed, so success is not tied to any key; flags are 0.
            fingerprintManager.authenticate(
                    null,
                    cancellationSignal,
                    0,
                    authenticationCallback,
                    null);
        }
    }

    @SuppressWarnings({"unchecked", "WeakerAccess", "ConstantConditions"})
    public void cancel() {
        // Does nothing before the first authenticate, since the signal is still null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    /**
     * This class is its own AuthCallback, so the internal listeners reuse this null-guarded
     * forwarder.
     */
    @Override
    public void onStatus(FingerprintSensor.AuthStatus status) {
        if (authCallback != null) {
            authCallback.onStatus(status);
        }
    }
}
