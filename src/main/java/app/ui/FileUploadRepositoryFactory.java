/*
 * Dagger factory that builds a new FileUploadRepository on each get(). It takes its three
 * dependencies from providers at that moment, not when the factory is created.
 */
package app.ui;

import au.com.dorvevik.android.util.TokenManagementHelper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileUploadRepositoryFactory implements Factory {
    private final Provider<ApiRequest> apiRequest;
    private final Provider<TokenManagementHelper> tokenHelper;
    private final Provider<MultipartUploader> uploader;

    /**
     * The constructor is private, so create is the only way to get an instance.
     */
    public static FileUploadRepositoryFactory create(Provider<ApiRequest> apiRequest, Provider<TokenManagementHelper> tokenHelper, Provider<MultipartUploader> uploader) {
        return new FileUploadRepositoryFactory(apiRequest, tokenHelper, uploader);
    }

    @Override
    public final Object get() {
        // Each call asks every provider for a value, so whether dependencies are shared depends on
        // how the providers are scoped.
        return new FileUploadRepository((ApiRequest) this.apiRequest.get(), (TokenManagementHelper) this.tokenHelper.get(), (MultipartUploader) this.uploader.get());
    }

    private FileUploadRepositoryFactory(Provider<ApiRequest> apiRequest, Provider<TokenManagementHelper> tokenHelper, Provider<MultipartUploader> uploader) {
        this.apiRequest = apiRequest;
        this.tokenHelper = tokenHelper;
        this.uploader = uploader;
    }
}
