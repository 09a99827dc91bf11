package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import au.com.dorvevik.android.ui.BaseFragment;

/**
 * A fragment that shows one list of ListItems. The list is the RecyclerView with the id
 * android.R.id.list in the fragment's layout (getLayoutId, or a layout of the subclass's own
 * onCreateView); with no layout the fragment is that list alone. When the view is created the list
 * gets the adapter, filled from getDataSource, and a vertical layout unless the subclass set its own
 * layout manager; subclasses refill the adapter as their data arrives.
 */
public abstract class RecyclerListFragment extends BaseFragment {

    private final ItemListAdapter adapter = new ItemListAdapter();

    @Nullable
    private RecyclerView.LayoutManager overridingLayoutManager;

    /** The rows shown when the view is created. */
    public abstract List<? extends ListItem> getDataSource();

    /** The layout holding the list, or 0 for the list alone. */
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    public final ItemListAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public final RecyclerView.LayoutManager getOverridingLayoutManager() {
        return overridingLayoutManager;
    }

    /** Lays the list out with this manager instead of the vertical one. */
    public final void setOverridingLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        overridingLayoutManager = layoutManager;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(android.R.id.list);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(android.R.id.list);
        adapter.items = new ArrayList<>(getDataSource());
        if (list != null) {
            list.setLayoutManager(overridingLayoutManager != null ? overridingLayoutManager : new LinearLayoutManager(view.getContext()));
            list.setAdapter(adapter);
        }
    }
}
