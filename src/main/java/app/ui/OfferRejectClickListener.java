/*
 * Handles closing an offer banner on an account card. When the feature toggle allows it and the
 * offer has an id, it records a Reject customer action in the background. It then removes the
 * offer from the cached list of available offers and hides the banner.
 */
package app.ui;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import au.com.dorvevik.android.model.InboundOffersActionModel;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.util.OfferHelper;

import java.util.AbstractCollection;

public final class OfferRejectClickListener implements View.OnClickListener {
    private AccountCardView accountCardView;
    private String offerId;
    private String location;
    private OfferModel offer;
    private OfferHelper offerHelper;

    @Override
    public final void onClick(View v) {
        AccountCardView accountCardView = this.accountCardView;
        String offerId = this.offerId;
        String location = this.location;
        OfferModel offerModel = this.offer;
        InboundOffersActionModel actionModel;
        String key;
        OfferHelper offerHelper = this.offerHelper;
        // Recording needs both the real-estate acknowledgement toggle and a non-empty offer id.
        // Without them the offer is still removed and the banner still hidden.
        if (accountCardView.featuresToggle.isRealEstateAckEnabled() && !TextUtils.isEmpty(offerId)) {
            actionModel = new InboundOffersActionModel();
            actionModel.setOfferId(offerId);
            actionModel.setNativeActionType(InboundOffersActionModel.NativeActionTypeEnum.CLOSE);
            actionModel.setNativeAction(InboundOffersActionModel.NativeActionEnum.Banner_close);
            actionModel.setNativeActionValue("");
            actionModel.setCustomerAction(InboundOffersActionModel.CustomerActionEnum.Reject);
            actionModel.setLocation(location);
            actionModel.map(offerModel);
            RecordCustomerActionTask task = new RecordCustomerActionTask(offerHelper, actionModel);
            // Runs on the thread-pool executor so the record is made off the UI thread and in
            // parallel with other AsyncTasks.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        AbstractCollection offers = offerHelper.getAvailableOffers();
        if (offers != null) {
            // The cache is written back only if the offer was in the list, under the user key
            // derived from "key_available_offers".
            if (offers.remove(offerModel)) {
                key = offerHelper.mDBClient.getUserKey("key_available_offers");
                OfferHelper.offerCache.put(key, offers);
            }
        }
        // The cancelled flag is set on the account detail before the banner is hidden.
        accountCardView.accountDetail.BannerCancelled = true;
        accountCardView.hideBanner();
    }

    public OfferRejectClickListener(AccountCardView callback, String offerId, String location, OfferModel offer, OfferHelper offerHelper) {
        this.accountCardView = callback;
        this.offerId = offerId;
        this.location = location;
        this.offer = offer;
        this.offerHelper = offerHelper;
    }
}
