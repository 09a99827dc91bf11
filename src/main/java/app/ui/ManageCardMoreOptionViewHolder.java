/*
 * List row holder for the card more-options item: bind reads the item's options data and shows or
 * hides the round-up layout from a flag, while the category title is always made visible.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.digitalcardissuance.model.ManageCardMoreOptionsInfo;
import au.com.dorvevik.android.features.digitalcardissuance.model.UIManageCardMoreOptionItem;

public final class ManageCardMoreOptionViewHolder extends ListItemViewHolder {
  public ManageCardMoreOptionViewHolder(int layout, ViewGroup parent) {
    super(layout, parent);
  }

  @Override
  public final void bind(ListItem item) {
    // The cast requires this holder to be bound to UIManageCardMoreOptionItem rows; any other
    // ListItem throws ClassCastException.
    UIManageCardMoreOptionItem safeItem = (UIManageCardMoreOptionItem)item;
    ManageCardMoreOptionsInfo moreOptionsInfo = safeItem.getMoreOptionsData();
    ((BindableContainer)itemView.findViewById(R.id.everydayRoundUpLayout)).setVisibility(moreOptionsInfo.getShowEverydayRoundUpCharity() ? View.VISIBLE : View.GONE);
    ((TextView)itemView.findViewById(R.id.categoryTitle)).setVisibility(View.VISIBLE);
  }
}
