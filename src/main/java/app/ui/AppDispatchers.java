/*
 * Holds the default and IO coroutine dispatchers behind Kotlin lazies. Each dispatcher is fetched
 * from its factory on the first getter call and reused after that.
 */
package app.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class AppDispatchers {
    public static final AppDispatchers INSTANCE = new AppDispatchers();

    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first calls still invoke each
     * factory only once.
     */
    private static final Lazy defaultDispatcher;
    private static final Lazy ioDispatcher;

    static {
        Function0 defaultDispatchers = (Function0) DefaultDispatcherFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultDispatchers, "");
        defaultDispatcher = (Lazy) LazyKt.lazy(defaultDispatchers);

        Function0 ioDispatchers = (Function0) IoDispatcherFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(ioDispatchers, "");
        ioDispatcher = (Lazy) LazyKt.lazy(ioDispatchers);
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private AppDispatchers() {}

    public static CoroutineDispatcher getDefault() {
        return (CoroutineDispatcher) defaultDispatcher.getValue();
    }

    public static CoroutineDispatcher getIo() {
        return (CoroutineDispatcher) ioDispatcher.getValue();
    }
}
