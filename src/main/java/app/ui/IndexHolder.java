package app.ui;

/**
 * The running index of CertificateKeyStore's decode loops.
 */
final class IndexHolder {
    int index;
}
