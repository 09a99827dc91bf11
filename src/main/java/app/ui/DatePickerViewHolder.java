/*
 * Binds a DatePickerItem to a row made of a RelativeLayout, a TextInputLayout and an EditText.
 * initView finds the three views once and must run before bind, since every field read in bind
 * throws if it is still unset. bind then sets the padding, error, hint, text and font size. It
 * applies a length limit when one is given, makes the field non-focusable and sets a trailing
 * drawable.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import au.com.dorvevik.android.R;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerViewHolder extends ListItemViewHolder {
    private EditText editText;
    private RelativeLayout listItemLayout;
    private TextInputLayout textInputLayout;

    public DatePickerViewHolder(int i, ViewGroup viewGroup) {
        super(i, viewGroup);
    }

    @Override
    public final void initView() {
        View findViewById = this.itemView.findViewById(R.id.listItemLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        this.listItemLayout = (RelativeLayout) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.textInputLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "");
        this.textInputLayout = (TextInputLayout) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.editText);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "");
        this.editText = (EditText) findViewById3;
    }

    @Override
    public final void bind(ListItem listItem) {
        RelativeLayout relativeLayout3;
        TextInputLayout textInputLayout3;
        EditText editText5;
        EditText editText6;
        EditText editText7;
        EditText editText8;
        Intrinsics.checkNotNullParameter(listItem, "");
        DatePickerItem datePickerItem = (DatePickerItem) listItem;
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        Intrinsics.checkNotNullParameter(context, "");
        // A single pixel size, read from a dimension id, is used for the left, right and top
        // padding. getDimensionPixelSize rounds it to whole pixels.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165446);
        RelativeLayout relativeLayout = this.listItemLayout;
        EditText lastEditText = null;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            relativeLayout3 = null;
        } else {
            relativeLayout3 = relativeLayout;
        }
        View view2 = relativeLayout3;
        Intrinsics.checkNotNullParameter(view2, "");
        // Each setPadding call changes one side and reads the other sides back from the view. The
        // bottom padding from the layout is therefore kept, and the order of the three calls does
        // not matter.
        view2.setPadding(dimensionPixelSize, view2.getPaddingTop(), view2.getPaddingRight(), view2.getPaddingBottom());
        Intrinsics.checkNotNullParameter(view2, "");
        view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), dimensionPixelSize, view2.getPaddingBottom());
        Intrinsics.checkNotNullParameter(view2, "");
        view2.setPadding(view2.getPaddingLeft(), dimensionPixelSize, view2.getPaddingRight(), view2.getPaddingBottom());
        TextInputLayout textInputLayout4 = this.textInputLayout;
        if (textInputLayout4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textInputLayout3 = null;
        } else {
            textInputLayout3 = textInputLayout4;
        }
        // A null errorText clears any error left over from an earlier bind of this holder.
        textInputLayout3.setError(datePickerItem.errorText);
        textInputLayout3.setHint(datePickerItem.hintText);
        EditText editText4 = this.editText;
        if (editText4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            editText5 = null;
        } else {
            editText5 = editText4;
        }
        editText5.setText(datePickerItem.text);
        EditText currentEditText = this.editText;
        if (currentEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            editText6 = null;
        } else {
            editText6 = currentEditText;
        }
        int fontSize = datePickerItem.fontSize;
        Intrinsics.checkNotNullParameter(editText6, "");
        Context context1 = editText6.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "");
        // As in BulletPointViewHolder, fontSize is a dimension id resolved to pixels and applied
        // in pixel units, so it is not scaled a second time.
        editText6.setTextSize(TypedValue.COMPLEX_UNIT_PX, context1.getResources().getDimension(fontSize));
        currentEditText = this.editText;
        if (currentEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            editText7 = null;
        } else {
            editText7 = currentEditText;
        }
        // The field cannot take focus, so the user cannot type into it. Its text comes only from
        // the item.
        editText7.setFocusable(false);
        // A maxLength of zero or less skips this call. This bind then sets no limit, and any limit
        // an earlier bind set on the same EditText stays in place.
        if (datePickerItem.maxLength > 0) {
            currentEditText = this.editText;
            if (currentEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                editText8 = null;
            } else {
                editText8 = currentEditText;
            }
            TextFieldHelper.setMaxLength(editText8, datePickerItem.maxLength);
        }
        currentEditText = this.editText;
        if (currentEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            lastEditText = currentEditText;
        }
        // Only the right-hand drawable is set, by resource id. The left, top and bottom slots get
        // 0, which leaves them empty.
        lastEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230987, 0);
    }
}
