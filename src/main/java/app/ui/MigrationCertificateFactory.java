/*
 * Dagger factory that builds a new MigrationCertificate on each get() call, taking a fresh
 * HttpClient from the provider each time. The constructor is private, so create is the only way to
 * obtain a factory.
 */
package app.ui;

import dagger.internal.Factory;

public final class MigrationCertificateFactory implements Factory {

  private final javax.inject.Provider<HttpClient> httpClientProvider;

  private MigrationCertificateFactory(
      javax.inject.Provider<HttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  public static MigrationCertificateFactory create(
      javax.inject.Provider<HttpClient> httpClientProvider) {
    return new MigrationCertificateFactory(httpClientProvider);
  }

  @Override
  public Object get() {
    // The provider is asked only here, not when the factory is created.
    MigrationCertificate migrationCertificate = new MigrationCertificate(httpClientProvider.get());
    return migrationCertificate;
  }
}
