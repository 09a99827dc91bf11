/*
 * A stateless, no-argument Kotlin function that builds a new DisposableBag on each invocation; the
 * shared INSTANCE is used as the initializer for lazy values.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DisposableBagFactory extends Lambda implements Function0 {
    public static final DisposableBagFactory INSTANCE = new DisposableBagFactory();

    @Override
    public final Object invoke() {
        return new DisposableBag();
    }

    DisposableBagFactory(){
        // Arity 0 matches Function0.
        super(0);
    }
}
