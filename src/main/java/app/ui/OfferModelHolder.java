/*
 * Wraps one offer model as a dashboard item; construction fails when the offer is null.
 */
package app.ui;

import au.com.dorvevik.android.model.OfferModel;
import kotlin.jvm.internal.Intrinsics;

public final class OfferModelHolder implements DashboardItem {
    public final OfferModel offer;

    public OfferModelHolder(OfferModel offer) {
        Intrinsics.checkNotNull(offer, "");
        this.offer = offer;
    }
}
