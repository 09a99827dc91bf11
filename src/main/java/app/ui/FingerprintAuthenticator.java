/*
 * Manages fingerprint login. It finds a usable sensor, registers and verifies a credential in the
 * certificate key store under a per-user key alias, and records in accountApi which user enrolled
 * and which fingerprints the sensor held at that time. register and authenticate both create the
 * alias key from keyAliasFor before verifying through keyStore, and clearFingerprint removes the
 * stored user, the enrolments and both keys. EnrollmentStore and BiometricChecker read that state
 * back so callers can tell whether the sensor's fingerprints changed after enrolment. A null
 * sensor means fingerprint login is unavailable.
 */
package app.ui;

import android.os.Build;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

public class FingerprintAuthenticator {
    public boolean authenticated = false;
    public final AccountApi accountApi;
    public final KeyStoreManager keyStoreManager;
    public final CertificateKeyStore keyStore;
    private final ProfilePrefs profilePrefs;
    private final FingerprintManagerAuthenticator fingerprintManager;

    public FingerprintAuthenticator(CertificateKeyStore keyStore, FingerprintManagerAuthenticator fingerprintManager, AccountApi accountApi, ProfilePrefs profilePrefs, KeyStoreManager keyStoreManager) {
        this.keyStore = keyStore;
        this.fingerprintManager = fingerprintManager;
        this.accountApi = accountApi;
        this.profilePrefs = profilePrefs;
        this.keyStoreManager = keyStoreManager;
    }

    /**
     * Turns a SecurityException into a reported error and a null, so callers get either a sensor
     * or null.
     */
    public final FingerprintSensor getAuthenticator() {
        try {
            return findAuthenticator();
        } catch (SecurityException e) {
            ErrorReporter.reportError();
            return null;
        }
    }

