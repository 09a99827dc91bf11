/*
 * Wraps a map from ViewModel classes to their providers in a new ModelFactory on each get() call.
 */
package app.ui;

import java.util.Map;
import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.lifecycle.ViewModel;

public final class ViewModelFactoryProvider implements Factory {
    /**
     * The map sits behind its own provider, so it is fetched only when get() runs, not when this
     * factory is built.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersMapProvider;

    private ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        this.providersMapProvider = provider;
    }

    public static ViewModelFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        return new ViewModelFactoryProvider(provider);
    }

    @Override
    public final Object get() {
        return new ModelFactory(this.providersMapProvider.get());
    }
}
