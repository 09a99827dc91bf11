package app.ui;

import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * View binding of the Google Pay consent screen's footer (the add_button layout): the footer
 * and its continue button.
 */
public final class RootLayoutBinding {
    public final RelativeLayout rootView;

    public final Button continueButton;

    public RootLayoutBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.continueButton = rootView.findViewById(au.com.dorvevik.android.R.id.btnContinue);
    }
}
