/*
 * One shared function that sets a fixed pair of enter and exit animations on the Activity passed
 * in.
 */
package au.com.dorvevik.android.core.platform;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SlideInRightTransition extends Lambda implements Function1 {
  /**
   * Single instance, shared by TransitionType.SLIDE_IN_RIGHT.
   */
  public static final SlideInRightTransition INSTANCE=new SlideInRightTransition();

  SlideInRightTransition() {
    super(1);
  }

  @Override
  public final Object invoke(Object p1) {
    Activity activity = (Activity) p1;
    // The first id animates the incoming activity and the second animates the outgoing one.
    activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035);
    return Unit.INSTANCE;
  }
}
