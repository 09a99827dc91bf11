/*
 * Reads a per-user list of offers from a static map shared by all instances and derives views of
 * it: the carousel list to open, an offer at a location and index, and offers not yet seen from a
 * given menu source. Viewed offers are stored through mDBClient as keys of the form
 * SOURCE_offerId. markOffersSeen writes these keys and getUnseenOffers reads them, so both must
 * build them the same way. Customer actions on an offer are sent by an async task on the thread
 * pool. Several methods flip showWhenOpen on the cached OfferModel objects themselves.
 */
package au.com.dorvevik.android.util;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.InboundOfferResponse;
import au.com.dorvevik.android.model.InboundOffersActionModel;
import au.com.dorvevik.android.model.OfferKeyValuePair;
import au.com.dorvevik.android.model.OfferModel;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import app.ui.AdobeAnalyticsTracker;
import app.ui.RecordCustomerActionTask;
import app.ui.StringHelper;
import javax.inject.Inject;
import javax.inject.Singleton;
import app.ui.HttpClient;
import app.ui.AccountApi;

@Singleton
public class OfferHelper {

	@Inject public AccountApi mDBClient;

	@Inject public FeaturesToggle featuresToggle;

	public final Context context;
	public final HttpClient	httpClient;

	/**
	 * Keyed by the value mDBClient.getUserKey returns; values are read back as
	 * ArrayList<OfferModel>.
	 */
	public static final ConcurrentHashMap<String, Object> offerCache = new ConcurrentHashMap<>();
	/** The offers task's name for the cache. */
	public static final ConcurrentHashMap<String, Object> offersCache = offerCache;
	public final String fallbackUrl;

	@Inject
	public OfferHelper(Context context, HttpClient httpClient, AccountApi mDBClient) {
		this.context = context;
		this.httpClient = httpClient;
		this.mDBClient = mDBClient;
		// Built once at construction from the injected HttpClient.
		this.fallbackUrl = httpClient.buildUrl(ApiURL.FALLBACk_URL_WHEN_NO_OFFERS);
	}

	/**
	 * Returns null, not an empty list, when the current user's key has no entry; every caller here
	 * checks for that.
	 */
	public final ArrayList<OfferModel> getAvailableOffers() {
		String sessionKey = this.mDBClient.getUserKey("key_available_offers");
		if (offerCache.get(sessionKey) != null) {
			return ((ArrayList<OfferModel>) offerCache.get(sessionKey));
		}
        return null;
    }

    public static void clearOfferCache(){
        offerCache.clear();
    }

    /**
     * Does nothing while the cache is empty. Otherwise it stores a key for each unseen carousel
     * offer, so a later getUnseenOffers call leaves them out. For example, TOP_MENU and offer id
     * 42 give TOP_MENU_42.
     */
    public final void markOffersSeen(OfferSource source) {
        ArrayList<OfferModel> offerModels = getAvailableOffers();
        if (offerModels != null) {
            ArrayList<OfferModel> unseenOffers = getUnseenOffers(source, OfferLocation.OFFERS_CAROUSEL);
            for (OfferModel model: unseenOffers) {
	            mDBClient.addViewedOffer(source.toString() + "_" + model.getOfferId());
			}
           }
    }

	/**
	 * Returns the carousel offers in cache order and flags at most the requested one to open. If
	 * the id belongs to a carousel offer, that offer is flagged. If it belongs only to an offer
	 * elsewhere, the branch below decides what is flagged.
	 */
	public final ArrayList<OfferModel> getOffersToShow(String receivedOfferId) {
		// Requested offer found outside the carousel
		OfferModel offerToShow = null;
		// Indicates if the requested offer is already among the carousel offers
		boolean found = false;
		ArrayList<OfferModel> offerModels = new ArrayList<>();
		ArrayList<OfferModel> apiOffers = getAvailableOffers();
		if (apiOffers == null) {
			return offerModels;
		}

		for (OfferModel model: apiOffers) {
		    // Clears the flag left on the shared cached object by any earlier call.
		    model.setShowWhenOpen(false);

			if (model != null && model.getOfferLocation().equalsIgnoreCase(OfferLocation.OFFERS_CAROUSEL.getLocation()) ) {
			    // Mark the carousel offer that matches the requested id
				if (!StringHelper.isEmpty(receivedOfferId) && receivedOfferId.equals(model.getOfferId())) {
					found = true;
					model.setShowWhenOpen(true);
				}

				offerModels.add(model);
			} else {
				if (!StringHelper.isEmpty(receivedOfferId) && receivedOfferId.equals(model.getOfferId())) {
					offerToShow = model;
				}
			}
		}
		// Example: the requested offer B is at Mobile PreLogin with content URL u. If carousel
		// offer A also has URL u, A is flagged and B stays out. If no carousel offer shares u, B
		// is flagged and inserted at index 0.
		if (!found && offerToShow != null) {
			boolean setShowWhenOpen = false;
			// Prefer carousel offers sharing the requested offer's content URL
			for (OfferModel modelToAdd: offerModels) {
				if (!StringHelper.isEmpty(offerToShow.getOfferContentURL()) && !StringHelper.isEmpty(modelToAdd.getOfferContentURL())
							&& modelToAdd.getOfferContentURL().equals(offerToShow.getOfferContentURL())) {
					modelToAdd.setShowWhenOpen(true);
					setShowWhenOpen = true;
				}
			}
			if (!setShowWhenOpen){
				offerToShow.setShowWhenOpen(true);
				offerModels.add(0, offerToShow);
			}
		}
		return offerModels;
	}

