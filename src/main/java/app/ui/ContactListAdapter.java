/*
 * Adapter for merchant rows: each view holder inflates item_merchant through data binding and is
 * bound by MerchantItemBinder with the adapter's item click listener.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import au.com.dorvevik.android.ui.model.UIItem;

public final class ContactListAdapter extends UIItemAdapter<ItemClickListener<UIItem>> {

    public ContactListAdapter(ItemClickListener clickListener) {
        super(clickListener);
        Intrinsics.checkNotNullParameter(clickListener, "");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same layout. attachToParent is false because
        // RecyclerView adds the row itself.
        Intrinsics.checkNotNullParameter(viewGroup, "");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        LayoutBinding rowBinding = DataBindingUtil.inflate(inflater, au.com.dorvevik.android.R.layout.item_merchant, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(rowBinding, "");
        return new MerchantItemBinder(rowBinding, getItemClickListener());
    }
}
