package app.ui;

import android.os.Bundle;
import android.widget.CompoundButton;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.core.platform.BaseViewModelActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/*
 * Base activity responsible for showing a list of items for the user with an option of headers.
 * Subclasses should implement getDataSource
 */
public abstract class RecyclerListActivity extends BaseViewModelActivity {
    public RecyclerView recyclerView;

    public ItemListAdapter adapter;

    protected SectionHeaderDecoration itemDecoration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout from getLayoutId must contain a view with id recyclerView, or setAdapter
        // below throws.
        setContentView(getLayoutId());
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // setup the adapter
        adapter = new ItemListAdapter();
        // Called once per onCreate. The result is copied, so later changes to the returned list do
        // not reach the adapter.
        List<ListItem> dataSource = getDataSource();
        adapter.items = new ArrayList<>(dataSource);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);

        if (hasSection()) {
            itemDecoration = new SectionHeaderDecoration(recyclerView, adapter);
            // With 0 the decoration keeps its own default layout and height. Subclasses should
            // override getSectionLayoutId and getSectionHeightDimenId together.
            if (getSectionLayoutId() != 0) {
                itemDecoration.setLayoutRes(getSectionLayoutId());
                itemDecoration.setHeaderOffsetRes(getSectionHeightDimenId());
            }

            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    /*
    * Sets the listener fired from child button's widgets
    * */
    protected void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // Only usable after onCreate, because the adapter is created there.
        adapter.onCheckedChangeListener = onCheckedChangeListener;
    }

    // return true in case you want the list to contain headers
    protected boolean hasSection() {
        return false;
    }

    /*
    * Subclasses must implement this method to return the items
    * */
    protected abstract List<ListItem> getDataSource();

    /* returns the header layout id */
    protected int getSectionLayoutId() {
        return 0;
    }

    /*
    * returns the header height, subclasses should override this if they override getSectionLayoutID()
    */
    protected int getSectionHeightDimenId() {
        return 2131165404;
    }

    /*
    * returns the layout id, a subclass can override this method and return a different layout with a recycler view
    * */
    protected int getLayoutId() {
        return 2131558816;
    }
}
