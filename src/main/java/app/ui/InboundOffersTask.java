/*
 * Fetches offers for a list of screen locations in the background and stores them in a shared
 * cache. doInBackground builds a request from the helper's login session and the locations.
 * Depending on a feature toggle, it sends them either as a comma-joined location list or as a
 * posted request body. Offers from a successful response become OfferModel entries. When none
 * result, a single default entry takes their place. The list is put into OfferHelper.offersCache
 * under the user's key, and onPostExecute then notifies the listener unless cancelled.
 */
package app.ui;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.InboundOfferRequest;
import au.com.dorvevik.android.model.InboundOfferResponse;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.util.OfferHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;

public final class InboundOffersTask extends CoroutineAsyncTask {
    private OfferHelper helper;
    /**
     * Each entry becomes one Location in the posted request and one term of the joined list.
     */
    private ArrayList<String> locations;
    private OffersListener listener;

    //doInBackground
    @Override
    public final Object doInBackground(Object[] objects) {
        Object[] params = objects;
        OfferHelper offerHelper = this.helper;
        ArrayList inboundOfferLocations = this.locations;
        ArrayList<OfferModel> offerModels = new ArrayList();
        HashMap<String, List<String>> offerRequestLocations = new HashMap();
        String extra = INGApplication.getInstance().preferences.defaultCertAlias.get();
        InboundOfferRequest offerRequest = new InboundOfferRequest();
        offerRequest.setSessionGuid(offerHelper.mDBClient.getLoginGuid());
        Iterator locationIterator = inboundOfferLocations.iterator();
        while (locationIterator.hasNext()) {
            String inboundofferLocation = (String) locationIterator.next();
            // Location is an inner class, so a separate InboundOfferRequest instance is created
            // only to enclose it.
            InboundOfferRequest.Location offerLocation = new InboundOfferRequest().new Location();
            offerLocation.setName(inboundofferLocation);
            offerRequest.getLocations().add(offerLocation);
        }

        HttpResponseStruct response = null;

        // The toggle picks the endpoint and the payload format; the built offerRequest is sent
        // only on the else path.
        if (offerHelper.featuresToggle.isUseMsaOffer()) {
            HttpClient httpClient = offerHelper.httpClient;
            ApiURL apiUrl = ApiURL.REQUEST_OFFERS_MCS;
            String str = ",";
            Objects.requireNonNull(str, "delimiter");
            // For example, ["a", "b"] joins to "a,b", and an empty list joins to "".
            StringJoiner stringJoiner = new StringJoiner(str);
            Iterator it = inboundOfferLocations.iterator();
            while (it.hasNext()) {
                stringJoiner.add((CharSequence) it.next());
            }

            // The token type follows the stored session flag: HighRisk when set, otherwise
            // LowRisk.
            response = httpClient.fetchByLocations(apiUrl
                    ,stringJoiner.toString()
                    , HttpConfig.HTTPTimeOut.TIME_OUT_VAR
                    , INGApplication.getInstance().preferences.highRiskSession.get() ? HttpConfig.TokenTypeEnum.HighRisk : HttpConfig.TokenTypeEnum.LowRisk);

        } else {
            response = offerHelper.httpClient.postWithToken(ApiURL.DG_REQUEST_INBOUND_OFFERS
                    , offerRequest

                    , HttpConfig.HTTPTimeOut.MOVE_MONEY_TIME_OUT
                    , INGApplication.getInstance().preferences.highRiskSession.get() ? HttpConfig.TokenTypeEnum.HighRisk : HttpConfig.TokenTypeEnum.LowRisk);
        }


        InboundOfferResponse offersResponse;

        if (HttpResponseStruct.isOk(response)) {
            offersResponse = (InboundOfferResponse) Formatting.fromJson(response.resStr, InboundOfferResponse.class);
            // A false Result or a null Response adds nothing, which leads to the default entry
            // below.
            if (offersResponse != null && offersResponse.Result && offersResponse.Response != null) {
                // Response is cast to an array of details; each entry maps to one OfferModel in
                // response order.
                for (InboundOfferResponse.InboundOfferDetails offerResponse : (InboundOfferResponse.InboundOfferDetails[]) offersResponse.Response) {
                    OfferModel offerModel = new OfferModel();
                    offerModel.setOfferId(offerResponse.getId());
                    offerModel.setOfferLocation(offerResponse.getLocation());
                    offerModel.setOfferContentURL(offerResponse.getUrl());
                    offerModel.setBannerURL(OfferHelper.getBannerUrl(offerResponse));//bannerURL
                    offerModel.setTitle(offerResponse.getTitle());
                    offerModel.setDescription(offerResponse.getDescription());
                    offerModel.setSnippet(offerResponse.getSnippet());
                    offerModel.setDetails(offerResponse.getDetails());
                    offerModel.setViewTitleId(R.string.native_content_deals);
                    offerModel.setKeyValues(offerResponse.getKeyValues());
                    offerModels.add(offerModel);
                }
            }
        }

        // Reached both on a failed call and on a successful one with no offers, so the cache never
        // gets an empty list.
        if (offerModels.size() == 0) {
            // if the API call is succeed by the response doesn't contain any available offers - display default offers
            // or if the API call is unsuccessful - display default offers
            OfferModel offerRefListModel = new OfferModel();
            offerRefListModel.setTitle("");
            offerRefListModel.setDescription("");
            offerRefListModel.setSnippet("");
            offerRefListModel.setViewTitleId(R.string.native_content_deals);
            // The default entry's id is the localized text of its title resource.
            offerRefListModel.setOfferId(offerHelper.context.getString(offerRefListModel.getViewTitleId()));
            offerRefListModel.setOfferLocation(OfferHelper.OfferLocation.OFFERS_CAROUSEL.getLocation());
            offerRefListModel.setOfferContentURL(offerHelper.fallbackUrl);
            offerModels.add(offerRefListModel);
        }

        // The cache key is per user, so each user's offers are stored separately.
        String key = offerHelper.mDBClient.getUserKey("key_available_offers");
        OfferHelper.offersCache.put(key, offerModels);
        // The value is not used by onPostExecute; the results reach callers only through the
        // cache.
        return true;
    }

    //onPostExecute
    @Override
    public final void onPostExecute(Object obj) {
        // A cancelled task or a missing listener skips the notification, though the cache was
        // already updated.
        if (!isCancelled() && this.listener != null) {
            this.listener.onOffersLoaded();
        }
    }

    public InboundOffersTask(ArrayList<String> arrayList, OffersListener offersListener, OfferHelper offerHelper) {

        this.locations = arrayList;
        this.helper = offerHelper;
        this.listener = offersListener;
    }

    public interface OffersListener {
        void onOffersLoaded();
    }
}
