/*
 * Binds a card-page list item to a view showing the card's last four digits and card art, dimming
 * the art and showing an overlay image when the card is on hold. The item is cast to
 * UIManageCardCardPageItem, so binding any other ListItem type throws a ClassCastException.
 */
package app.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.model.CardArtInfo;
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardCardPageItem;
import kotlin.jvm.internal.Intrinsics;

public final class CardArtViewHolder extends ListItemViewHolder {
    @Override
    public final void bind(ListItem listItem) {
        UIManageCardCardPageItem obj = (UIManageCardCardPageItem)listItem;
        // A null item passes the cast and is rejected here.
        Intrinsics.checkNotNull(obj, "");
        CardArtInfo data = obj.getCardArtData();
        View view = this.itemView;

        String cardLast4 = data.getCardLast4();
        // The literal string resource id is paired with cardLast4, then resolved against the
        // view's resources to give the label text.
        StringResource stringResource = new StringResource.Builder(2131886583, cardLast4);
        Resources resources = view.getResources();

        Intrinsics.checkNotNullExpressionValue(resources, "");

        String hoard = StringResolver.resolve(stringResource, resources);
        View tv = view.findViewById(R.id.cardLast4);
        ((TextView)tv).setText((CharSequence)hoard);
        // The art is drawn at 30% opacity while the card is on hold and fully opaque otherwise;
        // both cases are set on every bind, so an earlier bind's alpha never lingers.
        ImageView cardImage = view.findViewById(R.id.cardImage);
        ((ImageView)cardImage).setImageResource(data.getCardArt());
        ((ImageView)cardImage).setAlpha(data.isCardOnHold() ? 0.3f : 1.0f);

        // The overlay's image is set on each bind, but the overlay is visible only for cards on
        // hold.
        ImageView onHoldTile = view.findViewById(R.id.onHoldOverlay);
        ((ImageView)onHoldTile).setImageResource(2131230994);
        ((ImageView)onHoldTile).setVisibility(data.isCardOnHold() ? View.VISIBLE : View.GONE);
    }
    public CardArtViewHolder(int idRes, ViewGroup parent) {
        super(idRes, parent);
        Intrinsics.checkNotNull(parent, "");
    }
}
