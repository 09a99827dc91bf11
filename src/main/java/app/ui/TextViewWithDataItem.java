/*
 * Wraps a TextViewProp body with an arbitrary data object and a divider flag for one list row. The
 * header comes from the body, and getText returns that same header. getUniqueId is the value hash
 * over body, data and the flag, so rows with equal body, data and flag share an id.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewWithDataItem implements TextListItem {
    public final TextViewProp body;
    public final Object data;
    private final boolean showDivider;

    @Override // app.ui.ListItem
    public final long getUniqueId() {
        TextListItem textListItem = this;
        Intrinsics.checkNotNullParameter(textListItem, "");
        ListItem listItem = (ListItem) textListItem;
        Intrinsics.checkNotNullParameter(listItem, "");
        // Calls this class's own hashCode, so the id changes whenever the hash of data changes.
        return listItem.hashCode();
    }

    @Override // app.ui.TextListItem
    public final String getHeader() {
        return this.body.header;
    }

    @Override // app.ui.ListItem
    public final ListItemType getViewType() {
        return ListItemType.TEXT_VIEW_WITH_DATA_ITEM;
    }

    private TextViewWithDataItem(TextViewProp textViewProp, Object data, boolean showDivider) {
        Intrinsics.checkNotNullParameter(textViewProp, "");
        this.body = textViewProp;
        this.data = data;
        this.showDivider = showDivider;
        // props is set to the same object as body, so both names refer to one TextViewProp.
        this.props = textViewProp;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public TextViewWithDataItem(TextViewProp textViewProp, Object data, boolean showDivider, int mask) {
        // Bit 1 builds a default TextViewProp, bit 2 clears data, and bit 4 forces showDivider to
        // true. The no-arg constructor passes 7, so it gets a default body, null data and a
        // divider, even though its false argument says otherwise.
        this((mask & 1) != 0 ? new TextViewProp(null, null, 0, null, 0, 31) : textViewProp, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? true : showDivider);
    }

    public TextViewWithDataItem() {
        this(null, null, false, 7);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextViewWithDataItem)) {
            return false;
        }
        TextViewWithDataItem textViewWithDataItem = (TextViewWithDataItem) other;
        // data is compared with its own equals, so rows with different data are distinct even when
        // their text is the same.
        if (!Intrinsics.areEqual(this.body, textViewWithDataItem.body) || !Intrinsics.areEqual(this.data, textViewWithDataItem.data) || this.showDivider != textViewWithDataItem.showDivider) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.body.hashCode();
        Object dataValue = this.data;
        int dataHash = dataValue == null ? 0 : dataValue.hashCode();
        boolean divider = this.showDivider;
        if (divider) {
            divider = true;
        }
        return (((hashCode * 31) + dataHash) * 31) + (divider ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextViewWithDataItem(body=").append(this.body).append(", data=");
        builder.append(this.data);
        builder.append(", showDivider=");
        builder.append(this.showDivider);
        builder.append(')');
        return builder.toString();
    }

    /** The row's text under the names its holder and the help screens read it by. */
    public final TextViewProp props;

    /** The section title the list's adapter reads: the row's header. */
    @Override
    public final String getText() {
        return getHeader();
    }
}
