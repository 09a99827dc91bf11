package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface WelcomeActivitySubcomponentFactory extends AndroidInjector.Factory {
}
