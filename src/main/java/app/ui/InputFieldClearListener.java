/*
 * Click listener that hands any click to TransactionSearchFragment.submitSearch for its fragment,
 * whichever view was clicked.
 */
package app.ui;

import android.view.View;

public final class InputFieldClearListener implements View.OnClickListener {

	private TransactionSearchFragment fragment;

	public InputFieldClearListener(TransactionSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		TransactionSearchFragment.submitSearch(fragment);
	}
}
