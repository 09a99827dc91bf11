/*
 * A shared zero-argument function that returns a new ItemListAdapter on each call; OptionsDialog
 * passes it to its lazy adapter.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultAdapterFactory extends Lambda implements Function0 {
    public static final DefaultAdapterFactory INSTANCE = new DefaultAdapterFactory();

    @Override
    public final Object invoke() {
        return new ItemListAdapter();
    }

    DefaultAdapterFactory() {
        super(0);
    }
}
