package au.com.dorvevik.android.ui;

import app.ui.FlavourUiManager;

/**
 * Sets the injected field GlobalMenuActivity declares itself; the base activity's fields go
 * through app.ui.BaseActivityInjector.
 */
public final class GlobalMenuActivity_MembersInjector {
  private GlobalMenuActivity_MembersInjector() {
  }

  public static void injectFlavourUiManager(GlobalMenuActivity instance, FlavourUiManager flavourUiManager) {
    instance.flavourUiManager = flavourUiManager;
  }
}
