/*
 * Downloads account statement PDFs for the statements and rewards screens and reports each outcome
 * through the ApiViewModel notify calls. A statement item, taken from a SomUiDataResponse or built
 * from a chart id, is turned into a file name. The cached file is tried first, then the network
 * check, and only then the interim or regular download. The screen sets selectedAccount
 * beforehand; its product name feeds both the file name and every analytics label.
 */
package app.ui

import au.com.dorvevik.android.features.statements.model.GetStatementsRequest
import au.com.dorvevik.android.features.statements.model.InterimUiModel
import au.com.dorvevik.android.features.statements.model.RegularUiModel
import au.com.dorvevik.android.features.statements.model.RetrieveDocumentRequest
import au.com.dorvevik.android.features.statements.model.SomUiData
import au.com.dorvevik.android.features.statements.model.SomUiDataResponse
import au.com.dorvevik.android.features.statements.model.StatementUiFilter
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.model.ErrorObject
import au.com.dorvevik.android.data.service.model.GenericRes
import au.com.dorvevik.android.features.statements.model.StatementsEvent
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Scheduler

class StatementDownloader @Inject constructor(
    private val statementRepository: StatementRepository,
    private val analyticsTracker: AnalyticsTracker,
    networkPrecondition: NetworkPrecondition,
    @Named("io") ioScheduler: Scheduler,
    @Named("ui") uiScheduler: Scheduler
) :
    ApiViewModel(networkPrecondition, ioScheduler, uiScheduler) {

    /**
     * Null is allowed: file names and analytics labels then use an empty product name, and chart
     * requests use an empty account number.
     */
    var selectedAccount: AccountDetailModel? = null

    /**
     * On success the repository result becomes the success payload. On error the callback's
     * argument is ignored and the SOM01 error object is shown instead; both outcomes are tracked
     * with the product name.
     */
    fun downloadInterim(request: GetStatementsRequest, fileName: String) {
        statementRepository.downloadInterim(
            getStatementsRequest = request,
            filename = fileName,
            success = {
                notifyApiSuccess(result = it)
                analyticsTracker.trackSelfService(
                    String.format(
                        "Download interim statement - %s",
                        selectedAccount?.Product?.productName ?: ""
                    )
                )
            },
            error = {
                notifyApiError(errorObject = errorObject)
                analyticsTracker.trackSelfService(
                    String.format(
                        "Download interim statement failed - %s",
                        selectedAccount?.Product?.productName ?: ""
                    )
                )
            }
        )
    }

    /**
     * Built once, on first failure, from the SOM01 entry's copy() with button1Action set to
     * "dismiss". Every later download error reuses this instance.
     */
    private val errorObject by lazy {
        ErrorRegistry.getError("SOM01").copy().also {
            it.button1Action = "dismiss"
        }
    }

    /**
     * Every StatementUiFilter constant, in declaration order.
     */
    val filters by lazy { StatementUiFilter.values().toList() }

    /**
     * Any request error is reported, then the action is notified with the SOM01 code, whatever the
     * timeout flag.
     */
    override fun onError(action: ActionType?, it: Throwable, isTimeout: Boolean) {
        ErrorReporter.reportError()
        notifyApiError(action, "SOM01")
    }

    fun onSomDataResponse(it: Any?) {
        // Only the first item of the response is used. An empty response returns here with no
        // loading or error notification.
        val data = (it as SomUiDataResponse).response.firstOrNull() as? SomUiData ?: return

        // An item that fails validate() gets the generic E80 error and no file lookup.
        if (!data.validate()) {
            notifyApiError()
            return
        }

        val fileName = fileName(data)

        // Loading is signalled before the cache check, so a cached hit goes straight from loading
        // to success. The cache comes before the connectivity check, so cached statements open
        // offline.
        notifyApiLoading()
        if (tryLoadCachedFile(fileName)) return
        if (notifyConnectivityError()) return

        // Any SomUiData that is neither interim nor regular ends in the generic error.
        when (data) {
            is InterimUiModel -> downloadInterim(data.toRequest(), fileName)
            is RegularUiModel -> downloadRegular(data.toRequest(), fileName)
            else -> notifyApiError()
        }
    }

    private fun productName() = selectedAccount?.Product?.productName.orEmpty()

    fun fileName(data: SomUiData) =
        with(data) {
            // The name joins product, account number, start date and end date with underscores and
            // adds ".pdf". The product and both dates pass through FilenameSanitizer with an empty
            // replacement; the account number is not sanitized.
            StringBuilder()
                .append("${FilenameSanitizer("[^A-Za-z0-9\\\\s]").sanitize(productName(), "")}_${accountNumber()}_${FilenameSanitizer(
                    "[^A-Za-z0-9\\\\s]"
                ).sanitize(startDate(), "")}_${FilenameSanitizer(
                    "[^A-Za-z0-9\\\\s]"
                ).sanitize(endDate(), "")}.pdf")
                .toString()
        }

    /**
     * Returns true only when the repository has a cached file for this name, after that file has
     * already been sent as success.
     */
    fun tryLoadCachedFile(fileName: String): Boolean {
        return statementRepository.getCachedFile(fileName)?.also {
            notifyApiSuccess(result = it)
        } != null
    }

    /**
     * Follows the same success and error handling as downloadInterim, with the regular-statement
     * tracking labels.
     */
    private fun downloadRegular(request: RetrieveDocumentRequest, fileName: String) {
        statementRepository.downloadRegular(
            retrieveDocumentRequest = request,
            filename = fileName,
            success = {
                notifyApiSuccess(result = it)
                analyticsTracker.trackSelfService(
                    String.format(
                        "Download statement - %s",
                        selectedAccount?.Product?.productName ?: ""
                    )
                )
            },
            error = {
                notifyApiError(errorObject = errorObject)
                analyticsTracker.trackSelfService(
                    String.format(
                        "Download statement failed - %s",
                        selectedAccount?.Product?.productName ?: ""
                    )
                )
            }
        )
    }

    /** The statements fragment's name for the selected account. */
    var account: AccountDetailModel?
        get() = selectedAccount
        set(value) {
            selectedAccount = value
        }

    val tracker: AnalyticsTracker
        get() = analyticsTracker

    val repository: StatementRepository
        get() = statementRepository

    /** The statements screen's calls into this model's state (the base class keeps them protected). */
    fun notifyApiError() = super.notifyApiError(null, "E80", false)

    fun notifyApiError(errorObject: ErrorObject) = super.notifyApiError(null, errorObject, false)

    fun notifyApiLoading() = super.notifyApiLoading(null)

    fun notifyConnectivityError() = super.notifyConnectivityError(null)

    /**
     * A StatementsEvent argument resolves to this overload. Calls written as result = … match only
     * the generic one below, because only it has a parameter named result.
     */
    fun notifyApiSuccess(data: StatementsEvent) = super.notifyApiSuccess(null, data)

    fun <T> notifyApiSuccess(result: T) = super.notifyApiSuccess(null, result)

    /** A statement document downloaded from the list: shown, and recorded as downloadRegular does. */
    fun onStatementDownloaded(file: File) {
        notifyApiSuccess(result = file)
        analyticsTracker.trackSelfService(String.format("Download statement - %s", productName()))
    }

    /**
     * Matches the error branch of downloadRegular: the shared SOM01 object is shown and the
     * failure is tracked.
     */
    fun onStatementDownloadFailed() {
        notifyApiError(errorObject = errorObject)
        analyticsTracker.trackSelfService(String.format("Download statement failed - %s", productName()))
    }

    /**
     * The previous financial year's statement the rewards screen offers: the regular statement
     * with this id, opened from the cache or downloaded as the statements list does.
     */
    fun createGetChartStatementRequest(id: String, startDate: String, endDate: String) {
        // Follows the same flow as onSomDataResponse for a regular statement, but without
        // validate().
        val data = RegularUiModel(selectedAccount?.accountNumber.orEmpty(), id, startDate, endDate, productName())
        val fileName = fileName(data)
        notifyApiLoading()
        if (tryLoadCachedFile(fileName)) return
        if (notifyConnectivityError()) return
        downloadRegular(data.toRequest(), fileName)
    }
}