    /**
     * Position counts only offers at the location, compared ignoring case, that pass the validity
     * filter. With offers X1, X2 and X3 at the location, X2 invalid and the filter on, position 1
     * returns X3. Zero or a negative position returns the first match. An empty location, an empty
     * cache or a position past the end returns null.
     */
    public final OfferModel getOffer(String offerLocation, boolean onlyShowValidOffers, int position) {
        if (!StringHelper.isEmpty(offerLocation)) {
	        ArrayList<OfferModel> apiOffers = getAvailableOffers();
	        if (apiOffers != null) {
	            for (OfferModel model: apiOffers) {
	                if (!StringHelper.isEmpty(model.getOfferLocation()) && model.getOfferLocation().equalsIgnoreCase(offerLocation)) {
	                    if (onlyShowValidOffers && !model.isValidForAccount()){
	                        continue;
	                    } else if (position <= 0) {
	                        return model;
	                    } else {
	                        // Skipped invalid offers hit continue above, so they never use up a
	                        // position.
	                        position--;
	                    }
	                }
	            }
	        }
        }
        return null;
    }

	public static boolean isCarouselOffer(OfferModel model){
		if (model != (null)) {
			// Case-insensitive, matching the comparison getOffersToShow uses.
			return model.getOfferLocation().equalsIgnoreCase(OfferLocation.OFFERS_CAROUSEL.getLocation());
		}
		return false;
	}

    /**
     * Keys are compared ignoring case against source.toString() joined to the offer id with an
     * underscore, the form markOffersSeen writes.
     */
    public final ArrayList<OfferModel> getUnseenOffers(OfferSource source, OfferLocation offerLocation) {
        boolean seen;
        ArrayList<OfferModel> offerModels = new ArrayList<>();
        ArrayList<OfferModel> apiOffers = getAvailableOffers();
        ArrayList<String> seenOffers = mDBClient.getViewedOffers();

        if (apiOffers == null) {
            return offerModels;
        }

	    for (OfferModel model: apiOffers) {
		    // true means the offer is added. It stays true only while no seen key equals source_id
		    // and the location matches. It starts true only when the location matches, so with no
		    // seen keys only offers at the requested location are added.
		    seen = model.getOfferLocation().equalsIgnoreCase(offerLocation.getLocation());

		    for (String offer: seenOffers) {
			    // With &=, a single matching key makes the value false, and it stays false for the
			    // rest of the keys.
			    seen &= !offer.equalsIgnoreCase(source.toString() + "_" + model.getOfferId()) &&
					    model.getOfferLocation().equalsIgnoreCase(offerLocation.getLocation());

		    }
		    if (seen) {
			    offerModels.add(model);
		    }
	    }
			    return offerModels;
}

	/**
	 * Takes the first pair whose key, lowercased, starts with acctpagebannerurl, so the key's case
	 * does not matter. Returns null when the list is null or nothing matches.
	 */
	public static String getBannerUrl(InboundOfferResponse.InboundOfferDetails offer) {
		ArrayList<OfferKeyValuePair> kvpList = offer.getKeyValues();
		if (kvpList != null) {
			for (OfferKeyValuePair kvp: kvpList) {
				if (kvp.getKey().toLowerCase().startsWith("acctpagebannerurl")) {
					return kvp.getValue();
				}
			}
		}
		return null;
	}

