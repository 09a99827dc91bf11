/*
 * Bridges a page that asks for documents with native gallery, camera and file handling, publishing
 * every outcome through LiveData fields that observers read. The gallery and camera pickers are
 * built lazily from host, so host must be set before either picker or its Provider is first used.
 * A picked image is shrunk and rotated to match its EXIF orientation, then saved as a preview
 * copy. Its Base64 is posted to pdfResult as upload JSON. The same field receives the JSON result
 * of uploads and failed PDF writes, while written PDFs go to pdfFile.
 */
package app.ui

import android.graphics.Bitmap
import android.media.ExifInterface
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.dorvevik.android.data.service.model.BaseResponseContract
import au.com.dorvevik.android.data.service.model.GenericRes
import au.com.dorvevik.android.data.service.model.StatusCode
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.ActivityBridge.ActivityHost
import io.reactivex.Scheduler
import au.com.dorvevik.android.data.base.service.model.DocUploadRequest
import javax.inject.Provider
import org.jetbrains.anko.doAsync

class UploadViewModel @Inject constructor(
    private val networkPrecondition: NetworkPrecondition,
    @Named("ui") uiScheduler: Scheduler,
    @Named("io") ioScheduler: Scheduler,
    private val featuresToggle: FeaturesToggle,
    private val fileStorage: FileStorage,
    val documentUploader: DocumentUploader,
    val accountApi: AccountApi
) : ApiViewModel(networkPrecondition, ioScheduler, uiScheduler) {
    /**
     * Each Triple holds the crop rectangle, the temporary bitmap string and the file name, in that
     * order, as the picker callbacks fill it.
     */
    val galleryResults = MutableLiveData<Triple<String, String, String>>()
    val pictureResults = MutableLiveData<Triple<String, String, String>>()
    val galleryPathResult = MutableLiveData<String>()
    val picturePathResult = MutableLiveData<String>()
    /**
     * Carries JSON strings only, as built by resultJson or uploadJson.
     */
    val pdfResult = MutableLiveData<String>()
    var documentName: String? = null
    /**
     * DeleteFileCallback deletes the file at this path on success.
     */
    var filePath = ""
    var tempName = ""
    var selectedItem = ""
    val fileDeleted = MutableLiveData<Boolean>()

    val pdfFile = MutableLiveData<java.io.File>()
    lateinit var host: ActivityHost
    /**
     * Lazy, so a picker exists only after its first use. onCleared checks this so it never builds
     * a picker just to clear it.
     */
    private val galleryPicker = lazy { createGalleryPicker() }

    val galleryImagePicker by galleryPicker
    private val cameraPicker = lazy { createCameraPicker() }
    val photoCapture by cameraPicker

    /** The web view's names: the host the pickers start from, and the page's callback. */
    var pickerHost: ActivityHost?
        get() = if (this::host.isInitialized) host else null
        set(value) {
            // A null is ignored, so a host once set is never unset. The getter returns null until
            // the first non-null value.
            if (value != null) host = value
        }
    var callbackFunction: String? = null
    /**
     * Each get() reads the lazy picker, creating it on first call.
     */
    val fileChooser = Provider<ImagePickerBase> { galleryImagePicker }
    val cameraCapture = Provider<ImagePickerBase> { photoCapture }

    /** The page's PDF arrives as Base64 and is stored like savePdf stores it. */
    fun viewPdf(params: String?) {
        // A null becomes the empty string, which savePdf treats as nothing to do.
        savePdf(params ?: "")
    }

    /** Uploads the file the page describes and publishes the result as the page's JSON. */
    fun uploadFile(params: String?) {
        // When the JSON does not yield a request, nothing is uploaded and no result is posted.
        val request = Formatting.fromJson(params, DocUploadRequest::class.java) ?: return
        documentUploader.doAsync(task = DocumentUploader.UploadAction(documentUploader, request,
            UploadCallback(this)))
    }

    /**
     * Maps the outcome to resultJson(true) or resultJson(false) and ignores the result and error
     * strings. LiveData.setValue must run on the main thread.
     */
    class UploadCallback constructor(private val viewModel: UploadViewModel) : ResultHandler<String, String> {
        override fun onSuccess(result: String) {
            viewModel.pdfResult.value = resultJson(true)
        }

        override fun onError(error: String) {
            viewModel.pdfResult.value = resultJson(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (galleryPicker.isInitialized()) {
                galleryPicker.value.clearPictureDirectory()
        }
        if (cameraPicker.isInitialized()) {
                cameraPicker.value.clearPictureDirectory()
        }
    }

    private fun createGalleryPicker() =
        GalleryImagePicker(host).apply {
            this.onSuccess = lambda@{
                    tempBitmap, cropRect, fileName, filePath ->
                selectedItem = filePath
                galleryResults.value = Triple(
                    cropRect,
                    tempBitmap,
                    fileName
                )
            }
            this.onNavigate = { path ->
                galleryPathResult.value = path
            }
        }
    private fun createCameraPicker() =
        PhotoCapture(host).apply {

            // Camera pictures go into a "Pictures" directory resolved from the host's context.
            pictureDirectory = PictureDirectory.getPictureDirectory(
                host.context, "Pictures"
            )
            this.onSuccess = lambda@{
                    tempBitmap, cropRect, fileName, filePath ->
                selectedItem = filePath
                pictureResults.value =
                    Triple(cropRect, tempBitmap, fileName)
            }
            this.onNavigate = { path ->
                picturePathResult.value = path
            }
        }

    fun processImage(tempBitmap: String, savePath: String, format: ImageFormat) {
        // For "/a/b/img.jpg" this gives "/a/b/img.jpg_preview"; see cachePath.
        val cachePath = cachePath(
            savePath,
            CacheType.PREVIEW
        )
        var bitmap: Bitmap? = BitmapUtils.decode(savePath, 300, 300)
        // The first save writes the unrotated bitmap. The orientation is then read from the
        // original file at savePath, not from the cached copy.
        if (bitmap != null && BitmapUtils.saveTo(bitmap, cachePath, format)) {
            val orientation: Int =
                ExifInterface(savePath).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
            // Only the three rotation values change the bitmap. Any other value, including
            // undefined, leaves it as decoded, and the second save rewrites the same preview.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    bitmap = BitmapUtils.rotate(bitmap, 90F)
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    bitmap = BitmapUtils.rotate(bitmap, 180F)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    bitmap = BitmapUtils.rotate(bitmap, 270F)
                }
            }
            if (BitmapUtils.saveTo(bitmap, cachePath, format)) {
                // The file is read and encoded off the main thread, and the result is posted after
                // the coroutine resumes. The return keeps the fallback below from posting a second
                // result.
                viewModelScope.launch {
                    val base64String =
                        encodeFile(
                            this@UploadViewModel,
                            cachePath
                        )
                    pdfResult.value = uploadJson(tempBitmap, base64String)
                }
                return
            }
        }
        // Reached when decoding or either save fails. The page still gets upload JSON with Result
        // true but an empty Base64 body.
        viewModelScope.launch {
            pdfResult.value = uploadJson(tempBitmap, "")
        }
    }

    fun savePdf(path: String) {
        viewModelScope.launch {
            // An empty string ends the coroutine without posting to pdfFile or pdfResult.
            if (path.isEmpty()) {
                return@launch
            }
            // The string is Base64 data, not a path, and each call writes to the same cache name
            // under "temp".
            val file = createTempFile(
                this@UploadViewModel,
                path,
                "Auspost-form.pdf"
            )

            if (file != null) {
                pdfFile.value = file
            } else{
                pdfResult.value = resultJson(false)
            }
        }
    }

    /**
     * On success the file at filePath is deleted if it exists, and fileDeleted becomes true even
     * when no file was there. Failure sets it to false.
     */
    class DeleteFileCallback constructor(private val viewModel: UploadViewModel) : ResultHandler<String, String> {

        override fun onSuccess(result: String) {
            // Delete the temporary on-disk representation of the file
            val file = java.io.File(viewModel.filePath)
            if (file.exists() && file.isFile) {
                file.delete()
            }
            viewModel.fileDeleted.value = true
        }

        override fun onFailure(error: String) {
            viewModel.fileDeleted.value = false
        }

        override fun onComplete() {
        }
    }

    companion object {

        enum class CacheType {
            PREVIEW,
            UPLOAD
        }

        /**
         * The suffix goes after the extension. For "/a/b/img.jpg" with UPLOAD, index is 4, the
         * prefix is "/a/b", and the result is "/a/b/img.jpg_upload".
         */
        fun cachePath(path: String, type: CacheType): String {
            val name: String
            val pathEnumAppend: String
            when (type) {
                CacheType.PREVIEW -> {
                    name = "_preview"
                }
                CacheType.UPLOAD -> {
                    name = "_upload"
                }
            }
            val index = path.lastIndexOf(File.separatorChar, path.length - 1, false)
            pathEnumAppend = if (index != -1) {
                path.substring(0, index)
            } else {
                path
            }
            return pathEnumAppend + File.separatorChar + path.substringAfterLast(
                File.separatorChar,
                path
            ) + name
        }
        suspend fun createTempFile(
            viewModel: UploadViewModel,
            data: String,
            fileName: String
        ): File? =
            withContext(Dispatchers.IO) {
                val result = viewModel.fileStorage.writeBase64ToCache("temp", fileName, data)
                // A failed write yields null, which savePdf reports as resultJson(false).
                if (result.isSuccess) result.value as File else null
            }
        /**
         * The JSON holds only the Result flag.
         */
        fun resultJson(isValid: Boolean): String {
            var res = BaseResponseContract()
            res.apply {
                Result = isValid
            }
            return Formatting.toJson(res)
        }

        /**
         * Result is always true here, even when base64Encoded is empty.
         */
        fun uploadJson(tempBitmap: String, base64Encoded: String): String {
            var res = GenericRes<DocumentUploadResponse>()
            res.apply {
                this.setResponse(
                    DocumentUploadResponse(
                        tempBitmap,
                        base64Encoded
                    )
                )
                this.Result = true
            }
            return Formatting.toJson(res)
        }

        /**
         * Produces Result false with a single status code carrying the given code and an empty
         * message.
         */
        fun errorJson(code: Int): String {
            val resErr = GenericRes<Any>().apply {
                Result = false
            }
            val statusCode = StatusCode(code, "")
            resErr.StatusCodes = ArrayList()
            resErr.StatusCodes.add(statusCode)
            return Formatting.toJson(resErr)
        }

        private suspend fun encodeFile(viewModel: UploadViewModel, filePath: String): String {
            return withContext(Dispatchers.IO) {
                // An IOException turns into an empty string, so processImage still posts upload
                // JSON. Other exceptions propagate.
                try {

                    Base64.encodeToString(
                        FileStorage.readFileBytes(File(filePath)),
                        Base64.DEFAULT
                    )
                } catch (e: IOException) {
                    ""
                }
            }
        }
    }
}
