/*
 * Plays the login screen's keypad entry animation. It loads the animation with the activity's
 * hostActivity as context, attaches it to keypadView and then makes the keypad visible.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import au.com.dorvevik.android.ui.LoginActivity;

public final class ShowLoginViewRunnable implements Runnable {
   private LoginActivity activity;

   public final void run() {
      LoginActivity loginActivity = this.activity;

      View loginView = loginActivity.keypadView;
      AnimationHelper animationHelper = loginActivity.animationHelper;

      Animation loginViewAnimation = AnimationUtils.loadAnimation(loginActivity.hostActivity, au.com.dorvevik.android.R.anim.anim_7f01003a);

      // The animation is attached before the view becomes visible, so it plays from the first
      // frame the visible keypad is drawn.
      loginView.setAnimation(loginViewAnimation);

      loginActivity.keypadView.setVisibility(View.VISIBLE);
   }

   public ShowLoginViewRunnable(LoginActivity activity) {
      this.activity = activity;
   }
}
