/*
 * Binds the card setup section. It sets a wallet row whose title, description, tick and icon
 * depend on whether provisioning is still required, an activate card row shown from its flag, and
 * the category title.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.model.ManageCardSetupInfo;
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardSetupItem;
import kotlin.jvm.internal.Intrinsics;

public final class SetupViewHolder extends ListItemViewHolder {
    @Override
    public final void bind(ListItem listItem) {
        UIManageCardSetupItem object = (UIManageCardSetupItem)listItem;
        Intrinsics.checkNotNull(object, "");
        ManageCardSetupInfo setupInfo = ((UIManageCardSetupItem)object).getSetupData();
        // When this flag is false, the whole block is skipped and the wallet row's views keep
        // whatever state they already had.
        if (setupInfo.getShowAddToGoogleWallet()) {

            // The row is made visible and is enabled only while provisioning is still required.
            View googlePayLayout = itemView.findViewById(R.id.setupGooglePayLayout);
            ((ActionButton)googlePayLayout).setVisibility(View.VISIBLE);
            ((ActionButton)googlePayLayout).setEnabled(Boolean.valueOf(setupInfo.isGoogleProvisioningRequired()));

            // When provisioning is required, the title uses one literal string resource, the
            // description and tick are hidden and the icon is shown. Otherwise the other string is
            // used, the description and tick are shown and the icon is hidden.
            if (setupInfo.isGoogleProvisioningRequired()) {
                ((TextView)itemView.findViewById(R.id.setupGooglePayTitle))
                        .setText((CharSequence)getString(2131886612));
                ((TextView)itemView.findViewById(R.id.setupGooglePayDesc))
                        .setVisibility(View.GONE);
                ((ImageView)itemView.findViewById(R.id.setupGooglePayTickIcon))
                        .setVisibility(View.GONE);
                ((ImageView)itemView.findViewById(R.id.setupGooglePayIcon))
                        .setVisibility(View.VISIBLE);

            } else {

                ((TextView)itemView.findViewById(R.id.setupGooglePayTitle))
                        .setText((CharSequence)getString(2131886611));
                ((TextView)itemView.findViewById(R.id.setupGooglePayDesc))
                        .setVisibility(View.VISIBLE);
                ((ImageView)itemView.findViewById(R.id.setupGooglePayTickIcon))
                        .setVisibility(View.VISIBLE);
                ((ImageView)itemView.findViewById(R.id.setupGooglePayIcon))
                        .setVisibility(View.GONE);

            }
            int tileId;
            // Picks the icon image by the same flag; when provisioning is not required, the image
            // is set but the icon stays hidden from the branch above.
            if (setupInfo.isGoogleProvisioningRequired()) {
                tileId = 2131231026;
            } else {
                tileId = 2131231030;
            }
            ((ImageView)itemView.findViewById(R.id.setupGooglePayIcon))
                    .setImageResource(tileId);

        }

        // Everything from here runs on every bind, whether or not the wallet row is shown.
        View view = this.itemView;

        // just set the visibility of the button
        View activateCardLayout = view.findViewById(R.id.activateCardLayout);

        ((ActionButton)activateCardLayout)
                .setVisibility(setupInfo.getShowActivateCard() ? View.VISIBLE : View.GONE);

        ((TextView)view.findViewById(R.id.categoryTitle)).setVisibility(View.VISIBLE);
    }

    public SetupViewHolder(int idResI, ViewGroup parent) {
        super(idResI, parent);
        Intrinsics.checkNotNull(parent, "");
    }
}
