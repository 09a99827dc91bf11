/*
 * Inflates the promo layout into this frame only when the two KYC outreach toggles return the same
 * value; otherwise the view has no children. Both toggles are read once, at construction, through
 * a FeaturesToggle built on the DBClient instance.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

public final class SlideMenuKycPromoView extends FrameLayout {
    private final AccountApi accountApi;

    private final FeaturesToggle featuresToggle;

    public SlideMenuKycPromoView(Context context) {
        super(context);
        Object client = DBClient.getInstance(context);
        // The DBClient instance must implement AccountApi, or this cast throws a
        // ClassCastException.
        this.accountApi = (AccountApi) client;
        this.featuresToggle = new FeaturesToggle(this.accountApi);
        // Both true or both false inflates the layout; one true and one false leaves the frame
        // empty.
        if (this.featuresToggle.isKYCDigitalOutreach() == this.featuresToggle.isKYCDigitalOutreachMobCustomer()) {
            LayoutInflater.from(context).inflate(2131558683, (ViewGroup) this, true);
        }
    }
}
