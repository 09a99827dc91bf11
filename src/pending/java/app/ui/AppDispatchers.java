package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the coroutine dispatchers. Each getter returns the value held by its LazyImpl.
 */
public final class AppDispatchers {
    public static final AppDispatchers INSTANCE = new AppDispatchers();

    private static final LazyValue defaultDispatcher;
    private static final LazyValue ioDispatcher;

    static {
        // Only the factory singletons are wrapped here. The dispatcher itself comes from getValue
        // in the getters.
        ValueProvider defaultDispatchers = (ValueProvider) DefaultDispatcherFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultDispatchers, "");
        defaultDispatcher = (LazyValue) new LazyImpl<>(defaultDispatchers);

        ValueProvider ioDispatchers = (ValueProvider) IoDispatcherFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(ioDispatchers, "");
        ioDispatcher = (LazyValue) new LazyImpl<>(ioDispatchers);
    }

    private AppDispatchers() {}

    public static CoroutineDispatcher getDefault() {
        return (CoroutineDispatcher) defaultDispatcher.getValue();
    }

    public static CoroutineDispatcher getIo() {
        return (CoroutineDispatcher) ioDispatcher.getValue();
    }

}
