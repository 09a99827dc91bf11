/*
 * Writes fingerprint login values into the SecurePreferences store injected under NAME. Each save
 * method creates a fresh EncryptedEditor, puts one string under its key constant and commits, so
 * the two saves are separate writes.
 */
package app.ui;

import javax.inject.Named;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class ProfilePrefs {
    public static final String BIOMETRIC_ENCRYPTION_THUMBPRINT = "biometric_encryption_thumbprint";
    public static final String NAME = "profile_pres";

    public final SecurePreferences prefs;

    static {
        new Companion((byte) 0);
    }

    @Inject
    public ProfilePrefs(@Named(value = NAME) SecurePreferences prefs) {
        this.prefs = prefs;
    }

    public final void saveBiometricThumbprint(String value) {
        SecurePreferences p = prefs;
        // EncryptedEditor is an inner class of SecurePreferences, so it is created through an
        // instance with the p.new form and is tied to prefs.
        SecurePreferences.EncryptedEditor editor = p.new EncryptedEditor();
        editor.putString(BIOMETRIC_ENCRYPTION_THUMBPRINT, value);
        editor.commit();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /** The user who enrolled fingerprint login. */
    public static final String FINGERPRINT_USERNAME = "fingerprint_username";

    public final void saveUsername(String value) {
        SecurePreferences.EncryptedEditor editor = prefs.new EncryptedEditor();
        editor.putString(FINGERPRINT_USERNAME, value);
        editor.commit();
    }
}
