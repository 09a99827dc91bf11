/*
 * Binds a BulletpointItem into a row. initView looks up the bulletPointText TextView once and
 * caches it, and bind then sets its text and size from the item. bind depends on initView having
 * run first, because each field read is guarded by an uninitialised-property check that throws.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class BulletPointViewHolder extends ListItemViewHolder {
    private TextView textView;

    public BulletPointViewHolder(int i, ViewGroup viewGroup) {
        super(i, viewGroup);
    }

    @Override
    public final void initView() {
        View findViewById = this.itemView.findViewById(R.id.bulletPointText);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        this.textView = (TextView) findViewById;
    }

    @Override
    public final void bind(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "");
        // Any ListItem that is not a BulletpointItem fails here with a ClassCastException.
        BulletpointItem bulletpointItem = (BulletpointItem) listItem;
        TextView textView4 = this.textView;
        TextView textView5 = null;
        // This check and the one below both throw if initView has not yet assigned textView.
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView4 = null;
        }
        textView4.setText(bulletpointItem.text);
        TextView textView6 = this.textView;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            textView5 = textView6;
        }
        // fontSize holds a dimension resource id, not a size. getDimension resolves it to a pixel
        // value for the current display.
        int fontSize = bulletpointItem.fontSize;
        Intrinsics.checkNotNullParameter(textView5, "");
        Context context = textView5.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        // The pixel value from getDimension is applied unscaled.
        textView5.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(fontSize));
    }
}
