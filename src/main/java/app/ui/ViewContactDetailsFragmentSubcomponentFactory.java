package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface ViewContactDetailsFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
