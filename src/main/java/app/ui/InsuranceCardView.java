/*
 * Dashboard card that inflates the insurance layout into itself, keeps its content frame for other
 * code to fill, and sends taps on the whole card item to a select click listener built from this
 * view. Getters expose the position and listener given at construction.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import au.com.dorvevik.android.R;

import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceCardView extends FrameLayout {
    final Context context;

    private final int position;

    private final CardItemListener listener;

    FrameLayout contentFrame;

    /**
     * Not set here, so it stays 0 until other code assigns it.
     */
    int index;

    public InsuranceCardView(Context context, int position, CardItemListener listener) {
        super(context);
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(listener, "");
        this.context = context;
        this.position = position;
        this.listener = listener;
        View itemView = LayoutInflater.from((Context) context).inflate(2131558670, (ViewGroup) this, true);
        View contentView = itemView.findViewById(R.id.insurance_content);
        Intrinsics.checkNotNullExpressionValue(contentView, "");
        this.contentFrame = (FrameLayout) contentView;
        // The layout must hold a MaterialCardView with id listItem, or the cast or the click
        // wiring fails.
        MaterialCardView listItem = (MaterialCardView) itemView.findViewById(R.id.listItem);
        listItem.setOnClickListener((View.OnClickListener) new DashboardItemSelectClickListener(this));
    }

    public final int getPosition() {
        return position;
    }

    public final CardItemListener getListener() {
        return listener;
    }
}
