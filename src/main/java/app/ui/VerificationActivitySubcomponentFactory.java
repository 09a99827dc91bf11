package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface VerificationActivitySubcomponentFactory extends AndroidInjector.Factory {
}
