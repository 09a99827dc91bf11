package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface AddressSearchFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
