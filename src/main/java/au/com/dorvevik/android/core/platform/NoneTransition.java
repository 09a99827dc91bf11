/*
 * Function object of arity one that ignores its argument and returns Unit.
 */
package au.com.dorvevik.android.core.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoneTransition extends Lambda implements Function1 {
  public static final NoneTransition INSTANCE = new NoneTransition();

  NoneTransition() {
    super(1);
  }

  /**
   * The argument is never cast, so any object, or null, is accepted.
   */
  @Override
  public final Object invoke(Object p1) {
    // no pending transition is overridden
    return Unit.INSTANCE;
  }
}
