/*
 * Supplies a second RxJava Scheduler through NetworkModule.provideSecondaryScheduler. It needs
 * only the module, and whether this scheduler differs from the one provideScheduler returns is
 * decided by the module.
 */
package app.ui;

import au.com.dorvevik.android.di.module.NetworkModule;

import java.util.Objects;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class NetworkSecondarySchedulerFactory implements Factory {
    private final NetworkModule module;

    private NetworkSecondarySchedulerFactory(NetworkModule module) {

        this.module = module;
    }

    public static NetworkSecondarySchedulerFactory create(NetworkModule module) {
        return new NetworkSecondarySchedulerFactory(module);
    }

    @Override
    public final Object get() {
        // Each get calls the module again, since no scheduler is cached in this factory.
        Scheduler result = module.provideSecondaryScheduler();


        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
