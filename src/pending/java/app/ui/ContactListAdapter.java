package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose rows all use one layout, whatever the viewType. Each holder receives the adapter's
 * item click listener.
 */
public final class ContactListAdapter extends UIItemAdapter {

    public ContactListAdapter(ItemClickListener clickListener) {
        super(clickListener);
        Intrinsics.checkNotNullParameter(clickListener, "");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        LayoutBinding rowBinding = BindingInit.inflate(inflater, 2131558662, viewGroup);
        Intrinsics.checkNotNullExpressionValue(rowBinding, "");
        return new MerchantItemBinder(rowBinding, getItemClickListener());
    }
}
