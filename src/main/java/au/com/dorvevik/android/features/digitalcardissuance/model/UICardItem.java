/*
 * List item wrapping one CardInfo for a cards-dashboard row; the view type picks the row layout,
 * and the data getter hands the card to it.
 */
package au.com.dorvevik.android.features.digitalcardissuance.model;

import app.ui.ListItem;
import app.ui.ListItemType;
import kotlin.jvm.internal.Intrinsics;

public final class UICardItem implements ListItem {
    private final CardInfo cardInfo;

    public UICardItem(CardInfo cardInfo) {
        Intrinsics.checkNotNullParameter(cardInfo, "");
        this.cardInfo = cardInfo;
    }

    @Override
    public final long getUniqueId() {
        // There is no hashCode override, so this is the instance's identity hash widened to long.
        return ((ListItem)this).hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.CARDS_DASHBOARD_ITEM;
    }

    public final CardInfo getCardData() {
        return cardInfo;
    }
}
