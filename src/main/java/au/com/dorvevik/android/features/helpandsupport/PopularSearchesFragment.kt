/*
 * Shows a help-and-support recycler list of popular FAQs, optionally preceded by FAQ search
 * results. A FaqSearchPresenter obtained from the activity holds the shared state: faqs,
 * faqSearch, searchTerm and lastTerm. Each ApiResult it emits on apiState goes through
 * handleResult, which shows or dismisses a progress dialog and passes successful payloads to
 * handleResponse. handleResponse updates presenter state and rebuilds the adapter, and
 * getDataSource builds the same lists from that state. Row clicks go to ItemClickListener, which
 * calls back into trackFaqView.
 */
package au.com.dorvevik.android.features.helpandsupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import au.com.dorvevik.android.R
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetContextualFaqs
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetFaqSearch
import au.com.dorvevik.android.data.helpandsupport.model.Faq
import au.com.dorvevik.android.data.helpandsupport.model.GetContextualFaqs
import au.com.dorvevik.android.data.helpandsupport.model.GetFaqSearch
import app.ui.AdobeAnalyticsTracker as Analytics
import app.ui.AnalyticsTracker
import app.ui.ApiResult
import app.ui.DialogUtils
import app.ui.Destination
import app.ui.FaqSearchPresenter
import app.ui.HelpSearchAction
import javax.inject.Inject
import app.ui.ListItem
import androidx.lifecycle.Observer
import app.ui.RecyclerListFragment
import app.ui.StatusDialog
import app.ui.StringUtils
import app.ui.TextViewProp
import app.ui.TextViewWithDataItem
import app.ui.TextViewWithDividerItem
import androidx.lifecycle.ViewModelProvider
import java.util.ArrayList
import java.util.HashMap

class PopularSearchesFragment : RecyclerListFragment() {
    /**
     * Assigned in onCreate; because it is lateinit, any read before that assignment throws.
     */
    internal lateinit var presenter: FaqSearchPresenter
    /**
     * Kept so that repeated loading events reuse a dialog that is still showing, and so that
     * success or error can dismiss it.
     */
    private var statusDialog: StatusDialog? = null
    lateinit var searchView: EditText

    @Inject lateinit var omnitureService: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Scoped to the activity, so the presenter and its stored FAQs and terms outlive this
            // fragment's view and are shared with anything else requesting it from the same
            // activity.
            presenter = ViewModelProvider(it, viewModelFactory)
                    .get(FaqSearchPresenter::class.java)
            // Only results that still yield content from getContentIfNotHandled reach
            // handleResult.
            presenter.apiState.observe(this, Observer { result ->
                result?.getContentIfNotHandled()?.let { apiResult ->
                    handleResult(apiResult)
                }
            })

