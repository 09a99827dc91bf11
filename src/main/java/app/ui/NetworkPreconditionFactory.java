/*
 * Dagger factory for NetworkPrecondition: create stores the Context provider, and each get() reads
 * a Context from it and builds a new NetworkPrecondition, returned as Object because the raw
 * Factory interface is implemented.
 */
package app.ui;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NetworkPreconditionFactory implements Factory
{
    private final Provider<Context> contextProvider;

    private NetworkPreconditionFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NetworkPreconditionFactory create(final Provider<Context> contextProvider) {
        return new NetworkPreconditionFactory(contextProvider);
    }

    @Override
    public final Object get() {
        final Context context = contextProvider.get();
        final NetworkPrecondition networkPrecondition = new NetworkPrecondition(context);
        return networkPrecondition;
    }
}
