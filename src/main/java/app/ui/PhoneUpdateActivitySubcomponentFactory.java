package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface PhoneUpdateActivitySubcomponentFactory extends AndroidInjector.Factory {
}
