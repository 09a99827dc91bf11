package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface CardActivationActivitySubcomponentFactory extends AndroidInjector.Factory {
}
