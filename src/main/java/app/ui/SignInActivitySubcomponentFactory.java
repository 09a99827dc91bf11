package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface SignInActivitySubcomponentFactory extends AndroidInjector.Factory {
}
