/*
 * Dagger factory that builds a new CardsRepository on every get() from five injected providers.
 * Callers obtain it through create, since the constructor is private. Each get() asks every
 * provider for a value. Whether the context, HTTP client, account API, RSA encryptor and
 * certificate key store are shared between repositories therefore depends on how those providers
 * are scoped.
 */
package app.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The raw-type and unchecked warnings are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProviderFactory implements Factory<CardsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RsaEncryptor> rsaEncryptorProvider;

  private final Provider<CertificateKeyStore> certificateKeyStoreProvider;

  private ProviderFactory(Provider<Context> contextProvider,
      Provider<HttpClient> httpClientProvider, Provider<AccountApi> accountApiProvider,
      Provider<RsaEncryptor> rsaEncryptorProvider,
      Provider<CertificateKeyStore> certificateKeyStoreProvider) {
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
    this.accountApiProvider = accountApiProvider;
    this.rsaEncryptorProvider = rsaEncryptorProvider;
    this.certificateKeyStoreProvider = certificateKeyStoreProvider;
  }

  @Override
  public CardsRepository get() {
    // The arguments must stay in the order the CardsRepository constructor declares them.
    return new CardsRepository(contextProvider.get(), httpClientProvider.get(), accountApiProvider.get(), rsaEncryptorProvider.get(), certificateKeyStoreProvider.get());
  }

  public static ProviderFactory create(Provider<Context> contextProvider,
      Provider<HttpClient> httpClientProvider, Provider<AccountApi> accountApiProvider,
      Provider<RsaEncryptor> rsaEncryptorProvider,
      Provider<CertificateKeyStore> certificateKeyStoreProvider) {
    return new ProviderFactory(contextProvider, httpClientProvider, accountApiProvider, rsaEncryptorProvider, certificateKeyStoreProvider);
  }
}
