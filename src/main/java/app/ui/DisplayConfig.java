package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's width in pixels, read once from the context's display metrics; instance holds the
 * copy the expandable layouts measure against.
 */
public final class DisplayConfig {

    public static DisplayConfig instance;

    public final int screenWidth;

    public DisplayConfig(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
    }
}
