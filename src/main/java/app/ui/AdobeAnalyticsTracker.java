/*
 * Sends screen views and user actions to the Analytics SDK and copies each one to the app's
 * network log. Callers choose an AnalyticsAction and an AnalyticsKey, and the string each constant
 * was given, not its Java name, is what gets reported. The helper methods build a HashMap from
 * these and pass it to trackPage or trackEvent. Those two add the shared static thumbprint and
 * guid to every map, call Analytics.trackState or Analytics.trackAction, then give the same map to
 * logTracking, which turns it into text for the logger. Set thumbprint and guid before tracking,
 * or every report carries them as null values.
 */
package app.ui;

import android.text.TextUtils;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.model.OfferKeyValuePair;
import au.com.dorvevik.android.model.OfferModel;

import com.adobe.mobile.Analytics;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdobeAnalyticsTracker {
    /**
     * Static and shared by every call: trackPage and trackEvent write it into each map under the
     * thumbprint key, so the latest value goes out with all later reports. It is null until
     * assigned.
     */
    public static String thumbprint;
    public static String guid;

    /**
     * Event names passed to Analytics.trackAction. toString returns the wire string, so editing a
     * constant's string changes what the reports are grouped under.
     */
    public enum AnalyticsAction {
        SELF_SERVICE("app.self.service"),
        APP_TIMEOUT("app.timeout"),
        APP_LOGIN("app.login"),
        APP_APPLICATION_INTRO("app.app.intro"),
        APP_APPLICATION_DETAIL("app.app.detail"),
        APP_APPLICATION_COMPLETE("app.app.complete"),
        APP_PRODUCT_VIEW("app.prod.view"),
        APP_APPLICATION_FAIL("app.app.fail"),
        APP_APPLICATION_START("app.app.start"),
        APP_HELP_SEARCH("app.help.search"),
        APP_ERROR("app.error"),
        APP_NOTIFICATION("app.notification"),
        APP_TOOLTIP("app.tool.tip"),
        VIEW_INBOUND_OFFER("app.offer.view"),
        ACCEPT_INBOUND_OFFER("app.offer.accept"),
        VIEW_DASHBOARD_OFFER("app.dashoffer.view"),
        ACCEPT_DASHBOARD_OFFER("app.dashoffer.click"),
        REJECT_DASHBOARD_OFFER("app.dashoffer.dismiss"),
        SHARE_OFFER("app.offer.share"),
        ANDROID_PAY("app.android.pay"),
        ACCOUNT_LIMIT("app.account.limit"),
        SNIPPET_OFFER_VIEW("app.snippetoffer.view"),
        SNIPPET_OFFER_CLICK("app.snippetoffer.click"),
        NAV_OFFER_VIEW("app.navoffer.view"),
        NAV_OFFER_CLICK("app.navoffer.click"),
        TAB_OFFER_VIEW("app.taboffer.view"),
        TAB_OFFER_CLICK("app.taboffer.click"),
        ACCOUNT_OFFER_VIEW("app.accountoffer.view"),
        ACCOUNT_OFFER_CLICK("app.accountoffer.click"),
        PRODUCTS_PAGE_CLICK("app.prod.click");
        private String enumVal;

        AnalyticsAction(String val) {
            this.enumVal = val;
        }

        @Override
        public final String toString() {
            return this.enumVal;
        }
    }

    /**
     * Keys for the context data map. As with AnalyticsAction, the constant's string is what is
     * sent.
     */
    public enum AnalyticsKey {
        THUMBPRINT("thumbprint"),
        GUID("guid"),
        ERROR_CODE("error.code"),
        NOTIFICATION_TYPE("notification.type"),
        OFFER_ID("offer.id"),
        OFFER_INTERACTION("offer.interaction"),
        OFFER_METHOD("offer.method"),
        OFFER_COMMUNICATION_TYPE("offer.communicationtype"),
        OFFER_NAME("offer.name"),
        OFFER_SUCCESSMETRIC("offer.successmetric"),
        OFFER_PRODUCT_TYPE("offer.offer_product_type"),
        OFFER_TYPE("offer.offer_type"),
        OFFER_PRODUCT("offer.productname"),
        LOGIN_TYPE("login.type"),
        SELF_SERVICE("self.service"),
        ACCOUNT_NAME("account.name"),
        PRODUCT("&&products"),
        SEARCH_TERM("search.transactions.term"),
        SEARCH_PERIOD("search.transactions.period"),
        SEARCH_ACCOUNT("search.transactions.account"),
        SEARCH_RESULTS("search.transactions.results"),
        SEARCH_AMOUNT("search.transactions.amount"),
        TOOLTIP_NAME("tool.tip.name");
        private String enumVal;

        AnalyticsKey(String val) {
            this.enumVal = val;
        }

        @Override
        public final String toString() {
            return this.enumVal;
        }
    }

    /**
     * Only labels log entries: trackPage logs as PAGE_NAME and trackEvent logs as EVENT.
     */
    public enum TrackType {
        PAGE_NAME,
        EVENT
    }

    /**
     * Reports a page view, not an event. The map holds the input under the self-service key and an
     * a.action entry holding the self-service action string.
     */
    public static void trackSelfService(String screenName, String inputValue) {
        HashMap<String, Object> value = new HashMap<String, Object>();
        value.put(AnalyticsKey.SELF_SERVICE.toString(), inputValue);
        value.put("a.action", AnalyticsAction.SELF_SERVICE.toString());
        trackPage(screenName, value);
    }

    /**
     * The pair is added only when both strings are non-empty. A null or empty value still sends
     * the event, with just thumbprint and guid in the map.
     */
    public static void trackAction(AnalyticsAction action, AnalyticsKey key, String value) {
        HashMap<String, Object> valueMap = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(key.toString()) && !TextUtils.isEmpty(value)) {
            valueMap.put(key.toString(), value);
        }
        trackEvent(action.toString(), valueMap);
    }

    /**
     * Always sends the offer id, then copies recognised entries from the offer's key/value list,
     * matching keys without regard to case. A later duplicate overwrites an earlier one. Example:
     * the pairs Method=a, OfferName=b and colour=c give offer.method=a and offer.name=b; colour is
     * dropped and count ends at 2.
     */
    public static void trackOffer(AnalyticsAction event, OfferModel offer) {
        HashMap<String, Object> valueMap = new HashMap<String, Object>();
        valueMap.put(AnalyticsKey.OFFER_ID.toString(), offer.getOfferId());
        ArrayList<OfferKeyValuePair> keyValuePairs = offer.getKeyValues();
        if (keyValuePairs != null) {
            int count = 0;
            for (OfferKeyValuePair keyValuePair : keyValuePairs) {
                // count grows only on a match, so unmatched pairs never use up the limit. The loop
                // breaks once nine matches have been made.
                if (count < 9) {
                    // getKey is dereferenced directly, so a pair with a null key throws
                    // NullPointerException.
                    if (keyValuePair.getKey().equalsIgnoreCase("uaciinteractionpointname")) {
                        valueMap.put(AnalyticsKey.OFFER_INTERACTION.toString(), keyValuePair.getValue());
                        count++;
                    }
                    if (keyValuePair.getKey().equalsIgnoreCase("method")) {
                        valueMap.put(AnalyticsKey.OFFER_METHOD.toString(), keyValuePair.getValue());
                        count++;
                    }
                    if (keyValuePair.getKey().equalsIgnoreCase("productname")) {
                        valueMap.put(AnalyticsKey.OFFER_PRODUCT.toString(), keyValuePair.getValue());
                        count++;
                    }
                    if (keyValuePair.getKey().equalsIgnoreCase("communicationtype")) {
                        valueMap.put(AnalyticsKey.OFFER_COMMUNICATION_TYPE.toString(), keyValuePair.getValue());
                        count++;
                    }
                    if (keyValuePair.getKey().equalsIgnoreCase("offer_type")) {
                        valueMap.put(AnalyticsKey.OFFER_TYPE.toString(), keyValuePair.getValue());
                        count++;
                    }
                    if (keyValuePair.getKey().equalsIgnoreCase("offer_product_type")) {
                        valueMap.put(AnalyticsKey.OFFER_PRODUCT_TYPE.toString(), keyValuePair.getValue());
                        count++;
                    }
                    if (keyValuePair.getKey().equalsIgnoreCase("successmetric")) {
                        valueMap.put(AnalyticsKey.OFFER_SUCCESSMETRIC.toString(), keyValuePair.getValue());
                        count++;
                    }
                    if (keyValuePair.getKey().equalsIgnoreCase("offername")) {
                        valueMap.put(AnalyticsKey.OFFER_NAME.toString(), keyValuePair.getValue());
                        count++;
                    }
                } else {
                    break;
                }
            }
        }
        trackEvent(event.toString(), valueMap);
    }

    /**
     * A null map is replaced by an empty one. Otherwise the caller's map is changed in place,
     * because thumbprint and guid are written into it, so a reused map keeps those entries.
     */
    @Deprecated
    public static void trackPage(String pageName, HashMap<String, Object> values) {
        if (values == null) {
            values = new HashMap<String, Object>();
        }

        values.put(AnalyticsKey.THUMBPRINT.toString(), thumbprint);
        values.put(AnalyticsKey.GUID.toString(), guid);
        Analytics.trackState(pageName, values);
        logTracking(TrackType.PAGE_NAME, pageName, values);
    }

    /**
     * Same steps as trackPage, but reported through trackAction. The map passed in is also
     * modified in place.
     */
    public static void trackEvent(String event, HashMap<String, Object> values) {
        if (values == null) {
            values = new HashMap<String, Object>();
        }

        values.put(AnalyticsKey.THUMBPRINT.toString(), thumbprint);
        values.put(AnalyticsKey.GUID.toString(), guid);
        Analytics.trackAction(event, values);
        logTracking(TrackType.EVENT, event, values);
    }

    // A page view for a map of any value type (or null).
    public static void track(String pageName, HashMap<String, ?> values) { trackPage(pageName, (HashMap<String, Object>) values); }

    // Formats the tracked values and hands them to the logger service
    private static void logTracking(TrackType trackType, String trackName, HashMap<String, Object> values) {
        StringBuilder logValues = new StringBuilder();
        // HashMap has no defined order, so the log lists keys in arbitrary order rather than
        // insertion order.
        for (String key : values.keySet()) {
            Object value = values.get(key);
            if (value != null) {
                // Each non-null entry becomes a bracketed key line followed by the value's
                // toString. Null values, such as an unset guid, are written as [key]:null on one
                // line.
                logValues.append("\n[").append(key).append("]\n").append(value.toString()).append("\n");
            } else {
                logValues.append("\n[").append(key).append("]:null\n");
            }
        }
        new LogEntry(trackType, trackName, logValues.toString());
        new DefaultFlavourUiManager();
        // Passes the application instance and a logger-service action string to sendLog once the
        // entry has been built.
        DefaultFlavourUiManager.sendLog(INGApplication.getInstance(), "au.com.dorvevik.android.infra.networklogger.INGLoggerService.ADD_ING_LOG");
    }

    /** An action for a map of any value type (or null). */
    public static void trackEventWithData(String event, HashMap<String, ?> values) { trackEvent(event, (HashMap<String, Object>) values); }
}
