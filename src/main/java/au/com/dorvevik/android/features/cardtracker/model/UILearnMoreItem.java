/*
 * Immutable row model for a learn-more entry that carries only an id and a class-wide view type
 * hashed from a fixed string.
 */
package au.com.dorvevik.android.features.cardtracker.model;

import au.com.dorvevik.android.ui.model.UIItem;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UILearnMoreItem implements UIItem {

    private final String id;
    private final int itemViewType;

    public UILearnMoreItem(String id) {
        Intrinsics.checkNotNull(id, "");

        this.id = id;
        this.itemViewType = ITEM_VIEW_TYPE;
    }

    /**
     * Bit 1 of i replaces the id with "learnMore", so the null passed by the no-argument
     * constructor never reaches the null check.
     */
    public UILearnMoreItem(String id, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "learnMore" : id);
    }

    public final String getId() {
        return this.id;
    }

    public final int getItemViewType() {
        return this.itemViewType;
    }

    /**
     * Calls the defaulting constructor with mask 1, which yields id "learnMore".
     */
    public UILearnMoreItem() {
        this((String)null, 1, (DefaultConstructorMarker)null);
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {}

        public final int getITEM_VIEW_TYPE() {
            return UILearnMoreItem.ITEM_VIEW_TYPE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private static final int ITEM_VIEW_TYPE = Objects.hash("UILearnMoreItem");

}
