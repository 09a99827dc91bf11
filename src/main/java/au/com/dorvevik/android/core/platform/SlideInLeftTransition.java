/*
 * One shared function that sets a fixed pair of enter and exit animations on the Activity passed
 * in.
 */
package au.com.dorvevik.android.core.platform;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SlideInLeftTransition extends Lambda implements Function1 {

  /**
   * Shared by TransitionType.SLIDE_IN_LEFT, the default close transition of BaseViewModelActivity.
   */
  public static final SlideInLeftTransition INSTANCE = new SlideInLeftTransition();

  SlideInLeftTransition() {
    super(1);
  }

  @Override
  public final Object invoke(Object p1) {
    Activity activity = (Activity)p1;
    // The first id animates the incoming activity and the second animates the outgoing one.
    activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
    return Unit.INSTANCE;
  }
}
