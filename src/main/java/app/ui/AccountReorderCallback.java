/*
 * Lets the user drag account rows into a new order. Each move swaps two entries in the adapter's
 * own accounts list, tells the adapter to redraw, and at once saves both the account order and the
 * dashboard status through the adapter's accountApi. The list is changed in place, so the adapter
 * and the saves always see the same reordered list.
 */
package app.ui;

import au.com.dorvevik.android.model.AccountStatusModel;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class AccountReorderCallback
    extends ItemTouchHelper.Callback
{
    /**
     * The adapter whose accounts list is swapped in place and whose accountApi persists the
     * result.
     */
    private final EditAccountsAdapter adapter;

    public AccountReorderCallback( EditAccountsAdapter adapter )
    {
        super();

        Intrinsics.checkNotNull(adapter, "");

        this.adapter = adapter;
    }

    @Override
    public boolean onMove( RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target )
    {
        Intrinsics.checkNotNull(recyclerView, "");
        Intrinsics.checkNotNull(source, "");
        Intrinsics.checkNotNull(target, "");

        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        List<AccountStatusModel> models = adapter.accounts;
        // Swapping, rather than removing and inserting, leaves every other entry at its index;
        // e.g. moving row 2 onto row 3 exchanges only those two entries.
        Collections.swap( models, fromPosition, toPosition );
        adapter.notifyItemMoved( toPosition, fromPosition );

        // Both saves run on every onMove call, not once when the drag ends, and each receives the
        // list already reordered.
        adapter.accountApi.saveAccountOrder( models );
        adapter.accountApi.saveAccountDashboardStatus( models );
        // Returning true tells ItemTouchHelper the move was accepted, so it keeps dragging the
        // row.
        return true;
    }

    @Override
    public void onMoved( RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y )
    {
        Intrinsics.checkNotNull(recyclerView, "");
        Intrinsics.checkNotNull(viewHolder, "");
        Intrinsics.checkNotNull(target, "");

        super.onMoved( recyclerView, viewHolder, fromPos, target, toPos, x, y );
    }

    /**
     * Swipe events are ignored.
     */
    @Override
    public void onSwiped( RecyclerView.ViewHolder viewHolder, int direction )
    {
        Intrinsics.checkNotNull(viewHolder, "");
    }

    @Override
    public int getMovementFlags( RecyclerView recyclerView, RecyclerView.ViewHolder source )
    {
        Intrinsics.checkNotNull(recyclerView, "");
        Intrinsics.checkNotNull(source, "");

        // drag up and down, no swipe
        return 196611;
    }
};
