package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface ReplaceCardActivitySubcomponentFactory extends AndroidInjector.Factory {
}
