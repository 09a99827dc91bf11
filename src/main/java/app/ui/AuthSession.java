/*
 * Holds the API service and token helper that AppSession's help screens reach through
 * getRepository. getApi returns the apiService field unchanged.
 */
package app.ui;

import au.com.dorvevik.android.util.TokenManagementHelper;
import javax.inject.Inject;

public final class AuthSession {

  public final ApiService apiService;
  final TokenManagementHelper tokenManagementHelper;

  @Inject
  public AuthSession(ApiService apiService, TokenManagementHelper tokenManagementHelper) {
    this.apiService = apiService;
    this.tokenManagementHelper = tokenManagementHelper;
  }

  /** The callers' name for apiService. */
  public final ApiService getApi() {
    return apiService;
  }
}
