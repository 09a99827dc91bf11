/*
 * A Kotlin Function0 whose invoke returns a new, empty ArrayList on every call. Its shared
 * INSTANCE is the lazy initializer for UIItemAdapter's items list.
 */
package app.ui;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyListSupplier extends Lambda implements Function0 {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    EmptyListSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
