/*
 * Binds a card list item: a header naming the card's last four digits, the account name, the
 * available balance and the card art. On-hold cards get a dimmed image, an overlay, an on-hold
 * label and a header without the card type, and the account name is hidden. Each view's state is
 * set on every bind for both on-hold and active cards.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.model.CardInfo;
import au.com.dorvevik.android.features.digitalcardissuance.model.UICardItem;
import kotlin.jvm.internal.Intrinsics;

public final class CardItemViewHolder extends ListItemViewHolder {
    @Override
    public final void bind(ListItem listItem) {
        UICardItem obj = (UICardItem)listItem;
        Intrinsics.checkNotNull(obj, "");
        View view = this.itemView;
        CardInfo cardInfo = obj.getCardData();

        String displayCardTitle = cardInfo.getCardType();
        String cardLast4 = cardInfo.getCardLast4();

        TextView tv = (TextView)view.findViewById(R.id.itemHeader);
        // For last four "1234" and type "Debit", an on-hold card reads "Card ending *1234" and an
        // active one reads "Debit Card ending *1234".
        String cardHeader = cardInfo.isCardOnHold()
                ? Intrinsics.stringPlus("Card ending *", (Object) cardLast4)
                : new StringBuilder().append(displayCardTitle).append(" Card ending *").append(cardLast4).toString();
        tv.setText((CharSequence) cardHeader);

        View accountNameHeader = view.findViewById(R.id.itemSubHeader);
        ((TextView)accountNameHeader).setText((CharSequence) cardInfo.getAccountName());
        ((TextView)accountNameHeader)
                .setVisibility(cardInfo.isCardOnHold() ? View.GONE : View.VISIBLE);

        TextView cardMessageHeader = (TextView)view.findViewById(R.id.itemMsgHeader);
        cardMessageHeader.setText((CharSequence) Intrinsics.stringPlus("Available ", (Object) cardInfo.getAvailableBal()));

        ImageView cardImage = (ImageView)view.findViewById(R.id.cardImage);
        cardImage.setImageResource(cardInfo.getCardArt());
        // Dims the art to 50% when on hold, unlike the 30% used by CardArtViewHolder.
        cardImage.setAlpha((float)(cardInfo.isCardOnHold() ? 0.5f : 1.0f));

        ImageView onHoldOverlay = (ImageView)view.findViewById(R.id.cardImageOnHoldOverlay);
        // The overlay image and the on-hold text are shown together, and only for cards on hold.
        onHoldOverlay.setImageResource(2131230990);
        onHoldOverlay.setVisibility(cardInfo.isCardOnHold() ? View.VISIBLE : View.GONE);
        ((TextView)view.findViewById(R.id.itemOnHoldText))
                .setVisibility(cardInfo.isCardOnHold() ? View.VISIBLE : View.GONE);
    }
    public CardItemViewHolder(int idRes, ViewGroup parent) {
        super(idRes, parent);
        Intrinsics.checkNotNull(parent, "");
    }
}
