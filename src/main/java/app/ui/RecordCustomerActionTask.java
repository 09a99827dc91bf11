/*
 * Background task that records a customer's response to an offer. It first sends an analytics
 * event with the offer's details if the model names an action type. It then posts the action to
 * the offer service through the OfferHelper's HTTP client. The result is Boolean true only when
 * the server answers OK with a body whose Result is true, and null when no interaction model was
 * given. The public listener, if set, is called on completion with that result and the model.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.GenericDGResponse;
import au.com.dorvevik.android.model.InboundOffersActionModel;
import au.com.dorvevik.android.model.RecordCustomerActionRequest;
import au.com.dorvevik.android.util.OfferHelper;
import au.com.dorvevik.android.util.model.IRecordCustomerAction;

import java.util.HashMap;

public final class RecordCustomerActionTask extends AsyncTask {
    /**
     * The constructor does not set this; it must be assigned before onPostExecute runs for the
     * outcome to be delivered.
     */
    public IRecordCustomerAction listener;
    private InboundOffersActionModel interactionModel;
    private OfferHelper offerHelper;

    public RecordCustomerActionTask(OfferHelper offerHelper, InboundOffersActionModel interactionModel) {
        this.offerHelper = offerHelper;
        this.interactionModel = interactionModel;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        InboundOffersActionModel interactionModel = this.interactionModel;
        boolean success = false;
        // Without a model there is nothing to record, so neither analytics nor the request runs
        // and the listener gets null.
        if (interactionModel == null) {
            return null;
        }
        OfferHelper offerHelper = this.offerHelper;
        // Analytics is sent only when the model names an action type; the request below is posted
        // either way.
        if (interactionModel.getAnalyticsActionType() != null) {
            AdobeAnalyticsTracker.AnalyticsAction analyticsActionType = interactionModel.getAnalyticsActionType();
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(AdobeAnalyticsTracker.AnalyticsKey.OFFER_ID.toString(), interactionModel.getOfferId());
            hashMap.put(AdobeAnalyticsTracker.AnalyticsKey.OFFER_INTERACTION.toString(), interactionModel.getInteractionPointName());
            hashMap.put(AdobeAnalyticsTracker.AnalyticsKey.OFFER_METHOD.toString(), interactionModel.getMethod());
            hashMap.put(AdobeAnalyticsTracker.AnalyticsKey.OFFER_PRODUCT.toString(), interactionModel.getProductName());
            hashMap.put(AdobeAnalyticsTracker.AnalyticsKey.OFFER_COMMUNICATION_TYPE.toString(), interactionModel.getCommunicationType());
            hashMap.put(AdobeAnalyticsTracker.AnalyticsKey.OFFER_PRODUCT_TYPE.toString(), interactionModel.getOfferProductType());
            hashMap.put(AdobeAnalyticsTracker.AnalyticsKey.OFFER_TYPE.toString(), interactionModel.getOfferType());
            hashMap.put(AdobeAnalyticsTracker.AnalyticsKey.OFFER_SUCCESSMETRIC.toString(), interactionModel.getSuccessMetric());
            hashMap.put(AdobeAnalyticsTracker.AnalyticsKey.OFFER_NAME.toString(), interactionModel.getOfferName());
            AdobeAnalyticsTracker.trackEvent(analyticsActionType.toString(), hashMap);
        }
        RecordCustomerActionRequest recordCustomerActionRequest = new RecordCustomerActionRequest();
        // InteractionPoint is an inner class, so it has to be created through the request
        // instance.
        RecordCustomerActionRequest.InteractionPoint interactionPoint = recordCustomerActionRequest.new InteractionPoint();
        interactionPoint.setEventType(interactionModel.getCustomerAction().toString());
        // Both the event type and the response type code come from the same customer action value.
        interactionPoint.setResponseTypeCode(interactionModel.getCustomerAction().responseTypeCode());
        interactionPoint.setId(interactionModel.getOfferId());
        interactionPoint.setLocation(interactionModel.getLocation());
        recordCustomerActionRequest.getInteractionPoints().add(interactionPoint);
        // Uses a ten-second timeout. The token type follows the session's high-risk flag at send
        // time: high-risk when set, low-risk otherwise.
        HttpResponseStruct response = offerHelper.httpClient.postWithToken(ApiURL.DG_REQUEST_RECORD_CUSTOMER_ACTION,
                recordCustomerActionRequest, HttpConfig.HTTPTimeOut.TIME_OUT_VAR_TEN_SEC,
                (INGApplication.getInstance().session.highRiskFlag.get()) ? HttpConfig.TokenTypeEnum.HighRisk : HttpConfig.TokenTypeEnum.LowRisk);
        GenericDGResponse genericDGResponse;
        // A non-OK status, a body that fromJson turns into null, or a false Result all leave
        // success false.
        if (response.resCode == HttpConfig.HTTPStatus.OK) {
            genericDGResponse = (GenericDGResponse) Formatting.fromJson(response.resStr, GenericDGResponse.class);
            if (genericDGResponse != null && genericDGResponse.Result) {
                success = true;
            }
        }
        return Boolean.valueOf(success);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Boolean bool = (Boolean) obj;
        // The listener receives the same model the task was built with, next to the outcome.
        IRecordCustomerAction iRecordCustomerAction = this.listener;
        if (iRecordCustomerAction != null) {
            iRecordCustomerAction.onRecordActionCompleted(bool, this.interactionModel);
        }
    }
}
