/*
 * Shows an interest-rate offer for one account. getInterestData tries sources in order: the
 * interestResponse it already holds, then interestCache keyed by the account number, then a
 * network request run on AsyncTask's thread pool. A fetched result is mapped, cached and kept
 * before it is drawn. updateView hides the progress indicator and either fills rateText with the
 * formatted rate or falls back to the placeholder. It calls onContentUpdated on both paths.
 */
package app.ui;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericReq;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.InterestResponse;
import au.com.dorvevik.android.service.GenericTask;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;
import au.com.dorvevik.android.util.OfferHelper;

public final class InterestOfferView extends InterestDetailsView {
    public InterestOfferView(Activity activity, OfferHelper offerHelper,
                             AccountStatusModel accountStatusModel) {
        super(activity, offerHelper, accountStatusModel);
    }

    @Override
    public final void getInterestData() {
        // With no account model nothing is loaded: the placeholder replaces the interest view and
        // the progress view is left as it was.
        if (model == null) {
            interestView.setVisibility(View.GONE);
            placeholderView.setVisibility(View.VISIBLE);
        } else {
            placeholderView.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);

            if (interestResponse == null) {
                interestResponse = interestCache.load(model.mDetailInstance.getAccountNumber());
            }

            // Only a miss in both memory and cache reaches the network. The request uses the
            // repository's padded account number, while the cache uses the model's account number.
            if (interestResponse == null) {
                SimpleTaskListener<InterestResponse> listener = new SimpleTaskListener<InterestResponse>() {
                    @Override
                    public void onSuccess(InterestResponse response) {
                        interestResponse = InterestRepository.mapInterest(response);
                        interestCache.save(interestResponse, model.mDetailInstance.getAccountNumber());
                        updateView();
                    }

                    @Override
                    public void onError(GenericRes errorResponse) {
                        // An error leaves interestResponse null, so updateView shows the
                        // placeholder. Nothing is cached, so the next getInterestData call fetches
                        // again.
                        updateView();
                    }
                };
                GenericReq request = GenericReq.newInstance("AccountNumber",
                        repository.accountModel.getPaddedAccountNumber());
                new GenericTask<>(repository.context).setRequestURL(ApiURL.REQUEST_PL_INTEREST_RATE)
                        .setRequest(request)
                        .setTypeToken(new InterestTypeToken(repository).getType()).setListener(listener)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                updateView();
            }
        }
    }

    protected final void updateView() {
        progressView.setVisibility(View.GONE);
        placeholderView.setVisibility(View.GONE);
        if (interestResponse != null) {
            showInterest();
            rateText.setText(activity.getResources()
                    .getString(R.string.interest_offer_body,
                            Formatting.formatNumber(interestResponse.getInterestRate())));
            if (interestView.getVisibility() != View.VISIBLE) {
                interestView.setVisibility(View.VISIBLE);
            }
        } else {
            interestView.setVisibility(View.GONE);
            placeholderView.setVisibility(View.VISIBLE);
        }

        // Called after both success and fallback, so listeners hear about every update, including
        // an empty one.
        onContentUpdated();
    }
}
