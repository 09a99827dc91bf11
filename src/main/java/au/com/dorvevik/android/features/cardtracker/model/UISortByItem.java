/*
 * Immutable row model for the sort-by control, holding an id and the selected sort type, with a
 * class-wide view type hashed from a fixed string and exposed through the companion.
 */
package au.com.dorvevik.android.features.cardtracker.model;

import au.com.dorvevik.android.ui.model.UIItem;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UISortByItem implements UIItem {

    private final String id;
    private final UISortType type;
    private final int itemViewType;

    public UISortByItem(String id, UISortType type) {
        Intrinsics.checkNotNull(id, "");
        Intrinsics.checkNotNull(type, "");

        this.id = id;
        this.type = type;
        this.itemViewType = ITEM_VIEW_TYPE;
    }

    /**
     * When bit 1 of i is set the id becomes "sortBy", so callers may omit it. The type is never
     * defaulted and must be non-null.
     */
    public UISortByItem(String id, UISortType type, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "sortBy" : id, type);
    }

    public final String getId() {
        return this.id;
    }

    public final UISortType getType() {
        return this.type;
    }

    public final int getItemViewType() {
        return this.itemViewType;
    }

    private static final int ITEM_VIEW_TYPE = Objects.hash("UISortByItem");

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {}

        public final int getITEM_VIEW_TYPE() {
            return UISortByItem.ITEM_VIEW_TYPE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
