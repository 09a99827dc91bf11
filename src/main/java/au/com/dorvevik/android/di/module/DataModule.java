/*
 * Provides the account API, taken from the DBClient singleton by a cast, and the SecurePreferences
 * named "profile_pres", read from a PrefsHolder.
 */
package au.com.dorvevik.android.di.module;

import android.content.Context;

import au.com.dorvevik.android.db.DBClient;

import app.ui.AccountApi;
import androidx.annotation.Keep;
import javax.inject.Named;
import kotlin.jvm.internal.Intrinsics;
import app.ui.PrefsHolder;
import app.ui.SecurePreferences;

public final class DataModule {

    @Keep
    public final AccountApi provideAccountApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        DBClient client = DBClient.getInstance(context);
        Intrinsics.checkNotNull(client, "");
        // The cast throws ClassCastException if the DBClient instance does not implement
        // AccountApi.
        return (AccountApi) client;
    }

    @Named(value = "profile_pres")
    @Keep
    public final SecurePreferences provideSecurePreferences(PrefsHolder prefsHolder) {
        Intrinsics.checkNotNullParameter(prefsHolder, "");
        // The cast fails if prefs holds another type; injection points must use the same
        // "profile_pres" name to receive this instance.
        return (SecurePreferences) prefsHolder.prefs.getValue();
    }
}
