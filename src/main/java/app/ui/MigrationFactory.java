/*
 * Dagger factory for Migrator. Each get() call builds a new Migrator with its no-argument
 * constructor. It then fills three fields through MigratorInjector: migration certificate, key
 * store and fingerprint authenticator. Providers are stored untouched and each one is asked once
 * per get() call. The private constructor leaves create as the only entry point.
 */
package app.ui;

import au.com.dorvevik.android.infra.migration.Migrator;

import dagger.internal.Factory;

public final class MigrationFactory implements Factory {

  private final javax.inject.Provider<MigrationCertificate> migrationCertificateProvider;
  private final javax.inject.Provider<CertificateKeyStore> keyStoreProvider;
  private final javax.inject.Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider;

  private MigrationFactory(
      javax.inject.Provider<MigrationCertificate> migrationCertificateProvider,
      javax.inject.Provider<CertificateKeyStore> keyStoreProvider,
      javax.inject.Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider) {
    this.migrationCertificateProvider = migrationCertificateProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.fingerprintAuthenticatorProvider = fingerprintAuthenticatorProvider;
  }

  public static MigrationFactory create(
      javax.inject.Provider<MigrationCertificate> migrationCertificateProvider,
      javax.inject.Provider<CertificateKeyStore> keyStoreProvider,
      javax.inject.Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider) {
    return new MigrationFactory(migrationCertificateProvider, keyStoreProvider, fingerprintAuthenticatorProvider);
  }

  @Override
  public Object get() {
    // The Migrator has no dependencies until the three injections below have run; nothing else
    // should use it before they finish.
    Migrator migrator = new Migrator();
    MigratorInjector.injectMigrationCertificate(migrator, migrationCertificateProvider.get());
    MigratorInjector.injectKeyStore(migrator, keyStoreProvider.get());
    // The fingerprint authenticator is injected last; the order of the three assignments has no
    // effect on the others.
    MigratorInjector.injectFingerprintAuthenticator(migrator, fingerprintAuthenticatorProvider.get());
    return migrator;
  }
}
