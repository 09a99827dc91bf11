/*
 * Supports document upload with three network operations, each returning an Outcome whose error
 * side is a string. getFileUploadUrl goes through the shared ApiRequest. renewToken goes through
 * the token helper's HTTP client and stores new tokens on success. uploadDocument opens an
 * authorised multipart connection and hands it to MultipartUpload. Because getFileUploadUrl sets
 * the responseType field on the shared ApiRequest, that field holds whatever the last caller
 * stored.
 */
package app.ui;

import au.com.dorvevik.android.data.base.service.model.ApiError;
import au.com.dorvevik.android.data.base.service.model.DocUploadRequest;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.data.service.model.TokenResponseStruct;
import au.com.dorvevik.android.features.kyc.ui.upload.model.GetFileUploadUrlResponse;
import au.com.dorvevik.android.util.TokenManagementHelper;
import au.com.dorvevik.android.util.TokenManagementHelper.TokenType;
import au.com.dorvevik.android.util.TokenHeaderMap;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import android.util.Pair;

public final class FileUploadRepository implements FileUploadService {
    private final ApiRequest apiRequest;
    private final TokenManagementHelper tokenManagementHelper;
    private final MultipartUploader uploader;

    @Inject
    public FileUploadRepository(ApiRequest apiRequest, TokenManagementHelper tokenManagementHelper, MultipartUploader multipartUploader) {
        Intrinsics.checkNotNull(apiRequest, "");
        Intrinsics.checkNotNull(tokenManagementHelper, "");
        Intrinsics.checkNotNull(multipartUploader, "");
        this.apiRequest = apiRequest;
        this.tokenManagementHelper = tokenManagementHelper;
        this.uploader = multipartUploader;
    }

    @Override
    public final Outcome<String, GetFileUploadUrlResponse> getFileUploadUrl() {
        // A Gson TypeToken subclass keeps the generic argument
        // GenericRes<GetFileUploadUrlResponse>, which a plain class literal would lose.
        Type responseType = new FileUploadUrlType().getType();
        ApiRequest request = this.apiRequest;
        // The type is stored as a field on the shared request object rather than passed to
        // execute, so it must be set just before the call.
        request.responseType = responseType;
        return request.execute(ApiURL.REQUEST_CONST_URL_FILE_UPLOAD_SERVICE_URL, null);
    }

    @Override
    public final Outcome<String, String> renewToken() {
        boolean succeeded;
        // Always requests the JWT token type, and a new header map is built from it on every
        // attempt.
        TokenType tokenType = TokenType.JWT;
        // Repeats the renewal request while the failure is classified as retryable
        while (true) {
            HttpResponseStruct responseStruct = this.tokenManagementHelper.httpClient.executeApiRequestWithoutBody(ApiURL.REQUEST_PING_RENEW_NORMAL_TOKEN, new TokenHeaderMap(this.tokenManagementHelper, tokenType), HttpConfig.HTTPRequestType.POST, HttpConfig.HTTPTimeOut.TOKEN_REQUEST_TIME_OUT);
            TokenResponseStruct tokenResponseStruct = TokenManagementHelper.parseTokenResponse(responseStruct);
            if (tokenResponseStruct.isSuccess()) {
                // On success, both the normal token and the refresh token are saved, each stamped
                // with the current time in milliseconds.
                this.tokenManagementHelper.accountApi.saveNormalToken(tokenResponseStruct.getToken(), System.currentTimeMillis());
                this.tokenManagementHelper.accountApi.saveRefreshToken(tokenResponseStruct.getRefreshToken(), System.currentTimeMillis());
            } else if (tokenResponseStruct.isInvalidToken()) {
                // An invalid-token reply becomes an unknown error instead of a retry, so it ends
                // in the error result.
                tokenResponseStruct = tokenResponseStruct.setUnknownError();
            } else {
                switch (TokenManagementHelper.classifyError(responseStruct, true)) {
                    // The parsed response is left as it is. Since it did not succeed, the method
                    // returns the error result.
                    case UNRECOVERABLE_ERROR:
                        break;
                    case SERVICE_UNAVAILABLE:
                        tokenResponseStruct = tokenResponseStruct.setServiceUnAvailable();
                        break;
                    case CONNECTIVITY_ERROR:
                        tokenResponseStruct = tokenResponseStruct.setConnectivityError();
                        break;
                    // Only this case sends the request again; every other path returns on the
                    // current pass.
                    case RETRY:
                        continue;
                    default:
                        if (tokenResponseStruct != null) {
                            break;
                        } else {
                            tokenResponseStruct = new TokenResponseStruct().setUnknownError();
                        }
                        break;
                }
            }
            // Success is checked again on the possibly replaced response struct, and null counts
            // as failure.
            if (tokenResponseStruct == null || !tokenResponseStruct.isSuccess()) {
                succeeded = false;
            } else {
                succeeded = true;
            }
            if (succeeded) {
                return new Outcome.Value<>(tokenResponseStruct.getToken());
            }
            // Every kind of failure returns this same fixed code, so callers cannot tell
            // connectivity, service or token failures apart from this result.
            return new Outcome.Error<>("E80");
        }
    }

    @Override
    public final Outcome<String, String> uploadDocument(DocUploadRequest request) throws ApiError {
        Intrinsics.checkNotNull(request, "");
        MultipartUploader multipartUploader = this.uploader;
        String url = request.getUrl();
        String jwt = request.getJwt();
        // The URL and JWT are checked before the connection is opened; the verification id, file
        // name and MIME type are checked only afterwards.
        Intrinsics.checkNotNull(url, "");
        Intrinsics.checkNotNull(jwt, "");
        HttpClient httpClient = multipartUploader.httpClient;
        // The JWT is sent unchanged as the Authorization value; no scheme prefix is added here.
        Pair pair = new Pair<>("Authorization", jwt);
        Intrinsics.checkNotNull(pair, "");
        Map headers = Collections.singletonMap(pair.first, pair.second);
        Intrinsics.checkNotNullExpressionValue(headers, "");
        // The connection is opened with a fixed multipart boundary before the remaining fields are
        // checked. A null verification id, file name or MIME type therefore fails only after the
        // connection is open.
        HttpsURLConnection connection = httpClient.openUploadConnection(url, headers, "----AndroidMobileBoundary");
        Intrinsics.checkNotNullExpressionValue(connection, "");
        MultipartUploader.MultipartUpload multipartUpload = new MultipartUploader.MultipartUpload(connection);
        String verificationId = request.getVerificationId();
        Intrinsics.checkNotNull(verificationId, "");
        multipartUpload.applicationId = verificationId;
        String fileName = request.getFileName();
        Intrinsics.checkNotNull(fileName, "");
        // The request's file name is kept whole as the file path, and the result of
        // lastPathSegment becomes the upload's file name.
        multipartUpload.filePath = fileName;
        multipartUpload.fileName = MultipartUploader.MultipartUpload.lastPathSegment(fileName);
        String mimeType = request.getMimeType();
        Intrinsics.checkNotNull(mimeType, "");
        multipartUpload.contentType = mimeType;
        // The Outcome from upload() is returned unchanged, and any ApiError is not caught here but
        // passed to the caller.
        return multipartUpload.upload();
    }
}