	public static OfferModel createNtbOffer(String ntbUrl, String ntbId) {
		OfferModel offer = new OfferModel();
		// String.join puts a space between its parts, so an id of 7 gives "7 NTB Offer ID"; the
		// same string is also stored as productname below.
		String ntbOfferId = String.join(" ", ntbId, "NTB Offer ID");
		offer.setOfferId(ntbOfferId);
		offer.setOfferLocation(OfferLocation.OFFERS_CAROUSEL.getLocation());
		// ntbUrl is appended directly, with no separator added.
		offer.setOfferContentURL("https://www.bank.example" + ntbUrl);
		offer.setViewTitleId(R.string.view_title_NTB);
		ArrayList<OfferKeyValuePair> kvPairs = new ArrayList<>();
		kvPairs.add(new OfferKeyValuePair("offerurl", ntbUrl));
		kvPairs.add(new OfferKeyValuePair("channel", "Mobile Apps"));
		kvPairs.add(new OfferKeyValuePair("productname", ntbOfferId));
		kvPairs.add(new OfferKeyValuePair("uaciinteractionpointname", "NTB Carousel"));
		offer.setKeyValues(kvPairs);
		return offer;
	}

	/**
	 * An offer with an empty id is dropped silently. The analytics type depends only on
	 * dashboardOffer, while the customer action also turns on the carousel location. The task runs
	 * on AsyncTask.THREAD_POOL_EXECUTOR, so this method returns before the action is recorded.
	 */
	public final void recordOfferAction(OfferModel model, boolean dashboardOffer){

		if (TextUtils.isEmpty(model.getOfferId())){
			return;
		}

		InboundOffersActionModel offer = new InboundOffersActionModel();
		offer.setOfferId(model.getOfferId());
		offer.setLocation(model.getOfferLocation());

		// Carousel and dashboard offers are recorded as contact, the rest as accepted
		if (OfferLocation.OFFERS_CAROUSEL.getLocation().equalsIgnoreCase(model.getOfferLocation())
				|| dashboardOffer){
			offer.setCustomerAction(InboundOffersActionModel.CustomerActionEnum.Contact);
		} else {
			offer.setCustomerAction(InboundOffersActionModel.CustomerActionEnum.Accept);
		}

		AdobeAnalyticsTracker.AnalyticsAction analyticsAction;
		if (dashboardOffer){
			analyticsAction = AdobeAnalyticsTracker.AnalyticsAction.VIEW_DASHBOARD_OFFER;
		} else {
			analyticsAction = AdobeAnalyticsTracker.AnalyticsAction.VIEW_INBOUND_OFFER;
		}
		offer.setAnalyticsActionType(analyticsAction);

		offer.map(model);

		RecordCustomerActionTask task = new RecordCustomerActionTask(this, offer);
		task.listener = offer.getRecordCustomerActionListener();
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Unlike the location checks above, this one is case-sensitive, so values that differ only in
	 * case are both added. A null or empty location is ignored.
	 */
	public static void addIfAbsent(String offerLocation, ArrayList<String> offerLocations) {
		if (!StringHelper.isEmpty(offerLocation)) {
			boolean absent = true;
			for (String location : offerLocations) {
				if (location.equals(offerLocation)) {
					absent = false;
					break;
				}
			}
			if (absent) {
				offerLocations.add(offerLocation);
			}
		}
	}

	/**
	 * These strings are compared, ignoring case, against OfferModel.getOfferLocation throughout
	 * this class.
	 */
	public enum OfferLocation {
		OFFERS_CAROUSEL("Mobile My Offers"),
		OFFERS_PRELOGIN("Mobile PreLogin"),
		MOBILE_DASHBOARD_OFFERS("Mobile Dashboard Offers"),
		MOBILE_DASHBOARD_FOR_YOU("Mobile Dashboard For You");

		private final String location;

		private OfferLocation(String s) {
			location = s;
		}

		public String getLocation() { return this.location; }

		/**
		 * Returned in declaration order, as values() yields them.
		 */
		public static ArrayList<String> getLocations(){
			ArrayList<String> locations = new ArrayList<>();
			for (OfferLocation location: values()) {
				locations.add(location.location);
			}
			return locations;
		}

	}

	/**
	 * The constant's name is the prefix of each viewed-offer key.
	 */
	public enum OfferSource {
		TOP_MENU,
		SLIDE_MENU;
	}
}
