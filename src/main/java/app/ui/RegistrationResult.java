/*
 * Names four registration outcomes: success, an error, a required phone number, or an unsupported
 * app.
 */
package app.ui;

public enum RegistrationResult {
    REGISTRATION_SUCCESS,
    SHOW_ERROR,
    PHONE_NUM_REQUIRED,
    UNSUPPORTED_APP
}
