/*
 * Show-card entry in the manage-card list, carrying a ManageCardShowCardInfo and reporting
 * MANAGE_CARD_SHOW_CARD_ITEM as its view type.
 */
package au.com.dorvevik.android.features.digitalcardissuance.model;

import app.ui.ListItem;
import app.ui.ListItemType;
import kotlin.jvm.internal.Intrinsics;

public final class UIManageCardShowCardItem implements ListItem {
    private final ManageCardShowCardInfo manageCardShowCardInfo;

    public UIManageCardShowCardItem(ManageCardShowCardInfo manageCardShowCardInfo) {
        // Null info fails here, which keeps getShowCardData non-null.
        Intrinsics.checkNotNullParameter(manageCardShowCardInfo, "");
        this.manageCardShowCardInfo = manageCardShowCardInfo;
    }

    @Override
    public final long getUniqueId() {
        // The id is the identity hash, so equal data in two wrappers still yields two ids.
        return ((ListItem)this).hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.MANAGE_CARD_SHOW_CARD_ITEM;
    }

    public final ManageCardShowCardInfo getShowCardData() {
        return manageCardShowCardInfo;
    }
}
