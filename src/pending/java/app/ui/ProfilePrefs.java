package app.ui;

import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class ProfilePrefs {
    public static final String BIOMETRIC_ENCRYPTION_THUMBPRINT = "biometric_encryption_thumbprint";
    /**
     * Must equal the file name that PrefsHolder opens, or the two read different preference files.
     */
    public static final String NAME = "profile_pres";

    public final SecurePreferences prefs;

    static {
        new Companion((byte) 0);
    }

    @Inject
    public ProfilePrefs(@PrefsName(value = NAME) SecurePreferences prefs) {
        this.prefs = prefs;
    }

    public final void saveBiometricThumbprint(String value) {
        SecurePreferences p = prefs;
        // The editor is bound to this prefs instance.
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
}
