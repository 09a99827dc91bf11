/*
 * Expandable offer card that shows an offer's title and details and reports customer actions.
 * Building the view records a Contact action and a TAB_OFFER_VIEW event. A tap calls the
 * navigation listener, records an Accept action and logs TAB_OFFER_CLICK. Actions are sent by
 * RecordCustomerActionTask on the AsyncTask thread pool, so neither the constructor nor the click
 * handler waits for them.
 */
package app.ui;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.InboundOffersActionModel;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.util.OfferHelper;

public final class OfferView extends ExpandableLayout {

    private OfferHelper helper;

    public OfferView(Activity activity, final OfferNavigationListener listener, final OfferModel offer, OfferHelper helper1) {
        super(activity);
        helper = helper1;
        LayoutInflater.from(activity).inflate(2131558755, this, true);
        TextView titleView = (TextView) findViewById(R.id.offer_title);
        TextView detailsView = (TextView) findViewById(R.id.offer_details);
        titleView.setText(offer.getTitle());
        detailsView.setText(offer.getDetails());

        // An empty title hides the title line and evens out the margins of the details. If both
        // texts are empty, both views are hidden and both are adjusted.
        if (StringUtils.isEmpty((CharSequence) offer.getTitle()))
        {
            titleView.setVisibility(View.GONE);
            applyMargins(detailsView, true);
        }
        if (StringUtils.isEmpty((CharSequence) offer.getDetails()))
        {
            detailsView.setVisibility(View.GONE);
            applyMargins(titleView, false);
        }
        OfferView offerView = this;
        setOnClickListener(new OnClickListener() {

                    @Override
                    public final void onClick(View view3)
                    {
                        listener.onOfferClicked(offer);
                        offerView.recordCustomerAction(offer, InboundOffersActionModel.CustomerActionEnum.Accept);
                        AdobeAnalyticsTracker.trackOffer(AdobeAnalyticsTracker.AnalyticsAction.TAB_OFFER_CLICK, offer);
                    }
                
        });
        // Recording happens in the constructor, so each OfferView built counts as one Contact for
        // its offer.
        recordCustomerAction(offer, InboundOffersActionModel.CustomerActionEnum.Contact);
        AdobeAnalyticsTracker.trackOffer(AdobeAnalyticsTracker.AnalyticsAction.TAB_OFFER_VIEW, offer);
    }

    /**
     * Makes the vertical margins equal. With bottom true, the top margin copies the bottom one;
     * with false, the bottom copies the top. For example, top 8 and bottom 16 become 16 and 16
     * with true, or 8 and 8 with false.
     */
    private static void applyMargins(TextView target, boolean bottom)
    {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)target.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, bottom ? layoutParams.bottomMargin : layoutParams.topMargin, layoutParams.rightMargin, bottom ? layoutParams.bottomMargin : layoutParams.topMargin);
        target.setLayoutParams(layoutParams);
    }
    
    /**
     * Does nothing when the offer has no id. Any action other than Contact is sent as Accept. The
     * action model is then mapped from the offer, and its listener is attached before the task
     * starts so the callback is in place when the task ends.
     */
    final void recordCustomerAction(OfferModel model, au.com.dorvevik.android.model.InboundOffersActionModel.CustomerActionEnum cae)
    {
        if (!TextUtils.isEmpty(model.getOfferId()))
        {
            InboundOffersActionModel model1 = new InboundOffersActionModel();
            model1.setOfferId(model.getOfferId());
            model1.setLocation(model.getOfferLocation());
            if (cae == au.com.dorvevik.android.model.InboundOffersActionModel.CustomerActionEnum.Contact)
            {
                model1.setCustomerAction(au.com.dorvevik.android.model.InboundOffersActionModel.CustomerActionEnum.Contact);
            } else
            {
                model1.setCustomerAction(au.com.dorvevik.android.model.InboundOffersActionModel.CustomerActionEnum.Accept);
            }
            model1.map(model);
            RecordCustomerActionTask task = new RecordCustomerActionTask(helper, model1);
            task.listener = model1.getRecordCustomerActionListener();
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }
    
    /**
     * Implemented by the host to react when an offer card is tapped.
     */
    public static interface OfferNavigationListener
    {
        public abstract void onOfferClicked(OfferModel offer);
    }

    /**
     * Always throws UnsupportedOperationException, so callers must not use this layout switch on
     * an OfferView.
     */
    @Override
    @Deprecated
    public final void setLayout(boolean enabled, int mode)
    {
        throw new UnsupportedOperationException();
    }
}
