/*
 * Describes one action tied to an offer: the offer and location it came from, the kind of native
 * action to run and with what value, the customer's response, and flags for retries and whether it
 * has run. Gson maps most fields by their SerializedName keys. map() copies eight metadata values
 * out of an OfferModel's key/value list and overwrites whatever those fields held. The three
 * nested enums each pair a constant with a wire string returned by toString(), and
 * getAllActionItems() gathers the strings of two of those enums into one list.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.util.model.IRecordCustomerAction;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.ui.AdobeAnalyticsTracker;

public class InboundOffersActionModel {

    @SerializedName("OfferId")
    private String offerId;

    @SerializedName("Location")
    private String location;

    /**
     * The keys of offerName, offerType, offerProductType, successMetric and communicationType are
     * the same names map() looks for. The same value name therefore fills these fields whether it
     * arrives as a JSON key or as an offer key/value pair.
     */
    @SerializedName("offername")
    private String offerName;

    @SerializedName("offer_type")
    private String offerType;

    @SerializedName("offer_product_type")
    private String offerProductType;

    @SerializedName("successmetric")
    private String successMetric;

    @SerializedName("NativeActionType")
    private NativeActionTypeEnum nativeActionType;

    @SerializedName("AnalyticsActionType")
    private AdobeAnalyticsTracker.AnalyticsAction analyticsActionType;

    @SerializedName("NativeAction")
    private NativeActionEnum nativeAction;

    @SerializedName("NativeActionValue")
    private String nativeActionValue;

    @SerializedName("CustomerAction")
    private CustomerActionEnum customerAction;

    /**
     * Holds a callback that a caller supplies through setRecordCustomerActionListener; nothing in
     * this class invokes it.
     */
    @SerializedName("RecordCustomerActionListener")
    private IRecordCustomerAction recordCustomerActionListener;

    /**
     * ignoreError and hasRun start false and retryCount starts at 0. Their setters replace the
     * values outright, and nothing here increments the retry count.
     */
    @SerializedName("IgnoreError")
    private boolean ignoreError = false;

    @SerializedName("HasRun")
    private boolean hasRun = false;

    @SerializedName("RetryCount")
    private int retryCount = 0;

    @SerializedName("communicationtype")
    private String communicationType;

    // filled from the offer's key/value details in map()
    private String interactionPointName;
    private String method;
    private String productName;

    /**
     * Each constant carries its own wire string, and toString() returns that string rather than
     * name(). For example, URL_POPUP prints as "urlPopup".
     */
    public enum NativeActionTypeEnum {
        NATIVE("native"),
        URL("url"),
        URL_POPUP("urlPopup"),
        FULL_SCREEN("urlFullScreen"),
        SINGLE_CLICK("oneTimeRequest"),
        MULTI_CLICK("request"),
        TEL("tel"),
        SHARE("share"),
        COPY("copy"),
        CLOSE("close"),
        LAUNCH_IN_BROWSER("launchInBrowser"),
        KNOWN_ACTIONS("getAllKnownActions"),
        LAUNCH_IN_BROWSER_PRODUCTS("launchInBrowserForApply");

        private final String nativeActionType;

        public String toString() {
            return nativeActionType;
        }

        NativeActionTypeEnum(String s) {
            nativeActionType = s;
        }
    }

    /**
     * Follows the same pattern as NativeActionTypeEnum and adds an optional product title.
     */
    public enum NativeActionEnum {
        Everyday_Round_Up("everyday_round_up"),
        Account_Name_Change("account_name_change"),
        PayID_Registration("npp-payid-registration"),
        Mobile_apply("mobile-apply"),
        Financial_support("financial_support"),
        Choose_file("choose_picture"),
        Take_picture("take_picture"),
        Product_Page_OE("product_page_OE", "Everyday Banking"),
        Product_Page_PS("product_page_PS", "Personal Savings"),
        Product_Page_CC("product_page_credit_cards", "Credit Cards"),
        Product_Page_PL("product_page_PL", "Personal Loans"),
        Product_Page_HL("product_page_HL", "Home Loans"),
        Product_Page_Insurance("product_page_insurance", "Insurance"),
        Product_Page_Super("product_page_superannuation", "Superannuation"),
        Personal_Detail("update_personal_details"),
        SM_Benefit_Tab("sm_benefit_tab"),
        Upload_file("upload_file"),
        Banner_close("banner_close"),
        View_pdf("view_pdf"),
        My_Profile("my_profile"),
        My_Messages("my_messages"),
        Pay_Anyone_Limit("pay_anyone_limit"),
        Home_Loan_Direct_Debit("home_loan_direct_debit");

        /**
         * productTitle is the empty string for the one-argument constructor and is set only for
         * the seven product-page constants. Callers can test it for emptiness to tell those seven
         * apart.
         */
        private final String nativeAction;
        private final String productTitle;

        /**
         * Returns the wire string, so Product_Page_CC prints as product_page_credit_cards rather
         * than as its title "Credit Cards".
         */
        public String toString() {
            return nativeAction;
        }

        public String getProductTitle() {
            return productTitle;
        }

        NativeActionEnum(String s) {
            nativeAction = s;
            productTitle = "";
        }

        NativeActionEnum(String s, String productTitle) {
            nativeAction = s;
            this.productTitle = productTitle;
        }
    }

    /**
     * Holds the customer's response to the action, with a wire string from toString() and a
     * response code derived from that string.
     */
    public enum CustomerActionEnum {
        Accept("accept"),
        Reject("reject"),
        Contact("contact");

        private final String customerAction;

        public final String toString() {
            return customerAction;
        }

        CustomerActionEnum(String s) {
            customerAction = s;
        }

        /**
         * Maps the wire string to a response code: Accept gives "ACC", Reject gives "RJT", and
         * Contact matches neither branch, so it returns the empty string. The comparison ignores
         * case, although the stored strings are already lowercase.
         */
        public final String responseTypeCode() {
            if (customerAction.equalsIgnoreCase("accept")) {
                return "ACC";
            } else if (customerAction.equalsIgnoreCase("reject")) {
                return "RJT";
            }
            return "";
        }
    }

    /**
     * @return the offer id of this action
     */
    public String getOfferId() {
        return offerId;
    }

    /**
     * @param offerId set the offer id of this action
     */
    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    /**
     * @return the location of this action
     */
    public String getLocation() {
        return location;
    }

    /**
     * @param location set the location of this action
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * @return the native Action Type
     */
    public NativeActionTypeEnum getNativeActionType() {
        return nativeActionType;
    }

    /**
     * @param nativeActionType set the native Action Type
     */
    public void setNativeActionType(NativeActionTypeEnum nativeActionType) {
        this.nativeActionType = nativeActionType;
    }

    /**
     * @return the embedded native action
     */
    public NativeActionEnum getNativeAction() {
        return nativeAction;
    }

    /**
     * @param nativeAction set the embedded native action
     */
    public void setNativeAction(NativeActionEnum nativeAction) {
        this.nativeAction = nativeAction;
    }

    /**
     * @return the parameters required by the native action
     */
    public String getNativeActionValue() {
        return nativeActionValue;
    }

    /**
     * @param nativeActionValue set the parameters required by the native action
     */
    public void setNativeActionValue(String nativeActionValue) {
        this.nativeActionValue = nativeActionValue;
    }

    /**
     * @return customer action
     */
    public CustomerActionEnum getCustomerAction() {
        return customerAction;
    }

    /**
     * @param customerAction Indicate whether the customer accepted or rejected this communication
     */
    public void setCustomerAction(CustomerActionEnum customerAction) {
        this.customerAction = customerAction;
    }

    /**
     * @return recordCustomerAction listener that triggers to perform record customer action accordingly
     */
    public IRecordCustomerAction getRecordCustomerActionListener() {
        return recordCustomerActionListener;
    }

    /**
     * @param recordCustomerActionListener recordCustomerAction listener that triggers to perform record customer action accordingly
     */
    public void setRecordCustomerActionListener(IRecordCustomerAction recordCustomerActionListener) {
        this.recordCustomerActionListener = recordCustomerActionListener;
    }

    /**
     * @return analytics action type
     */
    public AdobeAnalyticsTracker.AnalyticsAction getAnalyticsActionType() {
        return analyticsActionType;
    }

    /**
     * @param analyticsActionType analytics action type
     */
    public void setAnalyticsActionType(AdobeAnalyticsTracker.AnalyticsAction analyticsActionType) {
        this.analyticsActionType = analyticsActionType;
    }

    /**
     * @return indicate whether error is ignored or not
     */
    public boolean getIgnoreError() {
        // Returns the primitive field, so unlike the setter's Boolean parameter it can never be
        // null.
        return ignoreError;
    }

    /**
     * @param ignoreError Boolean either true or false
     */
    public void setIgnoreError(Boolean ignoreError) {
        // The Boolean parameter is unboxed into the primitive field, so passing null throws a
        // NullPointerException. The same holds for setHasRun.
        this.ignoreError = ignoreError;
    }

    /**
     * @return indicate whether has been run or not
     */
    public boolean getHasRun() {
        return hasRun;
    }

    /**
     * @param hasRun Boolean either true or false
     */
    public void setHasRun(Boolean hasRun) {
        this.hasRun = hasRun;
    }

    /**
     * @return retry Count
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * @param retryCount indicates retrying process
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * @return interaction point name
     */
    public String getInteractionPointName() {
        return interactionPointName;
    }

    /**
     * @param interactionPointName set interactionPointName
     */
    public void setInteractionPointName(String interactionPointName) {
        this.interactionPointName = interactionPointName;
    }

    /**
     * @return interaction point OfferDetails Method map property
     */
    public String getMethod() {
        return method;
    }

    /**
     * @param method interaction point OfferDetails Method map property
     */
    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Filled by map() from the "productname" key; it stays null until then unless a caller sets
     * it.
     */
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * @return communication type
     */
    public String getCommunicationType() {
        return communicationType;
    }

    /**
     * @param communicationType set communication type
     */
    public void setCommunicationType(String communicationType) {
        this.communicationType = communicationType;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getOfferProductType() {
        return offerProductType;
    }

    public void setOfferProductType(String offerProductType) {
        this.offerProductType = offerProductType;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getSuccessMetric() {
        return successMetric;
    }

    public void setSuccessMetric(String successMetric) {
        this.successMetric = successMetric;
    }

    /**
     * Copies offer metadata from the input's key/value list into this object. input must not be
     * null; if its list is null, nothing changes. Each entry's key is compared case-insensitively
     * against eight fixed names, and a match overwrites the corresponding field, so when a key
     * appears twice the later entry wins. Fields whose key is absent keep their current values.
     * Every key must be non-null, because equalsIgnoreCase is called on it.
     */
    public void map(OfferModel input) {
        ArrayList<OfferKeyValuePair> offerDetails = input.getKeyValues();
        if (offerDetails != null) {
            // Counts every matching entry, repeats included, not distinct keys. For example, a
            // list that supplies offername twice and the other seven keys once reaches nine
            // matches, and any entries after that ninth match are ignored.
            int countValuesFound = 0;

            for (OfferKeyValuePair keyValue : offerDetails) {
                // The checks are separate if-blocks rather than else-if, so each entry is tested
                // against all eight names. Only one of them can match, since the names differ.
                if (keyValue.getKey().equalsIgnoreCase("uaciinteractionpointname")) {
                    interactionPointName = keyValue.getValue();
                    countValuesFound += 1;
                }
                if (keyValue.getKey().equalsIgnoreCase("method")) {
                    method = keyValue.getValue();
                    countValuesFound += 1;
                }
                if (keyValue.getKey().equalsIgnoreCase("productname")) {
                    productName = keyValue.getValue();
                    countValuesFound += 1;
                }
                if (keyValue.getKey().equalsIgnoreCase("communicationtype")) {
                    communicationType = keyValue.getValue();
                    countValuesFound += 1;
                }
                if (keyValue.getKey().equalsIgnoreCase("offer_type")) {
                    offerType = keyValue.getValue();
                    countValuesFound += 1;
                }
                if (keyValue.getKey().equalsIgnoreCase("offer_product_type")) {
                    offerProductType = keyValue.getValue();
                    countValuesFound += 1;
                }
                if (keyValue.getKey().equalsIgnoreCase("successmetric")) {
                    successMetric = keyValue.getValue();
                    countValuesFound += 1;
                }
                if (keyValue.getKey().equalsIgnoreCase("offername")) {
                    offerName = keyValue.getValue();
                    countValuesFound += 1;
                }
                // The check runs after an entry has been handled, so the match that brings the
                // count to nine is still stored before the loop exits.
                if (countValuesFound >= 9) {
                    break;
                }
            }
        }
    }

    /**
     * Builds a new list on each call: the 13 NativeActionTypeEnum strings in declaration order,
     * then the 23 NativeActionEnum strings, 36 in all. CustomerActionEnum values are not included.
     * A string shared by both enums would appear twice, though none of the current strings repeat.
     */
    public static ArrayList<String> getAllActionItems() {
        ArrayList<String> actionItems = new ArrayList<>();
        // Native action types
        for (NativeActionTypeEnum nativeAction : NativeActionTypeEnum.values()) {
            // toString() yields the wire string, such as "getAllKnownActions" for KNOWN_ACTIONS,
            // and that string, not the constant name, is what the list holds.
            actionItems.add(nativeAction.toString());
        }
        // Known native actions
        for (NativeActionEnum knownAction : NativeActionEnum.values()) {
            actionItems.add(knownAction.toString());
        }

        return actionItems;
    }
}
