/*
 * Checked exception that FingerprintManagerAuthenticator throws when the device runs below Android
 * M.
 */
package app.ui;

public final class FingerprintUnsupportedException extends Exception {

    public FingerprintUnsupportedException(String message) {
        super(message);
    }
}
