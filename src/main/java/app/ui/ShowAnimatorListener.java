/*
 * Animator listener that, when an animation ends, makes its view visible and fully opaque. It is
 * the show-side counterpart to the reset in slideOutAndHide.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowAnimatorListener extends AnimatorListenerAdapter {
    private View view = null;

    public ShowAnimatorListener(final View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        this.view.setVisibility(View.VISIBLE);
        this.view.setAlpha(AnimationHelper.Alpha.Opaque.getValue());
    }
}
