/*
 * Pairs an Activity with a URL string in two final public fields.
 */
package app.ui;

import android.app.Activity;

public final class ActivityTarget {
    public final Activity activity;
    public final String url;

    public ActivityTarget(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

}