            // Makes the divider-text view id clickable and routes those clicks to
            // ItemClickListener, which reads each row's FAQ id.
            adapter.clickableIds.add(R.id.textview_item_with_divider)
            adapter.listener = ItemClickListener(this)
        }

        // Requested after the observer is attached; its loading, success or error state comes back
        // through apiState.
        presenter.fetchPopularSearches()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.let {
            // The search box belongs to the activity's layout, not this fragment's view. It is
            // refilled from presenter.searchTerm so a recreated view shows the last search, or
            // cleared when no term is stored.
            searchView = it.findViewById<View>(R.id.helpAndSupportSearchView) as EditText
            if (presenter.searchTerm != null) {
                searchView.setText(presenter.searchTerm)
            } else {
                searchView.text.clear()
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the activity's flag is on and a term is stored, the search is repeated with loading
        // shown; with no term, nothing is fetched here.
        if((activity as? HelpAndSupportActivity)?.popularSearchesEnabled == true) {
            presenter.searchTerm?.apply {
                presenter.showLoading = true
                presenter.fetchFaqSearch(this)
            }
        }
    }

    override fun getDataSource(): List<ListItem> {
        // With the flag on, the list holds only popular FAQs; otherwise it holds search results
        // followed by popular FAQs, both read from presenter state.
        return if((activity as? HelpAndSupportActivity)?.popularSearchesEnabled == true) {
            buildFaqItems(presenter.faqs)
        } else {
            buildSearchItems(presenter.faqs, presenter.faqSearch)
        }
    }

    private fun buildFaqItems(faqs: List<Faq>?): List<ListItem> {
        val _faqItems = mutableListOf<ListItem>()

        // Null or empty input gives an empty list with no header. Otherwise the header goes first
        // and each FAQ becomes one row whose data is its id, so three FAQs give four items.
        if (!faqs.isNullOrEmpty()) {
            val headerText = getString(2131886996)
            _faqItems.add(0, TextViewWithDividerItem(text = headerText, textSize = 2131165374, showDivider = true))
            faqs.forEach {
                val tvDataItem = TextViewWithDataItem(
                        TextViewProp(text = it.title, textColor = 2131099781),
                        data = it.id
                )
                _faqItems.add(tvDataItem)
            }
        }

        return _faqItems
    }

    private fun buildSearchItems(faqs: List<Faq>?, faqSearch: GetFaqSearch?): List<ListItem> {
        val _searchItems = mutableListOf<ListItem>()

        faqSearch?.apply {
            // Searched FAQs
            if (presenter.searchTerm != null) {
                // The header appears only when a search term is stored. It names the search's
                // correctedTerm, falling back to presenter.lastTerm when that is empty.
                val term = if (correctedTerm.isEmpty()) presenter.lastTerm else correctedTerm
                val headerText = getString(2131886997, totalMatchedRecords, term)
                // When totalMatchedRecords equals "1", every "results" in the formatted header
                // becomes "result"; any other count, including "0", keeps the plural.
                val _headerText = if (totalMatchedRecords.contentEquals("1")) {
                    headerText.replace("results", "result", false)
                } else headerText

                _searchItems.add(TextViewWithDividerItem(text = _headerText, textSize = 2131165374, showDivider = true))
            }

            // Result rows follow the header in response order, then the popular FAQs are appended.
            // With a stored term, 2 results and 3 FAQs, that makes 1 + 2 + 1 + 3 = 7 items.
            results.forEach {
                val tvDataItem = TextViewWithDataItem(
                        TextViewProp(text = it.title, textColor = 2131099781),
                        data = it.id
                )
                _searchItems.add(tvDataItem)
            }
        }

        // Popular Searches
        _searchItems.addAll(buildFaqItems(faqs))
        return _searchItems
    }

    private fun handleResult(r: ApiResult<*>) {
        when(r) {
            is ApiResult.Loading, ApiResult.LoadingWithEventType<Any>(HelpSearchAction.FETCH_POPULAR_SEARCH) -> {
                statusDialog = statusDialog?.let {
                    if (it.isShowing) it
                    else activity?.let { context -> DialogUtils.showMessage(context, "Processing") }
                } ?: activity?.let { context -> DialogUtils.showMessage(context, "Processing") }
            }
            is ApiResult.Success -> {
                statusDialog?.dismiss()
                handleResponse(r.data)
            }
            is ApiResult.SuccessWithEventType -> {
                statusDialog?.dismiss()
                handleResponse(r.data)
            }
            is ApiResult.Error -> {
                statusDialog?.dismiss()
                DialogUtils.showErrorDialog(this, 0, r.error.errorCode)
            }
            is ApiResult.ErrorWithEventType<*> -> {
                statusDialog?.dismiss()
                // A failed popular-search fetch only closes the dialog. Failures of other event
                // types also show an error dialog with the error code.
                if (r.eventType != HelpSearchAction.FETCH_POPULAR_SEARCH) {
                    DialogUtils.showErrorDialog(this, 0, r.error.errorCode)
                }
            }
            else -> {}
        }
    }

    private fun handleResponse(r: Any?) {
        when(r) {
            is ApiGetContextualFaqs -> {
                val response = r.response as GetContextualFaqs
                // getDataSource rebuilds from presenter.faqs, so fetched FAQs replace those stored
                // there as well as being shown.
                presenter.faqs.clear()
                presenter.faqs.addAll(response.faqs)

                val items = buildFaqItems(response.faqs)
                adapter.items = ArrayList(items)
                adapter.notifyDataSetChanged()
            }
            is ApiGetFaqSearch -> {
                // Tracked first, using presenter.lastTerm and the response's result count.
                trackSearch(r)
                presenter.navigator.navigate(Destination.HomeDestination())
                // Stored so that getDataSource and later rebuilds include these results alongside
                // presenter.faqs.
                presenter.faqSearch = r.response as GetFaqSearch

                val items = buildSearchItems(presenter.faqs, r.response as GetFaqSearch)
                adapter.items = ArrayList(items)
                adapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    // region Analytics
    private fun trackSearch(searchResponse: ApiGetFaqSearch) {
        // The context map holds the action name, the sanitized last term and the result count; the
        // last two are keyed by the action name plus a suffix.
        val context = HashMap<String, Any>()
        context["a.action"] = Analytics.AnalyticsAction.APP_HELP_SEARCH.toString()
        context[Analytics.AnalyticsAction.APP_HELP_SEARCH.toString() + ".term"] = StringUtils.sanitizeForAnalytics(presenter.lastTerm)
        context[Analytics.AnalyticsAction.APP_HELP_SEARCH.toString() + ".results"] = (searchResponse.response as GetFaqSearch).results.size

        omnitureService.trackScreen("native_app:banking:help_and_support:search_results", context)
    }

    internal fun trackFaqView(fragment: PopularSearchesFragment, articleTitle: String) {
        // Uses the passed fragment's tracker and sends no extra context. Spaces become
        // underscores, so the title "Reset my PIN" is tracked with the suffix "Reset_my_PIN".
        fragment.omnitureService.trackScreen("native_app:banking:help_and_support:faq:" + articleTitle.replace(" ", "_", false), null)
    }
    // endregion
}
