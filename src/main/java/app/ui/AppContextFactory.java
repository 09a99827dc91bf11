/*
 * Supplies the application Context by passing the INGApplication from its provider to
 * AppModule.provideContext each time get is called. The factory keeps no Context of its own.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.di.module.AppModule;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppContextFactory implements Factory {
    private final AppModule module;

    private final Provider<INGApplication> application;

    private AppContextFactory(AppModule module, Provider<INGApplication> application) {

        this.module = module;

        this.application = application;
    }

    /**
     * Only stores the module and provider, so the application is not resolved until get runs.
     */
    public static AppContextFactory create(AppModule module, Provider<INGApplication> application) {
        return new AppContextFactory(module, application);
    }

    @Override
    public final Object get() {
        Context result = module.provideContext(application.get());


        // A null from provideContext becomes a NullPointerException with this message, so get
        // never returns null.
        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
