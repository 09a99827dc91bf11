package app.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drives a {@link DrawerArrowDrawable} from the events of a {@link DrawerLayout} and updates the
 * action bar's home content description when the drawer opens or closes.
 */
public class DrawerToggle implements DrawerLayout.DrawerListener {

    final DrawerLayout drawerLayout;
    private final int openDrawerContentDesc;
    private final int closeDrawerContentDesc;
    private final ToggleDelegate toggleDelegate;

    private DrawerArrowDrawable arrowDrawable;
    private Drawable homeAsUpIndicator;

    /**
     * When false, slide events hold the arrow at position 0 whatever the offset. Open and close
     * events still move it to 1 or 0.
     */
    private boolean indicatorEnabled = true;
    /**
     * When false, open and close events still move the arrow but leave the action bar description
     * as it was.
     */
    boolean contentDescEnabled = true;

    private boolean slideFlipped = false;

    /**
     * Creates a toggle for the given activity and drawer.
     *
     * @param activity                  The Activity hosting the drawer.
     * @param actionBarToolbar          Not used.
     * @param drawerLayout              The DrawerLayout whose events drive this toggle.
     * @param openDrawerContentDescRes  String resource set as description when the drawer closes.
     * @param closeDrawerContentDescRes String resource set as description when the drawer opens.
     */
    private DrawerToggle(Activity activity, Toolbar actionBarToolbar, DrawerLayout drawerLayout,
                         int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        // An activity that supplies its own delegate takes precedence. Any other activity gets the
        // built-in ActivityDelegate.
        if (activity instanceof DelegateProvider) {
            toggleDelegate = ((DelegateProvider) activity).getDrawerToggleDelegate();
        } else {
            toggleDelegate = new ActivityDelegate(activity);
        }

        this.drawerLayout = drawerLayout;
        this.openDrawerContentDesc = openDrawerContentDescRes;
        this.closeDrawerContentDesc = closeDrawerContentDescRes;
        // Built with the action bar's themed context, or the activity when there is no action bar,
        // so the arrow's attributes resolve against that theme.
        arrowDrawable = new DrawerArrowDrawable(toggleDelegate.getActionBarThemedContext());
        homeAsUpIndicator = toggleDelegate.getThemeUpIndicator();
    }

    /**
     * Creates a toggle for the given activity and drawer, using the app's open and close
     * description strings.
     *
     * @param activity     The Activity hosting the drawer.
     * @param drawerLayout The DrawerLayout whose events drive this toggle.
     */
    public DrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        // The first id is set while the drawer is closed and the second while it is open.
        this(activity, null, drawerLayout, 2131886115, 2131886114);
    }

    /**
     * Moves the indicator to the given slide offset, clamped to between 0 and 1, or resets it
     * when the indicator is disabled.
     *
     * @param slideOffset The amount the drawer has slid.
     */
    public final void onDrawerSlide(float slideOffset) {
        if (indicatorEnabled) {
            float glyphOffset = slideOffset;
            // Offsets outside 0 to 1 are clamped, so -0.2 gives 0, 1.3 gives 1, and 0.4 stays 0.4.
            float position = Math.min(1f, Math.max(0f, glyphOffset));
            setPosition(position);
        } else {
            setPosition(0f);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        onDrawerSlide(slideOffset);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /**
     * Shows the indicator fully open and sets the "close drawer" content description.
     *
     * @param drawerView The drawer view that was opened.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        // The description names what the button now does, so an open drawer gets the "close" text.
        setPosition(1);
        if (contentDescEnabled) {
            final int resId = closeDrawerContentDesc;
            toggleDelegate.setActionBarDescription(resId);
        }
    }

    /**
     * Shows the indicator fully closed and sets the "open drawer" content description.
     *
     * @param drawerView The drawer view that was closed.
     */
    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0);
        if (contentDescEnabled) {
            final int resId = openDrawerContentDesc;
            toggleDelegate.setActionBarDescription(resId);
        }
    }

    /**
     * Sets the arrow's progress, and its vertical mirror at the fully open and fully closed
     * positions.
     */
    private void setPosition(float position) {
        // The mirror flag changes only at exactly 0 or 1. Positions in between keep the flag the
        // last end left, so a slide shows a mirrored arrow if it started from open.
        if (position == 1) {
            DrawerArrowDrawable arrow = this.arrowDrawable;
            arrow.setVerticalMirror(true);
        } else if (position == 0) {
            DrawerArrowDrawable arrow = this.arrowDrawable;
            arrow.setVerticalMirror(false);
        }
        // Progress follows every position. The drawable is invalidated only when a value really
        // changes, so repeated events at one offset cause no redraw.
        DrawerArrowDrawable arrow = this.arrowDrawable;
        arrow.setProgress(position);
    }

    /**
     * Supplies the action bar pieces the toggle needs. An activity can provide its own through
     * DelegateProvider.
     */
    public interface ToggleDelegate {

        Context getActionBarThemedContext();

        void setActionBarDescription(int contentDescRes);

        Drawable getThemeUpIndicator();
    }

    public interface DelegateProvider {
        /**
         * @return The drawer toggle delegate provided by this DelegateProvider.
         */
        ToggleDelegate getDrawerToggleDelegate();
    }

    /**
     * Default delegate, working on the activity's platform action bar.
     */
    static final class ActivityDelegate implements ToggleDelegate {

        private final Activity activity;
        private ActionBarCompat.UpIndicator upIndicator;

        ActivityDelegate(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final Drawable getThemeUpIndicator() {
            // From API 18 the indicator comes from the theme's actionBarStyle. Older versions go
            // through ActionBarCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                TypedArray obtainStyledAttributes = getActionBarThemedContext().obtainStyledAttributes(null,
                        new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
                Drawable result = obtainStyledAttributes.getDrawable(0);
                // The drawable is read before recycling, since a recycled TypedArray must not be
                // used again.
                obtainStyledAttributes.recycle();
                return result;
            } else {
                return ActionBarCompat.getThemeUpIndicator(activity);
            }
        }

        @Override
        public final Context getActionBarThemedContext() {
            ActionBar actionBar = activity.getActionBar();
            return actionBar != null ? actionBar.getThemedContext() : activity;
        }

        @Override
        public final void setActionBarDescription(int contentDescRes) {
            // On API 18 and up, a missing action bar makes this do nothing. Below 18 the
            // UpIndicator returned by ActionBarCompat is kept and passed back on the next call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                ActionBar actionBar = activity.getActionBar();
                if (actionBar != null) {
                    actionBar.setHomeActionContentDescription(contentDescRes);
                }
            } else {
                upIndicator = ActionBarCompat.setActionBarUpIndicator(upIndicator, activity, contentDescRes);
            }
        }
    }
}
