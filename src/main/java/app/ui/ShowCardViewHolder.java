/*
 * Binds the show card section, setting the account detail text and showing the show card button
 * only when the item enables it.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.model.ManageCardShowCardInfo;
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardShowCardItem;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCardViewHolder extends ListItemViewHolder {
    @Override
    public final void bind(ListItem listItem) {
        // The cast throws for any item that is not a UIManageCardShowCardItem, and a null item is
        // rejected by the next check.
        UIManageCardShowCardItem obj = (UIManageCardShowCardItem)listItem;
        Intrinsics.checkNotNull(obj, "");
        ManageCardShowCardInfo showCard = obj.getShowCardData();
        View view = this.itemView;
        ((TextView)view.findViewById(R.id.accountDetails))
                .setText((CharSequence) showCard.getAccountDetailText());
        // Visibility is set both ways on every bind.
        View showCardButton = view.findViewById(R.id.showCard);
        ((TextView)showCardButton)
                .setVisibility(showCard.getShowCardEnabled() ? View.VISIBLE : View.GONE);

    }
    public ShowCardViewHolder(int idRes, ViewGroup parent) {
        super(idRes, parent);
        Intrinsics.checkNotNull(parent, "");
    }
}
