package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface GlobalMenuActivitySubcomponentFactory extends AndroidInjector.Factory {
}
