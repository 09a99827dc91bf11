/*
 * Gson TypeToken subclass that captures the generic type GenericRes<PreLoginResponseStruct>, so
 * JSON can be parsed into it despite type erasure. It also holds a session reference.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.PreLoginResponseStruct;

import com.google.gson.reflect.TypeToken;

public final class PreLoginTypeToken extends TypeToken<GenericRes<PreLoginResponseStruct>> {
    private SessionContext appSession = null;

    public PreLoginTypeToken(final SessionContext appSession2) {
        this.appSession = appSession2;
    }
}
