package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface ResetAccessCodeActivitySubcomponentFactory extends AndroidInjector.Factory {
}
