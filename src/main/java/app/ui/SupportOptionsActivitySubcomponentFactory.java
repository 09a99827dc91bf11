package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface SupportOptionsActivitySubcomponentFactory extends AndroidInjector.Factory {
}
