/*
 * Document upload parameters: target url, jwt, verification id, file name and MIME type, each with
 * a default.
 */
package au.com.dorvevik.android.data.base.service.model

data class DocUploadRequest(
    val url: String = "",
    val jwt: String = "",
    val verificationId: String = "",
    val fileName: String = "",
    val mimeType: String = ""
)
