/*
 * Zero-argument function object returning Dispatchers.IO. It is invoked once, through the lazy in
 * AppDispatchers, on the first getIo call.
 */
package app.ui;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IoDispatcherFactory extends Lambda implements Function0 {
    public static final IoDispatcherFactory INSTANCE = new IoDispatcherFactory();

    @Override
    public final Object invoke() {
        return Dispatchers.getIO();
    }

    IoDispatcherFactory() {
        super(0);
    }
}
