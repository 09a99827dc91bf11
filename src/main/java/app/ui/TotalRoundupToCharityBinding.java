/*
 * Holds the views of the charity round-ups layout, each found by id once when the binding is
 * built. inflate() is the only way to create one, and getRoot() hands back the LinearLayout to
 * attach. The layout's root must be a LinearLayout, or the cast in inflate() throws
 * ClassCastException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of the round-ups-to-charity screen: the charity, the year's total and two links. */
public final class TotalRoundupToCharityBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView charityName;
    public final TextView donationAmount;
    public final View totalRoundupButton;
    public final View alternateButton;

    /**
     * findViewById returns null for an id the layout lacks, so a field is null if the layout drops
     * that view.
     */
    private TotalRoundupToCharityBinding(LinearLayout root) {
        this.root = root;
        this.charityName = root.findViewById(au.com.dorvevik.android.R.id.totalRoundupCharityName);
        this.donationAmount = root.findViewById(au.com.dorvevik.android.R.id.totalRoundupDonationAmount);
        this.totalRoundupButton = root.findViewById(au.com.dorvevik.android.R.id.totalRoundupButton);
        this.alternateButton = root.findViewById(au.com.dorvevik.android.R.id.totalRoundupAlternateButton);
    }

    /** Inflated with the parent's layout params and not attached to it. */
    public static TotalRoundupToCharityBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new TotalRoundupToCharityBinding((LinearLayout) inflater.inflate(
                au.com.dorvevik.android.R.layout.fragment_total_roundup_to_charity, parent, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
