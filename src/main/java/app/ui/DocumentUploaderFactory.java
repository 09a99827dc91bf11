/*
 * Supplies DocumentUploader objects to dependency injection: create stores the FileUploadService
 * provider, and get() reads that provider on each call.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DocumentUploaderFactory implements Factory {
    private final Provider<FileUploadService> fileUploadService;

    private DocumentUploaderFactory(Provider<FileUploadService> fileUploadService) {
        this.fileUploadService = fileUploadService;
    }

    /**
     * Nothing is resolved here; the provider is first read inside get().
     */
    public static DocumentUploaderFactory create(Provider<FileUploadService> fileUploadService) {
        return new DocumentUploaderFactory(fileUploadService);
    }

    @Override
    public final Object get() {
        // Each call returns a new DocumentUploader around the service the provider currently
        // gives.
        return new DocumentUploader((FileUploadService) this.fileUploadService.get());
    }
}
