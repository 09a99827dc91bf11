/*
 * Row model for one merchant in the card tracker list, holding an id, a display name, a
 * preformatted last-transaction text, a date as a long and a grouping header text. Only the name
 * and the grouping header can change after construction, and their setters reject null just as the
 * constructor does. The view type is a class-wide constant hashed from a fixed string.
 */
package au.com.dorvevik.android.features.cardtracker.model;

import au.com.dorvevik.android.ui.model.UIItem;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UIMerchantItem implements UIItem {

    private final String id;
    private String name;
    private final String lastTransactionDateAndAmount;
    private final long date;
    private String groupingHeaderText;
    private final int itemViewType;

    public UIMerchantItem(String id, String name, String lastTransactionDateAndAmount, long date, String groupingHeaderText) {
        Intrinsics.checkNotNull(id, "");
        Intrinsics.checkNotNull(name, "");
        Intrinsics.checkNotNull(lastTransactionDateAndAmount, "");
        Intrinsics.checkNotNull(groupingHeaderText, "");

        this.id = id;
        this.name = name;
        this.lastTransactionDateAndAmount = lastTransactionDateAndAmount;
        this.date = date;
        this.groupingHeaderText = groupingHeaderText;
        this.itemViewType = ITEM_VIEW_TYPE;
    }

    /**
     * Default-argument constructor: bit 1 of i defaults the id to an empty string, and bit 16, for
     * the fifth parameter, defaults groupingHeaderText to an empty string. For example, i = 17
     * sets both and i = 16 sets only the header.
     */
    public UIMerchantItem(String id, String name, String lastTransactionDateAndAmount, long date, String groupingHeaderText, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : id, name, lastTransactionDateAndAmount, date, (i & 16) != 0 ? "" : groupingHeaderText);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Null is refused with an exception, which keeps name non-null as the constructor requires.
     */
    public final void setName(String value) {
        Intrinsics.checkNotNull(value, "");
        this.name = value;
    }

    public final String getLastTransactionDateAndAmount() {
        return this.lastTransactionDateAndAmount;
    }

    public final long getDate() {
        return this.date;
    }

    public final String getGroupingHeaderText() {
        return this.groupingHeaderText;
    }

    /**
     * Same null rule as the name, though an empty string is accepted.
     */
    public final void setGroupingHeaderText(String value) {
        Intrinsics.checkNotNull(value, "");
        this.groupingHeaderText = value;
    }

    public final int getItemViewType() {
        return this.itemViewType;
    }

    private static final int ITEM_VIEW_TYPE = Objects.hash("UIMerchantItem");

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {}

        public final int getITEM_VIEW_TYPE() {
            return UIMerchantItem.ITEM_VIEW_TYPE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
