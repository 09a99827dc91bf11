/*
 * Contract for document upload: fetch an upload URL, upload a document and renew the token. Each
 * returns an Outcome with a string error side.
 */
package app.ui;

import au.com.dorvevik.android.data.base.service.model.ApiError;
import au.com.dorvevik.android.data.base.service.model.DocUploadRequest;
import au.com.dorvevik.android.features.kyc.ui.upload.model.GetFileUploadUrlResponse;

public interface FileUploadService {
    Outcome<String, GetFileUploadUrlResponse> getFileUploadUrl();

    Outcome<String, String> uploadDocument(DocUploadRequest docUploadRequest) throws ApiError;

    Outcome<String, String> renewToken();
}
