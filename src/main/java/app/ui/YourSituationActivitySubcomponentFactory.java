package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface YourSituationActivitySubcomponentFactory extends AndroidInjector.Factory {
}
