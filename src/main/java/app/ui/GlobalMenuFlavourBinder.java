/*
 * Assigns the supplied FlavourUiManager directly to a GlobalMenuActivity's flavourUiManager field.
 */
package app.ui;

import au.com.dorvevik.android.ui.GlobalMenuActivity;
import dagger.MembersInjector;

public final class GlobalMenuFlavourBinder {

   public static void injectFlavourUiManager(GlobalMenuActivity instance, FlavourUiManager flavourUiManager) {
      instance.flavourUiManager = flavourUiManager;
   }
}
