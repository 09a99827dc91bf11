/*
 * Sealed set of events a document-upload screen reacts to: choosing, taking or resetting a photo,
 * showing an image, the upload outcome, the loading dialog and document-type changes.
 */
package au.com.dorvevik.android.features.kyc.ui.upload.model

sealed class DocUploadViewEvent {
    class PickPhoto : DocUploadViewEvent()
    class ShowPhotoSelectOption : DocUploadViewEvent()
    class ShowImageDetails(val filePath: String) : DocUploadViewEvent()
    class DocumentUploadSuccess : DocUploadViewEvent()
    class DocumentUploadError(val error: String) : DocUploadViewEvent()
    class TakePhoto : DocUploadViewEvent()
    class ResetImage : DocUploadViewEvent()
    class ShowLoadingDialog(val text: String) : DocUploadViewEvent()
    class HideLoadingDialog : DocUploadViewEvent()
    class DocTypeSelected(val pickImageVisible: Boolean = true) : DocUploadViewEvent()
    /**
     * Only this event is a data class, so events with equal states are equal; the rest compare by
     * identity.
     */
    data class DocTypeInitialized(val state: DocUploadViewState) : DocUploadViewEvent()
    class ForeignerSecondDocumentRequired(val state: DocUploadViewState) : DocUploadViewEvent()
}
