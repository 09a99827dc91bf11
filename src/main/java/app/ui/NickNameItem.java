/*
 * A nickname row shown either as plain text or as an edit field. The two-argument constructor
 * makes a display row; the three-argument one ignores its byte and makes an editable row. The id
 * comes from the identity hashCode, so it differs per instance even for the same name.
 */
package app.ui;

public final class NickNameItem implements ListItem {
    public String name;
    public boolean editable;
    boolean enabled;

    public NickNameItem(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.editable = false;
    }

    public NickNameItem(String name, boolean enabled, byte b) {
        this.name = name;
        this.enabled = enabled;
        this.editable = true;
    }

    @Override
    public long getUniqueId() {
        return (long) hashCode();
    }

    @Override
    public ListItemType getViewType() {
        return ListItemType.PROFILE_ITEM;
    }

    /** Marked when the row is picked in edit mode. */
    public boolean selected;
}
