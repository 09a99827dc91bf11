/*
 * Shows a one-column grid of charity categories from the eligible-charities request, and opens a
 * charity screen or the full charity list on tap. onCreate records the analytics event and reads
 * the argument flag. onCreateView then reads the lazy presenter, which attaches the apiState
 * observer, and issues the request. handleApiState reacts to each Loading, Success or Error event:
 * it shows or dismisses a loading dialog, hands the charities to the host EverydayImpactActivity
 * and fills the adapter, or shows one of two error dialogs chosen by the flag. Both navigation
 * paths replace R.id.container with the same four animations and add to the back stack, so Back
 * returns here.
 */
package au.com.dorvevik.android.features.everydayimpact.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.everydayimpact.model.CategoryAndMilestones
import au.com.dorvevik.android.features.everydayimpact.model.ListOfCharitiesAndMissionsResponse
import app.ui.AllCharitiesClickListener
import app.ui.AnalyticsTracker
import app.ui.ApiResult
import app.ui.CharityFragment
import app.ui.CharityListFragment
import app.ui.CharityListPresenter
import app.ui.DialogLayout
import app.ui.DialogUtils
import app.ui.ErrorDialogFragment
import app.ui.ImageLoader
import app.ui.ListItem
import app.ui.ListItemViewHolder
import app.ui.OnListItemClickListener
import app.ui.RecyclerListFragment
import app.ui.StatusTextView
import javax.inject.Inject

class AllCharitiesFragment : RecyclerListFragment() {
    /**
     * onCreate calls trackEvent on this, so it must be injected before that call runs.
     */
    @Inject lateinit var omnitureService: AnalyticsTracker
    /**
     * Created on first access in onCreateView. The apiState observer is tied to the fragment's
     * lifecycle, not the activity's.
     */
    private val viewModel = lazy {
        // The observer is added inside the initializer, so it is registered once, on the first
        // read of value, however often value is read later.
        ViewModelProvider(this, viewModelFactory).get(CharityListPresenter::class.java).apply {
            // Each state event is handled only once
            apiState.observe(this@AllCharitiesFragment, Observer { event ->
                event?.getContentIfNotHandled()?.also { handleApiState(this@AllCharitiesFragment, it) }
            })
        }
    }

    /**
     * Only chooses which error dialog and tag handleApiState uses; it stays false when the
     * fragment has no arguments.
     */
    private var showErucToAccount: Boolean = false
    /**
     * Holds the dialog from the latest Loading state so that Success or Error can dismiss it;
     * while it is still null, ?. turns dismissal into a no-op.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Rows are put straight into the adapter by handleApiState, so the base list source starts
     * empty.
     */
    override fun getDataSource(): List<ListItem>
        = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        omnitureService.trackEvent("native_app:banking:everyday_roundup:charity_category", null)

        // Bundle.getBoolean returns false for an absent key, so a missing extra leaves the flag
        // false.
        arguments?.run {
            showErucToAccount = getBoolean("extra_everyday_impact_charity_name")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(2131558608, container, false)

        // A span count of 1 lays the grid out as a single column.
        overridingLayoutManager = GridLayoutManager(activity?.applicationContext, 1)

        // The first read of value creates the presenter and its observer before the request is
        // made, so the request's states reach handleApiState.
        viewModel.value.apply {
            request(apiService.listAllEligibleCharities())
        }

        root.findViewById<StatusTextView>(R.id.searchAllCharities).setOnClickListener(AllCharitiesClickListener(this))

        return root
    }

