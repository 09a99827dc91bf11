/*
 * Uploads a document in three calls: fetch an upload URL, renew a token, then send the request
 * with both filled in. upload turns any error Outcome from the first two steps, or an ApiError
 * thrown by the last, into an Outcome.Error holding the error code. UploadAction runs upload in an
 * Anko async context and delivers the result to a ResultHandler on the UI thread.
 */
package app.ui

import au.com.dorvevik.android.data.base.service.model.ApiError
import au.com.dorvevik.android.data.base.service.model.DocUploadRequest
import au.com.dorvevik.android.features.kyc.ui.upload.model.GetFileUploadUrlResponse
import javax.inject.Inject
import org.jetbrains.anko.AnkoAsyncContext as AsyncContext
import org.jetbrains.anko.uiThread

public class DocumentUploader @Inject constructor(private val fileUploadService : FileUploadService) {

  public fun upload(request: DocUploadRequest): Outcome<String, String> {
    return try {
      val urlResult = fileUploadService.fileUploadUrl
      // An error result is thrown as ApiError, so the catch below is the only place that builds
      // the error Outcome, and the token is not renewed when the URL fetch fails.
      val uploadUrl = when (urlResult) {
        is Outcome.Error<*> -> throw ApiError((urlResult as Outcome.Error<String>).error)
        else -> (urlResult as Outcome.Value<GetFileUploadUrlResponse>).value.url
      }

      val uploadTokenResult = fileUploadService.renewToken()
      val uploadToken = when (uploadTokenResult) {
        is Outcome.Error<*> -> throw ApiError((uploadTokenResult as Outcome.Error<String>).error)
        else -> (uploadTokenResult as Outcome.Value<String>).value
      }

      // The caller's request is left unchanged; only a copy carries the fetched url and jwt.
      return fileUploadService.uploadDocument(request.copy(
              url = uploadUrl,
              jwt = uploadToken))
    } catch (e: ApiError) {
      Outcome.Error(e.errorCode) as Outcome<String, String>
    }
  }

  class UploadAction(private val documentUploader : DocumentUploader,
                     private val request: DocUploadRequest,
                     private val resultHandler: ResultHandler<String, String>) : Function1<AsyncContext<DocumentUploader>, Unit> {
    /**
     * Runs upload on the calling background thread, then hops to the UI thread for every handler
     * call.
     */
    public override operator fun invoke(it : AsyncContext<DocumentUploader>) {
      val result = documentUploader.upload(request)

      it.uiThread {
        // start is called right before onSuccess or onError, after the upload has already
        // finished.
        resultHandler.start()
        when (result) {
          is Outcome.Value<*> -> resultHandler.onSuccess((result as Outcome.Value<String>).value)
          is Outcome.Error<*> -> resultHandler.onError((result as Outcome.Error<String>).error)
        }
      }
    }

  }
}
