/*
 * Immutable row model for a card tracker header without a sort type, holding only the card ending
 * text and a card resource id. Like the other row models, it reports a view type hashed from its
 * own fixed string, shared by all instances and reachable through the companion.
 */
package au.com.dorvevik.android.features.cardtracker.model;

import au.com.dorvevik.android.ui.model.UIItem;

import java.util.Objects;

import app.ui.TextResource;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UICardTrackerNoMerchantHeaderItem implements UIItem {

    private final String id;
    private final TextResource cardEnding;
    private final int cardRes;
    private final int itemViewType;

    public UICardTrackerNoMerchantHeaderItem(String id, TextResource cardEnding, int cardRes) {
        Intrinsics.checkNotNull(id, "");
        Intrinsics.checkNotNull(cardEnding, "");

        this.id = id;
        this.cardEnding = cardEnding;
        this.cardRes = cardRes;
        this.itemViewType = ITEM_VIEW_TYPE;
    }

    /**
     * Default-argument constructor: bit 1 of i swaps the id for an empty string, while cardEnding
     * still goes through the null check.
     */
    public UICardTrackerNoMerchantHeaderItem(String id, TextResource cardEnding,  int cardRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : id, cardEnding, cardRes);
    }

    public final String getId() {
        return this.id;
    }

    public final TextResource getCardEnding() {
        return this.cardEnding;
    }

    public final int getCardRes() {
        return cardRes;
    }

    public final int getItemViewType() {
        return this.itemViewType;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {}

        public final int getITEM_VIEW_TYPE() {
            return UICardTrackerNoMerchantHeaderItem.ITEM_VIEW_TYPE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The hashed string is not the class name, and changing it changes the view type every
     * instance reports.
     */
    private static final int ITEM_VIEW_TYPE = Objects.hash("UICardTrackerNoMerchantHeader");

}
