/*
 * Slide menu row that shows a title with an optional badge, built by inflating its own layout into
 * this frame.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class SlideMenuOptionView extends FrameLayout {
	private final TextView titleView;
	private final TextView badgeView;

	/**
	 * The title is always set. The badge is shown only for non-empty text and is otherwise removed
	 * from the layout with GONE. Both views are null-checked because the constructor lookups may
	 * find nothing.
	 */
	public final void setData(String title, String badge) {
		Intrinsics.checkNotNull(title, "");
		Intrinsics.checkNotNull(badge, "");
		TextView titleView = this.titleView;
		if (titleView != null) {
			titleView.setText((CharSequence) title);
		}

		TextView badgeView = this.badgeView;
		if (badgeView != null) {
			CharSequence charSequence = badge;
			boolean visible = charSequence.length() > 0;
			if (visible) {
				badgeView.setText(charSequence);
				badgeView.setVisibility(View.VISIBLE);
			} else {
				badgeView.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Chains to the three-argument constructor with no attributes and a default style of 0.
	 */
	public SlideMenuOptionView(Context context) {
		this(context, null);
	}

	public SlideMenuOptionView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlideMenuOptionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		Intrinsics.checkNotNull(context, "");
		LayoutInflater inflater = LayoutInflater.from(context);
		// With attachToRoot true, inflate returns this view, so the lookups below search the
		// inflated children.
		View inflatedView = inflater.inflate(2131558828, (ViewGroup) this, true);
		View view = inflatedView != null ? inflatedView.findViewById(au.com.dorvevik.android.R.id.slidemenu_option_text) : null;
		this.titleView = (TextView) view;
		inflatedView = inflatedView != null ? inflatedView.findViewById(au.com.dorvevik.android.R.id.badge) : null;
		this.badgeView = (TextView) inflatedView;
	}
}
