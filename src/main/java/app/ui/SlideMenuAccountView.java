/*
 * Renders one SlideMenuAccountItem as a slide-menu row. The constructor inflates a layout into
 * this frame, caches its child views and then calls setData, which the adapter calls again when it
 * reuses the view for another item. Every child lookup is null-checked, so a layout that lacks one
 * of the ids skips that part of the binding. The handle button appears only for incomplete
 * applications and is styled one way from API level 23 and another way below it.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import androidx.core.content.ContextCompat;

public final class SlideMenuAccountView extends FrameLayout {
    /**
     * Each child view field is null when the inflated layout lacks its id, and each use in setData
     * checks for that.
     */
    private final TextView accountCurrentView;

    private final TextView accountNameView;

    private final TextView accountNumberView;

    private final ImageView accountTypeView;

    private final TextView availableLabelView;

    private final TextView currentHintView;

    private final ImageButton handleButton;

    private final ImageView starView;

    public SlideMenuAccountView(Context context, SlideMenuAccountItem slideMenuAccountItem) {
        super(context);
        // With attachToRoot true, inflate adds the layout's views to this frame and returns the
        // frame itself, so the lookups below search its new children.
        View inflate = LayoutInflater.from(context).inflate(2131558682, (ViewGroup) this, true);
        this.starView = inflate == null ? null : (ImageView) inflate.findViewById(R.id.slide_menu_star);
        this.accountNumberView = inflate == null ? null : (TextView) inflate.findViewById(R.id.slide_menu_account_number);
        this.accountNameView = inflate == null ? null : (TextView) inflate.findViewById(R.id.slide_menu_account_name);
        this.accountTypeView = inflate == null ? null : (ImageView) inflate.findViewById(R.id.slide_menu_account_type);
        this.availableLabelView = inflate == null ? null : (TextView) inflate.findViewById(R.id.slide_menu_account_available_label);
        this.currentHintView = inflate == null ? null : (TextView) inflate.findViewById(R.id.slide_menu_account_current_hint);
        this.handleButton = inflate == null ? null : (ImageButton) inflate.findViewById(R.id.slide_menu_handle);
        this.accountCurrentView = inflate != null ? (TextView) inflate.findViewById(R.id.slide_menu_account_current) : null;
        // Binding in the constructor means a new view is ready without a separate setData call.
        setData(slideMenuAccountItem);
    }

    /**
     * The star, the current amount and the account number are always hidden (GONE). Only
     * the name, icon and status texts are bound.
     */
    public final void setData(SlideMenuAccountItem slideMenuAccountItem) {
        // These views are hidden again on every call, so a reused view carries no visibility left
        // over from an earlier item.
        ImageView imageView = this.starView;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        TextView textView = this.accountCurrentView;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        TextView textView2 = this.accountNumberView;
        if (textView2 != null) {
            textView2.setVisibility(View.GONE);
        }
        TextView textView3 = this.accountNameView;
        if (textView3 != null) {
            textView3.setText(slideMenuAccountItem.productName);
        }
        ImageView imageView2 = this.accountTypeView;
        if (imageView2 != null) {
            // The icon id always comes from the item, which substitutes a default for unknown
            // account types, and is resolved against this view's context.
            imageView2.setImageDrawable(ContextCompat.getDrawable(getContext(), slideMenuAccountItem.accountTypeIcon));
        }
        TextView textView4 = this.availableLabelView;
        if (textView4 != null) {
            // setText with an int treats it as a string resource id, not as the text itself.
            textView4.setText(slideMenuAccountItem.statusText);
        }
        TextView textView5 = this.currentHintView;
        if (textView5 != null) {
            textView5.setText(slideMenuAccountItem.secondaryStatusText);
        }
        // Both branches set the handle's visibility explicitly, because a reused view may still be
        // showing the button for an earlier item.
        if (slideMenuAccountItem.isIncomplete) {
            ImageButton imageButton = this.handleButton;
            if (imageButton == null) {
                // Returning here skips the styling when the layout has no handle.
                return;
            }
            imageButton.setVisibility(View.VISIBLE);
            Resources resources = imageButton.getContext().getResources();
            imageButton.setImageDrawable(ContextCompat.getDrawable(imageButton.getContext(), slideMenuAccountItem.statusIcon));
            // getColorStateList and getColor taking a theme argument (null here) exist only from
            // API 23. Older devices use the one-argument getColorStateList and a background color
            // of 0, which is fully transparent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imageButton.setImageTintList(resources.getColorStateList(2131099869, null));
                imageButton.setBackgroundColor(resources.getColor(2131099927, null));
                return;
            }
            imageButton.setImageTintList(resources.getColorStateList(2131099869));
            imageButton.setBackgroundColor(0);
            return;
        }
        ImageButton imageButton2 = this.handleButton;
        if (imageButton2 == null) {
            return;
        }
        // Non-incomplete items hide the handle.
        imageButton2.setVisibility(View.GONE);
    }
}
