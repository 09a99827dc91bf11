/*
 * Supplies an RxJava Scheduler from NetworkModule.provideScheduler. That method takes no
 * arguments, so the factory holds only the module and needs no provider.
 */
package app.ui;

import au.com.dorvevik.android.di.module.NetworkModule;

import java.util.Objects;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class NetworkSchedulerFactory implements Factory {
    private final NetworkModule module;

    private NetworkSchedulerFactory(NetworkModule module) {

        this.module = module;
    }

    public static NetworkSchedulerFactory create(NetworkModule module) {
        return new NetworkSchedulerFactory(module);
    }

    @Override
    public final Object get() {
        Scheduler result = module.provideScheduler();


        // A null scheduler throws NullPointerException here instead of being handed to the code
        // that uses it.
        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
