package app.ui;

import kotlinx.coroutines.Dispatchers;

/**
 * Supplies Dispatchers.Default when the lazy value in AppDispatchers is read.
 */
final class DefaultDispatcherFactory extends LambdaBase implements ValueProvider {
    public static final DefaultDispatcherFactory INSTANCE = new DefaultDispatcherFactory();

    @Override
    public final Object invoke() {
        return Dispatchers.getDefault();
    }

    DefaultDispatcherFactory() {
        super(0);
    }
}
