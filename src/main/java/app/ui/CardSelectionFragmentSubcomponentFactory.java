package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface CardSelectionFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
