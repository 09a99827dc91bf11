/*
 * Builds the pull-to-refresh header that sits above a list. It inflates its layout into itself,
 * measures the refresh area once, and slides the header in and out with negative top padding on
 * that area. The constructor applies optional colours, background and text appearances from a
 * TypedArray, sets default pull, refreshing and release labels, and ends in the idle state that
 * reset restores. Callers move the header with setHeaderHeight, compare a drag against
 * getThresholdValue and update the sub-header line with setSubHeaderText. An optional prompt view
 * inside the layout can be shown with setShowPrompt.
 */
package app.ui;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public class PullToRefreshHeader extends LinearLayout {

    /**
     * One instance is shared by the rotation of every header.
     */
    private static Interpolator interpolator = new LinearInterpolator();

    final Animation rotateAnimation;
    private final Matrix arrowMatrix;

    final TextView titleView;
    private final TextView subTextView;
    CharSequence pullLabel;
    CharSequence refreshingLabel, releaseLabel;

    final ImageView arrowImage;
    final ProgressBar progressBar;
    PreloginPromptView promptHeader;
    private String lastUpdatedLabel;
    private View headerContainer;
    private int titleHeight;

    public void setHeaderHeight(int height) {
        // The top padding is the negative of titleHeight plus height plus 2. With titleHeight 120,
        // height 0 gives -122 and height 50 gives -172, pushing the refresh area further up as
        // height grows.
        headerContainer.setPadding(0, -getTitleHeight() - height - 2, 0, 0);
    }

    public int getHeaderHeight() {
        // After setHeaderHeight(h) this returns -h - 2; with titleHeight 120 and h 50, that is
        // -172 + 120 = -52.
        return headerContainer.getPaddingTop() + getTitleHeight();
    }

    int getTitleHeight() {
        return titleHeight;
    }

    public void setShowPrompt(boolean showPrompt, String accountNum){
        // Passing false changes nothing, so a prompt once shown stays visible.
        if(showPrompt) {
            promptHeader = (PreloginPromptView) findViewById(R.id.prompt_header);
            promptHeader.setVisibility(View.VISIBLE);
            promptHeader.setAccountNum(accountNum);
        }
    }

    public PullToRefreshHeader(final Activity context, final TypedArray attrs) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View headerLayout = inflater.inflate(R.layout.pull_to_refresh_header, this, true);
        ((PreloginPromptView) headerLayout.findViewById(R.id.prompt_header)).setActivityInstance(context);
        headerContainer = findViewById(R.id.refresh_header);
        // measure(0, 0) passes UNSPECIFIED specs, so titleHeight is the area's natural height. It
        // must be taken before setHeaderHeight(0), whose padding uses it.
        headerContainer.measure(0, 0);
        titleHeight = headerContainer.getMeasuredHeight();
        setHeaderHeight(0);
        titleView = (TextView) findViewById(R.id.pull_to_refresh_text);
        subTextView = (TextView) findViewById(R.id.pull_to_refresh_sub_text);
        arrowImage = (ImageView) findViewById(R.id.pull_to_refresh_image);
        progressBar = (ProgressBar) findViewById(R.id.pull_to_refresh_progress);
        arrowImage.setScaleType(ImageView.ScaleType.MATRIX);
        arrowMatrix = new Matrix();
        arrowImage.setImageMatrix(arrowMatrix);
        // Turns the arrow from 180 to 0 degrees around its own centre over 300 ms.
        rotateAnimation = new RotateAnimation(180.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setDuration(300L);
        pullLabel = "Pull down to update\u2026";
        refreshingLabel = "Loading\u2026";
        releaseLabel = "Release to update";
        // If the attribute at index 5 is present but yields no colour list, a fixed fallback
        // colour is used. That colour goes to both lines, so the sub-text colour at index 3 is
        // applied afterwards to override the second line. The appearances at 4 and 9 follow the
        // same order.
        if (attrs.hasValue(5)) {
            ColorStateList colors = attrs.getColorStateList(5);
            setTextColor(colors == null ?
                    ColorStateList.valueOf(-16777216) : colors);
        }
        if (attrs.hasValue(3)) {
            ColorStateList colors = attrs.getColorStateList(3);
            setSubTextColor(colors == null ?
                    ColorStateList.valueOf(-16777216) : colors);
        }
        if (attrs.hasValue(2)) {
            Drawable background = attrs.getDrawable(2);
            if (background != null) {
                setBackgroundDrawable(background);
            }
        }
        TypedValue typedValue;
        if (attrs.hasValue(4)) {
            typedValue = new TypedValue();
            attrs.getValue(4, typedValue);
            // The value's data is used as the style resource for both text views.
            setTextAppearance(typedValue.data);
        }
        if (attrs.hasValue(9)) {
            typedValue = new TypedValue();
            attrs.getValue(9, typedValue);
            setSubTextAppearance(typedValue.data);
        }

        lastUpdatedLabel = "last updated";
        // Runs last, after the labels are set, because reset shows pullLabel.
        reset();
    }

    public int getThresholdValue() {
        // Converts 127 dp with the system display metrics rather than the view's context; at
        // density 2.0 it gives 254 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 127.0f, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Idle state: pull label, arrow shown and unselected with no running animation, progress bar
     * gone.
     */
    public final void reset() {
        this.titleView.setText(this.pullLabel);
        this.arrowImage.setVisibility(View.VISIBLE);
        this.arrowImage.setSelected(false);
        this.progressBar.setVisibility(View.GONE);
        this.arrowImage.clearAnimation();
    }

    public void setPullLabel(final CharSequence pullLabel) {
        // Only stored; the new text shows on the next reset.
        this.pullLabel = pullLabel;
    }

    public void setRefreshingLabel(final CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    public void setReleaseLabel(final CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    public void setTextColor(final ColorStateList color) {
        // Also recolours the sub-text, so a separate sub-text colour must be set after this call.
        titleView.setTextColor(color);
        subTextView.setTextColor(color);
    }

    public void setSubTextColor(final ColorStateList color) {
        subTextView.setTextColor(color);
    }

    public void setLoadingDrawable(final Drawable imageDrawable) {
    }

    public void setTextColor(final int color) {
        setTextColor(ColorStateList.valueOf(color));
    }

    public void setTextAppearance(final int value) {
        titleView.setTextAppearance(getContext(), value);
        subTextView.setTextAppearance(getContext(), value);
    }

    public void setSubTextAppearance(final int value) {
        subTextView.setTextAppearance(getContext(), value);
    }

    public void setSubTextColor(final int color) {
        setSubTextColor(ColorStateList.valueOf(color));
    }

    public void setSubHeaderText(final CharSequence timeElapsed) {
        // Null or empty text hides the line. Otherwise it shows the label, two spaces and the
        // value, for example "last updated  5 min ago".
        if (TextUtils.isEmpty(timeElapsed)) {
            subTextView.setVisibility(View.GONE);
        } else {
            subTextView.setText(new StringBuilder().append(lastUpdatedLabel).append("  ").append(timeElapsed).toString());
            subTextView.setVisibility(View.VISIBLE);
        }
    }
}
