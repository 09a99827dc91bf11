/*
 * A shared one-argument function that returns Unit for any call passed in; DownloadCall holds it
 * as its completion listener until enqueue replaces it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default onCompletion listener that does nothing.
 */
final class NoOpHandler extends Lambda implements Function1 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final Object invoke(Object downloadCall) {
        return Unit.INSTANCE;
    }

    NoOpHandler() {
        // Passes 1 to Lambda as the arity, matching the single parameter.
        super(1);
    }
}
