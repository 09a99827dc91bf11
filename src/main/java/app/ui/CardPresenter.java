/*
 * Connects a card view to its model. validate asks the model for an error; when there is one, it
 * shows loading and starts a DelayedCallbackTask on the thread pool with that error. onError, the
 * ErrorListener callback, hides progress and shows the given error. navigateNext passes the loaded
 * account number and hashed card number to the view. Each entry point returns early when no view
 * is attached.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.ErrorObject;

public class CardPresenter<V extends CardContract.CardView, M extends CardModel> extends PresenterHolder<V> implements CardPresenterApi {
    public M model;

    @Override
    public final void onError(ErrorObject error) {
        if (this.view == null) {
            return;
        }
        ((CardContract.CardView) this.view).hideProgress();
        ((CardContract.CardView) this.view).showError(error);
    }

    public final void validate() {
        if (this.view == null) {
            return;
        }
        ErrorObject error = this.model.validate();
        if (error != null) {
            ((CardContract.CardView) this.view).showLoading();
            new DelayedCallbackTask(this, error).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    public final void navigateNext() {
        if (this.view == null) {
            return;
        }
        CardContract.CardView cardView = (CardContract.CardView) this.view;
        AccountDetailModel accountDetailModel = this.model.accountDetail;
        String str = null;
        if (accountDetailModel != null) {
            str = accountDetailModel.getAccountNumber();
        }
        cardView.navigateNext(str, this.model.hashedCardNumber());
    }
}
