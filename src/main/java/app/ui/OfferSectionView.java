/*
 * Base for account sections that can show one offer. It holds the activity, the account status and
 * the account API, and also makes these available to subclasses under other names. Once a
 * container is set, either directly or through contentView or rootView in onContentUpdated,
 * addOffer looks up an offer for the account's product and puts an OfferView into it. The
 * offerHelper field must be set before addOffer runs, because this class never assigns it.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.OfferModel;
import au.com.dorvevik.android.util.OfferHelper;

public abstract class OfferSectionView extends ExpandableLayout {
    public final AccountApi accountApi;
    public OfferHelper offerHelper;
    public AccountStatusModel accountStatus = null;
    public View container = null;
    private boolean isOfferAdded = false;
    public final Activity activity;

    /**
     * Setting an offset on the expandable layout isn't supported for these sections, and this
     * method always throws.
     */
    @Override
    @Deprecated
    public void setLayout(boolean expand, int offset) {
        throw new UnsupportedOperationException();
    }

    public OfferSectionView(final Activity activity, final AccountStatusModel accountStatus) {
        super(activity);
        this.activity = activity;
        // The account API is taken from the application instance's dbClient.
        this.accountApi = INGApplication.getInstance().dbClient;
        this.accountStatus = accountStatus;
        // The other-name fields are final and are set here, once, to the same objects as the
        // fields above.
        this.context = activity;
        this.model = accountStatus;
        this.accountDetail = accountStatus;
        this.database = this.accountApi;
    }

    public final void addOffer() {
        // Does nothing once the flag is set.
        if (isOfferAdded) return;

        // The check looks at the product abbreviation, but the offer is looked up with the mobile
        // product abbreviation.
        if (accountStatus != null && accountStatus.mDetailInstance.Product != null
                && !StringUtils.isEmpty(accountStatus.mDetailInstance.Product.getProductAbbreviation())) {
            final OfferModel model = offerHelper.getOffer(accountStatus.mDetailInstance.Product.getMobileProductAbbreviation(), true, 0);

            if (model != null && container != null) {
                // An offer needs an activity that handles offer navigation; otherwise the listener
                // is null and no view is added.
                final OfferView.OfferNavigationListener navigationListener = (activity instanceof OfferView.OfferNavigationListener) ? (OfferView.OfferNavigationListener)activity : null;

                // Rewards, interest-detail and interest-tab sections add the offer to a
                // LinearLayout container. Any other section needs a BindableLabel with exactly one
                // child and adds the offer to that child.
                if (this instanceof RewardsSummaryView) {
                    if (container instanceof LinearLayout && navigationListener != null) {
                        OfferView tmpView = new OfferView(activity,
                                navigationListener, model, offerHelper);
                        ((LinearLayout) container).addView(tmpView);
                    }
                } else if (this instanceof InterestDetailsView) {
                    if (container instanceof LinearLayout && navigationListener != null) {
                        OfferView tmpView = new OfferView(activity,
                                navigationListener, model, offerHelper);
                        ((LinearLayout) container).addView(tmpView);
                    }
                } else if (this instanceof InterestTabPresenter) {
                    if (container instanceof LinearLayout && navigationListener != null) {
                        OfferView tmpView = new OfferView(activity,
                                navigationListener, model, offerHelper);
                        ((LinearLayout) container).addView(tmpView);
                    }
                } else {
                    if (container instanceof BindableLabel && navigationListener != null) {
                        OfferView tmpView = new OfferView(activity,
                                navigationListener, model, offerHelper);
                        // The label's single child must be a LinearLayout for this cast.
                        if (((BindableLabel) container).getChildCount() == 1)
                            ((LinearLayout) ((BindableLabel) container).getChildAt(0)).addView(tmpView);
                    }
                }
            }
            // The flag is set whenever the product check passes, even if no offer or container was
            // found, so later calls add nothing.
            isOfferAdded = true;
        }
    }

    /* The same members under the names the rewards and interest sections use. */
    protected final Activity context;
    protected final AccountStatusModel model, accountDetail;
    protected final AccountApi database;
    /** The root of the layout a section inflated into itself. */
    protected View contentView, rootView;

    /**
     * The section's content is shown: the layout it inflated becomes the offer's container, and the
     * offer is added (once).
     */
    public final void onContentUpdated() {
        // A container that is already set is kept. Otherwise contentView is used before rootView,
        // and if both are null the container stays null.
        if (container == null) {
            container = contentView != null ? contentView : rootView;
        }
        addOffer();
    }

    /** Where the section finds the account's card: the signed-in customer's accounts and cards. */
    public final AccountApi getCardsHelper() {
        // Returns the same object as accountApi and database.
        return accountApi;
    }
}