    private FingerprintSensor findAuthenticator() {
        // The fingerprint APIs need Android M (API 23) or later, and a sensor whose hardware is
        // not detected is treated as absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                    return fingerprintManager;
                }
            } catch (SecurityException e) {
                ErrorReporter.reportError();
            }
        }
        return null;
    }

    /**
     * For example, key "12345" gives the alias "12345_fingerprint". The same alias is used to
     * create and to delete the per-user key.
     */
    public static String keyAliasFor(String key) {
        return key + "_" + "fingerprint";
    }

    public final boolean register(String value, String username, final String key) {
        // Returns before anything is deleted, so a call with an empty value or key leaves an
        // existing enrolment intact. An empty username is not checked.
        if (StringUtils.isEmpty(value) || StringUtils.isEmpty(key)) {
            return false;
        }

        // The old certificate entry and key are removed and a fresh key is created before
        // verification. The username is saved even if verification then fails.
        keyStore.deleteKey(CertificateKeyStore.CertAliasType.FP, key);

        keyStoreManager.deleteKey(keyAliasFor(key));
        keyStoreManager.createKey(keyAliasFor(key));
        profilePrefs.saveUsername(username);

        return keyStore.verify(CertificateKeyStore.CertAliasType.FP, value, key);
    }

    /**
     * Returns false without side effects when there is no sensor. Otherwise it RSA-encrypts
     * randomKey with the store's public key and verifies that ciphertext under keyPart. On success
     * it stores the user and the current fingerprints; on failure, including a security or I/O
     * error, it clears the whole enrolment.
     */
    public final boolean authenticate(final String keyPart, String randomKey) {
        FingerprintSensor authenticator = getAuthenticator();
        boolean authenticated = false;

        if (authenticator != null) {
            try {
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                if (false) {
                    throw (IOException) null;
                }
                keyStoreManager.createKey(keyAliasFor(keyPart));

                String encrypted = RsaEncryptor.getInstance().encrypt(keyStore.getPublicKey(), randomKey);

                authenticated = keyStore.verify(CertificateKeyStore.CertAliasType.FP, encrypted, keyPart);

                // The saved username is the key store's alias, not keyPart.
                profilePrefs.saveUsername(keyStore.getAlias());
            } catch (GeneralSecurityException | IOException e) {
                ErrorReporter.reportError();
            }

            if (authenticated) {
                accountApi.setFingerprintUser(keyPart);
                // If this second lookup returns null, the enrolments are not saved but the user
                // stays enabled.
                authenticator = getAuthenticator();
                if (authenticator != null) {
                    accountApi.setFingerprintEnrollments(authenticator.getEnrolledFingerprints());
                }

                AdobeAnalyticsTracker.trackAction(AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE, AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE, "Enable Touch ID");
            } else {
                clearFingerprint(keyPart);
            }
        }
        return authenticated;
    }

    /**
     * Only acts when a sensor is found; without one, the stored user, the enrolments and the keys
     * all stay.
     */
    public final void clearFingerprint(String customerNumber) {
        FingerprintSensor authenticator = getAuthenticator();

        if (authenticator != null) {
            accountApi.setFingerprintUser(null);
            accountApi.setFingerprintEnrollments((ArrayList)null);

            keyStore.deleteKey(CertificateKeyStore.CertAliasType.FP, customerNumber);
            keyStoreManager.deleteKey(keyAliasFor(customerNumber));
        }
    }

    public final boolean isEnabled() {
        FingerprintSensor authenticator = getAuthenticator();
        return authenticator != null && authenticator.isHardwareDetected() && authenticator.hasEnrolledFingerprints();
    }

    /** Set once the sensor locks out; fingerprint login is not offered again until it succeeds. */
    public boolean permanentlyFailed = false;

    /** Who enrolled fingerprint login, and the fingerprints the sensor held then (in accountApi). */
    public final EnrollmentStore enrollmentStore = new EnrollmentStore();
    /**
     * biometricStore and state refer to the same EnrollmentStore instance, so all three names read
     * the same accountApi data.
     */
    public final EnrollmentStore biometricStore = enrollmentStore;
    public final EnrollmentStore state = enrollmentStore;
    public final BiometricChecker biometricChecker = new BiometricChecker();
    /** The stored settings the login presenter reads: the last user and the customer id. */
    public final AccountApi getPreferences() {
        return accountApi;
    }

    public final class EnrollmentStore {
        public String getEnrolledUserId() {
            return accountApi.getFingerprintUser();
        }

        public ArrayList<String> getEnrolledFingerprints() {
            return accountApi.getFingerprintEnrollments();
        }

        /** The stored fingerprints as one string, ids joined by ";", or null. */
        public String getEnrollmentState() {
            ArrayList<String> fingerprints = getEnrolledFingerprints();
            // For example, ["a","b"] becomes "a;b".
            return fingerprints == null ? null : android.text.TextUtils.join(";", fingerprints);
        }
    }

    public final class BiometricChecker {
        /** True when the sensor holds a fingerprint that was not enrolled with fingerprint login. */
        public boolean hasEnrollmentChanged(java.util.List<String> enrolledFingerprints) {
            // Only added fingerprints count. Stored ["a"] with sensor ["a","b"] gives true, but
            // stored ["a","b"] with sensor ["a"] gives false.
            FingerprintSensor authenticator = getAuthenticator();
            if (authenticator == null || enrolledFingerprints == null) {
                return false;
            }
            for (String fingerprintId : authenticator.getEnrolledFingerprints()) {
                if (!enrolledFingerprints.contains(fingerprintId)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static java.util.List<String> decodeEnrollmentState(String enrollmentState) {
        // Reverses getEnrollmentState: "a;b" gives ["a","b"], as a fixed-size list from
        // Arrays.asList.
        return enrollmentState == null ? null : java.util.Arrays.asList(enrollmentState.split(";"));
    }

    /** The digest under which enrolled users are compared: SHA-256 of the id, in hex. */
    public static String hash(String value) {
        try {
            // A null id is digested as if it were empty.
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                    .digest((value == null ? "" : value).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, so a successful SHA-256 digest
                // always gives 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            ErrorReporter.reportError();
            return "";
        }
    }

    /** The hashed ids of the users enrolled for fingerprint login (at most the one enrolled user). */
    public final java.util.Set<String> getEnrolledUsers() {
        java.util.Set<String> users = new java.util.HashSet<>();
        String enrolledUser = enrollmentStore.getEnrolledUserId();
        // With no enrolled user the returned set is empty.
        if (!StringUtils.isEmpty(enrolledUser)) {
            users.add(hash(enrolledUser));
        }
        return users;
    }

    /** Confirms the access code for fingerprint login and enrols the user with it. */
    public final boolean validate(String user, String accessCode) {
        // The user id serves as both the saved username and the key alias.
        return register(accessCode, user, user);
    }

    /**
     * Stores credentials re-encrypted by a certificate migration for the key alias, with the
     * thumbprint of the certificate they are encrypted with.
     */
    public final void storeCredentials(String encryptedCredentials, String thumbprint, String keyAlias) {
        // The thumbprint is saved before verify, and verify's result is ignored, so a failed store
        // still leaves the new thumbprint saved.
        profilePrefs.saveBiometricThumbprint(thumbprint);
        keyStore.verify(CertificateKeyStore.CertAliasType.FP, encryptedCredentials, keyAlias);
    }
}
