package app.ui;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * A step of the statements chain that maps a response to the next call (a SingleSource), for
 * flatMap.
 */
public interface ValueMapper<T, R> extends Function<T, SingleSource<R>> {
}
