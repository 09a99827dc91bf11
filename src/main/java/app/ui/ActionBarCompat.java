/*
 * Bridges differences in the platform ActionBar up-indicator API. UpIndicator looks up
 * setHomeAsUpIndicator and setHomeActionContentDescription by reflection. When they are absent, it
 * instead finds the ImageView that sits beside the home view. setActionBarUpIndicator builds or
 * reuses such a holder and applies a content description through the reflected method, and
 * getThemeUpIndicator reads the theme's home-as-up drawable.
 */
package app.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

class ActionBarCompat {
    private static final int[] HOME_AS_UP_ATTRS = {android.R.attr.homeAsUpIndicator};

    /**
     * Caches the reflection results, so a caller can pass the returned instance back in and skip
     * the lookups.
     */
    static class UpIndicator {
        public Method setHomeActionContentDescriptionMethod;
        public Method setHomeAsUpIndicatorMethod;
        public ImageView homeImage;

        UpIndicator(Activity activity) {
            try {
                this.setHomeAsUpIndicatorMethod = ActionBar.class.getDeclaredMethod("setHomeAsUpIndicator", new Class[]{Drawable.class});
                this.setHomeActionContentDescriptionMethod = ActionBar.class.getDeclaredMethod("setHomeActionContentDescription", new Class[]{Integer.TYPE});
            } catch (NoSuchMethodException e) {
                // The fallback expects the home view's parent to hold exactly two children; any
                // other child count leaves homeImage null.
                View home = activity.findViewById(android.R.id.home);
                if (home != null) {
                    ViewGroup parent = (ViewGroup) home.getParent();
                    int childCount = parent.getChildCount();
                    if (childCount == 2) {
                        View first = parent.getChildAt(0);
                        View second = parent.getChildAt(1);
                        // Whichever child is not the home view becomes the candidate; if that
                        // child is not an ImageView, homeImage stays null.
                        if (first.getId() == android.R.id.home) {
                            first = second;
                        }
                        if (first instanceof ImageView) {
                            this.homeImage = (ImageView) first;
                        }
                    }
                }
            }
        }
    }

    public static UpIndicator setActionBarUpIndicator(UpIndicator readyToUseUpIndicator, Activity activity, int contentDescRes) {
        if (readyToUseUpIndicator == null) {
            readyToUseUpIndicator = new UpIndicator(activity);
        }
        // Only the reflected path acts here, and a holder built through the fallback is returned
        // unchanged. Any failure while invoking is logged and swallowed rather than thrown.
        if (readyToUseUpIndicator.setHomeAsUpIndicatorMethod != null) {
            try {
                ActionBar actionBar = activity.getActionBar();
                readyToUseUpIndicator.setHomeActionContentDescriptionMethod.invoke(actionBar, new Object[]{Integer.valueOf(contentDescRes)});
                // Setting the subtitle to its own current value changes nothing visible but
                // touches the action bar; this is done only on KITKAT and older.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    actionBar.setSubtitle(actionBar.getSubtitle());
                }
            } catch (Exception e) {
                Log.w("ActionBarDrawerToggleHC", "Couldn't set content description via JB-MR2 API", e);
            }
        }
        return readyToUseUpIndicator;
    }

    public static Drawable getThemeUpIndicator(Activity activity) {
        TypedArray typedArray = activity.obtainStyledAttributes(HOME_AS_UP_ATTRS);
        Drawable result = typedArray.getDrawable(0);
        // The TypedArray is recycled after the drawable has been read out of it.
        typedArray.recycle();
        return result;
    }
}
