/*
 * Value object carrying an error code for a menu row; the adapter creates one for positions that
 * have no item. Equality, hash code and string form depend only on the code.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SlideMenuErrorItem implements Bundleable {
    final String errorCode;

    /**
     * Both public constructors end here, so every instance built through them carries the same
     * fixed code; the byte argument is ignored.
     */
    public SlideMenuErrorItem(byte b) {
        this("E35");
    }

    private SlideMenuErrorItem(String str) {
        this.errorCode = str;
    }

    /**
     * Chains through the byte constructor, so it gives the same code.
     */
    public SlideMenuErrorItem() {
        this((byte) 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideMenuErrorItem)) {
            return false;
        }
        SlideMenuErrorItem slideMenuErrorItem = (SlideMenuErrorItem) obj;
        if (!Intrinsics.areEqual((Object) this.errorCode, (Object) slideMenuErrorItem.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: two error items with the same code hash alike.
        return this.errorCode.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.errorCode;
        StringBuilder sb = new StringBuilder();
        // The string reads as SlideMenuError(errorCode=...).
        sb.append("SlideMenuError(errorCode=");
        sb.append(str);
        sb.append(')');
        return sb.toString();
    }
}
