package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new CardUpdateApi on every get() call, resolving the ApiService provider each
 * time.
 */
public final class AccountClosureRequestFactory implements Factory {
  private final Provider<ApiService> onMissingPrefixExtra;

  private AccountClosureRequestFactory(Provider<ApiService> onMissingPrefixExtra) {
    this.onMissingPrefixExtra = onMissingPrefixExtra;
  }

  @Override
  public final Object get() {
    return new CardUpdateApi(onMissingPrefixExtra.get());
  }

  public static AccountClosureRequestFactory create(Provider<ApiService> onMissingPrefixExtra) {
    return new AccountClosureRequestFactory(onMissingPrefixExtra);
  }
}
