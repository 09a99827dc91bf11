/*
 * Immutable row model for a card tracker list header that holds the card ending text, the current
 * sort type and a card resource id. Its view type is a class-wide constant hashed from a fixed
 * string, so every instance reports the same value, and the companion exposes it without needing
 * an instance.
 */
package au.com.dorvevik.android.features.cardtracker.model;

import au.com.dorvevik.android.ui.model.UIItem;

import java.util.Objects;

import app.ui.TextResource;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UICardTrackerHeaderItem implements UIItem {

    private final String id;
    private final TextResource cardEnding;
    private final UISortType sortType;
    private final int cardRes;
    private final int itemViewType;

    public UICardTrackerHeaderItem(String id, TextResource cardEnding, UISortType sortType, int cardRes) {
        Intrinsics.checkNotNull(id, "");
        Intrinsics.checkNotNull(cardEnding, "");
        Intrinsics.checkNotNull(sortType, "");

        this.id = id;
        this.cardEnding = cardEnding;
        this.sortType = sortType;
        this.cardRes = cardRes;
        this.itemViewType = ITEM_VIEW_TYPE;
    }

    /**
     * Kotlin default-argument constructor: when bit 1 of i is set the id becomes an empty string,
     * so i = 1 gives id "" and i = 0 keeps the id passed in. The marker is not used.
     */
    public UICardTrackerHeaderItem(String id, TextResource cardEnding, UISortType sortType, int cardRes,  int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : id, cardEnding, sortType, cardRes);
    }

    public final String getId() {
        return this.id;
    }

    public final TextResource getCardEnding() {
        return this.cardEnding;
    }

    public final UISortType getSortType() {
        return this.sortType;
    }

    public final int getCardRes() {
        return cardRes;
    }

    public final int getItemViewType() {
        return this.itemViewType;
    }

    /**
     * Objects.hash of one string is 31 plus that string's hashCode, which the String contract
     * fixes, so the value is the same on every run.
     */
    private static final int ITEM_VIEW_TYPE = Objects.hash("UICardTrackerHeaderItem");

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {}

        public final int getITEM_VIEW_TYPE() {
            return UICardTrackerHeaderItem.ITEM_VIEW_TYPE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
