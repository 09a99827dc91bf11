/*
 * List row with one radio button, found by initView, which bind checks and labels from a Region's
 * isSelected and name.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import au.com.dorvevik.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class RadioSelectionViewHolder extends ListItemViewHolder {
  private RadioButton radioButton;

  public RadioSelectionViewHolder(int layoutResId, ViewGroup parent) {
    super(layoutResId, parent);
    Intrinsics.checkParameterIsNotNull((Object) parent, "");
  }

  @Override
  public final void bind(ListItem item) {
    // An item that is not a Region throws ClassCastException. initView must run before bind, or
    // the null radioButton leads to an uninitialized-property exception.
    Region region = (Region) item;
    Intrinsics.checkParameterIsNotNull((Object) region, "");
    RadioButton button = radioButton;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("");
      button = null;
    }
    button.setChecked(region.isSelected);
    String str = region.name;
    button.setText(str);
  }

  @Override
  public final void initView() {
    View v = itemView.findViewById(R.id.radio_selection);
    Intrinsics.checkExpressionValueIsNotNull(v, "");
    radioButton = (RadioButton)v;
  }
}
