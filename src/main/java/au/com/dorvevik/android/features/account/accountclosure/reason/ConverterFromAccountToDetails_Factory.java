/*
 * Dagger factory that builds ConverterFromAccountToDetails from a ResourceResolver provider. get()
 * asks the provider for a resolver on each call and passes it to newInstance, so every call builds
 * a new converter. create wraps a provider, and newInstance builds a converter straight from a
 * resolver without Dagger.
 */
package au.com.dorvevik.android.features.account.accountclosure.reason;

import app.ui.ResourceResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConverterFromAccountToDetails_Factory implements Factory<ConverterFromAccountToDetails> {
  private final Provider<ResourceResolver> resourceProvider;

  public ConverterFromAccountToDetails_Factory(
      Provider<ResourceResolver> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ConverterFromAccountToDetails get() {
    return newInstance(resourceProvider.get());
  }

  public static ConverterFromAccountToDetails_Factory create(
      Provider<ResourceResolver> resourceProvider) {
    return new ConverterFromAccountToDetails_Factory(resourceProvider);
  }

  public static ConverterFromAccountToDetails newInstance(ResourceResolver resourceResolver) {
    return new ConverterFromAccountToDetails(resourceResolver);
  }
}
