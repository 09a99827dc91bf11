/*
 * Shows the charities of one category in a list, with the category name taken from the fragment
 * arguments. That name sets the action bar title on each resume. It is also the key for filtering
 * the host activity's charity list through CharityListPresenter, both in getDataSource and in
 * onCreateView. onCreateView flags each filtered charity by whether the category name matches a
 * string resource, shows or hides a header block to match, fills the adapter and attaches
 * CharityItemClickListener. CharityViewHolder reads that flag again when it binds each row. The
 * host must be an EverydayImpactActivity, or the casts throw.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.everydayimpact.model.Charity
import au.com.dorvevik.android.features.everydayimpact.ui.EverydayImpactActivity

class CharityFragment : RecyclerListFragment() {
    /**
     * Read from the arguments on first use; a missing bundle or key gives "", which is then used
     * unchanged as the title and the filter key.
     */
    private val categoryName by lazy {
        arguments?.getString("key_category_name") ?: ""
    }

    /**
     * Built on first access with the inherited viewModelFactory and scoped to this fragment, so
     * repeated accesses reuse one presenter.
     */
    internal val viewModel: CharityListPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(CharityListPresenter::class.java)
    }

    override fun onResume() {
        super.onResume()
        (activity as EverydayImpactActivity).setActionBarTitle(capitalize(categoryName))
    }

    /**
     * Filters the activity's current charities again on every call instead of reusing the
     * adapter's items.
     */
    override fun getDataSource(): List<ListItem> {
        val charities = (activity as EverydayImpactActivity).charities
        return viewModel.filterByCategory(charities, categoryName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        // hide DreamStarterView for every category other than DreamStarter
        val view = inflater.inflate(2131558631, container, false)
        val charities = (activity as EverydayImpactActivity).charities
        val filteredList = viewModel.filterByCategory(charities, categoryName)
        // A case-insensitive substring test, so the resource text matches anywhere inside the
        // category name, in any letter case.
        if (categoryName.contains(getString(2131886411), true)) {
            // Sets the flag on every item of filteredList; the view holder later reads it to show
            // the disclaimer row.
            filteredList.map { it.isClickedOnCategoryDreamstarter = true }
            view.findViewById<TextView>(R.id.dreamstarterTitle).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.dreamstarterDescription).visibility = View.VISIBLE
            view.findViewById<View>(R.id.dreamstarterDivider).visibility = View.VISIBLE
        } else {
            // Clears the flag in this branch so these items don't show the disclaimer just because
            // of it.
            filteredList.forEach { it.isClickedOnCategoryDreamstarter = false }
            view.findViewById<TextView>(R.id.dreamstarterTitle).visibility = View.GONE
            view.findViewById<TextView>(R.id.dreamstarterDescription).visibility = View.GONE
            view.findViewById<View>(R.id.dreamstarterDivider).visibility = View.GONE
            // With the header block gone, the title's padding is removed as well.
            view.findViewById<TextView>(R.id.title).setPadding(0, 0, 0, 0)
        }

        // update list with the charities, which are a part of the category
        adapter.items = ArrayList(filteredList)
        adapter.notifyDataSetChanged()
        adapter.listener = CharityItemClickListener(this@CharityFragment)
        return view
    }

    /**
     * Binds a row, assuming every item is a Charity; any other ListItem throws on the cast.
     */
    class CharityViewHolder(layout: Int, parent: ViewGroup) : ListItemViewHolder<ListItem>(layout, parent) {
        override fun bind(item: ListItem) {
            val charity = item as Charity
            itemView.apply {
                findViewById<TextView>(R.id.charityTitle).text = capitalize(charity.displayName)
                findViewById<TextView>(R.id.charityDescription).text = charity.description
                // The `== true` check treats a null isGoodThings as false, so only the category
                // flag can then show the disclaimer.
                if (charity.isGoodThings == true
                        || charity.isClickedOnCategoryDreamstarter) {
                    findViewById<TextView>(R.id.ingDreamStarterDisclaimer).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.ingDreamStarterDisclaimer).visibility = View.GONE
                }
                val logo = findViewById<ImageView>(R.id.logo)
                // The same drawable is passed as both the placeholder and the error image.
                loadImg(logo.context, charity.logo, logo, 2131231006, 2131231006)
            }
        }
    }

    companion object {
        /** The charities of one category, named in the arguments. */
        fun newInstance(categoryName: String) = CharityFragment().apply {
            arguments = Bundle().apply { putString("key_category_name", categoryName) }
        }

        /** A category or charity name with each word capitalised; "" for none. */
        fun capitalize(name: String?): String = StringUtils.formatName(name) ?: ""

        fun loadImg(context: android.content.Context, url: String?, imageView: ImageView, placeholder: Int, error: Int) =
            ImageLoader.load(context, url, imageView, placeholder, error)
    }
}
