/*
 * Dagger factory for ProfilePrefs: create keeps a SecurePreferences provider, and each get wraps
 * that provider's store in a new ProfilePrefs.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePrefsFactory implements Factory {
    private final Provider<SecurePreferences> prefsProvider;

    private ProfilePrefsFactory(Provider<SecurePreferences> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static ProfilePrefsFactory create(Provider<SecurePreferences> prefsProvider) {
        return new ProfilePrefsFactory(prefsProvider);
    }

    @Override
    public final Object get() {
        return new ProfilePrefs(prefsProvider.get());
    }
}
