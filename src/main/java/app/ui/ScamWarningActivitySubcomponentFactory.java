package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface ScamWarningActivitySubcomponentFactory extends AndroidInjector.Factory {
}
