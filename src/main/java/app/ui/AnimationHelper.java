/*
 * Provides small view animations driven by named opacity and duration constants. animateAlpha
 * fades a view from its current alpha to a target. slideOutAndHide moves a view down by its own
 * height while fading it out over half a second. When that ends it sets the view to GONE and
 * restores its alpha and offset, so a later show starts from the normal state.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimationHelper {
    public enum Alpha {
        Opaque(1.0f),
        Transparent(0.0f),
        HalfOpaque(0.5f);

        private final float value;

        Alpha(float value) {
            this.value = value;
        }

        public float getValue() {
            return value;
        }
    }

    public enum Duration {
        HundredMilliSecond(100),
        TwoHundredMilliSecond(200),
        QuarterSecond(250),
        HalfSecond(500),
        OneSecond(1000),
        FiveSeconds(5000);

        private final int value;

        Duration(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static void animateAlpha(View view, Alpha alpha, Duration duration) {
        // Passing a single value makes the animator run from the view's current alpha to the
        // target.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", alpha.getValue());
        alphaAnim.setDuration(duration.getValue());
        alphaAnim.start();
    }

    public static void slideOutAndHide(View view) {
        // A ViewPropertyAnimator starts on its own, so no start() call is needed here. If the view
        // has not been laid out yet, getHeight() is 0 and only the fade is visible.
        view.animate()
                .translationY(view.getHeight())
                .alpha(Alpha.Transparent.getValue())
                .setDuration(Duration.HalfSecond.getValue())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                        view.setAlpha(Alpha.Opaque.getValue());
                        // The 0.0f of Transparent is reused here as a zero offset, which undoes
                        // the slide.
                        view.setTranslationY(Alpha.Transparent.getValue());
                    }
                });
    }
}
