/*
 * Shows a text row with an optional icon for a TextViewItem. initView caches the layout, text and
 * image views, and it must run before bind, because bind checks each cached view and
 * throwUninitializedProperty throws while one is unset. bind sets the row's side padding, renders
 * the item's text as HTML, sizes the text and may make it bold from resource ids held in the item,
 * and then shows or hides the icon.
 */
package app.ui;

import android.content.Context;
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

public final class TextViewHolder extends ListItemViewHolder {
    private ImageView iconView;
    private TextView textView;
    private LinearLayout layout;

    public TextViewHolder(int viewType, ViewGroup parent) {
        super(viewType, parent);
        Intrinsics.checkNotNullParameter(parent, "");
    }

    @Override
    public final void bind(ListItem listItem) {
        TextViewItem item = (TextViewItem) listItem;
        Intrinsics.checkNotNullParameter(item, "");
        TextViewHolder holder = this;
        Intrinsics.checkNotNullExpressionValue(holder.itemView, "");
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        Intrinsics.checkNotNullParameter(context, "");
        // The same dimension value becomes the layout's left and right padding; top and bottom
        // padding keep whatever the layout already had.
        int paddingLeftRight = context.getResources().getDimensionPixelSize(2131165446);
        LinearLayout frameLayout = holder.layout;
        View view2;
        View view3;
        ImageView imageView;

        if (frameLayout == null) {
            Intrinsics.throwUninitializedProperty("");
            frameLayout = null;
        }
        view2 = (View) frameLayout;
        Intrinsics.checkNotNullParameter(view2, "");
        view2.setPadding(paddingLeftRight, view2.getPaddingTop(), view2.getPaddingRight(), view2.getPaddingBottom());
        LinearLayout frameLayout2 = holder.layout;
        if (frameLayout2 == null) {
            Intrinsics.throwUninitializedProperty("");
            frameLayout2 = null;
        }
        view3 = (View) frameLayout2;
        Intrinsics.checkNotNullParameter(view3, "");
        view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop(), paddingLeftRight, view3.getPaddingBottom());
        TextView textView = holder.textView;
        if (textView == null) {
            Intrinsics.throwUninitializedProperty("");
            textView = null;
        }
        // The text is parsed with Html.fromHtml, so markup in the item's string, such as bold or
        // line-break tags, is rendered rather than shown as literal text.
        textView.setText(Html.fromHtml(((TextViewItem) item).text));
        TextView textView2 = holder.textView;

        if (textView2 == null) {
            Intrinsics.throwUninitializedProperty("");
            textView2 = null;
        }
        View view = (View) textView2;
        Intrinsics.checkNotNullParameter(view, "");
        // The text view's own left padding is set to zero, which leaves the horizontal inset to
        // the enclosing layout.
        view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        TextView textView3 = holder.textView;

        if (textView3 == null) {
            Intrinsics.throwUninitializedProperty("");
            textView3 = null;
        }
        int fontSize = ((TextViewItem) item).fontSize;
        Intrinsics.checkNotNullParameter(textView3, "");
        Context textContext = textView3.getContext();
        Intrinsics.checkNotNullExpressionValue(textContext, "");
        // The item's fontSize is a dimension resource id, not a size: getDimension turns it into
        // pixels and setTextSize is told the unit is pixels, so the value is not scaled a second
        // time.
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textContext.getResources().getDimension(fontSize));
        // Only bold items get a typeface change; the font resource is loaded through
        // ResourcesCompat.getFont with the item view's context.
        if (((TextViewItem) item).isBold) {
            TextView textView4 = holder.textView;
            if (textView4 == null) {
                Intrinsics.throwUninitializedProperty("");
                textView4 = null;
            }
            textView4.setTypeface(ResourcesCompat.getFont(holder.itemView.getContext(), 2131296256));
        }
        ImageView imageView2 = holder.iconView;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedProperty("");
            imageView2 = null;
        }
        Intrinsics.checkNotNullParameter(imageView2, "");
        // Without an icon the image is GONE and takes no space.
        imageView2.setVisibility(((TextViewItem) item).icon != null ? View.VISIBLE : View.GONE);
        if (((TextViewItem) item).icon != null) {
            imageView = holder.iconView;
            if (imageView == null) {
                Intrinsics.throwUninitializedProperty("");
                imageView = null;
            }
            // The icon is a drawable resource id, unboxed here, and getDrawable is called with a
            // null theme.
            imageView.setImageDrawable(ResourcesCompat.getDrawable(holder.itemView.getContext().getResources(), ((TextViewItem) item).icon.intValue(), null));
        }
    }

    @Override
    public final void initView() {
        View layoutView = this.itemView.findViewById(R.id.list_item_layout);
        Intrinsics.checkNotNullExpressionValue(layoutView, "");
        // Each view is cast to the type bind uses, so a different widget under the id fails here
        // with ClassCastException instead of later in bind.
        this.layout = (LinearLayout) layoutView;
        View textItemView = this.itemView.findViewById(R.id.list_item_text_view);
        Intrinsics.checkNotNullExpressionValue(textItemView, "");
        this.textView = (TextView) textItemView;
        View imageItemView = this.itemView.findViewById(R.id.list_item_image_view);
        Intrinsics.checkNotNullExpressionValue(imageItemView, "");
        this.iconView = (ImageView) imageItemView;
    }
}
