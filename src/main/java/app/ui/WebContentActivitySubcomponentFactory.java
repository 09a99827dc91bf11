package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface WebContentActivitySubcomponentFactory extends AndroidInjector.Factory {
}
