package au.com.dorvevik.android.ui;

import app.ui.NavigationListener;

/**
 * Sets the injected field GlobalMenuActivity declares itself; the base activity's fields go
 * through app.ui.BaseActivityInjector.
 */
public final class GlobalMenuActivity_MembersInjector {
  private GlobalMenuActivity_MembersInjector() {
  }

  public static void injectFlavourUiManager(GlobalMenuActivity instance, NavigationListener flavourUiManager) {
    instance.flavourUiManager = flavourUiManager;
  }
}
