/*
 * Single-method listener that receives a token-renewal outcome as an error message string.
 */
package app.ui;

public interface TokenRenewListener {
void tokenRenewResponse(String errorMessage);
}
