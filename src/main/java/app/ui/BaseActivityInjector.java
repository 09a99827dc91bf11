/*
 * Static member-injection helpers for a base action-bar activity. Each method writes one
 * collaborator straight into the matching field without any check, so a null argument leaves that
 * field null. The methods don't depend on one another and can be called in any order.
 */
package app.ui;

import au.com.dorvevik.android.ui.BaseActionBarActivity;
import au.com.dorvevik.android.util.TokenManagementHelper;
import dagger.MembersInjector;

public final class BaseActivityInjector {
  public static void injectMDB(final BaseActionBarActivity instance, AccountApi mDB) {
    instance.mDB = mDB;
  }

  public static void injectNavigator(final BaseActionBarActivity instance,
      StatementsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPermissionHelper(final BaseActionBarActivity instance,
      PermissionChecker permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void injectTokenManagementHelper(final BaseActionBarActivity instance,
      TokenManagementHelper tokenManagementHelper) {
    instance.tokenManagementHelper = tokenManagementHelper;
  }

  public static void injectSecurityTimer(final BaseActionBarActivity instance,
      AutoLogoutManager mSecurityTimer) {
    instance.mSecurityTimer = mSecurityTimer;
  }
}
