/*
 * Marks whether an IngError came from an HTTP failure (NETWORK) or from API status codes (API).
 */
package app.ui;

public enum ErrorType {
    NETWORK, API
}
