/*
 * Clickable text span that opens TermsOfUseActivity from the context of the tapped view.
 */
package app.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class called from activity with terms change text
 */
public final class TermsLinkSpan extends ClickableSpan {
	/**
	 * Package-private, so only code in app.ui can create it.
	 */
	TermsLinkSpan() {
	}

	@Override
	public final void onClick(View view) {
		Intrinsics.checkNotNull(view, "");
		Intent intent = TermsOfUseActivity.newIntent(view.getContext());
		view.getContext().startActivity(intent);
	}
}
