/*
 * Computes a certificate fingerprint. It hashes the certificate's encoded bytes with the named
 * MessageDigest algorithm and returns the digest as lowercase hex, two digits per byte, with no
 * separator, prefix or postfix. Any exception, such as an unknown algorithm name, is reported and
 * gives a null result.
 */
package app.ui;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CertificateDigests {
  public static final String digest(X509Certificate certificate, String algorithm) {
    Intrinsics.checkNotNullParameter(certificate, "");
    Intrinsics.checkNotNullParameter(algorithm, "");
    try {
      MessageDigest digest = MessageDigest.getInstance(algorithm);
      if (digest == null) {
        return null;
      }
      // getEncoded gives the DER encoding, so the fingerprint covers the whole certificate, not
      // just its key.
      digest.update(certificate.getEncoded());
      byte[] digestBytes = digest.digest();
      if (digestBytes == null) {
        return null;
      }
      Intrinsics.checkNotNullParameter(digestBytes, "");
      String separator = "";
      String prefix = "";
      String postfix = "";
      String truncateText = "...";

      Appendable toAppend = new StringBuilder();
      Intrinsics.checkNotNullParameter(digestBytes, "");
      Intrinsics.checkNotNullParameter(toAppend, "");
      Intrinsics.checkNotNullParameter(separator, "");
      Intrinsics.checkNotNullParameter(prefix, "");
      Intrinsics.checkNotNullParameter(postfix, "");
      Intrinsics.checkNotNullParameter(truncateText, "");

      toAppend.append(prefix);
      int limit = 0;

      // Each byte goes through HexByteFormatter, so bytes 0x0a and 0xff give "0aff", and a SHA-256
      // digest gives 64 characters.
      for (byte item : digestBytes) {
          ++limit;
          if (limit > 1) {
            toAppend.append(separator);
          }
          Function1<? super Byte, ? extends CharSequence> transform = HexByteFormatter.INSTANCE;
          if (transform != null) {
            toAppend.append(transform.invoke(item));
          } else {
            toAppend.append((CharSequence) String.valueOf(item));
          }
        }

      toAppend.append(postfix);

      return toAppend.toString();
    } catch (Exception exception) {
      ErrorReporter.reportError();
    }
    return null;
  }
}
