/*
 * Base RecyclerView holder that owns a data binding and an item click listener, and uses the
 * binding root as the row view. Subclasses fill the row in bind. setClickListener attaches a
 * BindingItemClickListener to the root, which calls handleItemClick, which passes the item on to
 * the listener's onItemClick.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dorvevik.android.ui.model.UIItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingViewHolder<BINDING extends ViewDataBinding, UI_ITEM extends UIItem, ON_CLICK_LISTENER extends ItemClickListener<UIItem>> extends RecyclerView.ViewHolder {
	private final BINDING binding;
	private final ON_CLICK_LISTENER listener;
	protected final BINDING getBinding() {
		return this.binding;
	}

	public BindingViewHolder(BINDING binding, ON_CLICK_LISTENER listener) {
		// super must run first, so a null binding fails at getRoot() before the check below runs.
		super(binding.getRoot());
		Intrinsics.checkNotNull(binding, "");
		Intrinsics.checkNotNull(listener, "");
		this.binding = binding;
		this.listener = listener;
	}

	public abstract void bind(UI_ITEM item);

	protected final void setClickListener(UI_ITEM item) {
		Intrinsics.checkNotNull(item, "");
		binding.getRoot().setOnClickListener(new BindingItemClickListener(this, item));
	}

	public static void handleItemClick(BindingViewHolder holder, UIItem item) {
		Intrinsics.checkNotNull(holder, "");
		Intrinsics.checkNotNull(item, "");
		holder.listener.onItemClick(item);
	}
}
