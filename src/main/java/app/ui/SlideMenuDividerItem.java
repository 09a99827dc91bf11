/*
 * Value object holding the header text of a menu divider, with equality, hash code and string form
 * all based only on that text.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SlideMenuDividerItem implements Bundleable {
    final String text;

    public SlideMenuDividerItem(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideMenuDividerItem)) {
            return false;
        }
        SlideMenuDividerItem slideMenuDividerItem = (SlideMenuDividerItem) obj;
        // Two dividers are equal exactly when their texts are equal; areEqual treats two null
        // texts as equal.
        if (!Intrinsics.areEqual((Object) this.text, (Object) slideMenuDividerItem.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing needs non-null text. Dividers that are equal by text hash alike, so they behave
        // as one key in hash-based collections.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.text;
        StringBuilder sb = new StringBuilder();
        // The string reads as SlideMenuDivider(text=...), with the text appended as it is.
        sb.append("SlideMenuDivider(text=");
        sb.append(str);
        sb.append(')');
        return sb.toString();
    }
}
