/*
 * Zero-argument function object that returns Dispatchers.Default. AppDispatchers wraps its single
 * INSTANCE in a lazy, so this runs once.
 */
package app.ui;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultDispatcherFactory extends Lambda implements Function0 {
    public static final DefaultDispatcherFactory INSTANCE = new DefaultDispatcherFactory();

    @Override
    public final Object invoke() {
        return Dispatchers.getDefault();
    }

    DefaultDispatcherFactory() {
        super(0);
    }
}
