/*
 * Supplies SecurePreferences built by DataModule from a PrefsHolder, which is taken from its
 * provider on each get call. The factory keeps no instance, so whether one is shared depends on
 * the module or provider.
 */
package app.ui;

import au.com.dorvevik.android.di.module.DataModule;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DataSecurePreferencesFactory implements Factory {
    private final DataModule module;

    private final Provider<PrefsHolder> prefsHolder;

    private DataSecurePreferencesFactory(DataModule module, Provider<PrefsHolder> prefsHolder) {

        this.module = module;

        this.prefsHolder = prefsHolder;
    }

    public static DataSecurePreferencesFactory create(DataModule module, Provider<PrefsHolder> prefsHolder) {
        return new DataSecurePreferencesFactory(module, prefsHolder);
    }

    @Override
    public final Object get() {
        SecurePreferences result = module.provideSecurePreferences(prefsHolder.get());


        // Turns a null from provideSecurePreferences into a NullPointerException here, so null
        // does not reach the class being injected.
        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
