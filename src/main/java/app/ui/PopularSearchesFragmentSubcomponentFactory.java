package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface PopularSearchesFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
