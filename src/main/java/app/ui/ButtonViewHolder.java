/*
 * Binds a single-button row: the cast means this holder must only ever get a
 * SingleTransparentButtonItem, and each bind copies that item's text and enabled state onto the
 * view with id button.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.Button;

import au.com.dorvevik.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonViewHolder extends ListItemViewHolder {
    public ButtonViewHolder(int viewType, ViewGroup parent) {
        super(viewType, parent);
        Intrinsics.checkNotNullParameter(parent, "");
    }

    @Override
    public final void bind(ListItem listItem) {
        SingleTransparentButtonItem item = (SingleTransparentButtonItem) listItem;
        Intrinsics.checkNotNullParameter(item, "");
        Button button = this.itemView.findViewById(R.id.button);
        button.setText(item.text);
        button.setEnabled(item.enabled);
    }
}
