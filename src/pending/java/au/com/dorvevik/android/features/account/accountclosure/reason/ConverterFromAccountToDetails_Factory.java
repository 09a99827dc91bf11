package au.com.dorvevik.android.features.account.accountclosure.reason;

import app.ui.ResourceResolver;

import app.ui.Wq;
import app.ui.Yr;

/**
 * Creates a new converter on every get(), reading the resolver from the provider each time rather
 * than caching either.
 */
public final class ConverterFromAccountToDetails_Factory implements Wq<ConverterFromAccountToDetails> {
  private final Yr<ResourceResolver> resourceProvider;

  public ConverterFromAccountToDetails_Factory(
      Yr<ResourceResolver> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ConverterFromAccountToDetails get() {
    return newInstance(resourceProvider.get());
  }

  public static ConverterFromAccountToDetails_Factory create(
      Yr<ResourceResolver> resourceProvider) {
    return new ConverterFromAccountToDetails_Factory(resourceProvider);
  }

  /**
   * Lets callers build the converter directly when they already hold a resolver.
   */
  public static ConverterFromAccountToDetails newInstance(ResourceResolver resourceResolver) {
    return new ConverterFromAccountToDetails(resourceResolver);
  }
}
