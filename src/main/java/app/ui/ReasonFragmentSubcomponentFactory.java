package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface ReasonFragmentSubcomponentFactory extends AndroidInjector.Factory {
}
