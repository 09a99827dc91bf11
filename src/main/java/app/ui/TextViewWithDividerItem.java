/*
 * Describes a text row followed by a divider. It holds the text or styled text, font size, bold
 * flag, colour, top padding and spacing to the divider, plus an optional divider padding, line
 * height, end padding, end text, end text colour and end image flag. The mask constructor fills
 * defaults before the private constructor stores the fields. equals and hashCode cover all
 * thirteen fields, getUniqueId reuses that hash, and a set of getters exposes the fields under
 * other names.
 */
package app.ui;

import android.text.SpannableString;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewWithDividerItem implements ListItem {
    /**
     * Stored as an int id; getTextColorAttr returns it as it is.
     */
    final int color;
    final int fontSize;
    final boolean isBold;
    final Integer lineHeight;
    final Integer paddingEnd;
    final int paddingTop;
    final SpannableString styledText;
    final String text;
    /**
     * Returned by getPaddingBottomRes, so this spacing is the bottom padding the holder reads.
     */
    final int spacingToDivider;
    /**
     * Exposed through getImageMarginRes rather than under a divider name.
     */
    final Integer dividerPadding;
    final String endText;
    final Integer endTextColor;
    final boolean showImage;

    @Override // app.ui.ListItem
    public final long getUniqueId() {
        Intrinsics.checkNotNullParameter(this, "");
        return hashCode();
    }

    @Override // app.ui.ListItem
    public final ListItemType getViewType() {
        return ListItemType.TEXT_VIEW_WITH_DIVIDER_ITEM;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public TextViewWithDividerItem(String text, SpannableString styledText, int fontSize, boolean isBold, int color, int spacingToDivider, int paddingTop, Integer dividerPadding, Integer lineHeight, Integer paddingEnd, String endText, Integer endTextColor, boolean showImage, int mask) {
        // Bits run 1, 2, 4 and so on up to 4096, in parameter order from text to showImage. The
        // last two tests are written the other way round (== 0 keeps the argument) but mean the
        // same: a set bit gives the default. For example, mask 3 gives empty text and no styled
        // text, and keeps every other argument.
        this((mask & 1) != 0 ? "" : text, (mask & 2) != 0 ? null : styledText, (mask & 4) != 0 ? 2131165355 : fontSize, (mask & 8) != 0 ? false : isBold, (mask & 16) != 0 ? 2131099916 : color, (mask & 32) != 0 ? 2131165412 : spacingToDivider, (mask & 64) != 0 ? 2131165412 : paddingTop, (mask & 128) != 0 ? null : dividerPadding, (mask & 256) != 0 ? null : lineHeight, (mask & 512) != 0 ? null : paddingEnd, (mask & 1024) != 0 ? null : endText, (mask & 2048) == 0 ? endTextColor : null, (mask & 4096) == 0 ? showImage : false);
    }

    public TextViewWithDividerItem() {
        // 8191 is 2^13 - 1, with all thirteen bits set, so every field takes its default: empty
        // text, no styled text, not bold, the default size, colour and spacings, and null or false
        // for the rest.
        this(null, null, 0, false, 0, 0, 0, null, null, null, null, null, false, 8191);
    }

    private TextViewWithDividerItem(String text, SpannableString styledText, int fontSize, boolean isBold, int color, int spacingToDivider, int paddingTop, Integer dividerPadding, Integer lineHeight, Integer paddingEnd, String endText, Integer endTextColor, boolean showImage) {
        // Only text is checked for null; styledText and every Integer and String field after it
        // may be null.
        Intrinsics.checkNotNullParameter(text, "");
        this.text = text;
        this.styledText = styledText;
        this.fontSize = fontSize;
        this.isBold = isBold;
        this.color = color;
        this.spacingToDivider = spacingToDivider;
        this.paddingTop = paddingTop;
        this.dividerPadding = dividerPadding;
        this.lineHeight = lineHeight;
        this.paddingEnd = paddingEnd;
        this.endText = endText;
        this.endTextColor = endTextColor;
        this.showImage = showImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextViewWithDividerItem)) {
            return false;
        }
        TextViewWithDividerItem textViewWithDividerItem = (TextViewWithDividerItem) other;
        // Nullable fields compare null-safely; two rows are equal only when all thirteen fields
        // match.
        if (!Intrinsics.areEqual((Object) this.text, (Object) textViewWithDividerItem.text) || !Intrinsics.areEqual(this.styledText, textViewWithDividerItem.styledText) || this.fontSize != textViewWithDividerItem.fontSize || this.isBold != textViewWithDividerItem.isBold || this.color != textViewWithDividerItem.color || this.spacingToDivider != textViewWithDividerItem.spacingToDivider || this.paddingTop != textViewWithDividerItem.paddingTop || !Intrinsics.areEqual(this.dividerPadding, textViewWithDividerItem.dividerPadding) || !Intrinsics.areEqual(this.lineHeight, textViewWithDividerItem.lineHeight) || !Intrinsics.areEqual(this.paddingEnd, textViewWithDividerItem.paddingEnd) || !Intrinsics.areEqual((Object) this.endText, (Object) textViewWithDividerItem.endText) || !Intrinsics.areEqual(this.endTextColor, textViewWithDividerItem.endTextColor) || this.showImage != textViewWithDividerItem.showImage) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int textHash = this.text.hashCode();
        SpannableString styled = this.styledText;
        int endTextColorHash = 0;
        int styledHash = styled == null ? 0 : styled.hashCode();
        int fontSizeRes = this.fontSize;
        boolean bold = this.isBold;
        if (bold) {
            bold = true;
        }
        int boldHash = bold ? 1 : 0;
        int colorRes = this.color;
        int spacingRes = this.spacingToDivider;
        int paddingTopRes = this.paddingTop;
        Integer dividerPaddingValue = this.dividerPadding;
        int dividerPaddingHash = dividerPaddingValue == null ? 0 : dividerPaddingValue.hashCode();
        Integer lineHeightValue = this.lineHeight;
        int lineHeightHash = lineHeightValue == null ? 0 : lineHeightValue.hashCode();
        Integer paddingEndValue = this.paddingEnd;
        int paddingEndHash = paddingEndValue == null ? 0 : paddingEndValue.hashCode();
        String endTextValue = this.endText;
        int endTextHash = endTextValue == null ? 0 : endTextValue.hashCode();
        Integer endTextColorValue = this.endTextColor;
        if (endTextColorValue != null) {
            endTextColorHash = endTextColorValue.hashCode();
        }
        boolean showImageValue = this.showImage;
        // The thirteen field hashes are folded in with the multiplier 31. Null fields and false
        // count as 0, and overflow wraps as int arithmetic does.
        return (((((((((((((((((((((((textHash * 31) + styledHash) * 31) + fontSizeRes) * 31) + boldHash) * 31) + colorRes) * 31) + spacingRes) * 31) + paddingTopRes) * 31) + dividerPaddingHash) * 31) + lineHeightHash) * 31) + paddingEndHash) * 31) + endTextHash) * 31) + endTextColorHash) * 31) + (showImageValue ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextViewWithDividerItem(text=").append(this.text).append(", styledText=").append((Object) this.styledText).append(", fontSize=").append(this.fontSize).append(", isBold=").append(this.isBold).append(", color=").append(this.color).append(", spacingToDivider=").append(this.spacingToDivider).append(", paddingTop=").append(this.paddingTop).append(", dividerPadding=");
        builder.append(this.dividerPadding);
        builder.append(", lineHeight=");
        builder.append(this.lineHeight);
        builder.append(", paddingEnd=");
        builder.append(this.paddingEnd);
        builder.append(", endText=");
        builder.append((Object) this.endText);
        builder.append(", endTextColor=");
        builder.append(this.endTextColor);
        builder.append(", showImage=");
        builder.append(this.showImage);
        builder.append(')');
        return builder.toString();
    }

    // The fields under the names the row holder reads them by: the styled text is its text for
    // the HTML path, the sizes, colours and spacings are resource ids.
    public final String getHtmlText() { return styledText == null ? null : styledText.toString(); }

    public final boolean getUseBoldFont() { return isBold; }

    public final int getTextColorAttr() { return color; }

    public final int getTextSizeRes() { return fontSize; }

    /**
     * Callers get spacingToDivider as the bottom padding; under the mask it defaults to the same
     * resource as the top padding.
     */
    public final int getPaddingBottomRes() { return spacingToDivider; }

    public final int getPaddingTopRes() { return paddingTop; }

    /**
     * Null when unset; bit 512 of the mask also gives null.
     */
    public final Integer getPaddingEndRes() { return paddingEnd; }

    public final Integer getLineHeightRes() { return lineHeight; }

    public final Integer getEndTextColorAttr() { return endTextColor; }

    /**
     * False unless showImage was passed true with bit 4096 clear.
     */
    public final boolean getShowEndImage() { return showImage; }

    /**
     * Returns dividerPadding, which may be null.
     */
    public final Integer getImageMarginRes() { return dividerPadding; }
}
