package app.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

public final class TextViewStyledItemHolder extends ListItemViewHolder {
    public TextViewStyledItemHolder(int viewResourceId, ViewGroup viewGroup) {
        super(viewResourceId, viewGroup);
        Checks.checkNotNullParameter(viewGroup, "");
    }

    @Override // app.ui.ListItemViewHolder
    public final void bind(ListItem listItem) {
        Checks.checkNotNullParameter(listItem, "");
        // Assumes only TEXT_VIEW_ITEM_STYLED items reach this holder; any other item type fails
        // the cast.
        TextViewStyledItem textViewStyledItem = (TextViewStyledItem) listItem;
        View itemView = this.itemView;
        Checks.checkNotNullExpressionValue(itemView, "");
        Context context = itemView.getContext();
        Checks.checkNotNull(context, "");
        Checks.checkReceiverNotNull(context, "");
        int horizontalMargin = context.getResources().getDimensionPixelSize(2131165446);
        LinearLayout linearLayout = (LinearLayout) this.itemView.findViewById(R.id.list_item_layout);
        Checks.checkNotNullExpressionValue(linearLayout, "");
        View layoutView = linearLayout;
        Checks.checkReceiverNotNull(layoutView, "");
        // The horizontal margin goes to the left and right padding of the layout. Its top and
        // bottom stay unchanged.
        layoutView.setPadding(horizontalMargin, layoutView.getPaddingTop(), layoutView.getPaddingRight(), layoutView.getPaddingBottom());
        Checks.checkReceiverNotNull(layoutView, "");
        layoutView.setPadding(layoutView.getPaddingLeft(), layoutView.getPaddingTop(), horizontalMargin, layoutView.getPaddingBottom());
        TextView textView = (TextView) this.itemView.findViewById(R.id.list_item_text_view);
        // styledText takes precedence. text is parsed as HTML only when styledText is null, and
        // the bold typeface applies only on that path.
        if (textViewStyledItem.styledText == null) {
            textView.setText(Html.fromHtml(textViewStyledItem.text));
            if (textViewStyledItem.isBold) {
                textView.setTypeface(FontLoader.getFont(this.itemView.getContext(), 2131296256));
            }
        } else {
            textView.setText(textViewStyledItem.styledText);
        }
        Checks.checkNotNullExpressionValue(textView, "");
        View textPaddingView = textView;
        Checks.checkReceiverNotNull(textPaddingView, "");
        // The left padding of the text is zeroed, so the layout padding alone sets the horizontal
        // inset.
        textPaddingView.setPadding(0, textPaddingView.getPaddingTop(), textPaddingView.getPaddingRight(), textPaddingView.getPaddingBottom());
        View topItemView = this.itemView;
        Checks.checkNotNullExpressionValue(topItemView, "");
        int paddingTopRes = textViewStyledItem.paddingTop;
        Context topContext = topItemView.getContext();
        Checks.checkNotNull(topContext, "");
        Checks.checkReceiverNotNull(topContext, "");
        // Item paddings are dimension resource ids, resolved to pixels at bind time.
        int paddingTop = topContext.getResources().getDimensionPixelSize(paddingTopRes);
        Checks.checkReceiverNotNull(textPaddingView, "");
        textPaddingView.setPadding(textPaddingView.getPaddingLeft(), paddingTop, textPaddingView.getPaddingRight(), textPaddingView.getPaddingBottom());
        View bottomItemView = this.itemView;
        Checks.checkNotNullExpressionValue(bottomItemView, "");
        int paddingBottomRes = textViewStyledItem.paddingBottom;
        Context bottomContext = bottomItemView.getContext();
        Checks.checkNotNull(bottomContext, "");
        Checks.checkReceiverNotNull(bottomContext, "");
        int paddingBottom = bottomContext.getResources().getDimensionPixelSize(paddingBottomRes);
        Checks.checkReceiverNotNull(textPaddingView, "");
        textPaddingView.setPadding(textPaddingView.getPaddingLeft(), textPaddingView.getPaddingTop(), textPaddingView.getPaddingRight(), paddingBottom);
        // Right padding is set only when the item gives one. Otherwise the view keeps the right
        // padding it already has.
        if (textViewStyledItem.paddingRight != null) {
            int intValue = textViewStyledItem.paddingRight.intValue();
            View rightItemView = this.itemView;
            Checks.checkNotNullExpressionValue(rightItemView, "");
            Context rightContext = rightItemView.getContext();
            Checks.checkNotNull(rightContext, "");
            Checks.checkReceiverNotNull(rightContext, "");
            int paddingRight = rightContext.getResources().getDimensionPixelSize(intValue);
            Checks.checkReceiverNotNull(textPaddingView, "");
            textPaddingView.setPadding(textPaddingView.getPaddingLeft(), textPaddingView.getPaddingTop(), paddingRight, textPaddingView.getPaddingBottom());
        }
        int fontSizeRes = textViewStyledItem.fontSize;
        Checks.checkReceiverNotNull(textView, "");
        Context textContext = textView.getContext();
        Checks.checkNotNull(textContext, "");
        // Unit 0 is pixels. getDimension already returns pixels, so the size is not scaled a
        // second time.
        textView.setTextSize(0, textContext.getResources().getDimension(fontSizeRes));
        // setLineHeight exists only from API 28. Older devices keep the default line spacing.
        if (textViewStyledItem.lineHeight != null && Build.VERSION.SDK_INT >= 28) {
            textView.setLineHeight(this.itemView.getResources().getDimensionPixelSize(textViewStyledItem.lineHeight.intValue()));
        }
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.list_item_image_view);
        Checks.checkNotNullExpressionValue(imageView, "");
        View iconView = imageView;
        boolean hasIcon = textViewStyledItem.icon != null;
        Checks.checkNotNullParameter(iconView, "");
        // 0 is VISIBLE and 8 is GONE, so a row without an icon reserves no space for the image.
        iconView.setVisibility(hasIcon ? 0 : 8);
        if (textViewStyledItem.icon != null) {
            imageView.setImageDrawable(FontLoader.getDrawable(this.itemView.getContext().getResources(), textViewStyledItem.icon.intValue(), null));
        }
    }
}
