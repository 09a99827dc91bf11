/*
 * Dagger factory for AuthSession. create keeps the two providers, and each get call reads both of
 * them and builds a new AuthSession from the current values.
 */
package app.ui;

import au.com.dorvevik.android.util.TokenManagementHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthSessionFactory implements Factory {
  private final Provider<ApiService> apiService;

  private final Provider<TokenManagementHelper> tokenManagementHelper;

  private AuthSessionFactory(
      Provider<ApiService> apiService, Provider<TokenManagementHelper> tokenManagementHelper) {
    this.apiService = apiService;
    this.tokenManagementHelper = tokenManagementHelper;
  }

  public static AuthSessionFactory create(
      Provider<ApiService> apiService, Provider<TokenManagementHelper> tokenManagementHelper) {
    return new AuthSessionFactory(apiService, tokenManagementHelper);
  }

  @Override
  public final Object get() {  
        // Arguments follow AuthSession's constructor order, with the API service first. The two
        // types differ, so swapping them would not compile.
        AuthSession instance =
        new AuthSession(
        apiService.get(), tokenManagementHelper.get()
    );return instance;
  }
}
