/*
 * A Dagger factory that builds a new MultipartUploader on every get call, each time taking an
 * HttpClient from the injected provider.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MultipartUploaderFactory implements Factory {
   private final Provider<HttpClient> httpClientProvider;

   private MultipartUploaderFactory(Provider<HttpClient> httpClientProvider) {
      this.httpClientProvider = httpClientProvider;
   }

   /**
    * The constructor is private, so instances come only through this method.
    */
   public static MultipartUploaderFactory create(Provider<HttpClient> httpClientProvider) {
      return new MultipartUploaderFactory(httpClientProvider);
   }

   @Override
   public final Object get() {
      return new MultipartUploader(httpClientProvider.get());
   }
}
