package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface SelectCountryActivitySubcomponentFactory extends AndroidInjector.Factory {
}
