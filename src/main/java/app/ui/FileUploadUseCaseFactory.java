package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileUploadUseCaseFactory implements Factory {
    private final Provider<FileUploadService> fileUploadService;

    private FileUploadUseCaseFactory(Provider<FileUploadService> fileUploadService) {
        this.fileUploadService = fileUploadService;
    }

    public static FileUploadUseCaseFactory create(Provider<FileUploadService> fileUploadService) {
        return new FileUploadUseCaseFactory(fileUploadService);
    }

    @Override
    public final Object get() {
        // Each call returns a new DocumentUploader around the service the provider currently
        // gives.
        return new DocumentUploader((FileUploadService) this.fileUploadService.get());
    }
}
