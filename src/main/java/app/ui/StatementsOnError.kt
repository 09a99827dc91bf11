package app.ui

/**
 * What a failed statement document download from the statements list does: the downloader shows
 * SOM01.
 */
class StatementsOnError(private val downloader: StatementDownloader) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = downloader.onStatementDownloadFailed()
}
