package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class HeaderViewHolder implements ItemBinding {
    public final RelativeLayout root;
    private LinearLayout container;
    private RelativeLayout header;
    public final TextView badgeText;
    public final TextView title;
    public final TextView subtitle;
    public final GifView gifView;
    public final ImageView icon;

    /**
     * root comes first and header last, and both are RelativeLayout. badgeText is separated from
     * title and subtitle by container, so a swap among these still compiles.
     */
    public HeaderViewHolder(RelativeLayout root, TextView title, TextView subtitle, LinearLayout container, TextView badgeText, GifView gifView, ImageView icon, RelativeLayout header) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.badgeText = badgeText;
        this.gifView = gifView;
        this.icon = icon;
        this.header = header;
    }
}
