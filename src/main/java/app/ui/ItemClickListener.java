/*
 * Callback that receives the clicked item, typed to one UIItem subtype.
 */
package app.ui;

import au.com.dorvevik.android.ui.model.UIItem;

public interface ItemClickListener<UI_ITEM extends UIItem> {
     void onItemClick(UI_ITEM item);
}
