/*
 * Dagger's factory for UploadViewModel keeps seven providers, one per constructor argument. Each
 * get pulls one object from each provider and passes them in constructor order. Both scheduler
 * providers have the same type, so the compiler cannot catch them being swapped, and their
 * position alone tells them apart.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UploadViewModel from providers; the ui scheduler comes before the io one.
 */
public final class UploadViewModel_Factory implements Factory<UploadViewModel> {
  private final Provider<NetworkPrecondition> networkPreconditionProvider;

  /**
   * This has the same type as ioSchedulerProvider, so passing the two the other way round would
   * still compile but give the view model its schedulers reversed.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<FeaturesToggle> featuresToggleProvider;

  private final Provider<FileStorage> fileStorageProvider;

  private final Provider<DocumentUploader> documentUploaderProvider;

  private final Provider<AccountApi> accountApiProvider;

  /**
   * Callers must pass the providers in exactly this order, because get hands them to the view
   * model's constructor in the same order.
   */
  public UploadViewModel_Factory(Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<FeaturesToggle> featuresToggleProvider, Provider<FileStorage> fileStorageProvider, Provider<DocumentUploader> documentUploaderProvider, Provider<AccountApi> accountApiProvider) {
    this.networkPreconditionProvider = networkPreconditionProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.featuresToggleProvider = featuresToggleProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.documentUploaderProvider = documentUploaderProvider;
    this.accountApiProvider = accountApiProvider;
  }

  /**
   * Returns a new instance on every call, never a cached one.
   */
  @Override
  public final UploadViewModel get() {
    // Each provider is asked once per call. If one of them throws, no view model is built and the
    // exception reaches the caller.
    return new UploadViewModel(networkPreconditionProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get(), featuresToggleProvider.get(), fileStorageProvider.get(), documentUploaderProvider.get(), accountApiProvider.get());
  }

  /**
   * A static entry point for generated component code; it has the same effect as calling the
   * constructor with the same seven providers.
   */
  public static UploadViewModel_Factory create(Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<FeaturesToggle> featuresToggleProvider, Provider<FileStorage> fileStorageProvider, Provider<DocumentUploader> documentUploaderProvider, Provider<AccountApi> accountApiProvider) {
    return new UploadViewModel_Factory(networkPreconditionProvider, uiSchedulerProvider, ioSchedulerProvider, featuresToggleProvider, fileStorageProvider, documentUploaderProvider, accountApiProvider);
  }
}
