/*
 * Binds a TextViewWithDataItem's TextViewProp onto one TextView, setting its text, size, typeface,
 * colour and an optional end icon. initView must run before bind, because bind uses the text view
 * field that initView fills.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class TextViewWithDataHolder extends ListItemViewHolder {

    private TextView textView;

    public TextViewWithDataHolder(int i, ViewGroup viewgroup) {
        super(i, viewgroup);
    }

    @Override
    public final void bind(ListItem listitem) {
        TextViewWithDataItem textviewwithdataitem = (TextViewWithDataItem) listitem;
        TextViewProp textviewprop = ((TextViewWithDataItem)textviewwithdataitem).props;
        TextView textview = textView;
        textview.setText(textviewprop.text);
        int i = ((TextViewProp)textviewprop).font.size;
        Context context = textview.getContext();
        // Pixels, which match getDimension because it already returns a pixel size.
        // font.size is a dimension resource id.
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(i));
        int current;
        if (((TextViewProp)textviewprop).font.bold) {
            // The bold flag chooses between two font ids, and the chosen one is loaded through
            // ResourcesCompat.getFont.
            current = 0x7f090000;
        } else {
            current = 0x7f090001;
        }
        Context textViewContext = textview.getContext();
        Typeface typeface = ResourcesCompat.getFont(textViewContext, current);
        textview.setTypeface(typeface);
        i = ((TextViewProp)textviewprop).color;
        Context textViewContext2 = textview.getContext();
        // color holds a colour resource id, which is turned into an ARGB value here.
        i = ContextCompat.getColor(textViewContext2, i);
        textview.setTextColor(i);
        // A positive icon id is placed at the end (right) side; otherwise the drawables are
        // cleared so a recycled holder does not keep an earlier row's icon.
        if (textviewprop.icon > 0) {
            textview.setCompoundDrawablesWithIntrinsicBounds(0, 0, textviewprop.icon, 0);
        } else {
            textview.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public final void initView() {
        // Fills the field that bind relies on.
        View view = itemView.findViewById(au.com.dorvevik.android.R.id.textview_item_with_divider_text_view);
        TextView textview = (TextView)(TextView)view;
        textView = textview;
    }
}
