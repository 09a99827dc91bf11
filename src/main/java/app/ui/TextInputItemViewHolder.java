/*
 * Binds an EditTextItem to a row made of a layout, a text input inside a TextInputLayout and an
 * optional icon. initView must run first to look up and keep the four views; bind then sets row
 * padding, text size, password flag, length limit, text, error, hint and icon from the item. Each
 * view field throws Kotlin's uninitialized-property exception if bind reads it before initView.
 */
package app.ui;

import android.content.Context;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

public final class TextInputItemViewHolder extends ListItemViewHolder {
    private RelativeLayout listItemLayout;
    private TextInputLayout inputLayout;
    private InputEditText inputEditText;
    private ImageView iconView;

    public TextInputItemViewHolder(int resourceId, ViewGroup parent) {
        super(resourceId, parent);
    }

    @Override
    public final void initView() {
        // Lookups run once per holder; each result is checked non-null, so a layout missing any of
        // these ids fails here rather than in bind.
        View findViewById = this.itemView.findViewById(R.id.listItemLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        listItemLayout = (RelativeLayout) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.inputLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "");
        inputLayout = (TextInputLayout) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.txtInput);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "");
        inputEditText = (InputEditText) findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.imgIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "");
        iconView = (ImageView) findViewById4;
    }

    @Override
    public final void bind(ListItem item) {
        // The cast requires an EditTextItem; any other ListItem throws ClassCastException.
        EditTextItem editTextItem = (EditTextItem) item;
        Intrinsics.checkNotNullParameter(editTextItem, "");
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "");
        Intrinsics.checkNotNull(context, "");
        // same dimension resource is used for the left, right and top padding of the row
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165446);
        RelativeLayout relativeLayout = listItemLayout;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            relativeLayout = null;
        }
        View view2 = relativeLayout;
        Intrinsics.checkNotNull(view2, "");
        // Each call changes one side and reads the other three back, so earlier calls' values
        // survive and the bottom padding is never touched. Example: a 12dp resource on a 3x screen
        // sets 36 pixels on the left, right and top.
        view2.setPadding(dimensionPixelSize, view2.getPaddingTop(), view2.getPaddingRight(), view2.getPaddingBottom());
        RelativeLayout relativeLayout2 = listItemLayout;
        if (relativeLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            relativeLayout2 = null;
        }
        View view3 = relativeLayout2;
        Intrinsics.checkNotNull(view3, "");
        view3.setPadding(view3.getPaddingLeft(), view3.getPaddingTop(), dimensionPixelSize, view3.getPaddingBottom());
        RelativeLayout relativeLayout3 = listItemLayout;
        if (relativeLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            relativeLayout3 = null;
        }
        View view4 = relativeLayout3;
        Intrinsics.checkNotNull(view4, "");
        view4.setPadding(view4.getPaddingLeft(), dimensionPixelSize, view4.getPaddingRight(), view4.getPaddingBottom());
        InputEditText inputEditText3 = inputEditText;
        if (inputEditText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inputEditText3 = null;
        }
        // Example of the size path: a 16sp resource with a scaled density of 2 comes back from
        // getDimension as 32.0 and is used as 32 pixels.
        TextView textView = (TextView) inputEditText3;
        int i = editTextItem.fontSize;
        Intrinsics.checkNotNull(textView, "");
        Context context2 = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "");
        // getDimension already returns pixels, so the size is not scaled a second time. fontSize must be a dimension resource id.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context2.getResources().getDimension(i));
        InputEditText inputEditText4 = inputEditText;
        if (inputEditText4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inputEditText4 = null;
        }
        // Set on every bind from the current item.
        inputEditText4.setPasswordFlag(editTextItem.passwordFlag);
        InputEditText inputEditText5 = inputEditText;
        if (inputEditText5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inputEditText5 = null;
        }
        // The field is made non-focusable on every bind, whatever the item holds.
        inputEditText5.setFocusable(false);
        Integer num = editTextItem.maxLength;
        // The length limit is applied only when the item carries one; a null maxLength removes
        // any length limit left from an earlier item. The text is set after this, so an earlier
        // item's limit cannot cut it.
        if (num != null) {
            int intValue = num.intValue();
            InputEditText inputEditText6 = inputEditText;
            if (inputEditText6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                inputEditText6 = null;
            }
            TextFieldHelper.setMaxLength((TextView) inputEditText6, intValue);
        } else {
            // inputEditText5 is the same field checked above, so this clears every InputFilter on
            // the field, not only a length filter.
            inputEditText5.setFilters(new InputFilter[0]);
        }
        InputEditText inputEditText2 = inputEditText;
        if (inputEditText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inputEditText2 = null;
        }
        inputEditText2.setText(editTextItem.text);
        TextInputLayout textInputLayout = inputLayout;
        if (textInputLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textInputLayout = null;
        }
        // A null errorText clears any error left by an earlier bind, since
        // TextInputLayout.setError(null) removes the message.
        textInputLayout.setError(editTextItem.errorText);
        TextInputLayout textInputLayout2 = inputLayout;
        if (textInputLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textInputLayout2 = null;
        }
        // The hint goes on the TextInputLayout, not on the edit text itself.
        textInputLayout2.setHint(editTextItem.hintText);
        ImageView imageView = iconView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            imageView = null;
        }
        View view5 = imageView;
        // The icon is shown only when infoIcon is set; otherwise it becomes GONE, takes no layout
        // space, and keeps whatever drawable it had.
        int i2 = editTextItem.infoIcon != null ? 1 : 0;
        Intrinsics.checkNotNullParameter(view5, "");
        view5.setVisibility(i2 == 0 ? View.GONE : View.VISIBLE);
        if (editTextItem.infoIcon != null) {
            ImageView imageView2 = iconView;
            if (imageView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                imageView2 = null;
            }
            // infoIcon is a drawable resource id, loaded with no theme; it was checked non-null
            // just above.
            imageView2.setImageDrawable(ResourcesCompat.getDrawable(itemView.getContext().getResources(), editTextItem.infoIcon.intValue(), null));
        }
    }
}
