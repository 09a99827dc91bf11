/*
 * A Kotlin no-argument function whose every invoke returns a new, empty CompositeDisposable, so
 * callers sharing INSTANCE still get separate disposables.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.CompositeDisposable;

final class CompositeDisposableFactory extends Lambda implements Function0 {

    public final static CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();

    @Override
    public final Object invoke() {

        return new CompositeDisposable();
    }

    CompositeDisposableFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }
}
