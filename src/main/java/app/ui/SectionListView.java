package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import au.com.dorvevik.android.model.BaseAddressBookEntity;

/**
 * A ListView that floats a SectionHeaderView over itself inside its FrameLayout parent. The header
 * shows the section of the first visible item.
 */
public class SectionListView extends ListView implements AbsListView.OnScrollListener
{
    private SectionHeaderView headerView;

    private AddressBookAdapter addressBookAdapter;

    private Context context;

    public SectionListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.context = context;
        this.setOnScrollListener(this);
        this.setVerticalFadingEdgeEnabled(false);
        this.setFadingEdgeLength(0);
        this.setDividerHeight(0);
    }

    public SectionListView(Context context)
    {
        super(context);

        this.context = context;
        this.setOnScrollListener(this);
        this.setVerticalFadingEdgeEnabled(false);
        this.setFadingEdgeLength(0);
        this.setDividerHeight(0);
    }

    @Override
    public void setAdapter(ListAdapter adapter)
    {
        super.setAdapter(adapter);
        // Any adapter other than AddressBookAdapter fails this cast. The adapter also receives
        // item clicks.
        this.addressBookAdapter = (AddressBookAdapter) adapter;
        this.setOnItemClickListener(addressBookAdapter);

        ViewParent parent = this.getParent();

        // The view must already be attached to a FrameLayout before setAdapter is called. A null
        // or different parent throws.
        if (parent instanceof FrameLayout)
        {
            // remove the old header
            SectionHeaderView oldHeader = this.headerView;

            // Each call replaces the floating header, so repeated setAdapter calls do not stack
            // headers.
            if (oldHeader != null)
            {
                ((FrameLayout) parent).removeView(oldHeader);
            }

            this.headerView = new SectionHeaderView(context);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);

            ((FrameLayout) parent).addView(headerView, params);

            // The header is hidden for an empty adapter. onScroll reveals it once the first
            // visible item is an entry.
            if (adapter.isEmpty())
            {
                headerView.setVisibility(View.INVISIBLE);
            }
        }
        else
        {
            throw new IllegalStateException("Section List should have FrameLayout as parent!");
        }
    }

    /**
     * Callback method to be invoked when the list or grid has been scrolled. This will be called
     * after the scroll has completed
     * 
     * @param firstVisibleItem
     *            the index of the first visible cell (ignore if visibleItemCount == 0)
     * @param visibleItemCount
     *            the number of visible cells
     * @param totalItemCount
     *            the number of items in the list adaptter
     * @see android.widget.AbsListView.OnScrollListener#onScroll(android.widget.AbsListView, int,
     *      int, int)
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        if (addressBookAdapter != null)
        {
            // getItem returns null for an empty list, and null is not an entity, so the header is
            // hidden.
            Object selectedItem = addressBookAdapter.getItem(firstVisibleItem);

            if ((selectedItem instanceof BaseAddressBookEntity))
            {
                headerView.setVisibility(View.VISIBLE);
                headerView.setHeaderText(((BaseAddressBookEntity) selectedItem).getHeader());
            }
            else
            {
                headerView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Callback method to be invoked while the list view or grid view is being scrolled. If the
     * view is being scrolled, this method will be called before the next frame of the scroll is
     * rendered. In particular, it will be called before any calls to Adapter.getView(int,View,
     * ViewGroup) or ArrayAdapter#getView
     * 
     * @param scrollState
     *            The current scroll state.
     * @see android.widget.AbsListView.OnScrollListener#onScrollStateChanged(android.widget.AbsListView
     *      , int)
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        requestFocus();
    }

    public void setEditStatus(boolean status)
    {
        // setAdapter must come first. Rows are re-bound only when the mode actually changes.
        if (addressBookAdapter.editMode != status)
        {
            addressBookAdapter.editMode = status;
            addressBookAdapter.notifyDataSetChanged();
        }
    }
}
