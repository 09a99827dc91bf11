/*
 * Defines an abstract action bar contract in which subclasses must supply the core operations:
 * title, icon, custom view, navigation mode, visibility and menu invalidation. The optional hooks
 * default to doing nothing, returning false or returning null. LayoutParams adds a gravity to
 * margin layout parameters for custom views.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActionBar2 {

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = 0;

        public LayoutParams() {
            // Both dimensions are WRAP_CONTENT (-2), with a default gravity that differs from the
            // one the width-and-height constructor picks.
            super(-2, -2);
            this.gravity = 21;
        }

        public LayoutParams(int i, int i2) {
            super(i, i2);
            this.gravity = 8388627;
        }

        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            // Reads layout_gravity from the XML attributes and keeps 0 when it is absent; the
            // TypedArray has to be recycled once reading is done.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ActionBarLayout);
            this.gravity = obtainStyledAttributes.getInt(R.styleable.ActionBarLayout_android_layout_gravity, 0);
            obtainStyledAttributes.recycle();
        }

        public LayoutParams(ViewGroup.LayoutParams layoutParams) {
            // Copying from plain ViewGroup parameters carries only width and height and leaves
            // gravity at its initial 0.
            super(layoutParams);
        }

        public LayoutParams(LayoutParams layoutParams) {
            // The cast selects the margin-copying super constructor, so margins are kept along
            // with the gravity.
            super((ViewGroup.MarginLayoutParams) layoutParams);
            this.gravity = layoutParams.gravity;
        }
    }

    public interface MenuListener {
    }

    @Deprecated
    public abstract static class ActionBarInfo {
        public abstract View getCustomView();

        public abstract Drawable getIcon();

        public abstract CharSequence getSubtitle();

        public abstract CharSequence getTitle();
    }

    public abstract void collapseActionView();

    public abstract void setCustomView(View view, LayoutParams layoutParams);

    public void onConfigurationChanged(Configuration configuration) {
    }

    public abstract void invalidateOptionsMenu();

    public abstract void setIcon(int i);

    public abstract void setHomeButtonEnabled(boolean z);

    public abstract void setNavigationMode(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void show();

    public abstract int getDisplayOptions();

    /**
     * A subclass that doesn't override these hooks reports the feature as absent, so callers must
     * allow for a null action mode and a null themed context.
     */
    public ActionBarHost startActionMode(ActionBarHost.ActionModeCallback actionModeCallback) {
        return null;
    }

    public void animateToVisibility(boolean z) {
    }

    public boolean requestFocus() {
        return false;
    }

    void onDestroy() {
    }

    public Context getThemedContext() {
        return null;
    }

    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        return false;
    }

    public void onWindowVisibilityChanged(boolean z) {
    }

    public void setProgress(int i) {
    }

    public void setSubtitle(CharSequence charSequence) {
    }

    public void setBackgroundVisible(boolean z) {
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean hasExpandedActionView() {
        return false;
    }

    public boolean hasIcon() {
        return false;
    }

    public boolean isTitleTruncated() {
        return false;
    }

    public void hideOnContentScroll() {
        // Unlike the other optional hooks, this one throws, so calling it needs a subclass that
        // overrides it.
        throw new UnsupportedOperationException("Hide on content scroll is not supported in this action bar configuration.");
    }
}
