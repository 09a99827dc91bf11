package au.com.dorvevik.android.util.model

import au.com.dorvevik.android.model.InboundOffersActionModel
import au.com.dorvevik.android.model.InboundOffersActionModel.CustomerActionEnum
import au.com.dorvevik.android.model.InboundOffersActionModel.NativeActionEnum
import au.com.dorvevik.android.model.InboundOffersActionModel.NativeActionTypeEnum
import app.ui.AdobeAnalyticsTracker

/**
 * Records customer action events.
 */
interface IRecordCustomerAction {

    /**
     * Records a customer action event.
     *
     * @param nativeActionType  native message type
     * @param themeName         native action
     * @param name              name of the message
     * @param nativeAction      customer action
     * @param customerAction    analytics action type
     * @param actionDetail      optional detail for the action
     */
    fun recordAction(
            nativeActionType: NativeActionTypeEnum,
            themeName: NativeActionEnum?,
            name: String?,
            nativeAction: CustomerActionEnum?,
            customerAction: AdobeAnalyticsTracker.AnalyticsAction?,
            actionDetail: String? = null
    )

    /**
     * Called when recording of a customer action has completed.
     *
     * @param success      result of the recorded action
     * @param offersAction the inbound offers action model
     */
    fun onRecordActionCompleted(success: Boolean, offersAction: InboundOffersActionModel)

    /**
     * Launch the products page in the browser
     *
     * @param campaignCode campaign code
     */
    fun launchInBrowserProductsPage(campaignCode: String)
}
