package app.ui;

import au.com.dorvevik.android.util.SignOnHelper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SignOnHelperFactory implements Factory
{
    private final Provider<SignOnHelper> helperProvider;

    private SignOnHelperFactory(final Provider<SignOnHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    public static SignOnHelperFactory create(final Provider<SignOnHelper> helper) {
        return new SignOnHelperFactory(helper);
    }

    /**
     * Although the class is named for SignOnHelper, this builds a RegistrationRepository around
     * the provided SignOnHelper. Each call makes a new one.
     */
    @Override
    public final Object get() {
        final SignOnHelper sign_on_helper = helperProvider.get();
        final RegistrationRepository signOnHelper = new RegistrationRepository(sign_on_helper);
        return signOnHelper;
    }
}
