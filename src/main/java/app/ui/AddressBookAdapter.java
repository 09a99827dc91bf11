/*
 * Backs an address-book list in which allItems holds every entry and displayedItems is what
 * getCount, getItem and getView read. filter either points displayedItems back at allItems for an
 * empty query, or cancels any unfinished earlier task and starts a FilterTask that collects
 * matches off the main thread and swaps them in afterwards. getView fills an AddressBookItemView
 * for two entity kinds and records in headerPositions the first position rendered for each header
 * letter. headerPositions is cleared whenever the displayed list changes, because its positions
 * refer to that list.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;
import au.com.dorvevik.android.model.BPAYAddressBookEntity;
import au.com.dorvevik.android.model.BaseAddressBookEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AddressBookAdapter<T> extends BaseAdapter implements ListAdapter, AdapterView.OnItemClickListener
{

    private Context context;

    /**
     * The complete list from replaceData; filtering reads it but never changes it.
     */
    public ArrayList<T> allItems;

    // When filtered, displays the most recently filtered results
    public ArrayList<T> displayedItems;

    /**
     * Must be set before a non-empty filter runs or a row is clicked, since FilterTask and
     * onItemClick call it directly.
     */
    public FilterListener<T> filterListener;

    public Map<String, Integer> headerPositions = new LinkedHashMap<String, Integer>();

    /**
     * Read only in getView; after changing it call notifyDataSetChanged so visible rows redraw, as
     * SectionListView.setEditStatus does.
     */
    public boolean editMode = false;

    // Filter objects interacting with the adaptter
    public interface FilterListener<M>
    {
        // Return true if item matches the query. Runs on background so can execute potentially
        // lengthy matching ops
        boolean matches(M item, String query);

        // Called on main thread once query completes with a collection of all the items that match
        // the query
        void onFilterResults(ArrayList<M> matchingItems);

        // Called on main thread when user selects a particular item
        void onItemClicked(M item);
    }

    // Task that underpins the whole filter operation
    private FilterTask filterTask;

    /**
     * Each filter run starts a new list here, so a list already shown is never changed, and then
     * hands it over as displayedItems.
     */
    ArrayList<T> matchedItems = new ArrayList<T>();

    /**
     * Raw AsyncTask: the parameter array carries the query, and the boxed Boolean result tells
     * onPostExecute whether to publish matchedItems.
     */
    final class FilterTask extends AsyncTask
    {
        private AddressBookAdapter adapter;

        FilterTask()
        {
            adapter = AddressBookAdapter.this;
        }

        @Override
        protected final Object doInBackground(Object[] params)
        {
            String[] query = (String[]) params;

            // With no list loaded, returning false makes onPostExecute leave the display as it is.
            if (adapter.allItems == null)
            {
                return false;
            }
            adapter.matchedItems = new ArrayList();
            for (Object item : adapter.allItems)
            {
                // Checked per item so a task cancelled by a newer filter call stops early;
                // AsyncTask then skips onPostExecute, so its partial list is never displayed.
                if (this.isCancelled())
                {
                    return false;
                }
                // Runs off the main thread with the lowercased query, so matches must lowercase
                // item text itself to compare without regard to case.
                if (adapter.filterListener.matches(item, query[0]))
                {
                    adapter.matchedItems.add(item);
                }
            }

            return true;
        }

        @Override
        protected final void onPostExecute(Object success)
        {
            if ((Boolean) success == false)
            {
                return;
            }

            // Swap first, then clear headerPositions because old positions no longer fit the new
            // list, then notify so getView re-records headers for the redrawn rows, and only then
            // report results.
            adapter.displayedItems = adapter.matchedItems;
            adapter.headerPositions.clear();
            adapter.notifyDataSetChanged();
            adapter.filterListener.onFilterResults(adapter.matchedItems);
        }
    }

    public AddressBookAdapter(Context ctx)
    {
        context = ctx;
    }

    @Override
    public final int getCount()
    {
        if (displayedItems != null)
        {
            return displayedItems.size();
        }
        else
        {
            return 0;
        }
    }

    @Override
    public final Object getItem(int position)
    {
        // Returns null for a missing or empty list; a position past the end of a non-empty list
        // still throws from ArrayList.get.
        if (displayedItems == null || displayedItems.size() <= 0)
        {
            return null;
        }
        else
        {
            return displayedItems.get(position);
        }
    }

    @Override
    public final long getItemId(int arg0)
    {
        return arg0;
    }

    @Override
    public final View getView(int index, View view, ViewGroup parent)
    {
        // Reuses the recycled row, which can only be an AddressBookItemView because this adapter
        // creates no other row type.
        AddressBookItemView itemView = view != null ? (AddressBookItemView) view : new AddressBookItemView(context);

        BaseAddressBookEntity item = (BaseAddressBookEntity) displayedItems.get(index);

        if (item != null)
        {
            if (item instanceof BPAYAddressBookEntity)
            {
                BPAYAddressBookEntity payeeItem = (BPAYAddressBookEntity) item;

                itemView.nameText.setText(payeeItem.getAddressBookNameDisplay());
                // A subtitle appears only when the biller name differs from the display name; an
                // empty subtitle is hidden further down.
                if (!payeeItem.getAddressBookNameDisplay().equals(payeeItem.getBillerName()))
                {
                    itemView.subtitleText.setText(payeeItem.getBillerName());
                }
                else
                {
                    itemView.subtitleText.setText("");
                }

                StringBuilder description = new StringBuilder();

                description.append("BILLER ");
                description.append(payeeItem.getBillerCode());

                // For biller code 1234 with a fixed, non-empty CRN 5678 the detail reads "BILLER
                // 1234 REF 5678"; a variable or empty CRN leaves "BILLER 1234".
                if ((!payeeItem.isVariableCRN() && payeeItem.getCrn() != null && payeeItem.getCrn().length() > 0))
                {
                    description.append(" REF ");
                    description.append(payeeItem.getCrn());
                }

                itemView.detailText.setText(description.toString());
            }

            else if (item instanceof PayeeWithPayIdAddressBookEntity)
            {
                PayeeWithPayIdAddressBookEntity payeeItem = (PayeeWithPayIdAddressBookEntity) item;

                // Reset because rows are recycled; a reused view could otherwise keep true from an
                // earlier PayId entry.
                itemView.isPayId = false;

                itemView.nameText.setText(payeeItem.getAddressBookNameDisplay());

                if (TextUtils.isEmpty(payeeItem.getNickname()))
                {
                    itemView.subtitleText.setText("");
                }
                else
                {
                    itemView.subtitleText.setText(payeeItem.getAccountName());
                }

                StringBuilder description = new StringBuilder();
                description.append("BSB ");
                description.append(payeeItem.getBsb());
                description.append(" ACC ");
                description.append(payeeItem.getAccountNumber());

                // A PayId replaces the BSB and account text entirely: setLength(0) drops it,
                // leaving the readable type, a space and the value.
                if (payeeItem.hasPayIdTypeAndValue())
                {
                    itemView.isPayId = true;
                    description.setLength(0);
                    description.append(PayIdType.readableTypeOf(payeeItem.getPayIdType()));
                    description.append(" ");
                    description.append(payeeItem.getPayIdValue());
                }
                itemView.detailText.setText(description.toString());
            }

            if (TextUtils.isEmpty(itemView.subtitleText.getText().toString()))
            {
                itemView.subtitleText.setVisibility(View.GONE);
            }
            else
            {
                itemView.subtitleText.setVisibility(View.VISIBLE);
            }

            itemView.divider.setVisibility(View.INVISIBLE);
            if (item.getAddressBookNameDisplay().length() > 0)
            {
                item.setHeader(item.getAddressBookNameDisplay().toUpperCase().substring(0, 1));
            }
            itemView.headerText.setText(item.getHeader());
        }

        if (editMode && !itemView.isPayId)
        {
            itemView.divider.setVisibility(View.VISIBLE);
        }
        else
        {
            itemView.divider.setVisibility(View.GONE);
        }

        // Check to see if an BaseEntity header needs to be shown
        String header = item.getHeader();

        View headerLayout = itemView.getHeader();

        // Only the first rendered position for a letter shows its header: with Adam at 0, Alice at
        // 1 and Bob at 2, row 0 records A and shows it, row 1 finds A under 0 and hides it, row 2
        // records B and shows it.
        if (headerPositions.containsKey(header))
        {
            if (headerPositions.containsValue(index))
            {
                headerLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                headerLayout.setVisibility(View.GONE);
            }
        }
        else
        {
            headerPositions.put(header, index);
            headerLayout.setVisibility(View.VISIBLE);
        }

        // The item travels as the view tag so onItemClick reads it back from the clicked view
        // instead of from a position.
        itemView.setTag(displayedItems.get(index));

        return itemView;
    }

    // Filters the list of items using the given query
    public final void filter(String query)
    {
        // Cancel any running search so a slower older query cannot overwrite the results of this
        // one.
        if (filterTask != null)
        {
            if (filterTask.getStatus() != AsyncTask.Status.FINISHED)
            {
                filterTask.cancel(true);
            }
        }

        if (query.length() == 0)
        {
            displayedItems = allItems;
            headerPositions.clear();
            this.notifyDataSetChanged();
            return;
        }

        filterTask = new FilterTask();

        filterTask.execute(new String[] { query.toLowerCase() });
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onItemClick(AdapterView<?> parent, View arg1, int position, long id)
    {
        // Position is ignored; the item comes from the tag set in getView.
        filterListener.onItemClicked((T) arg1.getTag());
    }

    public final void setFilterListener(FilterListener<T> listener)
    {
        filterListener = listener;
    }

    /** Shows a new list (null shows none), unfiltered. */
    public final void replaceData(ArrayList<T> items)
    {
        allItems = items;
        displayedItems = items;
        headerPositions.clear();
        notifyDataSetChanged();
    }
}
