/*
 * A Function0 for LazyKt.lazy. Each invoke returns a new empty MutableLiveData, so each lazy built
 * from INSTANCE gets its own store.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

final class StoreFactory extends Lambda implements Function0 {

    public final static StoreFactory INSTANCE = new StoreFactory();

    @Override
    public final Object invoke() {

        return new MutableLiveData();
    }

    StoreFactory() {
        super(0);
    }
}
