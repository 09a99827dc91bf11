package app.ui

import au.com.dorvevik.android.INGApplication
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
    val suggestions: List<String> = mutableListOf()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var searchQuery: String
    var faqSearch: GetFaqSearch? = null
    val markers = MutableLiveData<Marker>()

    var searchText: String = ""
    val destinations: MutableLiveData<Destination> = MutableLiveData()
    /**
     * accountApi here is the faqApi passed to the base class. The session code and active
     * notifications are read when the request is built.
     */
    fun searchFaqs(query: String) {
        val request = ApiGetFaqSuggestionsRequest(
            queryString = query,
            visualName =  accountApi.getUISessionCode(),
            notificationTypes = accountApi.getActiveNotifications()
        )
        // This goes through AuthenticatedBasePresenter.request, so a stale or missing token is
        // refreshed before the search runs.
        request(authSession.api.getFaqSuggestions(request = request))
    }
}
