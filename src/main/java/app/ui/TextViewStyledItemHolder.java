/*
 * Binds a TextViewStyledItem to a recycled list row view. bind sets the row layout's left and
 * right padding and puts either the styled text or the HTML-parsed text in the text view. It then
 * resolves the item's padding, font size and optional line height from dimension resource ids into
 * pixels, and shows or hides the image view. Because rows are reused, every bind sets each padding
 * side again, and the constructor keeps the text view's layout right padding so items without
 * their own can get it back.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

public final class TextViewStyledItemHolder extends ListItemViewHolder {
    /**
     * Must be captured in the constructor: after a bind, the view's right padding may hold a
     * previous item's value.
     */
    private final int defaultTextPaddingRight;

    public TextViewStyledItemHolder(int viewResourceId, ViewGroup viewGroup) {
        super(viewResourceId, viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "");
        this.defaultTextPaddingRight = this.itemView.findViewById(R.id.list_item_text_view).getPaddingRight();
    }

    @Override // app.ui.ListItemViewHolder
    public final void bind(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "");
        // Any other ListItem type throws ClassCastException at this cast.
        TextViewStyledItem textViewStyledItem = (TextViewStyledItem) listItem;
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "");
        Context context = itemView.getContext();
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNullParameter(context, "");
        // One dimension in pixels, applied below as both the left and the right padding of the row
        // layout.
        int horizontalMargin = context.getResources().getDimensionPixelSize(2131165446);
        LinearLayout linearLayout = (LinearLayout) this.itemView.findViewById(R.id.list_item_layout);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "");
        View layoutView = linearLayout;
        Intrinsics.checkNotNullParameter(layoutView, "");
        // Each setPadding call changes one side and passes the view's current values for the
        // others, so each call can be read as setting a single side.
        layoutView.setPadding(horizontalMargin, layoutView.getPaddingTop(), layoutView.getPaddingRight(), layoutView.getPaddingBottom());
        Intrinsics.checkNotNullParameter(layoutView, "");
        layoutView.setPadding(layoutView.getPaddingLeft(), layoutView.getPaddingTop(), horizontalMargin, layoutView.getPaddingBottom());
        TextView textView = (TextView) this.itemView.findViewById(R.id.list_item_text_view);
        if (textViewStyledItem.styledText == null) {
            // The bold font is applied only on this HTML path.
            textView.setText(Html.fromHtml(textViewStyledItem.text));
            if (textViewStyledItem.isBold) {
                textView.setTypeface(ResourcesCompat.getFont(this.itemView.getContext(), 2131296256));
            }
        } else {
            textView.setText(textViewStyledItem.styledText);
        }
        Intrinsics.checkNotNullExpressionValue(textView, "");
        View textPaddingView = textView;
        Intrinsics.checkNotNullParameter(textPaddingView, "");
        // The text view's left padding is zeroed, so the layout's left padding alone sets the
        // row's inset.
        textPaddingView.setPadding(0, textPaddingView.getPaddingTop(), textPaddingView.getPaddingRight(), textPaddingView.getPaddingBottom());
        View topItemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(topItemView, "");
        int paddingTopRes = textViewStyledItem.paddingTop;
        Context topContext = topItemView.getContext();
        Intrinsics.checkNotNull(topContext, "");
        Intrinsics.checkNotNullParameter(topContext, "");
        // getDimensionPixelSize converts the resource id to whole pixels for the current display.
        int paddingTop = topContext.getResources().getDimensionPixelSize(paddingTopRes);
        Intrinsics.checkNotNullParameter(textPaddingView, "");
        textPaddingView.setPadding(textPaddingView.getPaddingLeft(), paddingTop, textPaddingView.getPaddingRight(), textPaddingView.getPaddingBottom());
        View bottomItemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(bottomItemView, "");
        int paddingBottomRes = textViewStyledItem.paddingBottom;
        Context bottomContext = bottomItemView.getContext();
        Intrinsics.checkNotNull(bottomContext, "");
        Intrinsics.checkNotNullParameter(bottomContext, "");
        int paddingBottom = bottomContext.getResources().getDimensionPixelSize(paddingBottomRes);
        Intrinsics.checkNotNullParameter(textPaddingView, "");
        textPaddingView.setPadding(textPaddingView.getPaddingLeft(), textPaddingView.getPaddingTop(), textPaddingView.getPaddingRight(), paddingBottom);
        // Right padding is set from the item when it gives one. Otherwise the view gets back the
        // right padding from its layout.
        if (textViewStyledItem.paddingRight != null) {
            int intValue = textViewStyledItem.paddingRight.intValue();
            View rightItemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(rightItemView, "");
            Context rightContext = rightItemView.getContext();
            Intrinsics.checkNotNull(rightContext, "");
            Intrinsics.checkNotNullParameter(rightContext, "");
            int paddingRight = rightContext.getResources().getDimensionPixelSize(intValue);
            Intrinsics.checkNotNullParameter(textPaddingView, "");
            textPaddingView.setPadding(textPaddingView.getPaddingLeft(), textPaddingView.getPaddingTop(), paddingRight, textPaddingView.getPaddingBottom());
        } else {
            textPaddingView.setPadding(textPaddingView.getPaddingLeft(), textPaddingView.getPaddingTop(), this.defaultTextPaddingRight, textPaddingView.getPaddingBottom());
        }
        int fontSizeRes = textViewStyledItem.fontSize;
        Intrinsics.checkNotNullParameter(textView, "");
        Context textContext = textView.getContext();
        Intrinsics.checkNotNull(textContext, "");
        // getDimension already returns pixels, so the size is not scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textContext.getResources().getDimension(fontSizeRes));
        // setLineHeight exists only from API 28 (P); on older devices the item's line height is
        // not applied.
        if (textViewStyledItem.lineHeight != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            textView.setLineHeight(this.itemView.getResources().getDimensionPixelSize(textViewStyledItem.lineHeight.intValue()));
        }
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.list_item_image_view);
        Intrinsics.checkNotNullExpressionValue(imageView, "");
        View iconView = imageView;
        boolean hasIcon = textViewStyledItem.icon != null;
        Intrinsics.checkNotNullParameter(iconView, "");
        // A row without an icon reserves no space for the image.
        iconView.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
        if (textViewStyledItem.icon != null) {
            // Skipped when there is no icon, so a hidden image view may keep an older drawable.
            imageView.setImageDrawable(ResourcesCompat.getDrawable(this.itemView.getContext().getResources(), textViewStyledItem.icon.intValue(), null));
        }
    }
}
