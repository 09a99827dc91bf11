/*
 * Base RecyclerView view holder that inflates the given layout into the parent without attaching
 * it, keeps the bound entry and its position, and routes clicks, long clicks and switch toggles to
 * listeners. bindEntry stores the entry and position before calling the subclass's bind, and the
 * click handlers read those stored values when an event fires. For each event, a listener set
 * through a setter is used first; otherwise the holder's context is used if it implements the
 * matching interface. Events are ignored while the holder has no adapter position.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SwitchCompat

abstract class ListItemViewHolder<T: ListItem>(@LayoutRes res: Int, parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(res, parent, false)) {
    private var listItemClickListener: OnListItemClickListener? = null
    private var listItemLongClickListener: IListItemLongClickListener? = null
    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private var onItemSelectedListener: AdapterView.OnItemSelectedListener? = null
    protected var switch: SwitchCompat? = null
    var entry: T? = null
        protected set
    var entryPosition = 0
        protected set

    /**
     * This runs while the base class is being constructed, so an initView override executes before
     * the subclass's own property initializers. The switch listener is attached only if switch is
     * already set by then.
     */
    init {
        initView()
        initItemViewClickListeners()
    }

    open fun initView() {
    }

    protected fun initItemViewClickListeners() {
        // The handlers read entry and entryPosition when the click happens, not when they are
        // registered, so they reflect the most recent bindEntry.
        itemView.setOnClickListener { view -> itemClicked(view, entry, entryPosition) }
        itemView.setOnLongClickListener { view -> itemLongClicked(view, entry, entryPosition) }
        switch?.apply {
            switch?.setOnCheckedChangeListener { button, isChecked -> onCheckedChanged(button, isChecked) }
        }
    }

    fun initChildViewClickListener(viewIds: List<Int>) {
        // An id that is not found in the item view gives null and is skipped. Each child that is
        // found reports its clicks as if the whole item had been clicked.
        viewIds.map { itemView.findViewById<View>(it)}
                .forEach { view: View? ->
                    view?.setOnClickListener { view1 ->
                        itemClicked(view1, entry, entryPosition)
                    }
                }
    }

    fun setListItemClickListener(listItemClickListener: OnListItemClickListener) {
        this.listItemClickListener = listItemClickListener
    }

    fun setListItemLongClickListener(listItemLongClickListener: IListItemLongClickListener) {
        this.listItemLongClickListener = listItemLongClickListener
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    fun setOnItemSelectedListener(onItemSelectedListener: AdapterView.OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    open fun itemClicked(v: View?, entry: T?, entryPos: Int) {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // The explicitly set listener wins; otherwise the context, such as an Activity
            // implementing the interface, receives the click.
            val listener = listItemClickListener ?: itemView.context as? OnListItemClickListener
            if (listener != null) {
                listener.onListItemClicked(v!!, entry!!, entryPos)
            }
        }
    }

    fun itemLongClicked(v: View, entry: T?, entryPos: Int): Boolean {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            val longClickListener =
                listItemLongClickListener ?: itemView.context as? IListItemLongClickListener
            if (longClickListener != null) {
                // a long click requires a bound entry
                entry!!
                longClickListener.onIndexLongClicked(entryPos)
                return true
            }
        }
        // Returning false tells the framework the long click was not consumed, so default handling
        // continues.
        return false
    }

    protected fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            val listener =
                onCheckedChangeListener ?: itemView.context as? CompoundButton.OnCheckedChangeListener
            if (listener != null) {
                listener.onCheckedChanged(buttonView, isChecked)
            }
        }
    }

    abstract fun bind(entry: T)
    /**
     * Storing the entry and position before calling bind means the click handlers and the bind
     * override see the same entry.
     */
    fun bindEntry(entry: T, entryPosition: Int) {
        this.entry = entry
        this.entryPosition = entryPosition
        bind(entry)
    }

    protected fun getString(@StringRes id: Int): String {
        return itemView.context.getString(id)
    }

    protected fun getString(@StringRes id: Int, text: String): String {
        return itemView.context.getString(id, text)
    }
}
