/*
 * Routes a history call's outcome to the search presenter. When a view is attached, it hides
 * progress. Then, if the presenter's clear-results flag is set, it parks the success body or the
 * error as the presenter's last response; otherwise it hands that object straight to the view.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.TransactionHistoryEntryResponse;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionSearchListener extends SimpleTaskListener {

	private TransactionSearchPresenter presenter;

	TransactionSearchListener(TransactionSearchPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onSuccess(Object obj) {
		TransactionHistoryEntryResponse searchGenericResponse = (TransactionHistoryEntryResponse) obj;
		Intrinsics.checkNotNullParameter(searchGenericResponse, "");
		PresenterContract.MvpView mvpView = TransactionSearchPresenter.getView(this.presenter);
		// With no view attached the outcome is dropped: progress is not hidden and, on success,
		// the page number is not advanced.
		if (!(mvpView != null)) {
			return;
		}
		PresenterContract.MvpView view = TransactionSearchPresenter.getView(this.presenter);
		if (view != null) {
			view.hideProgress();
		}
		if (TransactionSearchPresenter.shouldClearResults(this.presenter)) {
			// A later success or error overwrites this parked object.
			TransactionSearchPresenter.setLastResponse(this.presenter, searchGenericResponse);
		} else {
			TransactionHistoryContract.TransactionHistoryView transactionHistoryView = (TransactionHistoryContract.TransactionHistoryView) TransactionSearchPresenter.getView(this.presenter);
			if (transactionHistoryView != null) {
				transactionHistoryView.showTransactions(searchGenericResponse);
			}
		}
		// Only success reaches this step, and it runs in both branches, so the page number goes
		// from, for example, 1 to 2 whether the page was shown or parked.
		this.presenter.searchModel.setPageNumber(this.presenter.searchModel.getPageNumber() + 1);
	}

	@Override
	public final void onError(GenericRes genericRes) {
		GenericRes error = genericRes;
		Intrinsics.checkNotNullParameter(error, "");
		PresenterContract.MvpView mvpView = TransactionSearchPresenter.getView(this.presenter);
		if (!(mvpView != null)) {
			return;
		}
		PresenterContract.MvpView view = TransactionSearchPresenter.getView(this.presenter);
		if (view != null) {
			view.hideProgress();
		}
		if (TransactionSearchPresenter.shouldClearResults(this.presenter)) {
			// Here the parked object is a GenericRes, so the last response can hold either a
			// success body or an error.
			TransactionSearchPresenter.setLastResponse(this.presenter, error);
		} else {
			TransactionHistoryContract.TransactionHistoryView transactionHistoryView = (TransactionHistoryContract.TransactionHistoryView) TransactionSearchPresenter.getView(this.presenter);
			if (transactionHistoryView != null) {
				String str = error.errorCode;
				// A null errorCode fails this check with an exception instead of reaching the
				// view.
				Intrinsics.checkNotNullExpressionValue(str, "");
				transactionHistoryView.showError(str);
			}
		}
	}
}
