/*
 * Inflates a layout into this FrameLayout and wires its customise_dashboard TextView so that a tap
 * reaches the constructor's CardItemListener, by way of CustomiseDashboardClickListener, which
 * reads it back through getListener().
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class CustomiseDashboardView extends FrameLayout {
    public final CardItemListener getListener() {
        return this.listener;
    }

    private final CardItemListener listener;
    private final Context context;

    public CustomiseDashboardView(Context context, CardItemListener listener) {
        super(context);
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(listener, "");
        this.context = context;
        this.listener = listener;

        // With this view as the root and attachToRoot set to true, the inflated content is added
        // to this frame and the frame is returned, so findViewById below searches that content.
        View view = LayoutInflater.from((Context) context)
            .inflate(2131558667, (ViewGroup) this, true);

        ((TextView) view.findViewById(au.com.dorvevik.android.R.id.customise_dashboard))
            .setOnClickListener(new CustomiseDashboardClickListener(this));
    }
}
