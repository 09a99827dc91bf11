/*
 * Gives each subclass instance its own DisposableBag, created the first time lazy is read.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder{
    public final Lazy lazy= LazyKt.lazy(DisposableBagFactory.INSTANCE);
}
