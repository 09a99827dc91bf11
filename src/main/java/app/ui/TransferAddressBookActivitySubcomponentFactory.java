package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface TransferAddressBookActivitySubcomponentFactory extends AndroidInjector.Factory {
}
