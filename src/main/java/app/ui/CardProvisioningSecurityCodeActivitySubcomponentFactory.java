package app.ui;

import dagger.android.AndroidInjector;

/**
 * Declares no members; its whole contract comes from extending AndroidInjector.Factory.
 */
public interface CardProvisioningSecurityCodeActivitySubcomponentFactory extends AndroidInjector.Factory {
}