    /**
     * Runs again each time this fragment returns from the back stack; the cast requires the host
     * to be EverydayImpactActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as EverydayImpactActivity).setActionBarTitle(getString(2131886228))
    }

    /**
     * Fills a row from a CategoryAndMilestones: the name goes in the title, and ImageLoader loads
     * the image URL with the same drawable id passed for both fallback arguments.
     */
    class CategoryViewHolder(@LayoutRes layoutId: Int, parent: ViewGroup) : ListItemViewHolder<ListItem>(layoutId, parent) {
        override fun bind(item: ListItem) {
            // Any other ListItem type makes this cast throw ClassCastException.
            item as CategoryAndMilestones
            itemView.run {
                findViewById<TextView>(R.id.title).text = item.name
                findViewById<ImageView>(R.id.image).apply {
                    ImageLoader.load(context, item.imageUrl, this, 2131231004, 2131231004)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleApiState(fragment: AllCharitiesFragment, state: ApiResult<*>) {
            when (state) {
                is ApiResult.Loading -> {
                    fragment.loadingDialog = DialogUtils.showMessage(
                            fragment, fragment.getString(2131887712)
                    )
                }
                is ApiResult.Success<*> -> {
                    fragment.loadingDialog?.dismiss()
                    // Assumes the request's data is a ListOfCharitiesAndMissionsResponse; any
                    // other type throws here.
                    val rlr = (state.data as ListOfCharitiesAndMissionsResponse).response
                    // With null charities the dialog is still dismissed, but the adapter keeps its
                    // old items and gets no listener.
                    if (rlr.charities != null) {
                        (fragment.activity as EverydayImpactActivity).run {
                            charities = rlr.charities
                        }
                        fragment.adapter.run {
                            // Copies the categories into a new list before notifying the adapter
                            // of the whole change.
                            items = ArrayList(rlr.listOfCategories)
                            notifyDataSetChanged()
                            // The listener is set on every Success; clicks on items that are not
                            // CategoryAndMilestones do nothing.
                            listener = object : OnListItemClickListener {
                                override fun onListItemClicked(view: View, item: ListItem, position: Int) {
                                    if (item is CategoryAndMilestones) {
                                        // A null category name is passed on as an empty string.
                                        val charityFragment = CharityFragment.newInstance(item.name ?: "")
                                        // If the fragment is no longer attached, activity is null
                                        // and no transaction is made.
                                        fragment.activity
                                                ?.supportFragmentManager
                                                ?.commit {
                                                    setCustomAnimations(
                                                            R.anim.anim_7f010033,
                                                            R.anim.anim_7f010035,
                                                            R.anim.anim_7f01002b,
                                                            R.anim.anim_7f01002c
                                                    )
                                                    replace(R.id.container, charityFragment)
                                                    addToBackStack(null)
                                                }
                                    }
                                }
                            }
                        }
                    }
                }
                is ApiResult.Error<*> -> {
                    fragment.loadingDialog?.dismiss()
                    // Both dialogs share the same title and button; only the message and the tag
                    // differ.
                    if (fragment.showErucToAccount) {
                        ErrorDialogFragment.Factory.builder(fragment.requireContext())
                                .setButtonType(DialogLayout.SINGLE_INDIGO)
                                .setTitle(2131886231)
                                .setMessage(2131886230)
                                .setPositiveButton(2131886451)
                                .show(
                                        (fragment.requireActivity() as AppCompatActivity).supportFragmentManager,
                                        "showErucToAccountOnErrorDialog"
                                )
                    } else {
                        ErrorDialogFragment.Factory.builder(fragment.requireContext())
                                .setButtonType(DialogLayout.SINGLE_INDIGO)
                                .setTitle(2131886231)
                                .setMessage(2131886229)
                                .setPositiveButton(2131886451)
                                .show(
                                        (fragment.requireActivity() as AppCompatActivity).supportFragmentManager,
                                        "showErucToAccountEmptyErrorDialog"
                                )
                    }
                }
            }
        }

        @JvmStatic
        fun AllCharitiesFragment.showCharityList() {
            val charityList = CharityListFragment()
            activity
                    ?.supportFragmentManager
                    ?.commit {
                        setCustomAnimations(
                                R.anim.anim_7f010033,
                                R.anim.anim_7f010035,
                                R.anim.anim_7f01002b,
                                R.anim.anim_7f01002c
                        )
                        replace(R.id.container, charityList)
                        addToBackStack(null)
                    }
        }

        /** The name AllCharitiesClickListener calls showCharityList by: the search field opens the charity list. */
        @JvmStatic
        fun handleClick(fragment: AllCharitiesFragment) = fragment.showCharityList()
    }
}
