/*
 * Dagger factory that stores seven providers untouched and resolves them only inside get().
 * Building the factory creates no dependencies. The constructor is private, so create is the only
 * public entry point.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

/**
 * Despite the name, get() builds an UploadViewModel. Every call creates a new instance and asks
 * each provider for a value again. Arguments are passed in the order UploadViewModel takes them.
 * The two Scheduler providers share a type, so swapping the scheduler and background scheduler still
 * compiles.
 */
public final class ServicesBundleFactory implements Factory {

  /**
   * No provider is checked for null; a null one fails with an exception only when get() runs.
   */
  private final javax.inject.Provider<NetworkPrecondition> networkPreconditionProvider;
  /**
   * The foreground scheduler: the second argument of both create and the UploadViewModel
   * constructor.
   */
  private final javax.inject.Provider<Scheduler> schedulerProvider;
  /**
   * The background scheduler: the third argument in both places, told apart from schedulerProvider
   * only by position.
   */
  private final javax.inject.Provider<Scheduler> backgroundSchedulerProvider;
  private final javax.inject.Provider<FeaturesToggle> featuresToggleProvider;
  private final javax.inject.Provider<FileStorage> fileStorageProvider;
  private final javax.inject.Provider<DocumentUploader> documentUploaderProvider;
  private final javax.inject.Provider<AccountApi> accountApiProvider;

  private ServicesBundleFactory(
      javax.inject.Provider<NetworkPrecondition> networkPreconditionProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<Scheduler> backgroundSchedulerProvider,
      javax.inject.Provider<FeaturesToggle> featuresToggleProvider,
      javax.inject.Provider<FileStorage> fileStorageProvider,
      javax.inject.Provider<DocumentUploader> documentUploaderProvider,
      javax.inject.Provider<AccountApi> accountApiProvider) {
    this.networkPreconditionProvider = networkPreconditionProvider;
    this.schedulerProvider = schedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.featuresToggleProvider = featuresToggleProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.documentUploaderProvider = documentUploaderProvider;
    this.accountApiProvider = accountApiProvider;
  }

  public static ServicesBundleFactory create(
      javax.inject.Provider<NetworkPrecondition> networkPreconditionProvider,
      javax.inject.Provider<Scheduler> schedulerProvider,
      javax.inject.Provider<Scheduler> backgroundSchedulerProvider,
      javax.inject.Provider<FeaturesToggle> featuresToggleProvider,
      javax.inject.Provider<FileStorage> fileStorageProvider,
      javax.inject.Provider<DocumentUploader> documentUploaderProvider,
      javax.inject.Provider<AccountApi> accountApiProvider) {
    // Forwards the arguments in the same order the private constructor declares them.
    return new ServicesBundleFactory(networkPreconditionProvider, schedulerProvider, backgroundSchedulerProvider, featuresToggleProvider, fileStorageProvider, documentUploaderProvider, accountApiProvider);
  }

  @Override
  public Object get() {
    // Java evaluates arguments left to right, so the network precondition provider is asked first
    // and the account API provider last. Each provider is asked once per call.
    UploadViewModel uploadViewModel = new UploadViewModel(networkPreconditionProvider.get(), schedulerProvider.get(), backgroundSchedulerProvider.get(), featuresToggleProvider.get(), fileStorageProvider.get(), documentUploaderProvider.get(), accountApiProvider.get());
    return uploadViewModel;
  }
}
