/*
 * Writes dependencies straight into Migrator fields whose names differ from the parameters:
 * migrateMobileCertificate, keyStoreHelper and fingerprintHelper.
 */
package app.ui;

import au.com.dorvevik.android.infra.migration.Migrator;

import dagger.MembersInjector;

public final class MigratorInjector {
  public static void injectMigrationCertificate (Migrator instance, MigrationCertificate migrationCertificate) {
    instance.migrateMobileCertificate = migrationCertificate;
  }

  public static void injectKeyStore (Migrator instance, CertificateKeyStore keystore) {
    instance.keyStoreHelper = keystore;
  }

  public static void injectFingerprintAuthenticator (Migrator instance, FingerprintAuthenticator fingerprintAuthenticator) {
    instance.fingerprintHelper = fingerprintAuthenticator;
  }
}
