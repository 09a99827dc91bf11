/*
 * Adapter row holding the card-art data for the manage-card page; getViewType tags it as a
 * card-art page item, and getCardArtData returns the wrapped value.
 */
package au.com.dorvevik.android.features.digitalcardissuance.model;

import app.ui.ListItem;
import app.ui.ListItemType;
import kotlin.jvm.internal.Intrinsics;

public final class UIManageCardCardPageItem implements ListItem {
    private final CardArtInfo cardArtInfo;

    public UIManageCardCardPageItem(CardArtInfo cardArtInfo) {
        // A null card art is rejected at construction.
        Intrinsics.checkNotNullParameter(cardArtInfo, "");
        this.cardArtInfo = cardArtInfo;
    }

    @Override
    public final long getUniqueId() {
        return ((ListItem)this).hashCode();
    }

    @Override
    public final ListItemType getViewType() {
        return ListItemType.MANAGE_CARD_CARD_ART_PAGE_ITEM;
    }

    public final CardArtInfo getCardArtData() {
        return cardArtInfo;
    }
}
