/*
 * Click listener that forwards any click to TransactionListAdapter.onFilterClicked for the adapter
 * it holds.
 */
package app.ui;

import android.view.View;

public final class SearchFilterClickListener implements View.OnClickListener {

	private TransactionListAdapter adapter;

	public SearchFilterClickListener(TransactionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		TransactionListAdapter.onFilterClicked(adapter);
	}
}
