/*
 * Feeds a RecyclerView from a list of ListItem objects, and each item chooses its row kind through
 * ListItemType and its stable id through getUniqueId. View types are enum ordinals:
 * getItemViewType reports an item's ordinal, and onCreateViewHolder uses that number to index the
 * cached values() array, so the two must stay in step. New holders get the clickable child ids and
 * whichever click and checked listeners are set when the holder is created. It also answers
 * SectionLookup queries by comparing the text of neighbouring TextListItem rows.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemListAdapter extends RecyclerView.Adapter implements SectionLookup {

    static {
        new ConstructorTag((byte) 0);
        // values() returns a new array on each call, so caching it once avoids an allocation for
        // every holder created.
        itemTypes = ListItemType.values();
    }

    public ItemListAdapter() {
        // With stable ids, RecyclerView can keep a holder tied to an item across data changes; the
        // ids come from getItemId.
        setHasStableIds(true);
    }

    /**
     * Public and replaced wholesale by setItems; every adapter method reads it directly, so
     * callers must notify the adapter themselves after changing it.
     */
    public List<ListItem> items = new ArrayList<>();
    private IndexListener indexListener;
    public final List<Integer> clickableIds = new ArrayList<>();
    public OnListItemClickListener listener;
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    private static final ListItemType[] itemTypes;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ListItemViewHolder holder = (ListItemViewHolder) viewHolder;
        ListItem item = items.get(position);
        if (holder != null) {
            // The position is passed along with the item so the holder can use it while binding.
            holder.bindEntry(item, position);
        }
    }


    public static final class ConstructorTag {

        private ConstructorTag() {
            super();
        }


        public ConstructorTag(byte tag) {
            this();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal from getItemViewType, so ordinal 0 gives ACCOUNT_MENU_ITEM.
        ListItemType itemType = itemTypes[viewType];
        ListItemViewHolder holder = itemType.createViewHolder(parent);
        holder.initChildViewClickListener(clickableIds);
        // Listeners are read only at creation time, so a listener set after holders exist does not
        // reach them.
        OnListItemClickListener clickListener = listener;
        if (clickListener != null) {
            holder.setListItemClickListener(clickListener);
        }

        CompoundButton.OnCheckedChangeListener checkedListener = onCheckedChangeListener;
        if (checkedListener != null) {
            holder.setOnCheckedChangeListener(checkedListener);
        }

        return (RecyclerView.ViewHolder) holder;
    }


    @Override
    public final int getItemCount() {

        return items.size();
    }

    @Override
    public final long getItemId(int position) {

        return items.get(position).getUniqueId();
    }


    @Override
    public final int getItemViewType(int position) {

        return items.get(position).getViewType().ordinal();
    }


    // A section starts where an item's text differs from the text of the item before it.
    @Override
    public final boolean isSectionStart(int position) {
        // With texts A, A, B at positions 0, 1 and 2, this returns true, false and true; a
        // position holding a non-text item returns false.
        boolean result = true;
        if (position == 0) {
            return true;
        }
        if (position >= getItemCount()) {
            return false;
        }
        TextListItem item = getTextItem(position);
        if (item != null) {
            if (position == 0) {
                return result;
            }
            String text = item.getText();
            TextListItem previous = getTextItem(position - 1);
            String previousText;
            // A missing previous text, or a previous item that is not a text item, counts as empty
            // text, so a text item after it starts a section unless its own text is empty.
            if (previous == null || (previousText = previous.getText()) == null) {
                previousText = "";
            }
            if (!Objects.equals(text, previousText)) {
                return result;
            }
        }

        return false;
    }

    @Override
    public final String getSectionTitle(int position) {
        TextListItem item = getTextItem(position);
        if (item != null) {
            String text = item.getText();
            if (text != null) {
                return text;
            }
        }

        // Non-text items and text items with null text both get an empty title.
        return "";
    }

    private final TextListItem getTextItem(int position) {
        ListItem listItem = items.get(position);
        TextListItem textItem;
        if (listItem instanceof TextListItem) {
            textItem = (TextListItem)listItem;
        } else {
            textItem = null;
        }

        return textItem;
    }

    @SuppressWarnings("unchecked")
    public final void setItems(List<? extends ListItem> items) { this.items = (List<ListItem>) items; }
}
