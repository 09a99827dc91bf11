package app.ui;

import dagger.android.AndroidInjector;

/**
 * A marker interface
 */
public interface StepUpAuthenticationActivitySubcomponentFactory extends AndroidInjector.Factory {
}
