/*
 * Dependency factory whose get() builds a new DefaultAccountDetailsConverter on every call, while
 * the factory itself is one shared instance reached through instance().
 */
package app.ui;

import dagger.internal.Factory;

public final class AccountDetailsMapperProvider implements Factory<DefaultAccountDetailsConverter> {
  public static AccountDetailsMapperProvider instance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public DefaultAccountDetailsConverter get() {
    return new DefaultAccountDetailsConverter();
  }

  static final class SingletonHolder {
    private static final AccountDetailsMapperProvider INSTANCE = new AccountDetailsMapperProvider();
  }
}
