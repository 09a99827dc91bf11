package app.ui;

import kotlinx.coroutines.Dispatchers;

/**
 * Supplies Dispatchers.IO when the lazy value in AppDispatchers is read.
 */
final class IoDispatcherFactory extends LambdaBase implements ValueProvider {
    public static final IoDispatcherFactory INSTANCE = new IoDispatcherFactory();

    @Override
    public final Object invoke() {
        return Dispatchers.getIO();
    }

    IoDispatcherFactory() {
        super(0);
    }
}
