/*
 * Setup-section item for the manage-card list: one ManageCardSetupInfo plus the
 * MANAGE_CARD_SETUP_ITEM view type.
 */
package au.com.dorvevik.android.features.digitalcardissuance.model;

import app.ui.ListItem;
import app.ui.ListItemType;
import kotlin.jvm.internal.Intrinsics;

public final class UIManageCardSetupItem implements ListItem {
    private final ManageCardSetupInfo manageCardSetupInfo;

    public UIManageCardSetupItem(ManageCardSetupInfo manageCardSetupInfo) {
        // Null setup info is rejected here.
        Intrinsics.checkNotNullParameter(manageCardSetupInfo, "");
        this.manageCardSetupInfo = manageCardSetupInfo;
    }

    @Override
    public final long getUniqueId() {
        // Per-instance id from Object's hashCode, widened from int to long.
        return ((ListItem)this).hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.MANAGE_CARD_SETUP_ITEM;
    }

    public final ManageCardSetupInfo getSetupData() {
        return manageCardSetupInfo;
    }
}
