/*
 * List entry for the manage-card more-options section: it holds one ManageCardMoreOptionsInfo,
 * reports MANAGE_CARD_MORE_OPTIONS_ITEM as its view type and exposes the info for binding.
 */
package au.com.dorvevik.android.features.digitalcardissuance.model;

import app.ui.ListItem;
import app.ui.ListItemType;
import kotlin.jvm.internal.Intrinsics;

public final class UIManageCardMoreOptionItem implements ListItem {
    private final ManageCardMoreOptionsInfo manageCardMoreOptionsInfo;

    public UIManageCardMoreOptionItem(ManageCardMoreOptionsInfo manageCardMoreOptionsInfo) {
        Intrinsics.checkNotNullParameter(manageCardMoreOptionsInfo, "");
        this.manageCardMoreOptionsInfo = manageCardMoreOptionsInfo;
    }

    @Override
    public final long getUniqueId() {
        // The id is this object's hash code; without a hashCode override, a new wrapper around the
        // same info gets a different id.
        return ((ListItem)this).hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.MANAGE_CARD_MORE_OPTIONS_ITEM;
    }

    public final ManageCardMoreOptionsInfo getMoreOptionsData() {
        return manageCardMoreOptionsInfo;
    }
}
