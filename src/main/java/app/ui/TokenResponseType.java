/*
 * Captures TokenResponseStruct as a Gson TypeToken so its generic Type can be read at runtime;
 * AutoLogoutManager passes getType() to LogoutTask.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.TokenResponseStruct;

import com.google.gson.reflect.TypeToken;

/**
 * Helper for TypeToken
 */

public final class TokenResponseType extends TypeToken<TokenResponseStruct>
{
        /**
         * Package-private, so instances are created only within app.ui.
         */
        TokenResponseType() {}
}
