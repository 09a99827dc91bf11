/*
 * Lists the host activity's charities and narrows the list as the user types in a search box.
 * Tapping a row opens its details through CharityClickListener. getDataSource copies the
 * activity's list into a field, and the text watcher filters that field, so getDataSource must run
 * before the first keystroke. The presenter, the watcher and the click listener are set up in
 * onActivityCreated, after onCreateView has found the search field.
 */
package app.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.everydayimpact.model.Charity
import au.com.dorvevik.android.features.everydayimpact.ui.EverydayImpactActivity

class CharityListFragment : RecyclerListFragment() {

    private lateinit var searchEditText: EditText

    internal lateinit var presenter: CharityListPresenter
    /**
     * Always holds the full, unfiltered list. Every search starts from it, so deleting characters
     * brings results back.
     */
    private lateinit var charities: List<Charity>

    override fun onResume() {
        super.onResume()
        (activity as EverydayImpactActivity).setActionBarTitle(getString(2131887816))
    }

    override fun getDataSource(): List<ListItem> {
        charities = (activity as EverydayImpactActivity).charities
        return charities
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131558646, container, false)
        searchEditText = view.findViewById(R.id.searchAllCharities)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter = ViewModelProvider(this, viewModelFactory).get(CharityListPresenter::class.java)
        searchEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var filtered = presenter.filter(charities, s.toString())
                // When nothing matches, a single text row replaces the results, so the list never
                // shows up blank.
                if (filtered.isEmpty()) {
                    filtered = listOf(
                            TextViewItem(getString(2131886442), 0, false, 14)
                    )
                }
                // The results are copied into a new ArrayList, and the whole adapter is refreshed
                // instead of individual rows.
                adapter.items = ArrayList(filtered)
                adapter.notifyDataSetChanged()
            }
        })
        // This sets the tap handler for every row, including the no-match text row, which
        // CharityClickListener ignores because it is not a Charity.
        adapter.listener = CharityClickListener(this)
    }

    companion object {
    }
}
