package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface RequestSubmittedActivitySubcomponentFactory extends AndroidInjector.Factory {
}
