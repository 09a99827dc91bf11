/*
 * Empty Gson TypeToken subclass whose only job is to capture the generic response type for
 * getType().
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.kyc.ui.upload.model.GetFileUploadUrlResponse;

import com.google.gson.reflect.TypeToken;

public final class FileUploadUrlType extends TypeToken<GenericRes<GetFileUploadUrlResponse>> {
    FileUploadUrlType() {
    }
}
