/*
 * Shows a divider item's text in a header TextView inflated into this frame; the constructor binds
 * the first item, and the adapter calls setData again when it reuses the view.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public final class SlideMenuDividerView extends FrameLayout {
    private final TextView headerView;

    public SlideMenuDividerView(Context context, SlideMenuDividerItem slideMenuDividerItem) {
        super(context);
        // With attachToRoot true, inflate returns this frame, and the header is looked up among
        // the views just added to it.
        View inflate = LayoutInflater.from(context).inflate(2131558739, (ViewGroup) this, true);
        TextView textView = null;
        if (!(inflate == null)) {
            textView = (TextView) inflate.findViewById(R.id.divider_header);
        }
        // This field is null when the layout lacks the divider_header id, and setData then does
        // nothing.
        this.headerView = textView;
        setData(slideMenuDividerItem);
    }

    public final void setData(SlideMenuDividerItem slideMenuDividerItem) {
        TextView textView = this.headerView;
        if (textView != null) {
            textView.setText(slideMenuDividerItem.text);
        }
    }
}
