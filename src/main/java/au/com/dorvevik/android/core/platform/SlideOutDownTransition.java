/*
 * Shared function that animates only the outgoing side of the pending transition on the Activity
 * passed in.
 */
package au.com.dorvevik.android.core.platform;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SlideOutDownTransition extends Lambda implements Function1 {
  public static final SlideOutDownTransition INSTANCE=new SlideOutDownTransition();
  SlideOutDownTransition() {
    super(1);
  }

  @Override
  public final Object invoke(Object p1) {
    Activity activity =(Activity)  p1;
    // An enter id of 0 leaves the incoming activity unanimated, while the outgoing one uses the
    // fixed exit animation.
    activity.overridePendingTransition(0, au.com.dorvevik.android.R.anim.anim_7f010039);
    return Unit.INSTANCE;
  }
}
