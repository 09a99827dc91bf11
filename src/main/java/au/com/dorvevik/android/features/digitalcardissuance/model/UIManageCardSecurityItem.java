/*
 * Wraps manage-card security info as a list item of type MANAGE_CARD_SECURITY_ITEM, so a list
 * adapter can choose its layout and read the data.
 */
package au.com.dorvevik.android.features.digitalcardissuance.model;

import app.ui.ListItem;
import app.ui.ListItemType;
import kotlin.jvm.internal.Intrinsics;

public final class UIManageCardSecurityItem implements ListItem {
    private final ManageCardSecurityInfo manageCardSecurityInfo;

    public UIManageCardSecurityItem(ManageCardSecurityInfo manageCardSecurityInfo) {
        // Construction throws on null info, so getSecurityData never returns null.
        Intrinsics.checkNotNullParameter(manageCardSecurityInfo, "");
        this.manageCardSecurityInfo = manageCardSecurityInfo;
    }

    @Override
    public final long getUniqueId() {
        return ((ListItem)this).hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.MANAGE_CARD_SECURITY_ITEM;
    }

    public final ManageCardSecurityInfo getSecurityData() {
        return manageCardSecurityInfo;
    }
}
