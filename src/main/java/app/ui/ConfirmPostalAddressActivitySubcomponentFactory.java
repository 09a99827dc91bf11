package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface ConfirmPostalAddressActivitySubcomponentFactory extends AndroidInjector.Factory {
}
