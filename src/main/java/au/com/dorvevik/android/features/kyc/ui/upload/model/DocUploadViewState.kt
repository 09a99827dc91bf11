/*
 * Holds the upload screen's title, document types and two flags that default to off.
 */
package au.com.dorvevik.android.features.kyc.ui.upload.model

data class DocUploadViewState(
    val title: String,
    val docTypes: List<String>,
    val pickImageVisible: Boolean = false,
    val uploadEnabled: Boolean = false)
