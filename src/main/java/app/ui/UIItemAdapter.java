/*
 * Base RecyclerView adapter over a list of UIItems that is created the first time it is read. Each
 * item gives its own view type. Binding casts every holder to BindingViewHolder and gives it the
 * item at that position. The list starts empty, built by EmptyListSupplier. Subclasses create the
 * holders and fill items. The click listener is fixed at construction, and getClickListener and
 * getItemClickListener return the same object.
 */
package app.ui;

import au.com.dorvevik.android.ui.model.UIItem;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UIItemAdapter<ON_CLICK_LISTENER extends ItemClickListener<UIItem>>
    extends RecyclerView.Adapter
{
    private final ON_CLICK_LISTENER clickListener;

    /**
     * Public so callers can fill it. Changes go straight into the list the adapter reads, so a
     * notify call must follow for the RecyclerView to redraw.
     */
    public final Lazy<java.util.ArrayList<UIItem>> items;

    protected final ON_CLICK_LISTENER getClickListener()
    {
        return clickListener;
    }

    public UIItemAdapter( ON_CLICK_LISTENER clickListener )
    {
        super();

        Intrinsics.checkNotNull(clickListener, "");

        this.clickListener = clickListener;
        Function0 initializer = EmptyListSupplier.INSTANCE;
        Intrinsics.checkNotNull(initializer, "");
        this.items = kotlin.LazyKt.lazy( initializer );
    }

    @Override
    public int getItemViewType( int position )
    {
        // A position past the end falls back to RecyclerView's default view type instead of
        // throwing.
        return position < (items).getValue().size() ?
                (items).getValue().get( position ).getItemViewType() :
                super.getItemViewType( position );
    }

    @Override
    public int getItemCount()
    {
        return (items).getValue().size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
    {
        // Every holder a subclass creates must be a BindingViewHolder, or this cast throws
        // ClassCastException.
        BindingViewHolder clickableHolder = (BindingViewHolder) holder;

        Intrinsics.checkNotNull(clickableHolder, "");

        // An out-of-range position is skipped, so the holder keeps showing whatever it last bound.
        if ( position < (items).getValue().size() )
        {
            clickableHolder.bind( (items).getValue().get( position ) );
        }
    }

    protected final ON_CLICK_LISTENER getItemClickListener()
    {
        return clickListener;
    }
}
