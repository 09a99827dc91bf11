package app.ui

import java.io.File

/**
 * What a statement document downloaded from the statements list does: the downloader shows the file.
 */
class StatementsOnSuccess(private val downloader: StatementDownloader) : (File) -> Unit {
    override fun invoke(file: File) = downloader.onStatementDownloaded(file)
}
