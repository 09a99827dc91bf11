package app.ui;

import android.widget.CompoundButton;

/* Shows or hides the temporary hold description when the temporary hold switch is toggled. */
public final class HoldSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The row whose description follows the switch.
     */
    private SecurityViewHolder securityViewHolder;
    public HoldSwitchListener(SecurityViewHolder securityViewHolder) {
        super();
        this.securityViewHolder = securityViewHolder;
    }
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean setChecked) {
        // The new checked state maps directly to the description's visibility.
        SecurityViewHolder.setTemporaryHoldDescVisibility(securityViewHolder, setChecked);
    }
}
