/*
 * Shared function that animates only the incoming side of the pending transition on the Activity
 * passed in.
 */
package au.com.dorvevik.android.core.platform;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SlideInUpTransition extends Lambda implements Function1 {
  public static final SlideInUpTransition INSTANCE=new SlideInUpTransition();
  SlideInUpTransition() {
    super(1);
  }

  @Override
  public final Object invoke(Object p1) {
    Activity activity = (Activity)p1;
    // An exit id of 0 means the outgoing activity gets no animation.
    activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01003a, 0);
    return Unit.INSTANCE;
  }
}
