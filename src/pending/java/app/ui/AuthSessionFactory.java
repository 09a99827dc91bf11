package app.ui;

import au.com.dorvevik.android.util.TokenManagementHelper;
import app.ui.Wq;
import app.ui.Yr;

public final class AuthSessionFactory implements Wq {
  private final Yr<ApiService> apiService;

  private final Yr<TokenManagementHelper> tokenManagementHelper;

  private AuthSessionFactory(
      Yr<ApiService> apiService, Yr<TokenManagementHelper> tokenManagementHelper) {
    this.apiService = apiService;
    this.tokenManagementHelper = tokenManagementHelper;
  }

  /**
   * Static entry point; the constructor is private, so instances come only from here.
   */
  public static AuthSessionFactory create(
      Yr<ApiService> apiService, Yr<TokenManagementHelper> tokenManagementHelper) {
    return new AuthSessionFactory(apiService, tokenManagementHelper);
  }

  @Override
  public final Object get() {  
        // Each call builds a new AuthSession from fresh get() calls on both fields; nothing is
        // cached.
        AuthSession instance =
        new AuthSession(
        apiService.get(), tokenManagementHelper.get()
    );return instance;
  }
}
