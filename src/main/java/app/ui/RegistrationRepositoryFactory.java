/*
 * A Dagger factory for RegistrationRepository: create wraps a SignOnHelper provider, and get asks
 * it for a helper and builds the repository around it. get returns Object because the class
 * implements the raw Factory type, so callers must cast.
 */
package app.ui;

import au.com.dorvevik.android.util.SignOnHelper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RegistrationRepositoryFactory implements Factory
{
    private final Provider<SignOnHelper> helperProvider;

    private RegistrationRepositoryFactory(final Provider<SignOnHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    public static RegistrationRepositoryFactory create(final Provider<SignOnHelper> helper) {
        return new RegistrationRepositoryFactory(helper);
    }

    /**
     * Builds a RegistrationRepository around
     * the provided SignOnHelper. Each call makes a new one.
     */
    @Override
    public final Object get() {
        // Fetched on each call, so a scoped binding gives every repository the same helper.
        final SignOnHelper signOnHelper = helperProvider.get();
        final RegistrationRepository registrationRepository = new RegistrationRepository(signOnHelper);
        return registrationRepository;
    }
}
