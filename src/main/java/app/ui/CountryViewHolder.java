/*
 * Binds a CountryItem into a row with a text, an icon and a background layout. On click it plays
 * an animation on the text and then hands the click to the base holder. Views are looked up once
 * in initView and reused on each bind. Because holders are recycled, bind sets the icon's
 * visibility and the row's background on every path, so nothing from an earlier item stays.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

public final class CountryViewHolder extends ListItemViewHolder {
    private ImageView icon;
    private LinearLayout layout;
    private TextView text;
    /**
     * Field initializers run after the superclass constructor, so itemView already exists here.
     * The animation is loaded once per holder.
     */
    private Animation clickAnimation = AnimationUtils.loadAnimation(this.itemView.getContext(), au.com.dorvevik.android.R.anim.anim_7f010024);

    @Override
    public void bind(ListItem entry) {
        CountryItem listItem = (CountryItem) entry;
        text.setText(listItem.name);
        // A hidden icon is INVISIBLE, so it still keeps its space.
        icon.setVisibility(listItem.showIcon ? View.VISIBLE : View.INVISIBLE);
        // There are four cases. Icon shown and selected: the first drawable and the selected
        // color. Icon shown, not selected: the other drawable and the color set at the end. No
        // icon, selected: only the selected color. No icon, not selected: only the color at the
        // end.
        if (listItem.showIcon) {
            if (listItem.selected) {
                icon.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), 2131231172));
                this.layout.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), 2131099795));
                return;
            }
            icon.setImageDrawable(ContextCompat.getDrawable(this.itemView.getContext(), 2131230814));
        } else if (listItem.selected) {
            layout.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), 2131099795));
            return;
        }
        layout.setBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), 2131099930));
    }

    @Override
    public void itemClicked(View view, ListItem entry, int position) {
        // The cast throws ClassCastException for any entry that is not a CountryItem, before the
        // animation starts.
        CountryItem listItem = (CountryItem) entry;
        this.text.startAnimation(clickAnimation);
        super.itemClicked(view, listItem, position);
    }

    public CountryViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    @Override
    public void initView() {
        View findViewById = itemView.findViewById(au.com.dorvevik.android.R.id.list_item_layout);
        layout = (LinearLayout) ((ViewGroup) findViewById);
        findViewById = itemView.findViewById(au.com.dorvevik.android.R.id.list_item_text_view);
        text = (TextView) findViewById;
        findViewById = itemView.findViewById(au.com.dorvevik.android.R.id.list_item_image_view);
        icon = (ImageView) findViewById;
    }
}
