/*
 * Describes one styled text row: either ready-made styled text or an HTML string, plus a font
 * size, top and bottom padding, and an optional line height and right padding. Most of these are
 * dimension resource ids that the row holder turns into pixels. The mask constructor applies
 * defaults and hands on to a private constructor that stores the fields. equals and hashCode cover
 * every field, and getUniqueId is that hash.
 */
package app.ui;

import android.text.SpannableString;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewStyledItem implements ListItem {
    /**
     * A dimension resource id; the holder reads it with getDimension and sets the text size in
     * pixels.
     */
    final int fontSize;
    final Integer icon;
    final boolean isBold;
    final int paddingBottom;
    final int paddingTop;
    /**
     * When non-null, the holder shows this as it is and ignores text.
     */
    final SpannableString styledText;
    /**
     * Used only when styledText is null; the holder parses it as HTML.
     */
    final String text;
    /**
     * Null means the holder does not set a line height for this row.
     */
    final Integer lineHeight;
    /**
     * Null means the holder restores the right padding the text view had in its layout.
     */
    final Integer paddingRight;

    @Override // app.ui.ListItem
    public final long getUniqueId() {
        Intrinsics.checkNotNullParameter(this, "");
        return hashCode();
    }

    @Override // app.ui.ListItem
    public final ListItemType getViewType() {
        return ListItemType.TEXT_VIEW_ITEM_STYLED;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public TextViewStyledItem(SpannableString styledText, String text, int fontSize, int paddingTop, int paddingBottom, Integer lineHeight, Integer paddingRight, int mask) {
        // Bit 1 clears styledText, bit 2 gives empty text, bit 8 the default font size, bits 32
        // and 64 the default top and bottom padding, and bits 128 and 256 clear lineHeight and
        // paddingRight. For example, mask 96 (32 + 64) keeps the given text and size but uses the
        // default padding on both sides.
        this((mask & 1) != 0 ? null : styledText, (mask & 2) != 0 ? "" : text, null, (mask & 8) != 0 ? 2131165355 : fontSize, false, (mask & 32) != 0 ? 2131165442 : paddingTop, (mask & 64) != 0 ? 2131165442 : paddingBottom, (mask & 128) != 0 ? null : lineHeight, (mask & 256) != 0 ? null : paddingRight);
    }

    public TextViewStyledItem() {
        // 511 sets every bit from 1 to 256. The row therefore gets empty text, no styled text, the
        // default size and padding, and no line height or right padding.
        this(null, null, 0, 0, 0, null, null, 511);
    }

    private TextViewStyledItem(SpannableString styledText, String text, Integer icon, int fontSize, boolean isBold, int paddingTop, int paddingBottom, Integer lineHeight, Integer paddingRight) {
        // text must be non-null even when styledText is given; the mask path supplies an empty
        // string.
        Intrinsics.checkNotNullParameter(text, "");
        this.styledText = styledText;
        this.text = text;
        this.icon = null;
        this.fontSize = fontSize;
        this.isBold = false;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.lineHeight = lineHeight;
        this.paddingRight = paddingRight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextViewStyledItem)) {
            return false;
        }
        TextViewStyledItem textViewStyledItem = (TextViewStyledItem) other;
        if (!Intrinsics.areEqual(this.styledText, textViewStyledItem.styledText) || !Intrinsics.areEqual((Object) this.text, (Object) textViewStyledItem.text) || !Intrinsics.areEqual(this.icon, textViewStyledItem.icon) || this.fontSize != textViewStyledItem.fontSize || this.isBold != textViewStyledItem.isBold || this.paddingTop != textViewStyledItem.paddingTop || this.paddingBottom != textViewStyledItem.paddingBottom || !Intrinsics.areEqual(this.lineHeight, textViewStyledItem.lineHeight) || !Intrinsics.areEqual(this.paddingRight, textViewStyledItem.paddingRight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SpannableString styled = this.styledText;
        // Null optional fields hash as 0 before being folded in with the multiplier 31.
        int styledTextHash = styled == null ? 0 : styled.hashCode();
        int textHash = this.text.hashCode();
        Integer iconValue = this.icon;
        int paddingRightHash = 0;
        int iconHash = iconValue == null ? 0 : iconValue.hashCode();
        int fontSizeRes = this.fontSize;
        boolean bold = this.isBold;
        if (bold) {
            bold = true;
        }
        int boldHash = bold ? 1 : 0;
        int paddingTopRes = this.paddingTop;
        int paddingBottomRes = this.paddingBottom;
        Integer lineHeightValue = this.lineHeight;
        int lineHeightHash = lineHeightValue == null ? 0 : lineHeightValue.hashCode();
        Integer paddingRightValue = this.paddingRight;
        if (paddingRightValue != null) {
            paddingRightHash = paddingRightValue.hashCode();
        }
        return (((((((((((((((styledTextHash * 31) + textHash) * 31) + iconHash) * 31) + fontSizeRes) * 31) + boldHash) * 31) + paddingTopRes) * 31) + paddingBottomRes) * 31) + lineHeightHash) * 31) + paddingRightHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextViewStyledItem(styledText=").append((Object) this.styledText).append(", text=").append(this.text).append(", icon=").append(this.icon).append(", fontSize=").append(this.fontSize).append(", isBold=").append(this.isBold).append(", paddingTop=").append(this.paddingTop).append(", paddingBottom=").append(this.paddingBottom).append(", lineHeight=").append(this.lineHeight).append(", paddingRight=");
        builder.append(this.paddingRight).append(')');
        return builder.toString();
    }
}
