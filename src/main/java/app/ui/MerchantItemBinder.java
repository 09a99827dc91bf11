/*
 * Binds a merchant list item into its layout: bind casts the generic item, registers the item
 * click, then fills the last transaction text, the merchant name and an optional grouping header.
 * Names longer than 35 characters keep their first 32 followed by three dots, so a 40 character
 * name shows as 35 characters.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import au.com.dorvevik.android.features.cardtracker.model.UIMerchantItem;
import au.com.dorvevik.android.ui.model.UIItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * [MerchantItemBinder] View holder that binds a merchant item.
 *
 * @param itemClickListener The listener for actions.
 */
public final class MerchantItemBinder extends BindingViewHolder {

    @Override
    public void bind(UIItem uiItem) {

        // Any UIItem that is not a UIMerchantItem fails this cast with ClassCastException.
        final UIMerchantItem item = (UIMerchantItem) uiItem;
        Intrinsics.checkNotNull(item, "");
        // The header visibility is decided from the text the view holds after setText, so a null
        // or empty header hides the header view with GONE.
        setClickListener((UIItem) item);

        {

            // Tells the View to set a (text, visibility).
            ((LayoutBinding) getBinding()).lastTransactionText.setText((CharSequence)
                    item.getLastTransactionDateAndAmount()
            );

            ((LayoutBinding) getBinding()).merchantName.setText(
                    !StringsKt.isBlank(item.getName()) &&
                            item.getName().length() > 35 ?
                            Intrinsics.stringPlus(
                                    item.getName().substring(0, 32), "...")
                            : item.getName());


            ((LayoutBinding) getBinding()).groupingHeaderText.setText(
                    item.getGroupingHeaderText());

            ((LayoutBinding) getBinding()).groupingHeaderText.setVisibility(
                    TextUtils.isEmpty(
                            ((LayoutBinding) getBinding()).groupingHeaderText.getText()) ? View.GONE : View.VISIBLE
            );
        }
    }

    public MerchantItemBinder(LayoutBinding binding, ItemClickListener<UIItem> itemClickListener) {
        super((ViewDataBinding) binding, itemClickListener);
        Intrinsics.checkNotNull(binding, "");
        Intrinsics.checkNotNull(itemClickListener, "");
    }

}
