/*
 * A shared one-argument function that accepts any throwable, null included, and returns Unit;
 * DownloadCall holds it as its failure listener until enqueue replaces it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default onFailure listener that ignores the error.
 */
final class IgnoreError extends Lambda implements Function1 {
    public static final IgnoreError INSTANCE = new IgnoreError();

    @Override
    public final Object invoke(Object throwable) {
        return Unit.INSTANCE;
    }

    IgnoreError() {
        // Passes 1 to Lambda as the arity, matching the single parameter.
        super(1);
    }
}
