/*
 * Binds one row of the feature-toggle list: the title shows the item's readable text, the switch
 * starts from the item's in-memory value, and remote toggles are shown disabled. For local toggles
 * a saved override replaces that starting value, so the row shows what was last chosen.
 */
package au.com.dorvevik.android.infra.featuretoggle;

import android.view.ViewGroup;
import android.widget.TextView;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.R;

import app.ui.ListItemViewHolder;
import androidx.appcompat.widget.SwitchCompat;

public class FeatureToggleHolder extends ListItemViewHolder<FeaturesToggle.Toggles> {

    private TextView textTitle;

    public FeatureToggleHolder(int layout, ViewGroup parent) {
        super(layout, parent);
    }

    @Override
    public void initView() {
        textTitle = (TextView) itemView.findViewById(R.id.toggle_item_text);
        setSwitch((SwitchCompat) itemView.findViewById(R.id.toggle_item_switch));
    }

    @Override
    public void bind(FeaturesToggle.Toggles item) {
        textTitle.setText(item.toggleText);

        SwitchCompat receiptToggle = getSwitch();
        if (receiptToggle != null) {
            // The item is stored on the switch so it can be read back from the switch view itself.
            receiptToggle.setTag(item);
            receiptToggle.setChecked(item.isToggledOn);
            receiptToggle.setEnabled(!item.isRemote);

            if (!item.isRemote) {
                // A null result means no override was saved, and the item's own value stays on the
                // switch.
                Boolean cachedValue = INGApplication.getInstance().dbClient.getToggleOverride(item.toggleName);

                if (cachedValue != null) {
                    receiptToggle.setChecked(cachedValue);
                }
            }
        }
    }
}
