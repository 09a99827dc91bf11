/*
 * Decides whether a TLS hostname is accepted by checking three host lists in turn. On the first
 * match it asks the platform's default HttpsURLConnection verifier for the final answer. The
 * injected list and the primary array hold URLs whose host parts are compared without regard to
 * case. A hostname that matches nothing, or a null one, is rejected without calling the default
 * verifier.
 */
package app.ui;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A host passes only if it matches the allowlist or a primary entry, or equals or is a subdomain
 * of a secondary entry. Even then, the platform default verifier must also accept it.
 */
public final class HostnameAllowlistVerifier implements HostnameVerifier {
   private final List<String> allowedHosts;
   /**
    * This is read once per instance, so a default set later through HttpsURLConnection does not
    * reach this object.
    */
   private final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

   public HostnameAllowlistVerifier(List<String> allowedHosts) {
      super();
      Intrinsics.checkNotNull(allowedHosts, "");
      this.allowedHosts = allowedHosts;
   }

   @Override
   public final boolean verify(String hostname, SSLSession session) {
      Iterable<String> hosts = this.allowedHosts;
      boolean allowed = false;
      // An empty collection skips the loop. An Iterable that is not a Collection is always
      // iterated.
      if (!(hosts instanceof Collection) || !((Collection<String>)hosts).isEmpty()) {
         Iterator<String> iterator = hosts.iterator();

         while(iterator.hasNext()) {
            String entry = iterator.next();
            // The entry is parsed as a URL and its host compared in any letter case. An entry that
            // fails to parse gives a null host, which never equals a non-null hostname.
            if (hostname != null && StringsKt.equals(hostname, entry == null ? null : getHost(entry), true)) {
               allowed = true;
               break;
            }
         }
      }

      if (allowed) {
         return this.defaultVerifier.verify(hostname, session);
      }

      String[] primaryHosts = TrustedHosts.PRIMARY_HOSTS;
      Intrinsics.checkNotNullExpressionValue(primaryHosts, "");
      boolean primaryMatch = false;
      for (String entry : primaryHosts) {
         if (hostname != null && StringsKt.equals(hostname, entry == null ? null : getHost(entry), true)) {
            primaryMatch = true;
            break;
         }
      }

      if (primaryMatch) {
         return this.defaultVerifier.verify(hostname, session);
      }

      // Secondary entries match, case-sensitively, the whole hostname or a dot-separated suffix of it.
      String[] secondaryHosts = TrustedHosts.SECONDARY_HOSTS;
      Intrinsics.checkNotNullExpressionValue(secondaryHosts, "");
      for (String entry : secondaryHosts) {
         boolean contained;
         if (hostname == null) {
            contained = false;
         } else {
            Intrinsics.checkNotNullExpressionValue(entry, "");
            // With entry b.c, hostname a.b.c passes through the suffix .b.c. Hostname ab.c fails
            // both tests, and B.C fails because case matters here.
            contained = hostname.equals(entry) || StringsKt.endsWith(hostname, "." + entry, false);
         }

         if (contained) {
            return this.defaultVerifier.verify(hostname, session);
         }
      }

      return false;
   }

   /**
    * Returns null instead of throwing when the string is not a valid URL, such as a bare host name
    * with no protocol, which new URL rejects.
    */
   private static String getHost(String url) {
      String host = null;
      try {
         host = new URL(url).getHost();
      } catch (Exception e) {
      }

      return host;
   }
}
