package app.ui;

import android.content.Context;

import androidx.core.app.ActivityOptionsCompat;

/**
 * The enter and exit animations of a screen change, as activity options.
 */
public final class AnimBundles {

    private AnimBundles() {
    }

    public static ActivityOptionsCompat create(Context context, int enterAnim, int exitAnim) {
        return ActivityOptionsCompat.makeCustomAnimation(context, enterAnim, exitAnim);
    }
}
