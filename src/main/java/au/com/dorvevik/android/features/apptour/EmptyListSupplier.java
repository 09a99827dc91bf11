/*
 * Supplies a new empty ArrayList each time it is invoked and serves as the initializer for
 * AppTourActivity's lazy tourPages list.
 */
package au.com.dorvevik.android.features.apptour;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class EmptyListSupplier extends Lambda implements Function0 {
    public static final EmptyListSupplier companion = new EmptyListSupplier();

    @Override
    public final Object invoke() {
        return (List) new ArrayList();
    }

    EmptyListSupplier() {
        super(0);
    }
}
