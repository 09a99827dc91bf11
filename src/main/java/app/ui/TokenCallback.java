/*
 * Single-method listener that receives a TokenResponseStruct through onTokenResult.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.TokenResponseStruct;

public interface TokenCallback {
void onTokenResult(TokenResponseStruct tokenResponseStruct);
}
