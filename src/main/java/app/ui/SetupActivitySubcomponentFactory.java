package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface SetupActivitySubcomponentFactory extends AndroidInjector.Factory {
}
