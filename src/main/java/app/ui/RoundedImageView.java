/*
 * Clips an image view to the outline of its background drawable, so the image takes that
 * drawable's shape, and scales the image to fit inside. Each of the three constructors applies the
 * same outline provider, clipping, background and FIT_CENTER scale type after the superclass runs.
 * The constructors that take attributes require them to be non-null.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedImageView extends BaseImageView {
    public RoundedImageView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        // A BACKGROUND outline plus setClipToOutline makes the background's shape the clip, so a
        // later change of background also changes the clip.
        this.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        this.setClipToOutline(true);
        this.setBackgroundResource(2131231175);
        this.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(attrs, "");
        this.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        this.setClipToOutline(true);
        this.setBackgroundResource(2131231175);
        this.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(attrs, "");
        this.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        this.setClipToOutline(true);
        this.setBackgroundResource(2131231175);
        this.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
