/*
 * Holds the views of a dialog layout, which arrive through the constructor in a fixed order, and
 * hands the container back as the root view through getRoot. Only the container and the confirm
 * button are public. The action item, the two icons and the four text views are kept in private
 * fields.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog.
 */
public final class DialogBinding implements ViewBinding {
    public final BindableContainer rootContainer;
    public final Button confirmButton;
    private ActionItem primaryAction;
    private ImageView headerIcon;
    private ImageView footerIcon;
    private TextView titleText;
    private TextView messageText;
    private TextView captionText;
    private TextView counterText;

    /**
     * Arguments bind by position. Swapping two of the same type, such as titleText and messageText
     * or the two ImageViews, still compiles but stores the wrong view.
     */
    public DialogBinding(
            BindableContainer rootContainer,
            Button confirmButton,
            ActionItem primaryAction,
            ImageView headerIcon,
            ImageView footerIcon,
            TextView titleText,
            TextView messageText,
            TextView captionText,
            TextView counterText) {
        this.rootContainer = rootContainer;
        this.confirmButton = confirmButton;
        this.primaryAction = primaryAction;
        this.headerIcon = headerIcon;
        this.footerIcon = footerIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.captionText = captionText;
        this.counterText = counterText;
    }

    @Override
    public View getRoot() {
        return rootContainer;
    }
}
