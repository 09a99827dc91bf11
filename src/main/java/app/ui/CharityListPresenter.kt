/*
 * Presenter for a charity list screen that filters charities by name or category, formats
 * milestones as bullet rows, and downloads a document to local storage. downloadPdf sets apiState
 * to loading and enqueues the download with ImageDownloadCallback. The callback writes the
 * response body into cacheDir/temp and reports the saved file as success, or reports an API error.
 * The companion's filter and format helpers work only on the lists and values passed in.
 */
package app.ui

import au.com.dorvevik.android.features.everydayimpact.model.CategoryAndMilestones
import au.com.dorvevik.android.features.everydayimpact.model.Charity
import au.com.dorvevik.android.features.everydayimpact.model.Milestone
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Scheduler
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback
import okhttp3.ResponseBody

class CharityListPresenter @Inject constructor(
    val apiService: ApiService,
    private val networkPrecondition: NetworkPrecondition,
    private val resourceResolver: ResourceResolver,
    internal val httpClient: HttpClient,
    internal val fileStorage: FileStorage,
    @Named("ui") uiScheduler: Scheduler,
    @Named("io") ioScheduler: Scheduler,
    private val analyticsTracker: AnalyticsTracker
) : ApiViewModel(networkPrecondition, ioScheduler, uiScheduler) {

    /**
     * Every failure path calls notifyApiError, so the loading state set by downloadPdf is always
     * replaced by a result.
     */
    class ImageDownloadCallback(private val presenter: CharityListPresenter) : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, error: Throwable) {
            error.printStackTrace()
            presenter.notifyApiError()
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // A non-2xx status or a missing body writes nothing.
            if (!response.isSuccessful || response.body() == null) {
                presenter.notifyApiError()
                return
            }
            val stream = response.body()?.source()?.inputStream()

            // The file name is the last path segment of the URL, with underscores shown as spaces
            // For "a/b/x_y.pdf" this gives "x y.pdf".
            val fileName = call.request().url().pathSegments().last().replace('_', ' ', true)

            // mkdirs makes sure the temp folder exists before the write.
            val tempDir = File(presenter.fileStorage.context.cacheDir, "temp")
            tempDir.mkdirs()
            val savedFile = FileStorage.writeStreamToFile(stream, File(tempDir, fileName))
            presenter.notifyApiSuccess(data = savedFile.value)
        }
    }

    fun filter(charities: List<Charity>, query: String): List<ListItem> = Companion.filterByName(charities, query)

    fun filterByCategory(charities: List<Charity>, query: String): List<Charity> = Companion.filterByCategory(charities, query)

    /** Downloads the document at url; the saved file arrives as the Success of apiState. */
    fun downloadPdf(url: String) {
        notifyApiLoading()
        apiService.downloadFile(url).enqueue(ImageDownloadCallback(this))
    }

    companion object {

        internal fun toBulletpoint(milestone: Milestone): BulletpointItem {
            // Amounts are in cents: 1500 gives 15.0, which is then formatted as currency, and a
            // null amount counts as 0.0.
            val amountInDollars = milestone.amount?.let { it.toDouble() / 100.0 } ?: 0.0
            val text1 = Formatting.formatCurrency(amountInDollars)
            val text2 = milestone.reward
            val text = "$text1 $text2"
            return BulletpointItem(text, R.dimen.font_regular)
        }

        fun filter(charity: List<Charity>, query: String): Charity? {
            // Returns the first case-sensitive exact name match, or null.
            return charity.find {
                it.displayName.equals(query, false)
            }
        }

        fun filterByName(charities: List<Charity>, query: String): List<Charity> {
            return charities.filter {
                // Charities with a null name are dropped, and an empty query matches every named
                // charity.
                it.displayName?.contains(query, ignoreCase = true) == true
            }
        }

        fun filterByCategory(charities: List<Charity>, query: String): List<Charity> {
            val categories = arrayListOf<CategoryAndMilestones>()
            charities.map { it.categories?.toList() ?: emptyList() }.forEach { categories.addAll(it) }
            // Gathers every charity's categories, keeping duplicates, and keeps those whose name
            // equals query exactly, case-sensitive.
            val foundCategories = categories
                .filter { it.name.equals(query, false) }
            return charities.filter { charity ->
                charity.categories?.let {
                    // If no category matched, foundCategories is empty and containsAll is true, so
                    // every charity with non-null categories is kept; null categories always give
                    // false.
                    if (it.containsAll(foundCategories)) {
                        return@filter true
                    } else return@filter false
                } ?: false
            }

        }
    }
}
