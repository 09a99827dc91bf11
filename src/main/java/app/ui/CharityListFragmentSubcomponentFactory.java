package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface CharityListFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
