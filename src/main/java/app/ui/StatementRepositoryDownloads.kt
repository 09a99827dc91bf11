/*
 * Two StatementRepository extensions that give its downloads other names: downloadInterim hands a
 * GetStatementsRequest to downloadStatement, and downloadRegular hands a RetrieveDocumentRequest
 * to downloadDocument, with the filename and both callbacks passed in the same order.
 */
package app.ui

import au.com.dorvevik.android.features.statements.model.GetStatementsRequest
import au.com.dorvevik.android.features.statements.model.RetrieveDocumentRequest
import java.io.File

/*
 * The downloader's names for the repository's two downloads, with the argument names it passes.
 */

fun StatementRepository.downloadInterim(
    getStatementsRequest: GetStatementsRequest,
    filename: String,
    success: (File) -> Unit,
    error: (Throwable) -> Unit
) = downloadStatement(getStatementsRequest, filename, success, error)

/**
 * Each extension has an expression body, so it returns whatever the forwarded call returns.
 */
fun StatementRepository.downloadRegular(
    retrieveDocumentRequest: RetrieveDocumentRequest,
    filename: String,
    success: (File) -> Unit,
    error: (Throwable) -> Unit
) = downloadDocument(retrieveDocumentRequest, filename, success, error)
