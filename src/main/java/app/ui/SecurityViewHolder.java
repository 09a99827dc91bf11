/*
 * Binds the card security section. It shows or hides the stored details, temporary hold, lost or
 * stolen and PIN rows from the item's flags, and sets the hold switch and the PIN row title. It
 * also wires the switch so that toggling it shows or hides the hold description through
 * setTemporaryHoldDescVisibility.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.model.ManageCardSecurityInfo;
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardSecurityItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.SwitchCompat;

public final class SecurityViewHolder extends ListItemViewHolder {
    @Override
    public final void bind(ListItem listItem) {
        UIManageCardSecurityItem obj = (UIManageCardSecurityItem)listItem;
        Intrinsics.checkNotNull(obj, "");
        ManageCardSecurityInfo cardSecurityInfo = obj.getSecurityData();

        ((ActionButton)itemView.findViewById(R.id.storedCardDetailsLayout))
                .setVisibility(cardSecurityInfo.getShowStoreCardDetails() ? View.VISIBLE : View.GONE);
        ((ActionButton)itemView.findViewById(R.id.temporaryHoldLayout))
                .setVisibility(cardSecurityInfo.getShowTemporaryHoldSwitch() ? View.VISIBLE : View.GONE);

        // setChecked runs before the new HoldSwitchListener is attached, so that listener does not
        // fire for this programmatic change. The description's visibility is then read back from
        // the switch, so it matches the checked state whatever listener may have run.
        View tempHoldSwitch = itemView.findViewById(R.id.temporaryHoldSwitch);
        ((SwitchCompat)tempHoldSwitch).setChecked(cardSecurityInfo.getToggleOnTemporaryHoldSwitch());

        ((TextView)itemView.findViewById(R.id.temporaryHoldDesc))
                .setVisibility(((SwitchCompat)(CompoundButton)tempHoldSwitch).isChecked() ? View.VISIBLE : View.GONE);
        ((SwitchCompat)tempHoldSwitch).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)new HoldSwitchListener(this));
        ((ActionButton)itemView.findViewById(R.id.reportLostStolenLayout)).setVisibility(cardSecurityInfo.getShowLostAndStolen() ? View.VISIBLE : View.GONE);

        ((ActionButton)itemView.findViewById(R.id.changeCardPinLayout))
                .setVisibility(cardSecurityInfo.getShowSetOrChangeCardPin() ? View.VISIBLE : View.GONE);
        // The title text comes from the string resource id the item supplies, so the wording is
        // chosen by the data rather than here.
        View setPinTitle = itemView.findViewById(R.id.changePinTitle);
        ((TextView)setPinTitle).setText((CharSequence)getString(cardSecurityInfo.getSetPinResId()));
        ((TextView)itemView.findViewById(R.id.categoryTitle)).setVisibility(View.VISIBLE);
    }

    public SecurityViewHolder(int idRes, ViewGroup parent) {
        super(idRes, parent);
        Intrinsics.checkNotNull(parent, "");
    }

    // Method to set visibility of tempHoldDesc
    public static final void setTemporaryHoldDescVisibility(SecurityViewHolder reference, boolean status) {
        // Throws on a null holder; when called from HoldSwitchListener, status is the switch's new
        // checked state.
        Intrinsics.checkNotNull(reference, "");
        View tempHoldDesc = reference.itemView.findViewById(R.id.temporaryHoldDesc);
        ((TextView)tempHoldDesc).setVisibility(status ? View.VISIBLE : View.GONE);
    }
}
