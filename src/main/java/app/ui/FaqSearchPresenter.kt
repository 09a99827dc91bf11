package app.ui

import au.com.dorvevik.android.INGApplication
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetContextualFaqsRequest
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetFaqSearchRequest
import au.com.dorvevik.android.data.helpandsupport.model.ApiGetFaqSuggestionsRequest
import au.com.dorvevik.android.data.helpandsupport.model.Faq
import au.com.dorvevik.android.data.helpandsupport.model.GetFaqSearch
import au.com.dorvevik.android.util.TokenManagementHelper
import javax.inject.Inject
import javax.inject.Named
import androidx.lifecycle.MutableLiveData
import io.reactivex.Scheduler

class FaqSearchPresenter @Inject constructor(
    private val faqApplication: INGApplication,
    val authSession: AuthSession,
    private val networkPrecondition: NetworkPrecondition,
    @Named("ui") uiScheduler: Scheduler,
    @Named("io") ioScheduler: Scheduler,
    private val faqApi: AccountApi,
    private val tokenHelper: TokenManagementHelper
) :
    AuthenticatedBasePresenter(
        faqApplication,
        authSession,
        networkPrecondition,
        uiScheduler,
        ioScheduler,
        faqApi,
        tokenHelper
    ) {
    val faqs: MutableList<Faq> = mutableListOf()
    @JvmField
    val suggestions: MutableList<String> = mutableListOf()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var searchQuery: String
    var faqSearch: GetFaqSearch? = null
    @JvmField
    val markers = MutableLiveData<Marker>()

    var searchText: String = ""
    @JvmField
    val destinations: MutableLiveData<Destination> = MutableLiveData()
    /**
     * accountApi here is the faqApi passed to the base class. The session code and active
     * notifications are read when the request is built.
     */
    fun search(query: String) {
        val request = ApiGetFaqSuggestionsRequest(
            term = query,
            sessionId =  accountApi.getLoginGuid(),
            uniqueId = accountApi.getThumbprint()
        )
        // This goes through AuthenticatedBasePresenter.request, so a stale or missing token is
        // refreshed before the search runs.
        request(authSession.api.getFaqSuggestions(request))
    }

    /** The term searched last: the results header and the search tracking name it. */
    var lastTerm: String = ""

    /** The term the results are for; kept here so it outlives the fragment. Null before any search. */
    @JvmField
    var query: String? = null

    /** The popular searches screen's name for query. */
    var searchTerm: String?
        get() = query
        set(value) {
            query = value
        }

    /** The rows a cleared search empties. */
    @JvmField
    val results: MutableList<String> = suggestions

    val navigator: FaqSearchPresenter
        get() = this

    /** Sends the help screen to a destination. */
    fun navigate(destination: Destination) {
        destinations.value = destination
    }

    /** Loads the most asked articles. */
    fun fetchPopularSearches() {
        request(authSession.api.getContextualFaqs(ApiGetContextualFaqsRequest()), HelpSearchAction.FETCH_POPULAR_SEARCH)
    }

    /** Searches the articles for a term. */
    fun fetchFaqSearch(term: String) {
        lastTerm = term
        request(authSession.api.getFaqSearch(ApiGetFaqSearchRequest(term = term)))
    }
}
