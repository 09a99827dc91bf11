package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchItem implements ListItem {
    final String key;
    final boolean checked;
    final Integer firstId;
    final Integer secondId;
    final Integer thirdId;
    private final Integer placeholder;
    final String hint;
    public final Object tag;

    private SwitchItem(String key, boolean checked, Integer firstId, Integer secondId, Integer thirdId, Integer placeholder, String hint, Object tag) {
        Intrinsics.checkNotNullParameter(key, "");
        this.key = key;
        this.checked = checked;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
        // The placeholder argument is not kept, so this field is always null.
        this.placeholder = null;
        this.hint = hint;
        this.tag = tag;
    }

    // Each set bit in flags replaces the matching argument with null.
    public SwitchItem(String key, boolean checked, Integer firstId, Integer secondId, Integer thirdId, String hint, Object tag, int flags) {
        // Bits 4, 8, 16, 64 and 128 null firstId, secondId, thirdId, hint and tag. Key and checked
        // have no bit, and placeholder is always passed as null.
        this(key, checked, (flags & 4) != 0 ? null : firstId, (flags & 8) != 0 ? null : secondId, (flags & 16) != 0 ? null : thirdId, null, (flags & 64) != 0 ? null : hint, (flags & 128) != 0 ? null : tag);
    }

    @Override
    public final long getUniqueId() {
        Intrinsics.checkNotNullParameter(this, "");
        // The list id is this item's hashCode, so two items with equal hashes get the same id.
        return hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.SWITCH_ITEM;
    }

    // The fields under the names the toggle row reads them by: the key is the row's title, the hint
    // its subtext, and the three ids the dimension resources of its top, left and right margins.
    public final String getTitle() { return key; }

    public final String getSubtext() { return hint; }

    public final Integer getTopMarginRes() { return firstId; }

    public final Integer getLeftMarginRes() { return secondId; }

    public final Integer getRightMarginRes() { return thirdId; }

    /** The tag under the name the notification settings screen reads a sub-category's id by. */
    public final Object getId() { return tag; }
}
