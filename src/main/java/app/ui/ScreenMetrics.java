/*
 * Reads the screen size category and the action-bar height from the resources of the held Context.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

public final class ScreenMetrics {
    public Context context;

    public ScreenMetrics(Context c) {
        this.context = c;
    }

    /**
     * Sorts the current configuration into 2, 3, 4 or 5 from its dp sizes. Examples: 411x731 dp
     * with a smallest width of 411 gives 3, and a width of 320 gives 2. A size of 540x960 gives 4
     * because the width is not under 500. A width of 800 fails the first test and gives 5.
     */
    public final int getScreenSizeCategory() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600 && ((screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960))) {
            if (screenWidthDp < 500 && ((screenWidthDp <= 640 || screenHeightDp <= 480) && (screenWidthDp <= 480 || screenHeightDp <= 640))) {
                return screenWidthDp >= 360 ? 3 : 2;
            }
            return 4;
        } else {
            return 5;
        }
    }

    public final int getActionBarHeight() {
        TypedArray obtainStyledAttributes = this.context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int height = obtainStyledAttributes.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources resources = this.context.getResources();
        // The stacked maximum height caps the value only when the embed-tabs boolean resource is
        // false.
        if (!this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            height = Math.min(height, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // The TypedArray is recycled after height has been read from it, as Android requires for
        // obtained style arrays.
        obtainStyledAttributes.recycle();
        return height;
    }
}
