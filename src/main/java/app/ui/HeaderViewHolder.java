/*
 * Holds a header row's views, with getRoot returning the root RelativeLayout; only the root, the
 * three texts, the gif and the image are public.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class HeaderViewHolder implements ViewBinding {
    public final RelativeLayout root;
    private LinearLayout container;
    private RelativeLayout header;
    public final TextView titleView;
    public final TextView textView;
    public final TextView linkView;
    public final GifView gifView;
    public final ImageView imageView;

    /**
     * Parameters are stored crosswise: title goes to textView, subtitle to linkView and badgeText
     * to titleView. Callers must therefore pass views by parameter name, not by field name.
     */
    public HeaderViewHolder(RelativeLayout root, TextView title, TextView subtitle, LinearLayout container, TextView badgeText, GifView gifView, ImageView icon, RelativeLayout header) {
        this.root = root;
        this.textView = title;
        this.linkView = subtitle;
        this.container = container;
        this.titleView = badgeText;
        this.gifView = gifView;
        this.imageView = icon;
        this.header = header;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
