package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface PayIdTncFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
